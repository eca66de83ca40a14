/*
 * Stand-in written for this project: the class of the template and page documents' P
 * elements, which the compiled page classes cast to; all behaviour is Xerces' own.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;

public class HTMLParagraphElementImpl extends org.apache.html.dom.HTMLParagraphElementImpl {

    public HTMLParagraphElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
