/*
 * Builds one shared HTML page template when the class loads and gives each instance its own lazily
 * backed copy of it, with typed access to seven anchor elements. The static initializer calls
 * buildTemplateSubDocument to assemble the tree node by node, wraps it in a TemplateDOM and
 * freezes a shared set of output options. Each node carries a numeric id and its markup text.
 * buildDocument then asks the shared factory for a document backed by that template. The anchor
 * getters and setText methods look an anchor up by its template number on first use and cache it,
 * while syncWithDocument refills those caches by walking a tree and matching id attributes.
 */
package org.enhydra.wlh.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLAnchorElementImpl;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLAnchorElement;

/**
 * Page object whose template nodes are numbered 0 to 293 in the order buildTemplateSubDocument
 * creates them. The anchor lookups depend on those numbers, so inserting or removing a node before
 * an anchor shifts its number. Both the elementId fields and the constants in syncWithDocument
 * must then be changed to match.
 */
public class AboutWizardHTML extends HTMLObjectImpl implements XMLObject, HTMLObject{

    /**
     * Template numbers of the seven anchors, taken from the ids passed to createTemplateElement.
     * For example, 23 is the A element created with id attribute _top and 92 the one with id taf.
     * A negative value would make every lookup skip getNodeById and return whatever the cache
     * field holds.
     */
    private int elementIdTop = 23;
    private int elementIdChb = 178;
    private int elementIdTaf = 92;
    private int elementIdTws = 218;
    private int elementIdWdd = 246;
    private int elementIdXfm = 142;
    private int elementIdXmc = 202;
    /**
     * Per-instance caches of the anchors. Each is null until a getter, a setText method or
     * syncWithDocument fills it; after that the same node is returned without another lookup.
     */
    private HTMLAnchorElementImpl elementChb;
    private HTMLAnchorElementImpl elementTaf;
    private HTMLAnchorElementImpl elementTws;
    private HTMLAnchorElementImpl elementWdd;
    private HTMLAnchorElementImpl elementXfm;
    private HTMLAnchorElementImpl elementXmc;
    private HTMLAnchorElementImpl elementTop;
    /**
     * Values of the class attributes written into the template: article on the outer DIV,
     * articlemenu on the menu list and section on each section DIV.
     */
    public final static String CLASS_article = "article";
    public final static String CLASS_articlemenu = "articlemenu";
    public final static String CLASS_section = "section";
    /**
     * Class object of this page, loaded by name and cached in aboutWizardHtmlClass. The cache is
     * read through its qualified name because it is declared further down, and Java rejects a
     * simple-name read of a later static field inside an initializer. At this point the cache
     * still holds null, so classForName runs here.
     */
    public static final Class XMLC_GENERATED_CLASS = (AboutWizardHTML.aboutWizardHtmlClass == null? (AboutWizardHTML.aboutWizardHtmlClass = classForName( "org.enhydra.wlh.presentation.AboutWizardHTML" )): AboutWizardHTML.aboutWizardHtmlClass);
    public static final String XMLC_SOURCE_FILE = "org/enhydra/wlh/presentation/AboutWizard.html";
    /**
     * Shared DOM factory for every instance, fetched from XMLCDomFactoryCache for the lazy HTML
     * factory class. It must be assigned before the static block at the end of the class, because
     * buildTemplateSubDocument calls it. Java runs static initializers in textual order, so moving
     * that block above this line would leave the factory null when the template is built.
     */
    private static final XMLCDomFactory fDOMFactory = XMLCDomFactoryCache.getFactory( (AboutWizardHTML.lazyHtmlDomFactoryClass == null? (AboutWizardHTML.lazyHtmlDomFactoryClass = classForName( "org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory" )): AboutWizardHTML.lazyHtmlDomFactoryClass) );
    /**
     * Document owned by this instance. Only buildDocument assigns it, and the getters use it for
     * getNodeById, so it stays null after the copy constructor or after the constructor called
     * with false.
     */
    private LazyDocument fLazyDocument;
    /**
     * Both statics are blank finals, so Java requires the static block to assign each exactly
     * once. Every instance shares them and they are never rebuilt.
     */
    private static final OutputOptions fPreFormatOutputOptions;
    private static final TemplateDOM fTemplateDocument;

    /**
     * Builds the document at once, so the accessors work right after construction.
     */
    public AboutWizardHTML() {
        super();
        // Runs after super(), so the base class is set up before setDocument is reached inside
        // buildDocument.
        buildDocument();
    } //  AboutWizardHTML


    /**
     * Lets a caller skip building the template copy. With false, neither a document nor
     * fLazyDocument is set, and any accessor that still has to look up a node relies on
     * buildDocument being called first.
     */
    public AboutWizardHTML( boolean buildDOM ) {
        super();
        if ( buildDOM ) {
            buildDocument();
        } //  if
    } //  AboutWizardHTML


    /**
     * Copy constructor: the source's DOM is deep-cloned and its MIME type and encoding are kept.
     * fLazyDocument is not assigned here, so in the copy the anchor accessors can only return
     * references already cached, such as those syncWithDocument stores when it walks a tree.
     */
    public AboutWizardHTML( AboutWizardHTML src ) {
        super();
        // A deep cloneNode creates new nodes for the whole tree, so later edits to the copy's
        // nodes do not touch the source's nodes.
        setDocument( (Document) src.getDocument().cloneNode( true ), src.getMIMEType(), src.getEncoding() );
        // Called only after setDocument, once the cloned tree is in place as this object's
        // document.
        syncAccessMethods();
    } //  AboutWizardHTML


    /**
     * Creates this instance's document from the shared template through the lazy DOM factory. The
     * same TemplateDOM serves every instance, so no instance rebuilds the tree.
     */
    public void buildDocument() {
        // The cast to LazyDomFactory reaches the createDocument overload that takes a TemplateDOM.
        // It holds because fDOMFactory was obtained for a lazy HTML factory class.
        fLazyDocument = (LazyHTMLDocument) ((LazyDomFactory) fDOMFactory).createDocument( fTemplateDocument );
        // Attaches the frozen shared options to this document before setDocument receives it.
        fLazyDocument.setPreFormatOutputOptions( fPreFormatOutputOptions );
        // The encoding given here matches the ISO-8859-1 encoding set on fPreFormatOutputOptions
        // in the static block.
        setDocument( fLazyDocument, "text/html", "ISO-8859-1" );
    } //  buildDocument


