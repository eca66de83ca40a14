/*
 * Stand-in written for this project: the answer to one request of the stand-in application
 * server. It writes a page's DOM as HTML and any other DOM node as XML. The server has no
 * post-processors, so an XML answer of MIME type "text/xml+<format>" goes out as "text/xml".
 */
package com.lutris.appserver.server.httpPresentation;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class HttpPresentationResponse {

    /** HTML elements that have no end tag when they have no children. */
    private static final Set<String> EMPTY =
        Set.of("AREA", "BASE", "BR", "COL", "HR", "IMG", "INPUT", "LINK", "META", "PARAM");

    private final HttpExchange exchange;
    private boolean committed;

    public HttpPresentationResponse(HttpExchange exchange) {
        this.exchange = exchange;
    }

    public boolean isCommitted() {
        return committed;
    }

    /** Sends the whole answer; a null body sends none. */
    public void send(int status, String contentType, byte[] body) throws IOException {
        committed = true;
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Writes a page's DOM as HTML; every element's children are written. */
    public void writeHTML(Node page, String mimeType, String encoding) throws IOException {
        Charset charset = Charset.forName(encoding);
        StringBuilder html = new StringBuilder();
        writeNode(page, html, charset.newEncoder());
        send(200, mimeType + "; charset=" + charset.name(), html.toString().getBytes(charset));
    }

    private static void writeNode(Node node, StringBuilder out, CharsetEncoder enc) {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_TYPE_NODE:
            DocumentType type = (DocumentType) node;
            out.append("<!DOCTYPE ").append(type.getName());
            if (type.getPublicId() != null) {
                out.append(" PUBLIC \"").append(type.getPublicId()).append('"');
                if (type.getSystemId() != null) {
                    out.append(" \"").append(type.getSystemId()).append('"');
                }
            }
            out.append(">\n");
            return;
        case Node.ELEMENT_NODE:
            String tag = node.getNodeName();
            out.append('<').append(tag);
            NamedNodeMap attrs = node.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr attr = (Attr) attrs.item(i);
                out.append(' ').append(attr.getName()).append("=\"");
                escape(attr.getValue(), out, enc, true);
                out.append('"');
            }
            out.append('>');
            writeChildren(node, out, enc);
            if (node.hasChildNodes() || !EMPTY.contains(tag.toUpperCase())) {
                out.append("</").append(tag).append('>');
            }
            return;
        case Node.TEXT_NODE:
            String parent = node.getParentNode() == null ? "" : node.getParentNode().getNodeName();
            if (parent.equalsIgnoreCase("SCRIPT") || parent.equalsIgnoreCase("STYLE")) {
                out.append(node.getNodeValue());
            } else {
                escape(node.getNodeValue(), out, enc, false);
            }
            return;
        case Node.COMMENT_NODE:
            out.append("<!--").append(node.getNodeValue()).append("-->");
            return;
        default:
            writeChildren(node, out, enc);
        }
    }

    private static void writeChildren(Node node, StringBuilder out, CharsetEncoder enc) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            writeNode(child, out, enc);
        }
    }

    private static void escape(String s, StringBuilder out, CharsetEncoder enc, boolean inAttr) {
        for (char c : s.toCharArray()) {
            if (c == '&') {
                out.append("&amp;");
            } else if (c == '<') {
                out.append("&lt;");
            } else if (c == '>' && !inAttr) {
                out.append("&gt;");
            } else if (c == '"' && inAttr) {
                out.append("&quot;");
            } else if (!enc.canEncode(c)) {
                out.append("&#").append((int) c).append(';');
            } else {
                out.append(c);
            }
        }
    }

    /** Writes any DOM node as an XML document, copied into a JDK document first. */
    public void writeXML(Node node, String mimeType) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Node root = node.getNodeType() == Node.DOCUMENT_NODE
            ? ((Document) node).getDocumentElement() : node;
        doc.appendChild(doc.importNode(root, true));
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer()
            .transform(new DOMSource(doc), new StreamResult(xml));
        if (mimeType == null || mimeType.startsWith("text/xml+")) {
            mimeType = "text/xml";
        }
        send(200, mimeType + "; charset=UTF-8", xml.toByteArray());
    }
}
