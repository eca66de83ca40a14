/*
 * Builds, once per class load, a template DOM for a page announcing a completed contract. The page
 * has a row of eight anchors that open the contract in different output formats, a matching label
 * row, a picture and two navigation links. Each instance then gets its own lazily expanded copy of
 * that template. The static block runs buildTemplateSubDocument, which hands the anchor row to
 * buildFormatLinkRow, and wraps the finished tree in a shared TemplateDOM next to frozen output
 * options. buildDocument creates the per-instance lazy document, and the getters and text setters
 * resolve elements by fixed numeric node ids and cache them in fields. syncWithDocument fills the
 * same fields a second way, by walking an existing tree and matching id attribute text.
 */
package org.enhydra.wlh.presentation;

/**
 * Holds one HTML document per instance on top of HTMLObjectImpl. The static template, factory and
 * output options are shared by all instances and are not changed after class initialization. The
 * element fields are per instance and start empty.
 */
public class TheEndHTML
    extends org.enhydra.xml.xmlc.html.HTMLObjectImpl
    implements org.enhydra.xml.xmlc.XMLObject, org.enhydra.xml.xmlc.html.HTMLObject {

    // Node ids and cached references of the elements which have an ID.
    // Element has ID 'html'.
    private int  elementIdHtml = 74;
    /**
     * Each element is cached next to its template node id. The id 74 must equal the id given to
     * the 'html' anchor in buildFormatLinkRow, and syncWithDocument assigns the same 74.
     * Renumbering the template means changing all three places together. The cached reference
     * stays null until a getter, a text setter or syncWithDocument fills it.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementHtml;
    // Element has ID 'image1'.
    private int  elementIdImage1 = 272;
    /**
     * Filled from node 272, the IMG that buildTemplateSubDocument creates near its end. Unlike the
     * anchor ids, this id also moves when nodes are added in the main builder between 209 and 272.
     * It is the only cached element that is an image rather than an anchor, and it has no text
     * setter.
     */
    private org.enhydra.xml.lazydom.html.HTMLImageElementImpl  elementImage1;
    // Element has ID 'mif'.
    private int  elementIdMif = 194;
    /**
     * mif is the eighth anchor in the format row. Each cell of buildFormatLinkRow takes 20 node
     * ids, so this anchor sits at 54 + 7 × 20 = 194.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementMif;
    // Element has ID 'pcl'.
    private int  elementIdPcl = 174;
    /**
     * pcl is the seventh anchor of the format row: 54 + 6 × 20 = 174.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementPcl;
    // Element has ID 'pdf'.
    private int  elementIdPdf = 54;
    /**
     * pdf is the first cell of the format row. TR is 48, TD is 49, and its align and width
     * attributes take 50 to 53, so the anchor lands on 54, the base of every other anchor id.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementPdf;
    // Element has ID 'ps'.
    private int  elementIdPs = 154;
    /**
     * ps is the sixth anchor of the format row: 54 + 5 × 20 = 154.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementPs;
    // Element has ID 'svg'.
    private int  elementIdSvg = 134;
    /**
     * svg is the fifth anchor of the format row: 54 + 4 × 20 = 134.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementSvg;
    // Element has ID 'txt'.
    private int  elementIdTxt = 94;
    /**
     * txt is the third anchor of the format row: 54 + 2 × 20 = 94.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementTxt;
    // Element has ID 'xml'.
    private int  elementIdXml = 114;
    /**
     * xml is the fourth anchor of the format row: 54 + 3 × 20 = 114.
     */
    private org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl  elementXml;

    // Various static class members.

    public static final java.lang.String  CLASS_display = "display";
    /**
     * The builders write these class strings as literals and never read the constants, so editing
     * a constant changes no markup. display is the class of the label row (node 209) and of its
     * SPAN (217). documenttypes is the class carried by each of the eight format icons.
     */
    public static final java.lang.String  CLASS_documenttypes = "documenttypes";
    /**
     * Each NAME_ value equals both the name and the id attribute text of one anchor in
     * buildFormatLinkRow. The id text is also what syncWithDocument compares against, so all of
     * them move together.
     */
    public static final java.lang.String   NAME_html = "html";
    public static final java.lang.String   NAME_mif = "mif";
    public static final java.lang.String   NAME_pcl = "pcl";
    public static final java.lang.String   NAME_pdf = "pdf";
    public static final java.lang.String   NAME_ps = "ps";
    public static final java.lang.String   NAME_svg = "svg";
    public static final java.lang.String   NAME_txt = "txt";
    public static final java.lang.String   NAME_xml = "xml";
    /**
     * Resolves this same class by name while its static initialization is still running.
     * Class.forName returns at once in that case, because the initialization is already in
     * progress on the current thread. Any failure surfaces through loadClass as
     * NoClassDefFoundError.
     */
    public static final Class  XMLC_GENERATED_CLASS                = loadClass("org.enhydra.wlh.presentation.TheEndHTML");
    public static final java.lang.String  XMLC_SOURCE_FILE         = "org/enhydra/wlh/presentation/TheEnd.html";

    // The DOM factory class for this document type definition (doctype).
    private static final org.enhydra.xml.xmlc.dom.XMLCDomFactory     fDOMFactory =
    org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache.getFactory(loadClass("org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory"));

    // Root Document node of the lazy DOM of this document.
    private org.enhydra.xml.lazydom.LazyDocument              fLazyDocument;

    // The following statements initialize the private, static TemplateDOM
    // object which, when DOM lazy evaluation is turned on, will create and
    // instantiate XMLC DOM trees as requested by DOM interface user code.
    private static final org.enhydra.xml.io.OutputOptions         fPreFormatOutputOptions;
    /**
     * Built once and shared. buildDocument passes it to the factory, so every instance's lazy
     * document starts from these same nodes and node ids.
     */
    private static final org.enhydra.xml.lazydom.TemplateDOM  fTemplateDocument;
    static {
        // buildTemplateSubDocument reads fDOMFactory, which works only because that field is
        // declared above this block. Static initializers run in textual order, so moving the
        // factory field below would leave it null while the template is built.
        org.enhydra.xml.lazydom.html.LazyHTMLDocument   fTemplateSubDocument =
            buildTemplateSubDocument();
        // The sub-document is wrapped only once it is complete, including the row added by
        // buildFormatLinkRow. Nothing here appends to it afterwards.
        fTemplateDocument =
            new org.enhydra.xml.lazydom.TemplateDOM(fTemplateSubDocument);
        // A single options object serves every instance. It is configured in full here and frozen
        // at the end of the block.
        fPreFormatOutputOptions = new org.enhydra.xml.io.OutputOptions();
        fPreFormatOutputOptions.setFormat(org.enhydra.xml.io.OutputOptions.FORMAT_AUTO);
        // ISO-8859-1 matches the encoding buildDocument passes to setDocument and the charset in
        // the template's META content. Change all three together to keep output and declaration
        // consistent.
        fPreFormatOutputOptions.setEncoding("ISO-8859-1");
        // Pretty printing stays off and preserveSpace is on, so the template's own whitespace is
        // written as built, including single-space text nodes such as 68 and 221, rather than
        // reindented.
        fPreFormatOutputOptions.setPrettyPrinting(false);
        fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
        fPreFormatOutputOptions.setUseAposEntity(true);
        fPreFormatOutputOptions.setIndentSize(4);
        fPreFormatOutputOptions.setPreserveSpace(true);
        fPreFormatOutputOptions.setOmitXMLHeader(false);
        fPreFormatOutputOptions.setOmitDocType(false);
        fPreFormatOutputOptions.setOmitEncoding(false);
        fPreFormatOutputOptions.setDropHtmlSpanIds(false);
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
        fPreFormatOutputOptions.setPublicId(null);
        fPreFormatOutputOptions.setSystemId(null);
        fPreFormatOutputOptions.setMIMEType(null);
        // Frozen after the last setter, because this same object is attached to each lazy document
        // that buildDocument creates later.
        fPreFormatOutputOptions.markReadOnly();
    }

    /**
     * Default path: the lazy document exists as soon as construction ends, so getters and text
     * setters can resolve nodes right away.
     */
    public TheEndHTML() {
        // Build the document implementation.
        buildDocument();
    }

    /**
     * With false, fLazyDocument stays null and no document is attached. Getters and text setters
     * look nodes up through fLazyDocument whenever their field is still null, so a document must
     * be supplied before they are used.
     */
    public TheEndHTML(boolean p_buildDOM) {
        // Build the document implementation, if told to do so.
        if (p_buildDOM) {
            buildDocument();
        }
    }

    /**
     * Deep-copies the source's current document, including any edits made to it, instead of
     * starting again from the template. The MIME type and encoding come from the source's own
     * getters.
     */
    public TheEndHTML(TheEndHTML p_class) {
        // Clone the XML document implementation, and then sync up the
        // attribute and text node access method shortcut references via
        // a call to 'syncAccessMethods'.
        super.setDocument((org.w3c.dom.Document)
                      p_class.getDocument().cloneNode(true),
                      p_class.getMIMEType(),
                      p_class.getEncoding());
        // This constructor never assigns fLazyDocument, so the copy's getters return whatever the
        // element fields hold. syncWithDocument is the method here that fills those fields by id
        // attribute, without node ids.
        syncAccessMethods();
    }

    /**
     * Call once per instance, before any getter. It replaces fLazyDocument but leaves the element
     * fields alone, so after a second call the fields would still point into the earlier document.
     * The output options are attached before setDocument, so the document is complete when the
     * base class receives it.
     */
    public void buildDocument() {
        // Create the root Document node of the 'lazy evaluation' DOM
        // from the template document.
        fLazyDocument = (org.enhydra.xml.lazydom.html.LazyHTMLDocument)
            ((org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory)fDOMFactory).createDocument(fTemplateDocument);

        // Preset the default output options for pre-formatted output.
        fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);

        // Set document type for the super.'setDocument()' method.
        super.setDocument((org.w3c.dom.Document) fLazyDocument, "text/html", "ISO-8859-1");
    }

    /**
     * Node ids run in document order from 0 to 300. The Document is 0 and the HTML root is 1, and
     * each attribute takes two ids: one for the Attr and one for its text child. The third
     * argument of each create call is the element's preformatted start tag, which repeats the
     * attributes built beneath it. Edit that string together with the attribute nodes, as every
     * element here keeps them matching. The anchor ids stored in the fields hold only while this
     * numbering is unchanged.
     */
    private static org.enhydra.xml.lazydom.html.LazyHTMLDocument buildTemplateSubDocument() {
        // Builds the template DOM; every template node gets a fixed node id.
        org.enhydra.xml.lazydom.html.LazyHTMLDocument   fTemplateSubDocument =
            (org.enhydra.xml.lazydom.html.LazyHTMLDocument)fDOMFactory.createDocument(null, "HTML", null);
        // The locals start null and are reused for successive nodes of the same kind. Reassigning
        // one after appendChild leaves the node already placed in the tree untouched.
        org.w3c.dom.Element  element = null;
        org.w3c.dom.Element  element0 = null;
        org.w3c.dom.Element  element1 = null;
        org.w3c.dom.Element  htmlElement = null;
        org.w3c.dom.Element  htmlElement0 = null;
        org.w3c.dom.Element  htmlElement1 = null;
        org.w3c.dom.Element  htmlSpanElement = null;
        org.w3c.dom.Element  htmlTableCellElement = null;
        org.w3c.dom.Element  htmlTableCellElement0 = null;
        org.w3c.dom.Element  htmlTableCellElement1 = null;
        org.w3c.dom.Element  htmlTableCellElement2 = null;
        org.w3c.dom.Element  htmlTableCellElement3 = null;
        org.w3c.dom.Element  htmlTableCellElement4 = null;
        org.w3c.dom.Element  htmlTableCellElement5 = null;
        org.w3c.dom.Element  htmlTableCellElement6 = null;
        org.w3c.dom.Element  htmlTableCellElement7 = null;
        org.w3c.dom.Element  htmlTableElement = null;
        org.w3c.dom.Element  htmlTableElement0 = null;
        org.w3c.dom.Element  htmlTableRowElement = null;
        org.w3c.dom.Element  htmlTableRowElement0 = null;
        org.w3c.dom.Element  htmlTableRowElement1 = null;
        org.w3c.dom.Element  htmlTableRowElement2 = null;
        // createDocument already made the Document and its HTML root, so the two are tagged here
        // as template nodes 0 and 1 instead of being built with createTemplateElement.
        fTemplateSubDocument.makeTemplateNode(0);
        org.w3c.dom.Element  l_element = fTemplateSubDocument.getDocumentElement();
        ((org.enhydra.xml.lazydom.LazyElement)l_element).makeTemplateNode(1);
        ((org.enhydra.xml.lazydom.LazyElement)l_element).setPreFormattedText("<HTML>");

        // HEAD (2) holds LINK (3 to 11), TITLE (12 to 13) and META (14 to 18), in that order.
        element = fTemplateSubDocument.createTemplateElement("HEAD", 2, "<HEAD>");
        l_element.appendChild(element);
        // LINK's four attributes are added in the order of its preformatted tag, each as an Attr
        // id plus a text id: href 4 to 5, media 6 to 7, rel 8 to 9 and type 10 to 11.
        element0 = fTemplateSubDocument.createTemplateElement("LINK", 3, "<LINK href=\"media/standard.css\" media=\"all\" rel=\"stylesheet\" type=\"text/css\">");
        element.appendChild(element0);
        org.w3c.dom.Attr  attr = fTemplateSubDocument.createTemplateAttribute("href", 4);
        element0.setAttributeNode(attr);
        org.w3c.dom.Node  node = fTemplateSubDocument.createTemplateTextNode("media/standard.css", 5, "media/standard.css");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("media", 6);
        element0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("all", 7, "all");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("rel", 8);
        element0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("stylesheet", 9, "stylesheet");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("type", 10);
        element0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("text/css", 11, "text/css");
        attr.appendChild(node);
        element1 = fTemplateSubDocument.createTemplateElement("TITLE", 12, "<TITLE>");
        element.appendChild(element1);
        node = fTemplateSubDocument.createTemplateTextNode("Congratulations", 13, "Congratulations");
        element1.appendChild(node);
        // element1 is reused for META once TITLE is already appended. The charset written in its
        // content text matches the encoding of the output options.
        element1 = fTemplateSubDocument.createTemplateElement("META", 14, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
        element.appendChild(element1);
        attr = fTemplateSubDocument.createTemplateAttribute("content", 15);
        element1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("text/html; charset=iso-8859-1", 16, "text/html; charset=iso-8859-1");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("http-equiv", 17);
        element1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("Content-Type", 18, "Content-Type");
        attr.appendChild(node);
        // BODY (19) carries an onload script as attribute text nodes 20 and 21. The template only
        // stores that text for output; nothing here runs it.
        htmlElement = fTemplateSubDocument.createTemplateElement("BODY", 19, "<BODY onload=\"history.forward(1)\">");
        l_element.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("onload", 20);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("history.forward(1)", 21, "history.forward(1)");
        attr.appendChild(node);
        htmlElement0 = fTemplateSubDocument.createTemplateElement("H1", 22, "<H1>");
        htmlElement.appendChild(htmlElement0);
        node = fTemplateSubDocument.createTemplateTextNode("Congratulations!!! You have made a contract!", 23, "Congratulations!!! You have made a contract!");
        htmlElement0.appendChild(node);
        htmlElement0 = fTemplateSubDocument.createTemplateElement("P", 24, "<P>");
        htmlElement.appendChild(htmlElement0);
        // This is a comment node, not markup. Its text contains an anchor with id contract, but as
        // comment data that anchor is never an element, so it gets no field or getter and
        // syncWithDocument never meets it. The whole comment takes the single id 25.
        node = fTemplateSubDocument.createTemplateComment("\n<b>Select one of the offered output formats to view the generated contract content:</b>\n\n<a id=\"contract\" name=\"contract\" href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pdf','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\"><b>Click to see your contract</b></a>\n", 25);
        htmlElement0.appendChild(node);
        // The outer table (26 to 34) lays out the body. Its first row holds the prompt cell, whose
        // nested table receives first the format link row and then the label row.
        htmlTableElement = fTemplateSubDocument.createTemplateElement("TABLE", 26, "<TABLE align=\"left\" border=\"0\" summary=\"table\" width=\"100%\">");
        htmlElement.appendChild(htmlTableElement);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 27);
        htmlTableElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("left", 28, "left");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("border", 29);
        htmlTableElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("0", 30, "0");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("summary", 31);
        htmlTableElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("table", 32, "table");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 33);
        htmlTableElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("100%", 34, "100%");
        attr.appendChild(node);
        htmlTableRowElement = fTemplateSubDocument.createTemplateElement("TR", 35, "<TR>");
        htmlTableElement.appendChild(htmlTableRowElement);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 36, "<TD>");
        htmlTableRowElement.appendChild(htmlTableCellElement);
        htmlElement0 = fTemplateSubDocument.createTemplateElement("B", 37, "<B>");
        htmlTableCellElement.appendChild(htmlElement0);
        node = fTemplateSubDocument.createTemplateTextNode("Select one of the offered output formats to view the generated contract content:", 38, "Select one of the offered output formats to view the generated contract content:");
        htmlElement0.appendChild(node);
        // Nested table 39 is the parent passed to buildFormatLinkRow. Rows appended to it after
        // the helper returns follow the link row in document order.
        htmlTableElement0 = fTemplateSubDocument.createTemplateElement("TABLE", 39, "<TABLE align=\"left\" border=\"0\" summary=\"table\">");
        htmlTableCellElement.appendChild(htmlTableElement0);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 40);
        htmlTableElement0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("left", 41, "left");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("border", 42);
        htmlTableElement0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("0", 43, "0");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("summary", 44);
        htmlTableElement0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("table", 45, "table");
        attr.appendChild(node);
        htmlTableRowElement0 = fTemplateSubDocument.createTemplateElement("TR", 46, "<TR>");
        htmlTableElement0.appendChild(htmlTableRowElement0);
        htmlTableCellElement0 = fTemplateSubDocument.createTemplateElement("TD", 47, "<TD>");
        // Cell 47 stays empty, because the helper receives the nested table, not this cell. The
        // link row therefore becomes a sibling of row 46, not its descendant.
        htmlTableRowElement0.appendChild(htmlTableCellElement0);
        // Row of links to the output formats.
        buildFormatLinkRow(fTemplateSubDocument,htmlTableElement0);
        // Node ids resume at 209 because buildFormatLinkRow used 48 to 208. Any node added
        // or removed in the helper shifts this numbering and every anchor id that the fields
        // store.
        htmlTableRowElement1 = fTemplateSubDocument.createTemplateElement("TR", 209, "<TR class=\"display\">");
        // The label row goes into the same nested table, directly after the link row. Its eight
        // labels follow the helper's order, PDF, HTML, TXT, XML, SVG, PS, PCL and MIF, so each
        // label sits under the icon in the same position.
        htmlTableElement0.appendChild(htmlTableRowElement1);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 210);
        htmlTableRowElement1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("display", 211, "display");
        attr.appendChild(node);
        // Only this first label cell wraps its text in a SPAN with class display, so it takes ten
        // ids (212 to 221). Each later label cell takes six: TD, two attributes and the label
        // text. The MIF cell is therefore 222 + 6 × 6 = 258.
        htmlTableCellElement1 = fTemplateSubDocument.createTemplateElement("TD", 212, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement1);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 213);
        htmlTableCellElement1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 214, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 215);
        htmlTableCellElement1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 216, "50px");
        attr.appendChild(node);
        htmlSpanElement = fTemplateSubDocument.createTemplateElement("SPAN", 217, "<SPAN class=\"display\">");
        htmlTableCellElement1.appendChild(htmlSpanElement);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 218);
        htmlSpanElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("display", 219, "display");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("PDF", 220, "PDF");
        htmlSpanElement.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 221, " ");
        htmlTableCellElement1.appendChild(node);
        htmlTableCellElement2 = fTemplateSubDocument.createTemplateElement("TD", 222, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement2);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 223);
        htmlTableCellElement2.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 224, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 225);
        htmlTableCellElement2.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 226, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("HTML", 227, "HTML");
        htmlTableCellElement2.appendChild(node);
        htmlTableCellElement3 = fTemplateSubDocument.createTemplateElement("TD", 228, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement3);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 229);
        htmlTableCellElement3.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 230, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 231);
        htmlTableCellElement3.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 232, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("TXT", 233, "TXT");
        htmlTableCellElement3.appendChild(node);
        htmlTableCellElement4 = fTemplateSubDocument.createTemplateElement("TD", 234, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement4);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 235);
        htmlTableCellElement4.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 236, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 237);
        htmlTableCellElement4.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 238, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("XML", 239, "XML");
        htmlTableCellElement4.appendChild(node);
        htmlTableCellElement5 = fTemplateSubDocument.createTemplateElement("TD", 240, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement5);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 241);
        htmlTableCellElement5.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 242, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 243);
        htmlTableCellElement5.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 244, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("SVG", 245, "SVG");
        htmlTableCellElement5.appendChild(node);
        htmlTableCellElement6 = fTemplateSubDocument.createTemplateElement("TD", 246, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement6);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 247);
        htmlTableCellElement6.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 248, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 249);
        htmlTableCellElement6.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 250, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("PS", 251, "PS");
        htmlTableCellElement6.appendChild(node);
        htmlTableCellElement7 = fTemplateSubDocument.createTemplateElement("TD", 252, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement7);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 253);
        htmlTableCellElement7.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 254, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 255);
        htmlTableCellElement7.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 256, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("PCL", 257, "PCL");
        htmlTableCellElement7.appendChild(node);
        // htmlTableCellElement, last used for cell 36, is reused for the eighth label cell. Cell
        // 36 is already attached, so only the variable moves.
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 258, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement1.appendChild(htmlTableCellElement);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 259);
        htmlTableCellElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 260, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 261);
        htmlTableCellElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 262, "50px");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("MIF", 263, "MIF");
        htmlTableCellElement.appendChild(node);
        // The outer table's second row (264) starts the lower part of the page: spacing, the
        // picture and the two navigation links.
        htmlTableRowElement = fTemplateSubDocument.createTemplateElement("TR", 264, "<TR>");
        htmlTableElement.appendChild(htmlTableRowElement);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 265, "<TD>");
        htmlTableRowElement.appendChild(htmlTableCellElement);
        // BR 266 receives a space child and, inside it, BR 268 with its own space. The tree keeps
        // this nesting exactly as appended, and later ids follow it.
        htmlElement = fTemplateSubDocument.createTemplateElement("BR", 266, "<BR>");
        htmlTableCellElement.appendChild(htmlElement);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 267, " ");
        htmlElement.appendChild(node);
        htmlElement1 = fTemplateSubDocument.createTemplateElement("BR", 268, "<BR>");
        htmlElement.appendChild(htmlElement1);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 269, " ");
        htmlElement1.appendChild(node);
        // Row 270 is appended inside cell 265, and row 283 later inside row 270. That puts image1
        // four levels below row 264.
        htmlTableRowElement0 = fTemplateSubDocument.createTemplateElement("TR", 270, "<TR>");
        htmlTableCellElement.appendChild(htmlTableRowElement0);
        htmlTableCellElement0 = fTemplateSubDocument.createTemplateElement("TD", 271, "<TD>");
        htmlTableRowElement0.appendChild(htmlTableCellElement0);
        // The attributes alt, height, id and src take ids 273 to 280 in that order.
        // syncWithDocument matches the id text image1 at 278, while getElementImage1 uses the
        // element id 272.
        htmlElement = fTemplateSubDocument.createTemplateElement("IMG", 272, "<IMG alt=\"\" height=\"150\" id=\"image1\" src=\"media/monet_sunrise.jpg\">");
        htmlTableCellElement0.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 273);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("", 274, "");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("height", 275);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("150", 276, "150");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 277);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("image1", 278, "image1");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 279);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/monet_sunrise.jpg", 280, "media/monet_sunrise.jpg");
        attr.appendChild(node);
        htmlElement0 = fTemplateSubDocument.createTemplateElement("BR", 281, "<BR>");
        htmlTableCellElement0.appendChild(htmlElement0);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 282, " ");
        htmlElement0.appendChild(node);
        // Rows 283, 287 and 294 hold the two navigation anchors 289 and 296. Neither has an id
        // attribute, so neither has a field, getter or text setter.
        htmlTableRowElement2 = fTemplateSubDocument.createTemplateElement("TR", 283, "<TR>");
        htmlTableRowElement0.appendChild(htmlTableRowElement2);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 284, "<TD>");
        htmlTableRowElement2.appendChild(htmlTableCellElement);
        htmlElement = fTemplateSubDocument.createTemplateElement("BR", 285, "<BR>");
        htmlTableCellElement.appendChild(htmlElement);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 286, " ");
        htmlElement.appendChild(node);
        htmlTableRowElement = fTemplateSubDocument.createTemplateElement("TR", 287, "<TR>");
        htmlTableRowElement2.appendChild(htmlTableRowElement);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 288, "<TD>");
        htmlTableRowElement.appendChild(htmlTableCellElement);
        // A plain relative href. The format anchors in buildFormatLinkRow instead use a
        // javascript: URL that opens a separate window.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 289, "<A href=\"DestinationsPresentation.po\">");
        htmlTableCellElement.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 290);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("DestinationsPresentation.po", 291, "DestinationsPresentation.po");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("Previously booked destinations", 292, "Previously booked destinations");
        htmlElement.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 293, " ");
        htmlTableCellElement.appendChild(node);
        htmlTableRowElement = fTemplateSubDocument.createTemplateElement("TR", 294, "<TR>");
        htmlTableRowElement2.appendChild(htmlTableRowElement);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 295, "<TD>");
        htmlTableRowElement.appendChild(htmlTableCellElement);
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 296, "<A href=\"WelcomePresentation.po?about=show\">");
        htmlTableCellElement.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 297);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("WelcomePresentation.po?about=show", 298, "WelcomePresentation.po?about=show");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode("About this demo", 299, "About this demo");
        htmlElement.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 300, " ");
        htmlTableCellElement.appendChild(node);
        // Returns the whole tree, helper row included, for the static block to wrap in
        // TemplateDOM.
        return fTemplateSubDocument;
    }

    /**
     * Appends one TR (48) to p_parentNode and fills it with eight cells built to the same pattern,
     * in the order pdf, html, txt, xml, svg, ps, pcl, mif. Each cell holds an anchor whose id and
     * name match and an icon IMG inside it. The ids are hard-coded, so the call must come exactly
     * after node 47 is created, or ids would repeat or leave gaps. Each cell spans 20 ids, so cell
     * k has its TD at 49 + 20k and its anchor at 54 + 20k.
     */
    private static void buildFormatLinkRow(org.enhydra.xml.lazydom.LazyDocument fTemplateSubDocument,
                                           org.w3c.dom.Node p_parentNode) {
        // Each cell has its own TD variable. htmlElement and htmlImageElement are reused cell
        // after cell, which is harmless because each is appended before it is reassigned.
        org.w3c.dom.Element  htmlElement = null;
        org.w3c.dom.Element  htmlImageElement = null;
        org.w3c.dom.Element  htmlTableRowElement = null;
        org.w3c.dom.Element  htmlTableCellElement = null;
        org.w3c.dom.Element  htmlTableCellElement0 = null;
        org.w3c.dom.Element  htmlTableCellElement1 = null;
        org.w3c.dom.Element  htmlTableCellElement2 = null;
        org.w3c.dom.Element  htmlTableCellElement3 = null;
        org.w3c.dom.Element  htmlTableCellElement4 = null;
        org.w3c.dom.Element  htmlTableCellElement5 = null;
        org.w3c.dom.Element  htmlTableCellElement6 = null;
        htmlTableRowElement = fTemplateSubDocument.createTemplateElement("TR", 48, "<TR>");
        p_parentNode.appendChild(htmlTableRowElement);
        htmlTableCellElement = fTemplateSubDocument.createTemplateElement("TD", 49, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement);
        org.w3c.dom.Attr  attr = fTemplateSubDocument.createTemplateAttribute("align", 50);
        htmlTableCellElement.setAttributeNode(attr);
        org.w3c.dom.Node  node = fTemplateSubDocument.createTemplateTextNode("center", 51, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 52);
        htmlTableCellElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 53, "50px");
        attr.appendChild(node);
        // The href is a javascript: URL that opens DocumentPresentation.po with format=xml+fop-pdf
        // in a window named Report. The other seven anchors differ only in that format value,
        // their icon file and their id and name text.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 54, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pdf','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"pdf\" name=\"pdf\">");
        htmlTableCellElement.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 55);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pdf','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 56, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pdf','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        // id and name both read pdf (text nodes 58 and 60). syncWithDocument keys on the id text,
        // while the getters key on node id 54.
        attr = fTemplateSubDocument.createTemplateAttribute("id", 57);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("pdf", 58, "pdf");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 59);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("pdf", 60, "pdf");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 61, "<IMG alt=\"PDF\" class=\"documenttypes\" src=\"media/file-pdf.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 62);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("PDF", 63, "PDF");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 64);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 65, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 66);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-pdf.png", 67, "media/file-pdf.png");
        attr.appendChild(node);
        // The trailing single-space text node (68) ends the cell and is the twentieth id of its
        // block: 49 + 19 = 68.
        node = fTemplateSubDocument.createTemplateTextNode(" ", 68, " ");
        htmlTableCellElement.appendChild(node);
        htmlTableCellElement0 = fTemplateSubDocument.createTemplateElement("TD", 69, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement0);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 70);
        htmlTableCellElement0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 71, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 72);
        htmlTableCellElement0.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 73, "50px");
        attr.appendChild(node);
        // The html anchor is the one format whose value, xml+html, has no fop- part. Its position
        // as the second cell gives it 54 + 20 = 74.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 74, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+html','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"html\" name=\"html\">");
        htmlTableCellElement0.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 75);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+html','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 76, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+html','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 77);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("html", 78, "html");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 79);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("html", 80, "html");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 81, "<IMG alt=\"HTML\" class=\"documenttypes\" src=\"media/file-html.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 82);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("HTML", 83, "HTML");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 84);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 85, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 86);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-html.png", 87, "media/file-html.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 88, " ");
        htmlTableCellElement0.appendChild(node);
        htmlTableCellElement1 = fTemplateSubDocument.createTemplateElement("TD", 89, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement1);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 90);
        htmlTableCellElement1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 91, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 92);
        htmlTableCellElement1.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 93, "50px");
        attr.appendChild(node);
        // Third cell: TD at 49 + 2 × 20 = 89, which puts the anchor five ids later on 94.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 94, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-txt','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"txt\" name=\"txt\">");
        htmlTableCellElement1.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 95);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-txt','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 96, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-txt','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 97);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("txt", 98, "txt");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 99);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("txt", 100, "txt");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 101, "<IMG alt=\"TXT\" class=\"documenttypes\" src=\"media/file-text.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 102);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("TXT", 103, "TXT");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 104);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 105, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 106);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-text.png", 107, "media/file-text.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 108, " ");
        htmlTableCellElement1.appendChild(node);
        htmlTableCellElement2 = fTemplateSubDocument.createTemplateElement("TD", 109, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement2);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 110);
        htmlTableCellElement2.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 111, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 112);
        htmlTableCellElement2.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 113, "50px");
        attr.appendChild(node);
        // Fourth cell: TD 109 and anchor 114. Its href asks for format xml+fop-xml.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 114, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-xml','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"xml\" name=\"xml\">");
        htmlTableCellElement2.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 115);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-xml','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 116, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-xml','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 117);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("xml", 118, "xml");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 119);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("xml", 120, "xml");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 121, "<IMG alt=\"XML\" class=\"documenttypes\" src=\"media/file-xml.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 122);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("XML", 123, "XML");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 124);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 125, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 126);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-xml.png", 127, "media/file-xml.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 128, " ");
        htmlTableCellElement2.appendChild(node);
        htmlTableCellElement3 = fTemplateSubDocument.createTemplateElement("TD", 129, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement3);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 130);
        htmlTableCellElement3.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 131, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 132);
        htmlTableCellElement3.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 133, "50px");
        attr.appendChild(node);
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 134, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-svg','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"svg\" name=\"svg\">");
        htmlTableCellElement3.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 135);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-svg','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 136, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-svg','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 137);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("svg", 138, "svg");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 139);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("svg", 140, "svg");
        attr.appendChild(node);
        // Icon names do not always repeat the id. svg uses file-vectorgfx.png, ps uses
        // file-postscript.png and txt uses file-text.png. Only the id and name text have to match
        // the NAME_ constants.
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 141, "<IMG alt=\"SVG\" class=\"documenttypes\" src=\"media/file-vectorgfx.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 142);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("SVG", 143, "SVG");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 144);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 145, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 146);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-vectorgfx.png", 147, "media/file-vectorgfx.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 148, " ");
        htmlTableCellElement3.appendChild(node);
        htmlTableCellElement4 = fTemplateSubDocument.createTemplateElement("TD", 149, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement4);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 150);
        htmlTableCellElement4.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 151, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 152);
        htmlTableCellElement4.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 153, "50px");
        attr.appendChild(node);
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 154, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-ps','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"ps\" name=\"ps\">");
        htmlTableCellElement4.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 155);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-ps','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 156, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-ps','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 157);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("ps", 158, "ps");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 159);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("ps", 160, "ps");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 161, "<IMG alt=\"PS\" class=\"documenttypes\" src=\"media/file-postscript.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 162);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("PS", 163, "PS");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 164);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 165, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 166);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-postscript.png", 167, "media/file-postscript.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 168, " ");
        htmlTableCellElement4.appendChild(node);
        htmlTableCellElement5 = fTemplateSubDocument.createTemplateElement("TD", 169, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement5);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 170);
        htmlTableCellElement5.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 171, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 172);
        htmlTableCellElement5.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 173, "50px");
        attr.appendChild(node);
        // Seventh cell: TD 169 and anchor 174, with format xml+fop-pcl.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 174, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pcl','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"pcl\" name=\"pcl\">");
        htmlTableCellElement5.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 175);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pcl','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 176, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-pcl','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 177);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("pcl", 178, "pcl");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 179);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("pcl", 180, "pcl");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 181, "<IMG alt=\"PCL\" class=\"documenttypes\" src=\"media/file-pcl.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 182);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("PCL", 183, "PCL");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 184);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 185, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 186);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-pcl.png", 187, "media/file-pcl.png");
        attr.appendChild(node);
        node = fTemplateSubDocument.createTemplateTextNode(" ", 188, " ");
        htmlTableCellElement5.appendChild(node);
        htmlTableCellElement6 = fTemplateSubDocument.createTemplateElement("TD", 189, "<TD align=\"center\" width=\"50px\">");
        htmlTableRowElement.appendChild(htmlTableCellElement6);
        attr = fTemplateSubDocument.createTemplateAttribute("align", 190);
        htmlTableCellElement6.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("center", 191, "center");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("width", 192);
        htmlTableCellElement6.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("50px", 193, "50px");
        attr.appendChild(node);
        // Eighth and last cell: TD 189 and anchor 194, with format xml+fop-mif.
        htmlElement = fTemplateSubDocument.createTemplateElement("A", 194, "<A href=\"javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-mif','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());\" id=\"mif\" name=\"mif\">");
        htmlTableCellElement6.appendChild(htmlElement);
        attr = fTemplateSubDocument.createTemplateAttribute("href", 195);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-mif','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());", 196, "javascript:var wnd=window.open('DocumentPresentation.po?format=xml+fop-mif','Report','toolbar=yes,status=no,scrollbars=no,left=250,top=60,width=800,height=600,resizable=yes');wnd.focus());");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("id", 197);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("mif", 198, "mif");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("name", 199);
        htmlElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("mif", 200, "mif");
        attr.appendChild(node);
        htmlImageElement = fTemplateSubDocument.createTemplateElement("IMG", 201, "<IMG alt=\"MIF\" class=\"documenttypes\" src=\"media/file-mif.png\">");
        htmlElement.appendChild(htmlImageElement);
        attr = fTemplateSubDocument.createTemplateAttribute("alt", 202);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("MIF", 203, "MIF");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("class", 204);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("documenttypes", 205, "documenttypes");
        attr.appendChild(node);
        attr = fTemplateSubDocument.createTemplateAttribute("src", 206);
        htmlImageElement.setAttributeNode(attr);
        node = fTemplateSubDocument.createTemplateTextNode("media/file-mif.png", 207, "media/file-mif.png");
        attr.appendChild(node);
        // Final node of the eighth cell and top of the helper's range: 189 + 19 = 208.
        node = fTemplateSubDocument.createTemplateTextNode(" ", 208, " ");
        htmlTableCellElement6.appendChild(node);
    }

    /**
     * cloneDeepCheck receives the caller's flag first. The copy itself always goes through the
     * copy constructor, which clones with cloneNode(true), so the result is a full TheEndHTML with
     * its own document, not a bare DOM node.
     */
    public org.w3c.dom.Node cloneNode(boolean p_deep) {
        // Return the new TheEnd node.
        cloneDeepCheck(p_deep);
        return new TheEndHTML(this);
    }

    /**
     * Returns the class-wide factory, the same one that built the template and creates each
     * instance's lazy document.
     */
    protected final org.enhydra.xml.xmlc.dom.XMLCDomFactory getDomFactory() {
        return fDOMFactory;
    }

    // Get and set methods for elements which have an ID.
    // Get method for element with ID 'html'.
    public org.w3c.dom.html.HTMLAnchorElement getElementHtml() {
        // If lazy building the DOM tree, check if property is set.
        if (elementHtml == null && elementIdHtml >= 0)
            elementHtml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdHtml);
        // Resolution happens on the first call only. getNodeById(74) yields the anchor built at
        // that id, and the cast throws ClassCastException if the node there is of another type.
        // Later calls return the field as it is, even if the element has since been detached. The
        // id is never negative in this class, so only the null test decides.
        return elementHtml;
    }

    // Get method for element with ID 'image1'.
    public org.w3c.dom.html.HTMLImageElement getElementImage1() {
        // If lazy building the DOM tree, check if property is set.
        if (elementImage1 == null && elementIdImage1 >= 0)
            elementImage1 = (org.enhydra.xml.lazydom.html.HTMLImageElementImpl)fLazyDocument.getNodeById(elementIdImage1);
        // Same pattern with node 272. The cast here is to the image implementation, not to an
        // anchor.
        return elementImage1;
    }

    // Get method for element with ID 'mif'.
    public org.w3c.dom.html.HTMLAnchorElement getElementMif() {
        // If lazy building the DOM tree, check if property is set.
        if (elementMif == null && elementIdMif >= 0)
            elementMif = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdMif);
        // The element returned is the live node of this instance's document, so changes made
        // through it show up in that document's output.
        return elementMif;
    }

    // Get method for element with ID 'pcl'.
    public org.w3c.dom.html.HTMLAnchorElement getElementPcl() {
        // If lazy building the DOM tree, check if property is set.
        if (elementPcl == null && elementIdPcl >= 0)
            elementPcl = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPcl);
        // A field filled here is the same one syncWithDocument writes, so either path primes the
        // other.
        return elementPcl;
    }

    // Get method for element with ID 'pdf'.
    public org.w3c.dom.html.HTMLAnchorElement getElementPdf() {
        // If lazy building the DOM tree, check if property is set.
        if (elementPdf == null && elementIdPdf >= 0)
            elementPdf = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPdf);
        // pdf resolves node 54, the lowest anchor id and the base of the 20-id spacing.
        return elementPdf;
    }

    // Get method for element with ID 'ps'.
    public org.w3c.dom.html.HTMLAnchorElement getElementPs() {
        // If lazy building the DOM tree, check if property is set.
        if (elementPs == null && elementIdPs >= 0)
            elementPs = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPs);
        // ps resolves node 154.
        return elementPs;
    }

    // Get method for element with ID 'svg'.
    public org.w3c.dom.html.HTMLAnchorElement getElementSvg() {
        // If lazy building the DOM tree, check if property is set.
        if (elementSvg == null && elementIdSvg >= 0)
            elementSvg = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdSvg);
        // svg resolves node 134.
        return elementSvg;
    }

    // Get method for element with ID 'txt'.
    public org.w3c.dom.html.HTMLAnchorElement getElementTxt() {
        // If lazy building the DOM tree, check if property is set.
        if (elementTxt == null && elementIdTxt >= 0)
            elementTxt = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdTxt);
        // txt resolves node 94.
        return elementTxt;
    }

    // Get method for element with ID 'xml'.
    public org.w3c.dom.html.HTMLAnchorElement getElementXml() {
        // If lazy building the DOM tree, check if property is set.
        if (elementXml == null && elementIdXml >= 0)
            elementXml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdXml);
        // xml resolves node 114.
        return elementXml;
    }

    // Text setter for element with ID 'html'.
    public void setTextHtml(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementHtml == null && elementIdHtml >= 0)
            elementHtml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdHtml);
        // The element is resolved exactly as in getElementHtml, so calling a text setter first
        // also fills the getter's field. doSetText receives the anchor itself. There are eight
        // text setters, one per anchor, and none for image1.
        doSetText(elementHtml, p_textNodeValue);
    }

    // Text setter for element with ID 'mif'.
    public void setTextMif(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementMif == null && elementIdMif >= 0)
            elementMif = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdMif);
        // mif is resolved from node 194 before the text is applied.
        doSetText(elementMif, p_textNodeValue);
    }

    // Text setter for element with ID 'pcl'.
    public void setTextPcl(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementPcl == null && elementIdPcl >= 0)
            elementPcl = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPcl);
        // pcl is resolved from node 174 before the text is applied.
        doSetText(elementPcl, p_textNodeValue);
    }

    // Text setter for element with ID 'pdf'.
    public void setTextPdf(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementPdf == null && elementIdPdf >= 0)
            elementPdf = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPdf);
        // pdf is resolved from node 54 before the text is applied.
        doSetText(elementPdf, p_textNodeValue);
    }

    // Text setter for element with ID 'ps'.
    public void setTextPs(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementPs == null && elementIdPs >= 0)
            elementPs = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdPs);
        // ps is resolved from node 154 before the text is applied.
        doSetText(elementPs, p_textNodeValue);
    }

    // Text setter for element with ID 'svg'.
    public void setTextSvg(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementSvg == null && elementIdSvg >= 0)
            elementSvg = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdSvg);
        // svg is resolved from node 134 before the text is applied.
        doSetText(elementSvg, p_textNodeValue);
    }

    // Text setter for element with ID 'txt'.
    public void setTextTxt(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementTxt == null && elementIdTxt >= 0)
            elementTxt = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdTxt);
        // txt is resolved from node 94 before the text is applied.
        doSetText(elementTxt, p_textNodeValue);
    }

    // Text setter for element with ID 'xml'.
    public void setTextXml(java.lang.String p_textNodeValue) {
        // If lazy building the DOM tree, check if property is set.
        if (elementXml == null && elementIdXml >= 0)
            elementXml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)fLazyDocument.getNodeById(elementIdXml);
        // xml is resolved from node 114 before the text is applied.
        doSetText(elementXml, p_textNodeValue);
    }

    /**
     * Walks p_sourceNode and its descendants depth first, in document order. For each element
     * whose id attribute is one of the nine known values, it stores that element in its field and
     * sets its node id to the template constant. If two elements share an id, the later one in
     * document order wins, since each match overwrites the field. A match of the wrong type, such
     * as id html on a non-anchor, throws ClassCastException.
     */
    protected void syncWithDocument(org.w3c.dom.Node p_sourceNode) {
        // Text and comment nodes are not matched but are still descended into by the loop below.
        if (p_sourceNode instanceof org.w3c.dom.Element) {
            String  id = ((org.w3c.dom.Element)p_sourceNode).getAttribute("id");
            // getAttribute gives an empty string when the attribute is absent, so elements without
            // an id are skipped here.
            if (id.length() != 0) {
                if (id.equals("html")) {
                    elementIdHtml = 74;
                    elementHtml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                }
                else {
                    if (id.equals("image1")) {
                        // image1 is the only branch that casts to the image implementation. Every
                        // other branch expects an anchor.
                        elementIdImage1 = 272;
                        elementImage1 = (org.enhydra.xml.lazydom.html.HTMLImageElementImpl)p_sourceNode;
                    }
                    else {
                        if (id.equals("mif")) {
                            elementIdMif = 194;
                            elementMif = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                        }
                        else {
                            if (id.equals("pcl")) {
                                elementIdPcl = 174;
                                elementPcl = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                            }
                            else {
                                if (id.equals("pdf")) {
                                    elementIdPdf = 54;
                                    elementPdf = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                                }
                                else {
                                    if (id.equals("ps")) {
                                        elementIdPs = 154;
                                        elementPs = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                                    }
                                    else {
                                        if (id.equals("svg")) {
                                            elementIdSvg = 134;
                                            elementSvg = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                                        }
                                        else {
                                            if (id.equals("txt")) {
                                                elementIdTxt = 94;
                                                elementTxt = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                                            }
                                            else {
                                                // Any other id text is ignored, and so is the
                                                // contract anchor, which exists only as comment
                                                // text.
                                                if (id.equals("xml")) {
                                                    elementIdXml = 114;
                                                    elementXml = (org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl)p_sourceNode;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Recursion follows child nodes only. Attributes are not in the child list, so their text
        // nodes are never visited, and the depth of recursion equals the depth of the tree.
        for (org.w3c.dom.Node l_child = p_sourceNode.getFirstChild(); l_child != null; l_child = l_child.getNextSibling()) {
            syncWithDocument(l_child);
        }
    }

    // Loads a class by name, turning a missing class into an error.
    static Class loadClass(java.lang.String  p_class) {
        try {
            // Class.forName with one argument also initializes the named class if it has not been
            // initialized yet.
            return Class.forName(p_class);
        }
        catch (ClassNotFoundException l_exc) {
            // NoClassDefFoundError is an Error, so this method can be used in static field
            // initializers, which cannot throw checked exceptions. Because it is an Error, class
            // initialization rethrows it unchanged instead of wrapping it in
            // ExceptionInInitializerError, and the class is then left unusable.
            throw new NoClassDefFoundError(l_exc.getMessage());
        }
    }

}
