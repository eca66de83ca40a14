/*
 * Stand-in written for this project: the OR-mapper's configuration held as an XML element.
 */
package org.enhydra.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLConfig {

    private final Element root;

    public XMLConfig(Element root) {
        this.root = root;
    }

    /** The trimmed text of the first element of that name under the root, or null. */
    public String getText(String name) {
        NodeList found = root.getElementsByTagName(name);
        return found.getLength() == 0 ? null : found.item(0).getTextContent().trim();
    }
}
