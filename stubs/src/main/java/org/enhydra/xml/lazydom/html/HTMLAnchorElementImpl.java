/*
 * Stand-in written for this project: the class of the template and page documents' A
 * elements, which the compiled page classes cast to; all behaviour is Xerces' own.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;

public class HTMLAnchorElementImpl extends org.apache.html.dom.HTMLAnchorElementImpl {

    public HTMLAnchorElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
