/*
 * Builds one HTML page from a template tree and gives typed access to thirteen of its elements
 * that carry id attributes. When the class loads, the static block builds the template once,
 * giving every node a number and its ready-made markup, and sets read-only output options; both
 * are shared by all instances. Each buildDocument call creates a new lazy document from that
 * template, and the getters and setText methods find their element by its fixed node number on
 * first use and keep it in a field. syncWithDocument fills the same fields by walking a tree and
 * matching id attributes instead. The numbers in the elementId fields, in the template and in
 * syncWithDocument must agree.
 */
package org.enhydra.wlh.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLImageElementImpl;
import org.enhydra.xml.lazydom.html.HTMLParagraphElementImpl;
import org.enhydra.xml.lazydom.html.HTMLTableCellElementImpl;
import org.enhydra.xml.lazydom.html.HTMLTableRowElementImpl;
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
import org.w3c.dom.html.HTMLImageElement;
import org.w3c.dom.html.HTMLParagraphElement;
import org.w3c.dom.html.HTMLTableCellElement;
import org.w3c.dom.html.HTMLTableRowElement;

/**
 * Each instance owns one document, set by buildDocument or by the copy constructor, while the DOM
 * factory, template tree and output options are static and shared by every instance.
 */
public class MyDestinationsHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {

    /**
     * Each elementId field holds the number the template gives to the element with the matching
     * id, so 81 is the TD created with id "address" in buildTemplateSubDocument. The lookups run
     * only while the number is zero or more, and syncWithDocument writes the same value back, so
     * all three places must change together.
     */
    private int elementIdAddress = 81;

    private int elementIdDestination = 125;

    private int elementIdEmail = 95;

    private int elementIdError = 46;

    private int elementIdFirstname = 67;

    private int elementIdImage1 = 51;

    private int elementIdMeans = 129;

    private int elementIdPayment = 133;

    /**
     * 122 is the TR with id "rowRepeat" in the inner table, and its five cells are numbered 125,
     * 129, 133, 137 and 141.
     */
    private int elementIdRowRepeat = 122;

    private int elementIdSurname = 74;

    private int elementIdTelephone = 88;

    private int elementIdWhenEnds = 141;

    private int elementIdWhenStarts = 137;

    /**
     * These fields cache elements already found: they start null, are filled on the first getter
     * or setText call, and are also filled directly by syncWithDocument.
     */
    private HTMLTableCellElementImpl elementAddress;

    private HTMLTableCellElementImpl elementDestination;

    private HTMLTableCellElementImpl elementEmail;

    private HTMLParagraphElementImpl elementError;

    private HTMLTableCellElementImpl elementFirstname;

    private HTMLImageElementImpl elementImage1;

    private HTMLTableCellElementImpl elementMeans;

    private HTMLTableCellElementImpl elementPayment;

    /**
     * The repeatable row of the inner table, holding the destination, means, payment, whenStarts
     * and whenEnds cells.
     */
    private HTMLTableRowElementImpl elementRowRepeat;

    private HTMLTableCellElementImpl elementSurname;

    private HTMLTableCellElementImpl elementTelephone;

    private HTMLTableCellElementImpl elementWhenEnds;

    private HTMLTableCellElementImpl elementWhenStarts;

    /**
     * These constants are the class attribute values used in the template: articlemenu on the UL,
     * customer on the outer THEAD, header on the inner THEAD and likeArow on the inner TABLE.
     */
    public static final java.lang.String  CLASS_articlemenu = "articlemenu";

    public static final java.lang.String  CLASS_customer = "customer";

    public static final java.lang.String  CLASS_header = "header";

    public static final java.lang.String  CLASS_likeArow = "likeArow";

    /**
     * Resolves this class by name on first use and caches it in the static field declared
     * below, which is still null at this point.
     */
    public static final Class  XMLC_GENERATED_CLASS
        = MyDestinationsHTML.myDestinationsHTMLClass == null
            ? (MyDestinationsHTML.myDestinationsHTMLClass = MyDestinationsHTML.classForName("org.enhydra.wlh.presentation.MyDestinationsHTML"))
            : MyDestinationsHTML.myDestinationsHTMLClass;

    public static final String XMLC_SOURCE_FILE = "org/enhydra/wlh/presentation/MyDestinations.html";

    /**
     * This initializer runs before the static block because it comes first in the source, which
     * matters because buildTemplateSubDocument creates its document through fDOMFactory. If the
     * block were moved above it, the factory would still be null.
     */
    private static final XMLCDomFactory fDOMFactory  = XMLCDomFactoryCache.getFactory(MyDestinationsHTML.lazyHTMLDomFactoryClass == null
            ? (MyDestinationsHTML.lazyHTMLDomFactoryClass = MyDestinationsHTML.classForName("org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory"))
            : MyDestinationsHTML.lazyHTMLDomFactoryClass) ;
    
    /**
     * This is set only by buildDocument, and every getter and setText lookup goes through it. The
     * copy constructor and the constructor called with false leave it unset.
     */
    private LazyDocument                         fLazyDocument;

