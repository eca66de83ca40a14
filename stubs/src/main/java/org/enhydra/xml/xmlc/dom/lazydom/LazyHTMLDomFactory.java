/*
 * Stand-in written for this project: the DOM factory the compiled HTML page classes load by name;
 * it makes LazyHTMLDocument documents.
 */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public class LazyHTMLDomFactory implements LazyDomFactory {

    /** An HTML document with an empty root element; the namespace and doctype are not used. */
    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType docType) {
        LazyHTMLDocument document = new LazyHTMLDocument();
        document.appendChild(document.createElement(qualifiedName));
        return document;
    }

    public LazyDocument createDocument(TemplateDOM template) {
        return (LazyDocument) template.getDocument().cloneNode(true);
    }
}
