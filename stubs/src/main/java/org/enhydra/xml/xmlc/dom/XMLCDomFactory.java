/*
 * Stand-in written for this project: makes the documents of compiled page classes.
 */
package org.enhydra.xml.xmlc.dom;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public interface XMLCDomFactory {

    /** A new document whose root element has the given name. */
    Document createDocument(String namespaceURI, String qualifiedName, DocumentType docType);
}