    /**
     * This is one options object shared by every document that buildDocument creates. It is made
     * read-only once it has been configured.
     */
    private static final OutputOptions           fPreFormatOutputOptions;
    

    /**
     * The numbered template that every buildDocument call starts from. It is built once, in the
     * static block.
     */
    private static final TemplateDOM             fTemplateDocument;

    /**
     * This field has no initializer, so the value stored while XMLC_GENERATED_CLASS is being
     * initialized is kept rather than reset when static initialization reaches this declaration.
     */
    static Class                                  myDestinationsHTMLClass;

    /**
     * Filled in the same way by the fDOMFactory initializer, which runs earlier in textual order.
     * Having no initializer, it keeps that value.
     */
    static Class                                  lazyHTMLDomFactoryClass;
    static
    {
        // The template has to exist before fTemplateDocument can wrap it, and building it depends
        // on fDOMFactory having been set already.
        final LazyHTMLDocument  theSubDoc = MyDestinationsHTML.buildTemplateSubDocument();

        fTemplateDocument     = new TemplateDOM  ( theSubDoc );
        // These options are attached to each new document in buildDocument, so any change here
        // affects the output of every page this class produces.
        fPreFormatOutputOptions     = new OutputOptions();
        fPreFormatOutputOptions.setFormat                       ( OutputOptions.FORMAT_AUTO  );
        // The same encoding is passed to setDocument in buildDocument and appears as the charset
        // in the template's META tag, and the three must agree for the page to declare the bytes
        // it is written in.
        fPreFormatOutputOptions.setEncoding                     ( "ISO-8859-1"  );
        fPreFormatOutputOptions.setPrettyPrinting               ( false  );
        fPreFormatOutputOptions.setEnableXHTMLCompatibility     (false           );
        fPreFormatOutputOptions.setUseAposEntity                (true          );
        fPreFormatOutputOptions.setIndentSize                   ( 4            );
        fPreFormatOutputOptions.setPreserveSpace                ( true         );
        fPreFormatOutputOptions.setOmitXMLHeader                ( false         );
        fPreFormatOutputOptions.setOmitDocType                  ( false         );
        fPreFormatOutputOptions.setOmitEncoding                 ( false         );
        fPreFormatOutputOptions.setDropHtmlSpanIds              ( false         );
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs  ( false         );
        fPreFormatOutputOptions.setPublicId                     ( null         );
        fPreFormatOutputOptions.setSystemId                     ( null  );
        fPreFormatOutputOptions.setMIMEType                     ( null         );
        // From here on the shared object cannot be changed, so no single instance can alter the
        // output settings of the others.
        fPreFormatOutputOptions.markReadOnly();
    }

    /**
     * Builds the page at once, so the getters can be used straight away.
     */
    public MyDestinationsHTML()
    {
        buildDocument();
    }

    /**
     * With false, no document is built and fLazyDocument stays null. buildDocument must then be
     * called before any getter or setText method, because those look the element up through that
     * field.
     */
    public MyDestinationsHTML( final boolean buildDOM )
    {
        if ( buildDOM )
        {
            buildDocument();
        }
    }

    /**
     * Copies another page by deep-cloning its current tree, including any edits made to it, rather
     * than starting again from the template.
     */
    public MyDestinationsHTML( final MyDestinationsHTML src  )
    {
        // The clone keeps the source's MIME type and encoding. fLazyDocument is not assigned here,
        // unlike in buildDocument.
        setDocument        (  (Document) src.getDocument().cloneNode( true ),
                                src.getMIMEType() , src.getEncoding() );
        // Runs after setDocument so that it works on the cloned tree now installed, not on the
        // source's tree.
        syncAccessMethods();
    }

    /**
     * Each call creates a fresh document from the shared template and replaces the current one.
     * The cached element fields are not cleared, so any that were filled earlier keep pointing at
     * nodes of the previous document.
     */
    public void buildDocument()
    {
        // Both casts rely on fDOMFactory coming from the LazyHTMLDomFactory class loaded in its
        // initializer. A factory of another kind would fail here with a ClassCastException.
        fLazyDocument = (LazyHTMLDocument) ((LazyDomFactory) fDOMFactory).createDocument( fTemplateDocument );
        // Attaching the shared options lets the document write out each template node's stored
        // markup when producing output.
        fLazyDocument.setPreFormatOutputOptions( fPreFormatOutputOptions );
        // Sets the document the page object works with, together with the MIME type and encoding
        // it is output with.
        setDocument                            ( fLazyDocument, "text/html", "ISO-8859-1" );
    }

