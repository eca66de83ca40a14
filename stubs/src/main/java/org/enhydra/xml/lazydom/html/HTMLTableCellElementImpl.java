/*
 * Stand-in written for this project: the class of the template and page documents' TD
 * elements, which the compiled page classes cast to; all behaviour is Xerces' own.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;

public class HTMLTableCellElementImpl extends org.apache.html.dom.HTMLTableCellElementImpl {

    public HTMLTableCellElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