    /**
     * Assembles the template tree in document order, giving each node the next number from 0
     * upward and, as the third argument, the markup text for that node. An element's markup text
     * already includes its attributes, and each attribute is then added again as its own node,
     * followed by a text child holding its value. The locals are reused freely, so a node's parent
     * is whatever the variable last held. For example, articleElement is the outer DIV until it is
     * reassigned to the final paragraph.
     */
    private static LazyHTMLDocument buildTemplateSubDocument() {
        // Asks the shared factory for a document whose root element is HTML. The root already
        // exists, so below it is turned into a template node rather than created.
        LazyHTMLDocument document = (LazyHTMLDocument) fDOMFactory.createDocument( null, "HTML", null );
        Element htmlElement = null;
        Element headElement = null;
        Attr metaAttribute = null;
        Attr linkAttribute = null;
        Element articleElement = null;
        Attr articleAttribute = null;
        Element contentElement = null;
        Attr sectionAttribute = null;
        Attr idAttribute = null;
        Element pageElement = null;
        Attr hrefAttribute = null;
        Node articleText = null;
        Element articleMenu = null;
        Attr menuAttribute = null;
        Node menuText = null;
        Element itemElement = null;
        Element anchorElement = null;
        Node anchorText = null;
        Node linkText = null;
        Node sectionText = null;
        Element element = null;
        Node textNode = null;
        Element sectionElement = null;
        Attr sectionIdAttribute = null;
        Node sectionIdText = null;
        Element innerElement = null;
        Node innerText = null;
        Attr innerAttribute = null;
        Element linkElement = null;
        Attr linkHrefAttribute = null;
        Node hrefText = null;
        Element abbrElement = null;
        Node abbrText = null;
        // Numbers 0 and 1 go to the document and its root, so HEAD, the first element created,
        // gets 2.
        document.makeTemplateNode( 0 );
        htmlElement = document.getDocumentElement();
        ((LazyElement) htmlElement).makeTemplateNode( 1 );
        ((LazyElement) htmlElement).setPreFormattedText( "<HTML>" );
        // HEAD receives a TITLE, a META content-type tag and a stylesheet LINK. BODY is created
        // later and appended to the root, not to HEAD.
        headElement = document.createTemplateElement( "HEAD", 2, "<HEAD>" );
        htmlElement.appendChild( headElement );
        element = document.createTemplateElement( "TITLE", 3, "<TITLE>" );
        headElement.appendChild( element );
        // For text without characters that need escaping, the node value and the markup text are
        // identical. Where they differ below, the node value holds the characters and the markup
        // text the entities.
        textNode = document.createTemplateTextNode( "Travel Wizard Demo Enhydra Application", 4, "Travel Wizard Demo Enhydra Application" );
        element.appendChild( textNode );
        // The META markup text spells out both attributes, while the attribute nodes numbered 6
        // and 8 make their values reachable through the DOM, each followed by its value text node.
        element = document.createTemplateElement( "META", 5, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">" );
        headElement.appendChild( element );
        metaAttribute = document.createTemplateAttribute( "content", 6 );
        element.setAttributeNode( metaAttribute );
        textNode = document.createTemplateTextNode( "text/html; charset=iso-8859-1", 7, "text/html; charset=iso-8859-1" );
        metaAttribute.appendChild( textNode );
        metaAttribute = document.createTemplateAttribute( "http-equiv", 8 );
        element.setAttributeNode( metaAttribute );
        textNode = document.createTemplateTextNode( "Content-Type", 9, "Content-Type" );
        metaAttribute.appendChild( textNode );
        // pageElement first holds the LINK element and is later reassigned to BODY. The LINK's
        // four attributes take numbers 11 to 18, two numbers per attribute: one for the attribute
        // node and one for its text.
        pageElement = document.createTemplateElement( "LINK", 10, "<LINK href=\"media/standard.css\" media=\"all\" rel=\"stylesheet\" type=\"text/css\">" );
        headElement.appendChild( pageElement );
        linkAttribute = document.createTemplateAttribute( "href", 11 );
        pageElement.setAttributeNode( linkAttribute );
        linkText = document.createTemplateTextNode( "media/standard.css", 12, "media/standard.css" );
        linkAttribute.appendChild( linkText );
        linkAttribute = document.createTemplateAttribute( "media", 13 );
        pageElement.setAttributeNode( linkAttribute );
        linkText = document.createTemplateTextNode( "all", 14, "all" );
        linkAttribute.appendChild( linkText );
        linkAttribute = document.createTemplateAttribute( "rel", 15 );
        pageElement.setAttributeNode( linkAttribute );
        linkText = document.createTemplateTextNode( "stylesheet", 16, "stylesheet" );
        linkAttribute.appendChild( linkText );
        linkAttribute = document.createTemplateAttribute( "type", 17 );
        pageElement.setAttributeNode( linkAttribute );
        linkText = document.createTemplateTextNode( "text/css", 18, "text/css" );
        linkAttribute.appendChild( linkText );
        // From here until the end of the method pageElement is BODY; both the article DIV and the
        // final tall paragraph are appended to it.
        pageElement = document.createTemplateElement( "BODY", 19, "<BODY>" );
        htmlElement.appendChild( pageElement );
        // Outer DIV with class article. The top anchor, the heading, the menu list and every
        // section DIV are appended to it.
        articleElement = document.createTemplateElement( "DIV", 20, "<DIV class=\"article\">" );
        pageElement.appendChild( articleElement );
        articleAttribute = document.createTemplateAttribute( "class", 21 );
        articleElement.setAttributeNode( articleAttribute );
        articleText = document.createTemplateTextNode( "article", 22, "article" );
        articleAttribute.appendChild( articleText );
        // Top anchor, number 23, which elementIdTop points to. Its only content is a no-break
        // space, so the anchor is not empty.
        contentElement = document.createTemplateElement( "A", 23, "<A id=\"_top\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "id", 24 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "_top", 25, "_top" );
        sectionAttribute.appendChild( sectionText );
        // The node value is the U+00A0 character while the markup text is the named entity, so DOM
        // code sees the character and the stored markup carries the entity. The same pair is
        // repeated inside every section anchor.
        sectionText = document.createTemplateTextNode( "\u00a0", 26, "&nbsp;" );
        contentElement.appendChild( sectionText );
        // Single-space text between the anchor and the heading, kept as its own numbered node.
        articleText = document.createTemplateTextNode( " ", 27, " " );
        articleElement.appendChild( articleText );
        contentElement = document.createTemplateElement( "H1", 28, "<H1>" );
        articleElement.appendChild( contentElement );
        sectionText = document.createTemplateTextNode( "Travel Wizard Demo Enhydra Application", 29, "Travel Wizard Demo Enhydra Application" );
        contentElement.appendChild( sectionText );
        contentElement = document.createTemplateElement( "P", 30, "<P>" );
        articleElement.appendChild( contentElement );
        sectionText = document.createTemplateTextNode( "This Demo Application employs several new features, that Enhydra Application Framework provides. Some of them are recent additions, while some were known before, but never used in such a way.", 31, "This Demo Application employs several new features, that Enhydra Application Framework provides. Some of them are recent additions, while some were known before, but never used in such a way." );
        contentElement.appendChild( sectionText );
        // Menu list. Each LI holds an A whose href fragment matches the id of one section anchor
        // further down; for example, #taf leads to the anchor numbered 92. The last three items
        // link to other pages.
        articleMenu = document.createTemplateElement( "UL", 32, "<UL class=\"articlemenu\">" );
        articleElement.appendChild( articleMenu );
        menuAttribute = document.createTemplateAttribute( "class", 33 );
        articleMenu.setAttributeNode( menuAttribute );
        menuText = document.createTemplateTextNode( "articlemenu", 34, "articlemenu" );
        menuAttribute.appendChild( menuText );
        itemElement = document.createTemplateElement( "LI", 35, "<LI>" );
        articleMenu.appendChild( itemElement );
        // The first menu link returns to the top anchor created above.
        anchorElement = document.createTemplateElement( "A", 36, "<A href=\"#_top\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 37 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#_top", 38, "#_top" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "Travel Wizard Demo", 39, "Travel Wizard Demo" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 40, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 41, "<A href=\"#taf\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 42 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#taf", 43, "#taf" );
        hrefAttribute.appendChild( anchorText );
        // Here the link text is an ABBR element followed by a text node, so this anchor has two
        // children rather than one.
        abbrElement = document.createTemplateElement( "ABBR", 44, "<ABBR>" );
        anchorElement.appendChild( abbrElement );
        abbrText = document.createTemplateTextNode( "TAF", 45, "TAF" );
        abbrElement.appendChild( abbrText );
        anchorText = document.createTemplateTextNode( " Enhydra Standard Application", 46, " Enhydra Standard Application" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 47, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 48, "<A href=\"#xfm\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 49 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#xfm", 50, "#xfm" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "XForms", 51, "XForms" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 52, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 53, "<A href=\"#chb\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 54 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#chb", 55, "#chb" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "Chiba", 56, "Chiba" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 57, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 58, "<A href=\"#xmc\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 59 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#xmc", 60, "#xmc" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "XMLC", 61, "XMLC" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 62, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 63, "<A href=\"#tws\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 64 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#tws", 65, "#tws" );
        hrefAttribute.appendChild( anchorText );
        // This item's link text consists only of the ABBR element, with no trailing text node.
        abbrElement = document.createTemplateElement( "ABBR", 66, "<ABBR>" );
        anchorElement.appendChild( abbrElement );
        abbrText = document.createTemplateTextNode( "TWS", 67, "TWS" );
        abbrElement.appendChild( abbrText );
        itemElement = document.createTemplateElement( "LI", 68, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 69, "<A href=\"#wdd\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 70 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "#wdd", 71, "#wdd" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "What this demo really does?", 72, "What this demo really does?" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 73, "<LI>" );
        articleMenu.appendChild( itemElement );
        // Links from here on point to other pages rather than to fragments of this one.
        anchorElement = document.createTemplateElement( "A", 74, "<A href=\"WelcomePresentation.po\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 75 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "WelcomePresentation.po", 76, "WelcomePresentation.po" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "Travel Wizard Demo Application", 77, "Travel Wizard Demo Application" );
        anchorElement.appendChild( anchorText );
        itemElement = document.createTemplateElement( "LI", 78, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 79, "<A href=\"ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 80 );
        anchorElement.setAttributeNode( hrefAttribute );
        // The node value holds a plain "&" between the query parameters, while the markup form
        // escapes it as "&amp;". The "%23" sequences are URL escapes and are identical in both
        // forms.
        anchorText = document.createTemplateTextNode( "ProcessHandlerPO.po?event=create&process_manager=tourist%231%23dest_wizard", 81, "ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard" );
        hrefAttribute.appendChild( anchorText );
        // Despite its name, abbrElement here holds a B element. The locals' names do not match the
        // tags they carry, so the first argument of createTemplateElement is what decides the tag.
        abbrElement = document.createTemplateElement( "B", 82, "<B>" );
        anchorElement.appendChild( abbrElement );
        abbrText = document.createTemplateTextNode( "New Travel Wizard Process", 83, "New Travel Wizard Process" );
        abbrElement.appendChild( abbrText );
        itemElement = document.createTemplateElement( "LI", 84, "<LI>" );
        articleMenu.appendChild( itemElement );
        anchorElement = document.createTemplateElement( "A", 85, "<A href=\"DestinationsPresentation.po\">" );
        itemElement.appendChild( anchorElement );
        hrefAttribute = document.createTemplateAttribute( "href", 86 );
        anchorElement.setAttributeNode( hrefAttribute );
        anchorText = document.createTemplateTextNode( "DestinationsPresentation.po", 87, "DestinationsPresentation.po" );
        hrefAttribute.appendChild( anchorText );
        anchorText = document.createTemplateTextNode( "Previously booked destinations", 88, "Previously booked destinations" );
        anchorElement.appendChild( anchorText );
        // First section DIV, holding the anchor numbered 92 with id taf. Every section follows the
        // pattern of class attribute, anchor holding a no-break space, single-space text, then an
        // H2 and the body content. contentElement holds the DIV and sectionElement each child in
        // turn.
        contentElement = document.createTemplateElement( "DIV", 89, "<DIV class=\"section\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "class", 90 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 91, "section" );
        sectionAttribute.appendChild( sectionText );
        // Anchor 92, the node that getElementTaf and setTextTaf resolve.
        sectionElement = document.createTemplateElement( "A", 92, "<A id=\"taf\">" );
        contentElement.appendChild( sectionElement );
        sectionIdAttribute = document.createTemplateAttribute( "id", 93 );
        sectionElement.setAttributeNode( sectionIdAttribute );
        sectionIdText = document.createTemplateTextNode( "taf", 94, "taf" );
        sectionIdAttribute.appendChild( sectionIdText );
        sectionIdText = document.createTemplateTextNode( "\u00a0", 95, "&nbsp;" );
        sectionElement.appendChild( sectionIdText );
        sectionText = document.createTemplateTextNode( " ", 96, " " );
        contentElement.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "H2", 97, "<H2>" );
        contentElement.appendChild( sectionElement );
        innerElement = document.createTemplateElement( "ABBR", 98, "<ABBR>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TAF", 99, "TAF" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " Standard Application", 100, " Standard Application" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 101, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Well known framework for building web applications.", 102, "Well known framework for building web applications." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 103, "<P>" );
        contentElement.appendChild( sectionElement );
        // Link inside a paragraph. Its href appears both in the markup text and as attribute node
        // 105 with text child 106.
        innerElement = document.createTemplateElement( "A", 104, "<A href=\"http://www.enhydra.org/servers/index.html\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 105 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.enhydra.org/servers/index.html", 106, "http://www.enhydra.org/servers/index.html" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "Enhydra Server", 107, "Enhydra Server" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " is an Open Source Java application and webservice server including standard Apache Tomcat (or alternatively Jetty) and Apache Axis with a very big difference !", 108, " is an Open Source Java application and webservice server including standard Apache Tomcat (or alternatively Jetty) and Apache Axis with a very big difference !" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 109, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "While the servlet API is used to support presentation logic, the platform contains just about all enterprise level services to build extreme high volume web sites in an n-tier architecture. The architecture is designed for performance and in tests we showed incredible performance numbers !", 110, "While the servlet API is used to support presentation logic, the platform contains just about all enterprise level services to build extreme high volume web sites in an n-tier architecture. The architecture is designed for performance and in tests we showed incredible performance numbers !" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 111, "<P>" );
        contentElement.appendChild( sectionElement );
        // Paragraph made of a text node, an inline link and a second text node, in that order; the
        // spaces at the joins belong to the surrounding text nodes.
        sectionIdText = document.createTemplateTextNode( "Many Enhydra servers are powering the Web today, some catering to millions of transactions a day. One of the most talked about features of Enhydra is its ", 112, "Many Enhydra servers are powering the Web today, some catering to millions of transactions a day. One of the most talked about features of Enhydra is its " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "A", 113, "<A href=\"http://www.enhydra.org/tech/xmlc/index.html\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 114 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.enhydra.org/tech/xmlc/index.html", 115, "http://www.enhydra.org/tech/xmlc/index.html" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "Enhydra XMLC", 116, "Enhydra XMLC" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " technology - an object-oriented standards based replacement for JSP that completely separates the designer and developer.", 117, " technology - an object-oriented standards based replacement for JSP that completely separates the designer and developer." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 118, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "In addition, Enhydra includes a relational-to-object mapping tool (", 119, "In addition, Enhydra includes a relational-to-object mapping tool (" );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "A", 120, "<A href=\"http://www.enhydra.org/tech/dods/index.html\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 121 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.enhydra.org/tech/dods/index.html", 122, "http://www.enhydra.org/tech/dods/index.html" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "Enhydra DODS", 123, "Enhydra DODS" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( "), Enhydra Workflow (Shark and JaWE), clustering web server extensions for Apache, IIS and IPlanet and much more. Check it out, you won't be sorry! :-)", 124, "), Enhydra Workflow (Shark and JaWE), clustering web server extensions for Apache, IIS and IPlanet and much more. Check it out, you won't be sorry! :-)" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 125, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Enhydra has been having pre- and post-processor hooks for a long time. Those were in developers toolbox to use or ignore, but newly introduced features for additional processing of request and responses, really spice the ", 126, "Enhydra has been having pre- and post-processor hooks for a long time. Those were in developers toolbox to use or ignore, but newly introduced features for additional processing of request and responses, really spice the " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "ABBR", 127, "<ABBR>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TAF", 128, "TAF" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " abilities. They're the main doorway for introducing XForms Processor plug-ins into the framework.", 129, " abilities. They're the main doorway for introducing XForms Processor plug-ins into the framework." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 130, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Having such plug-in doorway, you may keep your presentation object simple, while adding complex transformations to the resulting XML objects.", 131, "Having such plug-in doorway, you may keep your presentation object simple, while adding complex transformations to the resulting XML objects." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 132, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "For more details consult the Enhydra documentation and the last ", 133, "For more details consult the Enhydra documentation and the last " );
        sectionElement.appendChild( sectionIdText );
        // In-page link to the anchor with id wdd in the last section.
        innerElement = document.createTemplateElement( "A", 134, "<A href=\"#wdd\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 135 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "#wdd", 136, "#wdd" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "section", 137, "section" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( ".", 138, "." );
        sectionElement.appendChild( sectionIdText );
        // Second section DIV, anchored by node 142 with id xfm, which elementIdXfm refers to.
        contentElement = document.createTemplateElement( "DIV", 139, "<DIV class=\"section\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "class", 140 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 141, "section" );
        sectionAttribute.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "A", 142, "<A id=\"xfm\">" );
        contentElement.appendChild( sectionElement );
        sectionIdAttribute = document.createTemplateAttribute( "id", 143 );
        sectionElement.setAttributeNode( sectionIdAttribute );
        sectionIdText = document.createTemplateTextNode( "xfm", 144, "xfm" );
        sectionIdAttribute.appendChild( sectionIdText );
        sectionIdText = document.createTemplateTextNode( "\u00a0", 145, "&nbsp;" );
        sectionElement.appendChild( sectionIdText );
        sectionText = document.createTemplateTextNode( " ", 146, " " );
        contentElement.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "H2", 147, "<H2>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "XForms", 148, "XForms" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 149, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "An emerging standard, that represents the next generation of forms for the Web.", 150, "An emerging standard, that represents the next generation of forms for the Web." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 151, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "The latest version of W3C recommendation can be found ", 152, "The latest version of W3C recommendation can be found " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "A", 153, "<A href=\"http://www.w3.org/TR/xforms/\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 154 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.w3.org/TR/xforms/", 155, "http://www.w3.org/TR/xforms/" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "here", 156, "here" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( ", while we bring only the highlights.", 157, ", while we bring only the highlights." );
        sectionElement.appendChild( sectionIdText );
        // BLOCKQUOTE holding two paragraphs; innerElement is reused for each paragraph and
        // linkElement for the link inside it.
        sectionElement = document.createTemplateElement( "BLOCKQUOTE", 158, "<BLOCKQUOTE>" );
        contentElement.appendChild( sectionElement );
        innerElement = document.createTemplateElement( "P", 159, "<P>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "Forms are an important part of the Web, and they continue to be the primary means for enabling interactive Web applications. Web applications and electronic commerce solutions have sparked the demand for better Web forms with richer interactions. XForms 1.0 is the response to this demand, and provides a new platform-independent markup language for online interaction between a person (through an ", 160, "Forms are an important part of the Web, and they continue to be the primary means for enabling interactive Web applications. Web applications and electronic commerce solutions have sparked the demand for better Web forms with richer interactions. XForms 1.0 is the response to this demand, and provides a new platform-independent markup language for online interaction between a person (through an " );
        innerElement.appendChild( innerText );
        linkElement = document.createTemplateElement( "A", 161, "<A href=\"http://www.w3.org/TR/xforms/slice13.html#def-XForms-Processor\">" );
        innerElement.appendChild( linkElement );
        linkHrefAttribute = document.createTemplateAttribute( "href", 162 );
        linkElement.setAttributeNode( linkHrefAttribute );
        hrefText = document.createTemplateTextNode( "http://www.w3.org/TR/xforms/slice13.html#def-XForms-Processor", 163, "http://www.w3.org/TR/xforms/slice13.html#def-XForms-Processor" );
        linkHrefAttribute.appendChild( hrefText );
        hrefText = document.createTemplateTextNode( "XForms Processor", 164, "XForms Processor" );
        linkElement.appendChild( hrefText );
        innerText = document.createTemplateTextNode( ") and another, usually remote, agent. XForms are the successor to HTML forms, and benefit from the lessons learned from HTML forms.", 165, ") and another, usually remote, agent. XForms are the successor to HTML forms, and benefit from the lessons learned from HTML forms." );
        innerElement.appendChild( innerText );
        innerElement = document.createTemplateElement( "P", 166, "<P>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "Further background information on XForms can be found at ", 167, "Further background information on XForms can be found at " );
        innerElement.appendChild( innerText );
        linkElement = document.createTemplateElement( "A", 168, "<A href=\"http://www.w3.org/MarkUp/Forms\">" );
        innerElement.appendChild( linkElement );
        linkHrefAttribute = document.createTemplateAttribute( "href", 169 );
        linkElement.setAttributeNode( linkHrefAttribute );
        hrefText = document.createTemplateTextNode( "http://www.w3.org/MarkUp/Forms", 170, "http://www.w3.org/MarkUp/Forms" );
        linkHrefAttribute.appendChild( hrefText );
        // The link text repeats the href value as a separate text node with its own number.
        hrefText = document.createTemplateTextNode( "http://www.w3.org/MarkUp/Forms", 171, "http://www.w3.org/MarkUp/Forms" );
        linkElement.appendChild( hrefText );
        innerText = document.createTemplateTextNode( ".", 172, "." );
        innerElement.appendChild( innerText );
        // This paragraph is appended to the section DIV after the BLOCKQUOTE, because
        // contentElement still holds the section.
        sectionElement = document.createTemplateElement( "P", 173, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "With appropriate pre- and post-processor and set of templates, you may bring the unsuspecting Enhydra Application up to XForms enabled level.", 174, "With appropriate pre- and post-processor and set of templates, you may bring the unsuspecting Enhydra Application up to XForms enabled level." );
        sectionElement.appendChild( sectionIdText );
        // Third section DIV, anchored by node 178 with id chb.
        contentElement = document.createTemplateElement( "DIV", 175, "<DIV class=\"section\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "class", 176 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 177, "section" );
        sectionAttribute.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "A", 178, "<A id=\"chb\">" );
        contentElement.appendChild( sectionElement );
        sectionIdAttribute = document.createTemplateAttribute( "id", 179 );
        sectionElement.setAttributeNode( sectionIdAttribute );
        sectionIdText = document.createTemplateTextNode( "chb", 180, "chb" );
        sectionIdAttribute.appendChild( sectionIdText );
        sectionIdText = document.createTemplateTextNode( "\u00a0", 181, "&nbsp;" );
        sectionElement.appendChild( sectionIdText );
        sectionText = document.createTemplateTextNode( " ", 182, " " );
        contentElement.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "H2", 183, "<H2>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Chiba", 184, "Chiba" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 185, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Chiba is one of the XForms Processors supported by ", 186, "Chiba is one of the XForms Processors supported by " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "ABBR", 187, "<ABBR>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TAF", 188, "TAF" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( ".", 189, "." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 190, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Chiba provides an Java implementation of the W3C XForms standard, thereby delivering generic, XML-based form-processing on any Java-capable platform either client- or server-side.", 191, "Chiba provides an Java implementation of the W3C XForms standard, thereby delivering generic, XML-based form-processing on any Java-capable platform either client- or server-side." );
        sectionElement.appendChild( sectionIdText );
        // BLOCKQUOTE with a single paragraph that begins with a link.
        sectionElement = document.createTemplateElement( "BLOCKQUOTE", 192, "<BLOCKQUOTE>" );
        contentElement.appendChild( sectionElement );
        innerElement = document.createTemplateElement( "P", 193, "<P>" );
        sectionElement.appendChild( innerElement );
        linkElement = document.createTemplateElement( "A", 194, "<A href=\"http://chiba.sourceforge.net/\">" );
        innerElement.appendChild( linkElement );
        linkHrefAttribute = document.createTemplateAttribute( "href", 195 );
        linkElement.setAttributeNode( linkHrefAttribute );
        hrefText = document.createTemplateTextNode( "http://chiba.sourceforge.net/", 196, "http://chiba.sourceforge.net/" );
        linkHrefAttribute.appendChild( hrefText );
        hrefText = document.createTemplateTextNode( "Chiba", 197, "Chiba" );
        linkElement.appendChild( hrefText );
        innerText = document.createTemplateTextNode( " is an Open Source Java Implementation of the W3C XForms standard 'that represents the next generation of forms for the Web'.", 198, " is an Open Source Java Implementation of the W3C XForms standard 'that represents the next generation of forms for the Web'." );
        innerElement.appendChild( innerText );
        // Fourth section DIV, anchored by node 202 with id xmc. It has a single paragraph that
        // starts with a link.
        contentElement = document.createTemplateElement( "DIV", 199, "<DIV class=\"section\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "class", 200 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 201, "section" );
        sectionAttribute.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "A", 202, "<A id=\"xmc\">" );
        contentElement.appendChild( sectionElement );
        sectionIdAttribute = document.createTemplateAttribute( "id", 203 );
        sectionElement.setAttributeNode( sectionIdAttribute );
        sectionIdText = document.createTemplateTextNode( "xmc", 204, "xmc" );
        sectionIdAttribute.appendChild( sectionIdText );
        sectionIdText = document.createTemplateTextNode( "\u00a0", 205, "&nbsp;" );
        sectionElement.appendChild( sectionIdText );
        sectionText = document.createTemplateTextNode( " ", 206, " " );
        contentElement.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "H2", 207, "<H2>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "XMLC", 208, "XMLC" );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 209, "<P>" );
        contentElement.appendChild( sectionElement );
        innerElement = document.createTemplateElement( "A", 210, "<A href=\"http://www.enhydra.org/tech/xmlc/index.html\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 211 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.enhydra.org/tech/xmlc/index.html", 212, "http://www.enhydra.org/tech/xmlc/index.html" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "Enhydra XMLC", 213, "Enhydra XMLC" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " is the presentation technology that supports the needs of designers, developers and architects alike, delivering what JSP cannot - strict separation of markup and logic in a true object view of dynamic presentations. XMLC is now fully portable to Tomcat 4, 5 as well as JBoss, BEA, Enhydra and other Web Container implementations.", 214, " is the presentation technology that supports the needs of designers, developers and architects alike, delivering what JSP cannot - strict separation of markup and logic in a true object view of dynamic presentations. XMLC is now fully portable to Tomcat 4, 5 as well as JBoss, BEA, Enhydra and other Web Container implementations." );
        sectionElement.appendChild( sectionIdText );
        // Fifth section DIV, anchored by node 218 with id tws. Its H2 holds only an ABBR element.
        contentElement = document.createTemplateElement( "DIV", 215, "<DIV class=\"section\">" );
        articleElement.appendChild( contentElement );
        sectionAttribute = document.createTemplateAttribute( "class", 216 );
        contentElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 217, "section" );
        sectionAttribute.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "A", 218, "<A id=\"tws\">" );
        contentElement.appendChild( sectionElement );
        sectionIdAttribute = document.createTemplateAttribute( "id", 219 );
        sectionElement.setAttributeNode( sectionIdAttribute );
        sectionIdText = document.createTemplateTextNode( "tws", 220, "tws" );
        sectionIdAttribute.appendChild( sectionIdText );
        sectionIdText = document.createTemplateTextNode( "\u00a0", 221, "&nbsp;" );
        sectionElement.appendChild( sectionIdText );
        sectionText = document.createTemplateTextNode( " ", 222, " " );
        contentElement.appendChild( sectionText );
        sectionElement = document.createTemplateElement( "H2", 223, "<H2>" );
        contentElement.appendChild( sectionElement );
        innerElement = document.createTemplateElement( "ABBR", 224, "<ABBR>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TWS", 225, "TWS" );
        innerElement.appendChild( innerText );
        sectionElement = document.createTemplateElement( "P", 226, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Together Workflow Server delivers a workflow server with a difference. It is an extendable and embeddable Java Open Source workflow engine framework including a standard implementation completely based on ", 227, "Together Workflow Server delivers a workflow server with a difference. It is an extendable and embeddable Java Open Source workflow engine framework including a standard implementation completely based on " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "A", 228, "<A href=\"http://wfmc.org\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 229 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://wfmc.org", 230, "http://wfmc.org" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "WfMC", 231, "WfMC" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " specifications using ", 232, " specifications using " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "A", 233, "<A href=\"http://www.wfmc.org/standards/XPDL.htm\">" );
        sectionElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 234 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://www.wfmc.org/standards/XPDL.htm", 235, "http://www.wfmc.org/standards/XPDL.htm" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "XPDL", 236, "XPDL" );
        innerElement.appendChild( innerText );
        // The node value uses literal double quotes while the markup text uses the quot entity;
        // both stand for the same text.
        sectionIdText = document.createTemplateTextNode( " (without any proprietary extensions !) as its native workflow process definition format and the WfMC \"ToolAgents\" API for server side execution of system activities.", 237, " (without any proprietary extensions !) as its native workflow process definition format and the WfMC &quot;ToolAgents&quot; API for server side execution of system activities." );
        sectionElement.appendChild( sectionIdText );
        sectionElement = document.createTemplateElement( "P", 238, "<P>" );
        contentElement.appendChild( sectionElement );
        sectionIdText = document.createTemplateTextNode( "Shark is here enriched with the recent work on defining and implementing the XML schema for workflow instance data, which is similar to already known XPDL. ", 239, "Shark is here enriched with the recent work on defining and implementing the XML schema for workflow instance data, which is similar to already known XPDL. " );
        sectionElement.appendChild( sectionIdText );
        innerElement = document.createTemplateElement( "ABBR", 240, "<ABBR>" );
        sectionElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "XPIL", 241, "XPIL" );
        innerElement.appendChild( innerText );
        sectionIdText = document.createTemplateTextNode( " - XML Process Instance Language gives us the vehicle to carry data out of workflow engine and put it directly into XForms and vice versa.", 242, " - XML Process Instance Language gives us the vehicle to carry data out of workflow engine and put it directly into XForms and vice versa." );
        sectionElement.appendChild( sectionIdText );
        // Last section DIV, anchored by node 246 with id wdd. Here sectionElement holds the DIV
        // and contentElement holds the anchor and then each child, the reverse of the earlier
        // sections. Edits must follow whichever variable currently holds the node.
        sectionElement = document.createTemplateElement( "DIV", 243, "<DIV class=\"section\">" );
        articleElement.appendChild( sectionElement );
        sectionAttribute = document.createTemplateAttribute( "class", 244 );
        sectionElement.setAttributeNode( sectionAttribute );
        sectionText = document.createTemplateTextNode( "section", 245, "section" );
        sectionAttribute.appendChild( sectionText );
        contentElement = document.createTemplateElement( "A", 246, "<A id=\"wdd\">" );
        sectionElement.appendChild( contentElement );
        idAttribute = document.createTemplateAttribute( "id", 247 );
        contentElement.setAttributeNode( idAttribute );
        sectionText = document.createTemplateTextNode( "wdd", 248, "wdd" );
        idAttribute.appendChild( sectionText );
        sectionText = document.createTemplateTextNode( "\u00a0", 249, "&nbsp;" );
        contentElement.appendChild( sectionText );
        sectionText = document.createTemplateTextNode( " ", 250, " " );
        sectionElement.appendChild( sectionText );
        contentElement = document.createTemplateElement( "H2", 251, "<H2>" );
        sectionElement.appendChild( contentElement );
        sectionText = document.createTemplateTextNode( "What this demo really does?", 252, "What this demo really does?" );
        contentElement.appendChild( sectionText );
        contentElement = document.createTemplateElement( "P", 253, "<P>" );
        sectionElement.appendChild( contentElement );
        sectionText = document.createTemplateTextNode( "Bringing the above technologies together, Travel Wizard application attempts to demonstrate, both their isolated and their united benefits.", 254, "Bringing the above technologies together, Travel Wizard application attempts to demonstrate, both their isolated and their united benefits." );
        contentElement.appendChild( sectionText );
        // Bulleted list of five items; itemElement holds each LI and innerElement the inline
        // elements inside it.
        contentElement = document.createTemplateElement( "UL", 255, "<UL>" );
        sectionElement.appendChild( contentElement );
        itemElement = document.createTemplateElement( "LI", 256, "<LI>" );
        contentElement.appendChild( itemElement );
        sectionText = document.createTemplateTextNode( "Enhydra is the framework that keeps all the pieces together, providing the common configuring, logging and management features.", 257, "Enhydra is the framework that keeps all the pieces together, providing the common configuring, logging and management features." );
        itemElement.appendChild( sectionText );
        itemElement = document.createTemplateElement( "LI", 258, "<LI>" );
        contentElement.appendChild( itemElement );
        sectionText = document.createTemplateTextNode( "XMLC translates the designed (X)HTML pages into Java classes, drawing the line between responsibilities of designer and developer.", 259, "XMLC translates the designed (X)HTML pages into Java classes, drawing the line between responsibilities of designer and developer." );
        itemElement.appendChild( sectionText );
        // The BR splits this LI's text into two text nodes, 259 before it and 261 after it.
        innerElement = document.createTemplateElement( "BR", 260, "<BR>" );
        itemElement.appendChild( innerElement );
        sectionText = document.createTemplateTextNode( " There are several plain HTML pages that we use in Enhydra + XMLC style to dynamically change their context in run-time.", 261, " There are several plain HTML pages that we use in Enhydra + XMLC style to dynamically change their context in run-time." );
        itemElement.appendChild( sectionText );
        itemElement = document.createTemplateElement( "LI", 262, "<LI>" );
        contentElement.appendChild( itemElement );
        sectionText = document.createTemplateTextNode( "Additionally, there are three XHTML files carrying XForm instances. Theses are, also, parsed through XMLC, and resulting classes are used to manipulate form contents. before it's sent to the XForms Processor. Example shows Chiba plugged in into TAF via new pre-/post-processor API.", 263, "Additionally, there are three XHTML files carrying XForm instances. Theses are, also, parsed through XMLC, and resulting classes are used to manipulate form contents. before it's sent to the XForms Processor. Example shows Chiba plugged in into TAF via new pre-/post-processor API." );
        itemElement.appendChild( sectionText );
        itemElement = document.createTemplateElement( "LI", 264, "<LI>" );
        contentElement.appendChild( itemElement );
        sectionText = document.createTemplateTextNode( "Each of those XForms represents an activity from ", 265, "Each of those XForms represents an activity from " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "ABBR", 266, "<ABBR>" );
        itemElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TWS", 267, "TWS" );
        innerElement.appendChild( innerText );
        sectionText = document.createTemplateTextNode( " process. XPDL process definition can be used to draw what activity/form user will see next. More about the idea can be read from article ", 268, " process. XPDL process definition can be used to draw what activity/form user will see next. More about the idea can be read from article " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "I", 269, "<I>" );
        itemElement.appendChild( innerElement );
        // The node value holds quote characters and the markup text holds entities, as in the
        // earlier quoted passage.
        innerText = document.createTemplateTextNode( "\"Programming in XPDL\"", 270, "&quot;Programming in XPDL&quot;" );
        innerElement.appendChild( innerText );
        sectionText = document.createTemplateTextNode( " of ", 271, " of " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "A", 272, "<A href=\"http://wfmc.org/information/handbook06.htm\">" );
        itemElement.appendChild( innerElement );
        innerAttribute = document.createTemplateAttribute( "href", 273 );
        innerElement.setAttributeNode( innerAttribute );
        innerText = document.createTemplateTextNode( "http://wfmc.org/information/handbook06.htm", 274, "http://wfmc.org/information/handbook06.htm" );
        innerAttribute.appendChild( innerText );
        innerText = document.createTemplateTextNode( "WfMC\u00a02006\u00a0Handbook", 275, "WfMC&nbsp;2006&nbsp;Handbook" );
        innerElement.appendChild( innerText );
        itemElement = document.createTemplateElement( "LI", 276, "<LI>" );
        contentElement.appendChild( itemElement );
        sectionText = document.createTemplateTextNode( "Last but not least, ", 277, "Last but not least, " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "ABBR", 278, "<ABBR>" );
        itemElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "TAF", 279, "TAF" );
        innerElement.appendChild( innerText );
        sectionText = document.createTemplateTextNode( " post-processor jumps in once more, to produce the resulting page, through cascading invocation.", 280, " post-processor jumps in once more, to produce the resulting page, through cascading invocation." );
        itemElement.appendChild( sectionText );
        // A second BR inside this LI, splitting its text the same way before the inline TT
        // elements.
        innerElement = document.createTemplateElement( "BR", 281, "<BR>" );
        itemElement.appendChild( innerElement );
        sectionText = document.createTemplateTextNode( " Two post-processor implementations, translate XPIL instance into XSL:FO, then HTML. Chained execution is established with MIME types post-processors are handling/producing: ", 282, " Two post-processor implementations, translate XPIL instance into XSL:FO, then HTML. Chained execution is established with MIME types post-processors are handling/producing: " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "TT", 283, "<TT>" );
        itemElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "Xml2FoResponsePostProcessor", 284, "Xml2FoResponsePostProcessor" );
        innerElement.appendChild( innerText );
        sectionText = document.createTemplateTextNode( " handles XPIL and produces XSL:FO, and ", 285, " handles XPIL and produces XSL:FO, and " );
        itemElement.appendChild( sectionText );
        innerElement = document.createTemplateElement( "TT", 286, "<TT>" );
        itemElement.appendChild( innerElement );
        innerText = document.createTemplateTextNode( "Fo2HtmlResponsePostProcessor", 287, "Fo2HtmlResponsePostProcessor" );
        innerElement.appendChild( innerText );
        sectionText = document.createTemplateTextNode( " handles it producing final HTML.", 288, " handles it producing final HTML." );
        itemElement.appendChild( sectionText );
        // These two BR elements are appended to the wdd section DIV after the list, not to the
        // last LI, because sectionElement still holds that DIV.
        innerElement = document.createTemplateElement( "BR", 289, "<BR>" );
        sectionElement.appendChild( innerElement );
        innerElement = document.createTemplateElement( "BR", 290, "<BR>" );
        sectionElement.appendChild( innerElement );
        // articleElement is reassigned to a paragraph appended to BODY, so it becomes a sibling of
        // the article DIV rather than its child. Its style attribute fixes its height at 800
        // pixels. Number 293, given to the style value below, is the last number issued.
        articleElement = document.createTemplateElement( "P", 291, "<P style=\"height: 800px;\">" );
        pageElement.appendChild( articleElement );
        articleAttribute = document.createTemplateAttribute( "style", 292 );
        articleElement.setAttributeNode( articleAttribute );
        articleText = document.createTemplateTextNode( "height: 800px;", 293, "height: 800px;" );
        articleAttribute.appendChild( articleText );
        // Returns the finished tree; the static block wraps it in a TemplateDOM, and this class
        // does not change it afterwards.
        return (document);
    } //  buildTemplateSubDocument


    /**
     * Once cloneDeepCheck returns, the deep flag plays no further part and the copy constructor
     * produces a full copy. The clone is therefore again an AboutWizardHTML with its own DOM
     * rather than a plain node copy.
     */
    public Node cloneNode( boolean deep ) {
        cloneDeepCheck( deep );
        return (new AboutWizardHTML( this ));
    } //  cloneNode


    /**
     * Supplies the shared lazy HTML factory to the base class. Declared final, so subclasses keep
     * the factory the template was built with.
     */
    protected final XMLCDomFactory getDomFactory() {
        return (fDOMFactory);
    } //  getDomFactory


    /**
     * Resolves the chb anchor, template node 178, on the first call and caches it. Later calls
     * return the cached node, even if the DOM has been rearranged since, until syncWithDocument
     * replaces it.
     */
    public HTMLAnchorElement getElementChb() {
        if ((elementChb == null) && (elementIdChb >= 0)) {
            elementChb = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdChb );
        } // if
        return (elementChb);
    } //  getElementChb


    /**
     * Lazy lookup of the taf anchor, node 92. The cast throws ClassCastException if the node with
     * that number is not an anchor, so the number must stay in step with the template.
     */
    public HTMLAnchorElement getElementTaf() {
        if ((elementTaf == null) && (elementIdTaf >= 0)) {
            elementTaf = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTaf );
        } // if
        return (elementTaf);
    } //  getElementTaf


    /**
     * Lazy lookup of the tws anchor, node 218, cached after the first call.
     */
    public HTMLAnchorElement getElementTws() {
        if ((elementTws == null) && (elementIdTws >= 0)) {
            elementTws = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTws );
        } // if
        return (elementTws);
    } //  getElementTws


    /**
     * Lazy lookup of the wdd anchor, node 246, cached after the first call.
     */
    public HTMLAnchorElement getElementWdd() {
        if ((elementWdd == null) && (elementIdWdd >= 0)) {
            elementWdd = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdWdd );
        } // if
        return (elementWdd);
    } //  getElementWdd


