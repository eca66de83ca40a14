/*
 * Stand-in written for this project: the HTML template/page document of the compiled page
 * classes, built on Xerces' HTMLDocumentImpl. IMG, A, P, TD and TR elements are created as the
 * classes of this package; the template id of each node is kept as DOM user data that follows
 * the node when it is cloned or imported. A page document is a whole copy of its template.
 */
package org.enhydra.xml.lazydom.html;

import java.util.Locale;

import org.apache.html.dom.HTMLDocumentImpl;
import org.apache.html.dom.HTMLHtmlElementImpl;
import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

public class LazyHTMLDocument extends HTMLDocumentImpl implements LazyDocument {

    /** User-data key of a node's template id. */
    private static final String TEMPLATE_ID = "templateId";

    /** Copies the template id to the copy when a node is cloned or imported. */
    private static final UserDataHandler KEEP_ID = new UserDataHandler() {
        public void handle(short operation, String key, Object data, Node src, Node dst) {
            if (operation == NODE_CLONED || operation == NODE_IMPORTED) {
                dst.setUserData(key, data, this);
            }
        }
    };

    private OutputOptions preFormatOutputOptions;

    public void setPreFormatOutputOptions(OutputOptions options) {
        preFormatOutputOptions = options;
    }

    /** Gives the document itself the template id. */
    public void makeTemplateNode(int nodeId) {
        setTemplateId(this, nodeId);
    }

    /** Creates the element classes of this package for IMG, A, P, TD and TR, and the root HTML as a LazyElement. */
    public Element createElement(String tagName) {
        switch (tagName.toUpperCase(Locale.ENGLISH)) {
            case "IMG": return new HTMLImageElementImpl(this, tagName);
            case "A": return new HTMLAnchorElementImpl(this, tagName);
            case "P": return new HTMLParagraphElementImpl(this, tagName);
            case "TD": return new HTMLTableCellElementImpl(this, tagName);
            case "TR": return new HTMLTableRowElementImpl(this, tagName);
            case "HTML": return new RootElement(this, tagName);
            default: return super.createElement(tagName);
        }
    }

    /** A copy of the same class, so the copied elements keep their classes and template ids. */
    public Node cloneNode(boolean deep) {
        LazyHTMLDocument copy = new LazyHTMLDocument();
        callUserDataHandlers(this, copy, UserDataHandler.NODE_CLONED);
        cloneNode(copy, deep);
        return copy;
    }

    public Node getNodeById(int nodeId) {
        return findById(this, nodeId);
    }

    public Element createTemplateElement(String tagName, int nodeId, String preFormattedStartTag) {
        return setTemplateId(createElement(tagName), nodeId);
    }

    public Attr createTemplateAttribute(String name, int nodeId) {
        return setTemplateId(createAttribute(name), nodeId);
    }

    public Text createTemplateTextNode(String value, int nodeId, String preFormattedText) {
        return setTemplateId(createTextNode(value), nodeId);
    }

    public Comment createTemplateComment(String data, int nodeId) {
        return setTemplateId(createComment(data), nodeId);
    }

    private static <N extends Node> N setTemplateId(N node, int nodeId) {
        node.setUserData(TEMPLATE_ID, nodeId, KEEP_ID);
        return node;
    }

    /** Depth-first search in document order, attributes included. */
    private static Node findById(Node node, int nodeId) {
        if (Integer.valueOf(nodeId).equals(node.getUserData(TEMPLATE_ID))) {
            return node;
        }
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; attrs != null && i < attrs.getLength(); i++) {
            Node found = findById(attrs.item(i), nodeId);
            if (found != null) {
                return found;
            }
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            Node found = findById(child, nodeId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The root HTML element, which the pages give a template id. */
    private static class RootElement extends HTMLHtmlElementImpl implements LazyElement {

        RootElement(LazyHTMLDocument owner, String name) {
            super(owner, name);
        }

        public void makeTemplateNode(int nodeId) {
            setTemplateId(this, nodeId);
        }

        public void setPreFormattedText(String text) {
        }
    }
}
