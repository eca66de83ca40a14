/*
 * Stand-in written for this project: the document interface the compiled page classes build
 * their templates with. Every template node carries a template id; a page finds its elements by
 * that id. Implemented on Xerces' HTML DOM by LazyHTMLDocument.
 */
package org.enhydra.xml.lazydom;

import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public interface LazyDocument extends Document {

    /** Keeps the options the page was compiled with. */
    void setPreFormatOutputOptions(OutputOptions options);

    /** The node in this document's tree that carries the template id, or null. */
    Node getNodeById(int nodeId);

    /** A new element with the template id; the pre-formatted start tag is not used. */
    Element createTemplateElement(String tagName, int nodeId, String preFormattedStartTag);

    /** A new attribute with the template id; its value is appended as a text node. */
    Attr createTemplateAttribute(String name, int nodeId);

    /** A new text node with the template id; the pre-formatted text is not used. */
    Text createTemplateTextNode(String value, int nodeId, String preFormattedText);
}
