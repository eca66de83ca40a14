/*
 * Stand-in written for this project: the class of the template and page documents' IMG
 * elements, which the compiled page classes cast to; all behaviour is Xerces' own.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;

public class HTMLImageElementImpl extends org.apache.html.dom.HTMLImageElementImpl {

    public HTMLImageElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
