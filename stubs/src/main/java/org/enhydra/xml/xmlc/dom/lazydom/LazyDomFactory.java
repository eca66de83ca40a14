/*
 * Stand-in written for this project: a DOM factory that also makes page documents from a
 * compiled page's template.
 */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;

public interface LazyDomFactory extends XMLCDomFactory {

    /** A new document that is a whole copy of the template. */
    LazyDocument createDocument(TemplateDOM template);
}
