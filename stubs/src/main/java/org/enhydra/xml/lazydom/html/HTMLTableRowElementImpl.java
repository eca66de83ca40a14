/*
 * Stand-in written for this project: the class of the template and page documents' TR
 * elements, which the compiled page classes cast to; all behaviour is Xerces' own.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;

public class HTMLTableRowElementImpl extends org.apache.html.dom.HTMLTableRowElementImpl {

    public HTMLTableRowElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