    /**
     * Lazy lookup of the xfm anchor, node 142, cached after the first call.
     */
    public HTMLAnchorElement getElementXfm() {
        if ((elementXfm == null) && (elementIdXfm >= 0)) {
            elementXfm = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdXfm );
        } // if
        return (elementXfm);
    } //  getElementXfm


    /**
     * Lazy lookup of the xmc anchor, node 202, cached after the first call.
     */
    public HTMLAnchorElement getElementXmc() {
        if ((elementXmc == null) && (elementIdXmc >= 0)) {
            elementXmc = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdXmc );
        } // if
        return (elementXmc);
    } //  getElementXmc


    /**
     * Lazy lookup of the anchor with id _top, node 23; the method name keeps the underscore from
     * that id.
     */
    public HTMLAnchorElement getElement_top() {
        if ((elementTop == null) && (elementIdTop >= 0)) {
            elementTop = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTop );
        } // if
        return (elementTop);
    } //  getElement_top


    /**
     * Resolves the chb anchor the same way as getElementChb, then passes it and the text to the
     * inherited doSetText. The lookup is repeated here because doSetText receives the field
     * directly, which would still be null if no getter had run.
     */
    public void setTextChb( String text ) {
        if ((elementChb == null) && (elementIdChb >= 0)) {
            elementChb = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdChb );
        } //  if
        doSetText( elementChb, text );
    } //  setTextChb


    /**
     * Same pattern for the taf anchor: fill the cache from node 92 if needed, then pass it to
     * doSetText.
     */
    public void setTextTaf( String text ) {
        if ((elementTaf == null) && (elementIdTaf >= 0)) {
            elementTaf = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTaf );
        } //  if
        doSetText( elementTaf, text );
    } //  setTextTaf


    /**
     * Same pattern for the tws anchor, node 218.
     */
    public void setTextTws( String text ) {
        if ((elementTws == null) && (elementIdTws >= 0)) {
            elementTws = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTws );
        } //  if
        doSetText( elementTws, text );
    } //  setTextTws


    /**
     * Same pattern for the wdd anchor, node 246.
     */
    public void setTextWdd( String text ) {
        if ((elementWdd == null) && (elementIdWdd >= 0)) {
            elementWdd = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdWdd );
        } //  if
        doSetText( elementWdd, text );
    } //  setTextWdd


    /**
     * Same pattern for the xfm anchor, node 142.
     */
    public void setTextXfm( String text ) {
        if ((elementXfm == null) && (elementIdXfm >= 0)) {
            elementXfm = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdXfm );
        } //  if
        doSetText( elementXfm, text );
    } //  setTextXfm


    /**
     * Same pattern for the xmc anchor, node 202.
     */
    public void setTextXmc( String text ) {
        if ((elementXmc == null) && (elementIdXmc >= 0)) {
            elementXmc = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdXmc );
        } //  if
        doSetText( elementXmc, text );
    } //  setTextXmc


    /**
     * Same pattern for the _top anchor, node 23.
     */
    public void setText_top( String text ) {
        if ((elementTop == null) && (elementIdTop >= 0)) {
            elementTop = (HTMLAnchorElementImpl) fLazyDocument.getNodeById( elementIdTop );
        } //  if
        doSetText( elementTop, text );
    } //  setText_top


    /**
     * Walks the subtree depth-first. For each element whose id attribute matches one of the seven
     * anchor ids, it caches that element and resets the field to its template number. The walk
     * continues after a match, so a later element with the same id replaces an earlier one: with
     * two elements whose id is taf, the second in document order ends up in elementTaf.
     */
    protected void syncWithDocument( Node node ) {
        if (node instanceof Element) {
            // DOM getAttribute returns an empty string when the attribute is absent, so the length
            // check below skips elements without an id.
            String id = ((Element) node).getAttribute( "id" );
            if (!(id.length() == 0)) {
                if (id.equals( "chb" )) {
                    elementIdChb = 178;
                    // The cast requires every element carrying one of these ids to be an anchor
                    // implementation; any other element type with such an id throws
                    // ClassCastException.
                    elementChb = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "taf" )) {
                    elementIdTaf = 92;
                    elementTaf = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "tws" )) {
                    elementIdTws = 218;
                    elementTws = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "wdd" )) {
                    elementIdWdd = 246;
                    elementWdd = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "xfm" )) {
                    elementIdXfm = 142;
                    elementXfm = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "xmc" )) {
                    elementIdXmc = 202;
                    elementXmc = (HTMLAnchorElementImpl) node;
                }//  if
                else if (id.equals( "_top" )) {
                    elementIdTop = 23;
                    elementTop = (HTMLAnchorElementImpl) node;
                }//  if
            } //  if
        } //  if
        // Recurses into every child node, text nodes included, so stack depth grows with tree
        // depth. Attribute nodes are not children in the DOM and are never visited.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            syncWithDocument( child );
        } //  for
    } //  syncWithDocument


    /**
     * Class caches read by the initializers near the top of the class. They are package-private
     * and hold null until those initializers fill them.
     */
    static Class aboutWizardHtmlClass;
    static Class lazyHtmlDomFactoryClass;


    static {
        // Builds the template once per class load; buildDocument then shares the resulting
        // TemplateDOM with every instance.
        LazyHTMLDocument document = buildTemplateSubDocument();
        fTemplateDocument = new TemplateDOM( document );
        // Output settings shared by all instances: automatic format, ISO-8859-1 encoding, no
        // pretty printing and no XHTML compatibility. The apos entity is enabled and whitespace is
        // preserved. The doc type, XML header and encoding are not omitted, and no public id,
        // system id or MIME type is set.
        fPreFormatOutputOptions = new OutputOptions();
        fPreFormatOutputOptions.setFormat( OutputOptions.FORMAT_AUTO );
        fPreFormatOutputOptions.setEncoding( "ISO-8859-1" );
        fPreFormatOutputOptions.setPrettyPrinting( false );
        fPreFormatOutputOptions.setEnableXHTMLCompatibility( false );
        fPreFormatOutputOptions.setUseAposEntity( true );
        fPreFormatOutputOptions.setIndentSize( 4 );
        fPreFormatOutputOptions.setPreserveSpace( true );
        fPreFormatOutputOptions.setOmitXMLHeader( false );
        fPreFormatOutputOptions.setOmitDocType( false );
        fPreFormatOutputOptions.setOmitEncoding( false );
        fPreFormatOutputOptions.setDropHtmlSpanIds( false );
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs( false );
        fPreFormatOutputOptions.setPublicId( null );
        fPreFormatOutputOptions.setSystemId( null );
        fPreFormatOutputOptions.setMIMEType( null );
        // Freezes the options so no instance can alter the shared object; it comes last so that
        // all the setters above can still run.
        fPreFormatOutputOptions.markReadOnly();
    } //  static


    /**
     * Loads a class by name, turning the checked ClassNotFoundException into NoClassDefFoundError.
     * Static field initializers cannot throw checked exceptions, so this wrapper lets the lookups
     * at the top run there. A missing class therefore makes class initialization fail.
     */
    static Class classForName( String className ) {
        try {
            return (Class.forName( className ));
        } //  try
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        } //  catch ClassNotFoundException
    } //  classForName
} //  AboutWizardHTML