    /**
     * Builds the template tree in document order and gives each node a number that rises by one:
     * the document 0, HTML 1, HEAD 2, LINK 3, and so on up to 144. Each element is numbered before
     * its attributes, each attribute before its value text, and that text before the element's
     * children. Element numbers are the keys for getNodeById, so changing a number for an element
     * with an id also means changing its elementId field and the matching case in
     * syncWithDocument.
     */
    private static LazyHTMLDocument buildTemplateSubDocument()
    {
        // A document whose root is HTML, created without a namespace or doctype, and cast to the
        // lazy HTML type the rest of the method needs.
        final LazyHTMLDocument  theDoc = (LazyHTMLDocument) fDOMFactory.createDocument( null, "HTML", null  );
        theDoc.makeTemplateNode( 0 );  // master doc

        // The root element made by createDocument is turned into template node 1 by hand, since it
        // was not created through createTemplateElement.
        final Element  theElem0 = theDoc.getDocumentElement();
        ((LazyElement)theElem0).makeTemplateNode       ( 1 );
        ((LazyElement)theElem0).setPreFormattedText    ( "<HTML>" );

        // createTemplateElement takes the tag name, the node number and the start-tag markup that
        // is written out for the node.
        final Element  theElem1 = theDoc.createTemplateElement( "HEAD", 2, "<HEAD>" );
        theElem0.appendChild                            ( theElem1 );

        // The start-tag markup repeats every attribute value, so it must be kept in step with the
        // attribute nodes below. Changing the stylesheet path, for example, means changing both
        // this string and the text of node 5.
        final Element  theElem2 = theDoc.createTemplateElement( "LINK", 3, "<LINK href=\"media/standard.css\" media=\"all\" rel=\"stylesheet\" type=\"text/css\">" );
        theElem1.appendChild                            ( theElem2 );

        // Each attribute takes one number and its value text node takes the next one, so here href
        // is 4 and "media/standard.css" is 5.
        Attr    theAttr0 = theDoc.createTemplateAttribute ( "href", 4 );
        theElem2.setAttributeNode                       ( theAttr0 );

        Node    theText0 = theDoc.createTemplateTextNode  ( "media/standard.css", 5, "media/standard.css" );
        theAttr0.appendChild                            ( theText0 );

        theAttr0 = theDoc.createTemplateAttribute ( "media", 6 );
        theElem2.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "all", 7, "all" );
        theAttr0.appendChild                            ( theText0 );
        theAttr0 = theDoc.createTemplateAttribute ( "rel", 8 );
        theElem2.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "stylesheet", 9, "stylesheet" );
        theAttr0.appendChild                            ( theText0 );
        theAttr0 = theDoc.createTemplateAttribute ( "type", 10 );
        theElem2.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "text/css", 11, "text/css" );
        theAttr0.appendChild                            ( theText0 );
        final Element  theElem3 = theDoc.createTemplateElement( "TITLE", 12, "<TITLE>" );
        theElem1.appendChild                            ( theElem3 );
        theText0 = theDoc.createTemplateTextNode  ( "My Destinations", 13, "My Destinations" );
        theElem3.appendChild                            ( theText0 );

        // The charset given here matches the ISO-8859-1 encoding set in the static block and in
        // buildDocument.
        final Element  theElem4 = theDoc.createTemplateElement( "META", 14, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">" );
        theElem1.appendChild                            ( theElem4 );

        theAttr0 = theDoc.createTemplateAttribute ( "content", 15 );
        theElem4.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "text/html; charset=iso-8859-1", 16, "text/html; charset=iso-8859-1" );
        theAttr0.appendChild                            ( theText0 );
        theAttr0 = theDoc.createTemplateAttribute ( "http-equiv", 17 );
        theElem4.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "Content-Type", 18, "Content-Type" );
        theAttr0.appendChild                            ( theText0 );
        final Element  theElem5 = theDoc.createTemplateElement( "BODY", 19, "<BODY>" );
        theElem0.appendChild                            ( theElem5 );

        final Element  theElem6 = theDoc.createTemplateElement( "H1", 20, "<H1>" );
        theElem5.appendChild                            ( theElem6 );
        theText0 = theDoc.createTemplateTextNode  ( "Travel Wizard records", 21, "Travel Wizard records" );
        theElem6.appendChild                            ( theText0 );

        // The class value here is the CLASS_articlemenu constant, written out both in the
        // start-tag markup and in the attribute text node 24.
        final Element  theElem7 = theDoc.createTemplateElement( "UL", 22, "<UL class=\"articlemenu\">" );
        theElem5.appendChild                            ( theElem7 );

        theAttr0 = theDoc.createTemplateAttribute ( "class", 23 );
        theElem7.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "articlemenu", 24, "articlemenu" );
        theAttr0.appendChild                            ( theText0 );
        final Element  theElem8 = theDoc.createTemplateElement( "LI", 25, "<LI>" );
        theElem7.appendChild                            ( theElem8 );

        final Element  theElem9 = theDoc.createTemplateElement( "A", 26, "<A href=\"WelcomePresentation.po\">" );
        theElem8.appendChild                            ( theElem9 );

        theAttr0 = theDoc.createTemplateAttribute ( "href", 27 );
        theElem9.setAttributeNode                       ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "WelcomePresentation.po", 28, "WelcomePresentation.po" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Travel Wizard Demo Application", 29, "Travel Wizard Demo Application" );
        theElem9.appendChild                            ( theText0 );
        final Element  theElem10 = theDoc.createTemplateElement( "LI", 30, "<LI>" );
        theElem7.appendChild                            ( theElem10 );
        // This start-tag markup holds the escaped form of the same URL as text node 33, so editing
        // the link means changing three strings: this one and both strings of node 33.
        final Element  theElem11 = theDoc.createTemplateElement( "A", 31, "<A href=\"ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard\">" );
        theElem10.appendChild                           ( theElem11 );
        theAttr0 = theDoc.createTemplateAttribute ( "href", 32 );
        theElem11.setAttributeNode                      ( theAttr0 );
        // The DOM text holds the decoded URL with a bare "&", while the pre-formatted string keeps
        // "&amp;" for output, as in "create&process_manager" against "create&amp;process_manager".
        // When either is edited, both must stay the decoded and the escaped form of the same URL.
        // The "%23" sequences are URL escapes and are identical in both.
        theText0 = theDoc.createTemplateTextNode  ( "ProcessHandlerPO.po?event=create&process_manager=tourist%231%23dest_wizard", 33, "ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard" );
        theAttr0.appendChild                            ( theText0 );
        final Element  theElem12 = theDoc.createTemplateElement( "B", 34, "<B>" );
        theElem11.appendChild                            ( theElem12 );
        theText0 = theDoc.createTemplateTextNode  ( "New Travel Wizard Process", 35, "New Travel Wizard Process" );
        theElem12.appendChild                            ( theText0 );
        final Element  theElem13 = theDoc.createTemplateElement( "LI", 36, "<LI>" );
        theElem7.appendChild                            ( theElem13 );
        final Element  theElem14 = theDoc.createTemplateElement( "A", 37, "<A href=\"#nogo\">" );
        theElem13.appendChild                           ( theElem14 );
        theAttr0 = theDoc.createTemplateAttribute ( "href", 38 );
        theElem14.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "#nogo", 39, "#nogo" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Previously booked destinations", 40, "Previously booked destinations" );
        theElem14.appendChild                           ( theText0 );
        final Element  theElem15 = theDoc.createTemplateElement( "LI", 41, "<LI>" );
        theElem7.appendChild                            ( theElem15 );
        final Element  theElem16 = theDoc.createTemplateElement( "A", 42, "<A href=\"WelcomePresentation.po?about=show\">" );
        theElem15.appendChild                           ( theElem16 );
        theAttr0 = theDoc.createTemplateAttribute ( "href", 43 );
        theElem16.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "WelcomePresentation.po?about=show", 44, "WelcomePresentation.po?about=show" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "About this demo", 45, "About this demo" );
        theElem16.appendChild                           ( theText0 );

        // The error paragraph is node 46, matching elementIdError. Its only child is the message
        // text, node 49.
        final Element  theElem17 = theDoc.createTemplateElement( "P", 46, "<P id=\"error\">" );
        theElem5.appendChild                            ( theElem17 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 47 );
        theElem17.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "error", 48, "error" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Sorry! Nobody goes on the vacation, yet!", 49, "Sorry! Nobody goes on the vacation, yet!" );
        theElem17.appendChild                           ( theText0 );

        // An unnamed paragraph that holds only the image.
        final Element  theElem18 = theDoc.createTemplateElement( "P", 50, "<P>" );
        theElem5.appendChild                            ( theElem18 );

        // The image is node 51, matching elementIdImage1. It has only a getter, with no setText
        // method, and the same holds for the row numbered 122.
        final Element  theElem19 = theDoc.createTemplateElement( "IMG", 51, "<IMG height=\"300\" id=\"image1\" src=\"media/thm_monetthemagpie1869.jpg\">" );
        theElem18.appendChild                           ( theElem19 );

        theAttr0 = theDoc.createTemplateAttribute ( "height", 52 );
        theElem19.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "300", 53, "300" );
        theAttr0.appendChild                            ( theText0 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 54 );
        theElem19.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "image1", 55, "image1" );
        theAttr0.appendChild                            ( theText0 );

        theAttr0 = theDoc.createTemplateAttribute ( "src", 56 );
        theElem19.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "media/thm_monetthemagpie1869.jpg", 57, "media/thm_monetthemagpie1869.jpg" );
        theAttr0.appendChild                            ( theText0 );

        // The outer table holds the customer block in its THEAD, and the TBODY that follows
        // contains the bookings table.
        final Element  theElem20 = theDoc.createTemplateElement( "TABLE", 58, "<TABLE summary=\"MyDestinations.html\">" );
        theElem5.appendChild                            ( theElem20 );

        theAttr0 = theDoc.createTemplateAttribute ( "summary", 59 );
        theElem20.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "MyDestinations.html", 60, "MyDestinations.html" );
        theAttr0.appendChild                            ( theText0 );

        // Five label and value rows follow. Each row takes seven numbers, so the value cells are
        // 67, 74, 81, 88 and 95, the values of the matching elementId fields.
        final Element  theElem21 = theDoc.createTemplateElement( "THEAD", 61, "<THEAD class=\"customer\">" );
        theElem20.appendChild                           ( theElem21 );

        theAttr0 = theDoc.createTemplateAttribute ( "class", 62 );
        theElem21.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "customer", 63, "customer" );
        theAttr0.appendChild                            ( theText0 );

        final Element  theElem22 = theDoc.createTemplateElement( "TR", 64, "<TR>" );
        theElem21.appendChild                           ( theElem22 );

        final Element  theElem23 = theDoc.createTemplateElement( "TD", 65, "<TD>" );
        theElem22.appendChild                           ( theElem23 );
        theText0 = theDoc.createTemplateTextNode  ( "Name:", 66, "Name:" );
        theElem23.appendChild                           ( theText0 );
        // The firstname cell is node 67. Its id attribute and id text are 68 and 69, and its
        // sample content "Max" is 70; setTextFirstname replaces that content.
        final Element  theElem24 = theDoc.createTemplateElement( "TD", 67, "<TD id=\"firstname\">" );
        theElem22.appendChild                           ( theElem24 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 68 );
        theElem24.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "firstname", 69, "firstname" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Max", 70, "Max" );
        theElem24.appendChild                           ( theText0 );
        // The next row starts at 71, seven numbers after the TR at 64.
        final Element  theElem25 = theDoc.createTemplateElement( "TR", 71, "<TR>" );
        theElem21.appendChild                           ( theElem25 );
        final Element  theElem26 = theDoc.createTemplateElement( "TD", 72, "<TD>" );
        theElem25.appendChild                           ( theElem26 );
        theText0 = theDoc.createTemplateTextNode  ( "Surame:", 73, "Surame:" );
        theElem26.appendChild                           ( theText0 );
        final Element  theElem27 = theDoc.createTemplateElement( "TD", 74, "<TD id=\"surname\">" );
        theElem25.appendChild                           ( theElem27 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 75 );
        theElem27.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "surname", 76, "surname" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Musterman", 77, "Musterman" );
        theElem27.appendChild                           ( theText0 );
        final Element  theElem28 = theDoc.createTemplateElement( "TR", 78, "<TR>" );
        theElem21.appendChild                           ( theElem28 );
        final Element  theElem29 = theDoc.createTemplateElement( "TD", 79, "<TD>" );
        theElem28.appendChild                           ( theElem29 );
        theText0 = theDoc.createTemplateTextNode  ( "Address:", 80, "Address:" );
        theElem29.appendChild                           ( theText0 );
        final Element  theElem30 = theDoc.createTemplateElement( "TD", 81, "<TD id=\"address\">" );
        theElem28.appendChild                           ( theElem30 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 82 );
        theElem30.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "address", 83, "address" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Einbahnstrasse 1", 84, "Einbahnstrasse 1" );
        theElem30.appendChild                           ( theText0 );
        final Element  theElem31 = theDoc.createTemplateElement( "TR", 85, "<TR>" );
        theElem21.appendChild                           ( theElem31 );
        final Element  theElem32 = theDoc.createTemplateElement( "TD", 86, "<TD>" );
        theElem31.appendChild                           ( theElem32 );
        theText0 = theDoc.createTemplateTextNode  ( "Telephone:", 87, "Telephone:" );
        theElem32.appendChild                           ( theText0 );
        final Element  theElem33 = theDoc.createTemplateElement( "TD", 88, "<TD id=\"telephone\">" );
        theElem31.appendChild                           ( theElem33 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 89 );
        theElem33.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "telephone", 90, "telephone" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "+381/12/3456789", 91, "+381/12/3456789" );
        theElem33.appendChild                           ( theText0 );
        final Element  theElem34 = theDoc.createTemplateElement( "TR", 92, "<TR>" );
        theElem21.appendChild                           ( theElem34 );
        final Element  theElem35 = theDoc.createTemplateElement( "TD", 93, "<TD>" );
        theElem34.appendChild                           ( theElem35 );
        theText0 = theDoc.createTemplateTextNode  ( "e-mail:", 94, "e-mail:" );
        theElem35.appendChild                           ( theText0 );
        final Element  theElem36 = theDoc.createTemplateElement( "TD", 95, "<TD id=\"email\">" );
        theElem34.appendChild                           ( theElem36 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 96 );
        theElem36.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "email", 97, "email" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "nobody@mail.example", 98, "nobody@mail.example" );
        theElem36.appendChild                           ( theText0 );

        // This TBODY holds a single row whose one cell spans both columns of the customer block,
        // which lets the five-column bookings table sit inside the outer table.
        final Element  theElem37 = theDoc.createTemplateElement( "TBODY", 99, "<TBODY>" );
        theElem20.appendChild                           ( theElem37 );
        final Element  theElem38 = theDoc.createTemplateElement( "TR", 100, "<TR>" );
        theElem37.appendChild                           ( theElem38 );
        // The span of 2 matches the label and value columns of the rows above.
        final Element  theElem39 = theDoc.createTemplateElement( "TD", 101, "<TD colspan=\"2\">" );
        theElem38.appendChild                           ( theElem39 );

        theAttr0 = theDoc.createTemplateAttribute ( "colspan", 102 );
        theElem39.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "2", 103, "2" );
        theAttr0.appendChild                            ( theText0 );

        final Element  theElem40 = theDoc.createTemplateElement( "TABLE", 104, "<TABLE class=\"likeArow\">" );
        theElem39.appendChild                           ( theElem40 );

        theAttr0 = theDoc.createTemplateAttribute ( "class", 105 );
        theElem40.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "likeArow", 106, "likeArow" );
        theAttr0.appendChild                            ( theText0 );

        // These five column headings are in the same order as the cells of the rowRepeat row
        // below.
        final Element  theElem41 = theDoc.createTemplateElement( "THEAD", 107, "<THEAD class=\"header\">" );
        theElem40.appendChild                           ( theElem41 );

        theAttr0 = theDoc.createTemplateAttribute ( "class", 108 );
        theElem41.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "header", 109, "header" );
        theAttr0.appendChild                            ( theText0 );

        final Element  theElem42 = theDoc.createTemplateElement( "TR", 110, "<TR>" );
        theElem41.appendChild                           ( theElem42 );
        final Element  theElem43 = theDoc.createTemplateElement( "TD", 111, "<TD>" );
        theElem42.appendChild                           ( theElem43 );
        theText0 = theDoc.createTemplateTextNode  ( "destination", 112, "destination" );
        theElem43.appendChild                           ( theText0 );
        final Element  theElem44 = theDoc.createTemplateElement( "TD", 113, "<TD>" );
        theElem42.appendChild                           ( theElem44 );
        theText0 = theDoc.createTemplateTextNode  ( "means", 114, "means" );
        theElem44.appendChild                           ( theText0 );
        final Element  theElem45 = theDoc.createTemplateElement( "TD", 115, "<TD>" );
        theElem42.appendChild                           ( theElem45 );
        theText0 = theDoc.createTemplateTextNode  ( "payment", 116, "payment" );
        theElem45.appendChild                           ( theText0 );
        final Element  theElem46 = theDoc.createTemplateElement( "TD", 117, "<TD>" );
        theElem42.appendChild                           ( theElem46 );
        theText0 = theDoc.createTemplateTextNode  ( "starts", 118, "starts" );
        theElem46.appendChild                           ( theText0 );
        final Element  theElem47 = theDoc.createTemplateElement( "TD", 119, "<TD>" );
        theElem42.appendChild                           ( theElem47 );
        theText0 = theDoc.createTemplateTextNode  ( "ends", 120, "ends" );
        theElem47.appendChild                           ( theText0 );
        final Element  theElem48 = theDoc.createTemplateElement( "TBODY", 121, "<TBODY>" );
        theElem40.appendChild                           ( theElem48 );

        // The only data row of the bookings table. It has a getter but no setText method, since
        // its content is its five cells.
        final Element  theElem49 = theDoc.createTemplateElement( "TR", 122, "<TR id=\"rowRepeat\">" );
        theElem48.appendChild                           ( theElem49 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 123 );
        theElem49.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "rowRepeat", 124, "rowRepeat" );
        theAttr0.appendChild                            ( theText0 );

        // Each cell takes four numbers: the element, its id attribute, the id text and its sample
        // content. That is why 125 is followed by 129, 133, 137 and 141.
        final Element  theElem50 = theDoc.createTemplateElement( "TD", 125, "<TD id=\"destination\">" );
        theElem49.appendChild                           ( theElem50 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 126 );
        theElem50.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "destination", 127, "destination" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Hammamet, Tunisia", 128, "Hammamet, Tunisia" );
        theElem50.appendChild                           ( theText0 );
        // The means cell is 129, that is 125 plus four, as elementIdMeans states.
        final Element  theElem51 = theDoc.createTemplateElement( "TD", 129, "<TD id=\"means\">" );
        theElem49.appendChild                           ( theElem51 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 130 );
        theElem51.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "means", 131, "means" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Airplane", 132, "Airplane" );
        theElem51.appendChild                           ( theText0 );
        final Element  theElem52 = theDoc.createTemplateElement( "TD", 133, "<TD id=\"payment\">" );
        theElem49.appendChild                           ( theElem52 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 134 );
        theElem52.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "payment", 135, "payment" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "Paper-money", 136, "Paper-money" );
        theElem52.appendChild                           ( theText0 );
        final Element  theElem53 = theDoc.createTemplateElement( "TD", 137, "<TD id=\"whenStarts\">" );
        theElem49.appendChild                           ( theElem53 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 138 );
        theElem53.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "whenStarts", 139, "whenStarts" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "August 18th", 140, "August 18th" );
        theElem53.appendChild                           ( theText0 );
        final Element  theElem54 = theDoc.createTemplateElement( "TD", 141, "<TD id=\"whenEnds\">" );
        theElem49.appendChild                           ( theElem54 );

        theAttr0 = theDoc.createTemplateAttribute ( "id", 142 );
        theElem54.setAttributeNode                      ( theAttr0 );
        theText0 = theDoc.createTemplateTextNode  ( "whenEnds", 143, "whenEnds" );
        theAttr0.appendChild                            ( theText0 );
        theText0 = theDoc.createTemplateTextNode  ( "August 28th", 144, "August 28th" );
        theElem54.appendChild                           ( theText0 );

        // The finished tree is returned unwrapped, and the static block wraps it in a TemplateDOM.
        return theDoc;
    }

    /**
     * The deep argument is passed only to cloneDeepCheck. The copy constructor always clones the
     * whole tree.
     */
    public Node cloneNode( final boolean deep  )
    {
        cloneDeepCheck( deep );
        return          new   MyDestinationsHTML( this );
    }

    /**
     * Returns the shared static factory, the same one used to build the template and each page
     * document.
     */
    protected final XMLCDomFactory getDomFactory()
    {
        return fDOMFactory;
    }

    /**
     * Looks the element up by its template number through fLazyDocument only while the field is
     * still null, then returns the cached field. Later calls skip the lookup, and a null result
     * from the lookup stays null until a later call tries again.
     */
    public HTMLTableCellElement getElementAddress()
    {
        // Both tests are needed: the first keeps an element already cached, possibly set by
        // syncWithDocument, and the second skips the lookup for a negative number.
        if ( elementAddress == null && elementIdAddress >= 0 )
        {
            elementAddress = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdAddress);
        }
        return  elementAddress;
    }

    public HTMLTableCellElement getElementDestination()
    {
        if ( elementDestination == null && elementIdDestination >= 0 )
        {
            elementDestination = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdDestination);
        }
        return  elementDestination;
    }

    public HTMLTableCellElement getElementEmail()
    {
        if ( elementEmail == null && elementIdEmail >= 0 )
        {
            elementEmail = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdEmail);
        }
        return  elementEmail;
    }

    public HTMLParagraphElement getElementError()
    {
        if ( elementError == null && elementIdError >= 0 )
        {
            elementError = (HTMLParagraphElementImpl) fLazyDocument.getNodeById( elementIdError);
        }
        return  elementError;
    }

    public HTMLTableCellElement getElementFirstname()
    {
        if ( elementFirstname == null && elementIdFirstname >= 0 )
        {
            elementFirstname = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdFirstname);
        }
        return  elementFirstname;
    }

    /**
     * The cast matches the IMG created as node 51. A change in the template's tag for that number
     * would make the cast fail here.
     */
    public HTMLImageElement getElementImage1()
    {
        if ( elementImage1 == null && elementIdImage1 >= 0 )
        {
            elementImage1 = (HTMLImageElementImpl) fLazyDocument.getNodeById( elementIdImage1);
        }
        return  elementImage1;
    }

    public HTMLTableCellElement getElementMeans()
    {
        if ( elementMeans == null && elementIdMeans >= 0 )
        {
            elementMeans = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdMeans);
        }
        return  elementMeans;
    }

    public HTMLTableCellElement getElementPayment()
    {
        if ( elementPayment == null && elementIdPayment >= 0 )
        {
            elementPayment = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdPayment);
        }
        return  elementPayment;
    }

    /**
     * The cast to the row type matches the TR created as node 122 in the template.
     */
    public HTMLTableRowElement getElementRowRepeat()
    {
        if ( elementRowRepeat == null && elementIdRowRepeat >= 0 )
        {
            elementRowRepeat = (HTMLTableRowElementImpl) fLazyDocument.getNodeById( elementIdRowRepeat);
        }
        return  elementRowRepeat;
    }

    public HTMLTableCellElement getElementSurname()
    {
        if ( elementSurname == null && elementIdSurname >= 0 )
        {
            elementSurname = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdSurname);
        }
        return  elementSurname;
    }

    public HTMLTableCellElement getElementTelephone()
    {
        if ( elementTelephone == null && elementIdTelephone >= 0 )
        {
            elementTelephone = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdTelephone);
        }
        return  elementTelephone;
    }

    public HTMLTableCellElement getElementWhenEnds()
    {
        if ( elementWhenEnds == null && elementIdWhenEnds >= 0 )
        {
            elementWhenEnds = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdWhenEnds);
        }
        return  elementWhenEnds;
    }

    public HTMLTableCellElement getElementWhenStarts()
    {
        if ( elementWhenStarts == null && elementIdWhenStarts >= 0 )
        {
            elementWhenStarts = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdWhenStarts);
        }
        return  elementWhenStarts;
    }

    /**
     * Finds the address cell in the same way as getElementAddress, then hands it and the text to
     * doSetText, which changes that cell's content.
     */
    public void setTextAddress( final String text )
    {
        if ( elementAddress == null && elementIdAddress >= 0 )
        {
            elementAddress = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdAddress);
        }
        // The element passed here is whatever the lookup or the cache gave, so the setter works on
        // the same node the getter would return.
        doSetText( elementAddress, text  );
    }

    public void setTextDestination( final String text )
    {
        if ( elementDestination == null && elementIdDestination >= 0 )
        {
            elementDestination = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdDestination);
        }
        doSetText( elementDestination, text  );
    }

    public void setTextEmail( final String text )
    {
        if ( elementEmail == null && elementIdEmail >= 0 )
        {
            elementEmail = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdEmail);
        }
        doSetText( elementEmail, text  );
    }

    /**
     * The error paragraph's default content is the "Sorry!" sentence, node 49, which this call
     * changes.
     */
    public void setTextError( final String text )
    {
        if ( elementError == null && elementIdError >= 0 )
        {
            elementError = (HTMLParagraphElementImpl) fLazyDocument.getNodeById( elementIdError);
        }
        doSetText( elementError, text  );
    }

    public void setTextFirstname( final String text )
    {
        if ( elementFirstname == null && elementIdFirstname >= 0 )
        {
            elementFirstname = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdFirstname);
        }
        doSetText( elementFirstname, text  );
    }

    public void setTextMeans( final String text )
    {
        if ( elementMeans == null && elementIdMeans >= 0 )
        {
            elementMeans = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdMeans);
        }
        doSetText( elementMeans, text  );
    }

    public void setTextPayment( final String text )
    {
        if ( elementPayment == null && elementIdPayment >= 0 )
        {
            elementPayment = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdPayment);
        }
        doSetText( elementPayment, text  );
    }

    public void setTextSurname( final String text )
    {
        if ( elementSurname == null && elementIdSurname >= 0 )
        {
            elementSurname = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdSurname);
        }
        doSetText( elementSurname, text  );
    }

    public void setTextTelephone( final String text )
    {
        if ( elementTelephone == null && elementIdTelephone >= 0 )
        {
            elementTelephone = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdTelephone);
        }
        doSetText( elementTelephone, text  );
    }

    public void setTextWhenEnds( final String text )
    {
        if ( elementWhenEnds == null && elementIdWhenEnds >= 0 )
        {
            elementWhenEnds = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdWhenEnds);
        }
        doSetText( elementWhenEnds, text  );
    }

    public void setTextWhenStarts( final String text )
    {
        if ( elementWhenStarts == null && elementIdWhenStarts >= 0 )
        {
            elementWhenStarts = (HTMLTableCellElementImpl) fLazyDocument.getNodeById( elementIdWhenStarts);
        }
        doSetText( elementWhenStarts, text  );
    }

    /**
     * Walks the given node and every descendant in document order, and for each element whose id
     * attribute matches one of the thirteen names, stores that node in its field and sets its
     * number back to the template value. The cached nodes then belong to the walked tree, so later
     * getters return them without a lookup. If two elements share an id, the one found later in
     * document order wins.
     */
    protected void syncWithDocument( final Node node  )
    {
        // Only elements can carry an id, but the walk below still visits the children of nodes of
        // every other kind, such as the document node itself.
        if ( node instanceof Element ) {
          String id = ((Element)node).getAttribute( "id" );
          // DOM getAttribute returns an empty string when the attribute is missing, so this test
          // skips elements without an id.
          if ( ! ( id.length() == 0 ) ) {
            // Each cast expects the element type the template gives that id, so an element with id
            // "address" that is not a table cell would throw a ClassCastException.
            if ( id.equals( "address" ) ) {
              elementIdAddress = 81;
              elementAddress = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "destination" ) ) {
              elementIdDestination = 125;
              elementDestination = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "email" ) ) {
              elementIdEmail = 95;
              elementEmail = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "error" ) ) {
              elementIdError = 46;
              elementError = (HTMLParagraphElementImpl) node;
            } else if ( id.equals( "firstname" ) ) {
              elementIdFirstname = 67;
              elementFirstname = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "image1" ) ) {
              elementIdImage1 = 51;
              elementImage1 = (HTMLImageElementImpl) node;
            } else if ( id.equals( "means" ) ) {
              elementIdMeans = 129;
              elementMeans = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "payment" ) ) {
              elementIdPayment = 133;
              elementPayment = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "rowRepeat" ) ) {
              // Setting 122 again keeps the number in step with the template, so a later lookup by
              // number finds the same row.
              elementIdRowRepeat = 122;
              elementRowRepeat = (HTMLTableRowElementImpl) node;
            } else if ( id.equals( "surname" ) ) {
              elementIdSurname = 74;
              elementSurname = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "telephone" ) ) {
              elementIdTelephone = 88;
              elementTelephone = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "whenEnds" ) ) {
              elementIdWhenEnds = 141;
              elementWhenEnds = (HTMLTableCellElementImpl) node;
            } else if ( id.equals( "whenStarts" ) ) {
              elementIdWhenStarts = 137;
              elementWhenStarts = (HTMLTableCellElementImpl) node;
            } // if end
          }
        } // if end
        // Recursion goes as deep as the tree, and siblings are visited left to right, which is how
        // the later of two duplicate ids wins.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling() ) {
          syncWithDocument( child );
        }
    }

     /**
      * Turns a missing class into an unchecked error, so it can be called from static field
      * initializers, which cannot throw checked exceptions.
      */
     static Class classForName( final String name  )
    {
        try
        {
            return Class.forName( name );
        }
        catch (  final ClassNotFoundException e )
        {
            // Only the message of the ClassNotFoundException is passed on; the original exception
            // is not attached as the cause.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }



}
