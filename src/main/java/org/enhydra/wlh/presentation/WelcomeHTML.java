package org.enhydra.wlh.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLImageElementImpl;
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

/**
 * Generated page object for Welcome.html. Every instance is built from one static template shared
 * by the class, and each instance gets its own lazily expanded copy. The two IMG elements with ids
 * image1 and image2 can be reached through getters.
 */
public class WelcomeHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {

  // Field generated XMLC id for the Image1 element
  private int elementIdImage1 = 37;

  // Field generated XMLC id for the Image2 element
  private int elementIdImage2 = 45;

  // Local cache for dynamic element object Image1
  private HTMLImageElementImpl elementImage1;

  // Local cache for dynamic element object Image2
  private HTMLImageElementImpl elementImage2;

  // Field generated XMLC css class constant value for the articlemenu class
  public static final String CLASS_articlemenu = "articlemenu";

  // Field generated XMLC css class constant value for the logo class
  public static final String CLASS_logo = "logo";

  // Field generated XMLC class reference for this class
  public static final Class XMLC_GENERATED_CLASS = ((WelcomeHTML.welcomeHTMLClass == null) ? 
                                                    (WelcomeHTML.welcomeHTMLClass = classForName("org.enhydra.wlh.presentation.WelcomeHTML")) : 
                                                     WelcomeHTML.welcomeHTMLClass);

  // Field generated XMLC source file reference for this class
  public static final String XMLC_SOURCE_FILE = "org/enhydra/wlh/presentation/Welcome.html";

  // XMLCDomFactory for this class
  private final static XMLCDomFactory fDOMFactory = 
     XMLCDomFactoryCache.getFactory(((WelcomeHTML.lazyHTMLDomFactoryClass == null) ? 
                                     (WelcomeHTML.lazyHTMLDomFactoryClass = 
classForName("org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory")) : 
                                      WelcomeHTML.lazyHTMLDomFactoryClass));

  // The LazyDocument built by buildDocument()
  private LazyDocument fLazyDocument;

  // OutputOptions for this class
  private final static OutputOptions fPreFormatOutputOptions;

  // TemplateDOM for this class
  private final static TemplateDOM fTemplateDocument;

  // Default constructor builds Document
  public WelcomeHTML() {
      // Builds the document at once, so the element getters can be used right after construction.
      this.buildDocument();
  }

  // Constructor allows deferred Document building
  public WelcomeHTML(boolean buildDOM) {
      // When false, no document is set and fLazyDocument stays null, so buildDocument must run
      // before getDocument or either element getter is used.
      if (buildDOM) {
          buildDocument();
      }
  }

  // Copy constructor for clone()
  public WelcomeHTML(WelcomeHTML src) {
    // Deep copy of the source tree, keeping its MIME type and encoding. Nodes in the copy are
    // separate from the source, so cached image elements must be rebound.
    setDocument((Document)src.getDocument().cloneNode(true), 
                src.getMIMEType(), src.getEncoding());
    syncAccessMethods();
  }

  // Build the Document
  public void buildDocument() {
      // All instances share fTemplateDocument, and the new document expands template nodes on
      // demand. The cast is needed because only LazyDomFactory takes a TemplateDOM.
      fLazyDocument = 
            (LazyHTMLDocument)((LazyDomFactory)fDOMFactory).createDocument(fTemplateDocument);
      // The options object is the single read-only instance set up in the static block, shared by
      // every document of this class.
      fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
      // Encoding here, the encoding in fPreFormatOutputOptions and the charset in the META
      // template node all name ISO-8859-1; change them together.
      this.setDocument(fLazyDocument, "text/html", "ISO-8859-1");
  }

  /**
   * Runs once, from the static block. Every template node gets a unique id from 0 to 75 in
   * creation order. Ids 37 and 45 are also hard-coded in elementIdImage1, elementIdImage2 and
   * syncWithDocument, so renumbering nodes means updating those too. The last argument of each
   * create call is the markup written for the node, and it must agree with the attributes and text
   * added after it.
   */
  private static LazyHTMLDocument buildTemplateSubDocument() {

    // Node pointers for building up template
    LazyHTMLDocument document;
    Element element;
    Node text;
    Attr attr;
    Node curNode;

    // Local cache for generated template Element objects
    Element elementLINK;
    Element elementBODY;
    Element elementA;
    Element elementP;
    Element elementBR;
    Element elementUL;
    Element elementLI;

    // Uses fDOMFactory, whose field initializer appears earlier in the class than the static block
    // and so has already run.
    LazyHTMLDocument templateDoc = 
      (LazyHTMLDocument)fDOMFactory.createDocument(null, "HTML", null);
    // The document itself takes template id 0 and the root HTML element takes id 1.
    templateDoc.makeTemplateNode(0);
    document = templateDoc;
    element = document.getDocumentElement();
    ((LazyElement)element).makeTemplateNode(1);
    ((LazyElement)element).setPreFormattedText("<HTML>");

    // Template node for element HEAD
    curNode = element;
    element = document.createTemplateElement("HEAD", 2, 
                                             "<HEAD>");
    curNode.appendChild(element);

    // Template node for element LINK
    curNode = element;
    element = document.createTemplateElement("LINK", 3, 
                                             "<LINK href=\"media/standard.css\" media=\"all\" rel=\"stylesheet\" type=\"text/css\">");
    // Kept because element is reassigned for each node, and later siblings are appended to the
    // parent of this reference.
    elementLINK = element;
    curNode.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 4);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("media/standard.css", 5, 
                                             "media/standard.css");
    attr.appendChild(text);

    // Template node for attribute media
    attr = document.createTemplateAttribute("media", 6);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("all", 7, 
                                             "all");
    attr.appendChild(text);

    // Template node for attribute rel
    attr = document.createTemplateAttribute("rel", 8);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("stylesheet", 9, 
                                             "stylesheet");
    attr.appendChild(text);

    // Template node for attribute type
    attr = document.createTemplateAttribute("type", 10);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("text/css", 11, 
                                             "text/css");
    attr.appendChild(text);

    // Template node for element TITLE
    curNode = elementLINK.getParentNode();
    element = document.createTemplateElement("TITLE", 12, 
                                             "<TITLE>");
    curNode.appendChild(element);

    // Template node for text of TITLE
    text = document.createTemplateTextNode("Welcome to wizard", 13, 
                                             "Welcome to wizard");
    element.appendChild(text);

    // Template node for element META
    element = document.createTemplateElement("META", 14, 
                                             "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
    curNode.appendChild(element);

    // Template node for attribute content
    attr = document.createTemplateAttribute("content", 15);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("text/html; charset=iso-8859-1", 
                                             16, "text/html; charset=iso-8859-1");
    attr.appendChild(text);

    // Template node for attribute http-equiv
    attr = document.createTemplateAttribute("http-equiv", 17);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("Content-Type", 18, 
                                             "Content-Type");
    attr.appendChild(text);

    // Template node for element BODY
    element = document.createTemplateElement("BODY", 19, 
                                             "<BODY onload=\"history.forward(1)\">");
    // Saved so the P element can be attached to BODY after curNode has moved down into the H1
    // subtree.
    elementBODY = element;
    document.getDocumentElement().appendChild(element);

    // Template node for attribute onload
    attr = document.createTemplateAttribute("onload", 20);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("history.forward(1)", 21, 
                                             "history.forward(1)");
    attr.appendChild(text);

    // Template node for element H1
    curNode = element;
    element = document.createTemplateElement("H1", 22, 
                                             "<H1>");
    curNode.appendChild(element);

    // Template node for element A
    curNode = element;
    element = document.createTemplateElement("A", 23, 
                                             "<A href=\"http://www.enhydra.org\">");
    elementA = element;
    curNode.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 24);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("http://www.enhydra.org", 25, 
                                             "http://www.enhydra.org");
    attr.appendChild(text);

    // Template node for element IMG
    element = document.createTemplateElement("IMG", 26, 
                                             "<IMG alt=\"Enhydra.gif\" class=\"logo\" height=\"93\" src=\"media/Enhydra.gif\">");
    // Attached through elementA because element now holds the IMG, not its parent anchor.
    elementA.appendChild(element);

    // Template node for attribute alt
    attr = document.createTemplateAttribute("alt", 27);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("Enhydra.gif", 28, 
                                             "Enhydra.gif");
    attr.appendChild(text);

    // Template node for attribute class
    attr = document.createTemplateAttribute("class", 29);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("logo", 30, 
                                             "logo");
    attr.appendChild(text);

    // Template node for attribute height
    attr = document.createTemplateAttribute("height", 31);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("93", 32, 
                                             "93");
    attr.appendChild(text);

    // Template node for attribute src
    attr = document.createTemplateAttribute("src", 33);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("media/Enhydra.gif", 34, 
                                             "media/Enhydra.gif");
    attr.appendChild(text);

    // Template node for text of H1
    text = document.createTemplateTextNode("Welcome to Travel Wizard", 35, 
                                             "Welcome to Travel Wizard");
    curNode.appendChild(text);

    // Template node for element P
    element = document.createTemplateElement("P", 36, 
                                             "<P>");
    elementP = element;
    elementBODY.appendChild(element);

    // Template node for element IMG
    element = document.createTemplateElement("IMG", 37, 
                                             "<IMG height=\"300\" id=\"image1\" src=\"media/monet_sunrise.jpg\">");
    // Template id 37 is the id getElementImage1 looks up. Its id attribute "image1" is what
    // syncWithDocument matches.
    elementP.appendChild(element);

    // Template node for attribute height
    attr = document.createTemplateAttribute("height", 38);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("300", 39, 
                                             "300");
    attr.appendChild(text);

    // Template node for attribute id
    attr = document.createTemplateAttribute("id", 40);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("image1", 41, 
                                             "image1");
    attr.appendChild(text);

    // Template node for attribute src
    attr = document.createTemplateAttribute("src", 42);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("media/monet_sunrise.jpg", 43, 
                                             "media/monet_sunrise.jpg");
    attr.appendChild(text);

    // Template node for element BR
    elementBR = document.createTemplateElement("BR", 44, 
                                             "<BR>");
    elementP.appendChild(elementBR);

    // Template node for element IMG
    element = document.createTemplateElement("IMG", 45, 
                                             "<IMG height=\"300\" id=\"image2\" src=\"media/thm_monetthestudioboat1874.jpg\">");
    // Template id 45 is the id getElementImage2 looks up, and its id attribute "image2" is matched
    // in syncWithDocument.
    elementBR.appendChild(element);

    // Template node for attribute height
    attr = document.createTemplateAttribute("height", 46);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("300", 47, 
                                             "300");
    attr.appendChild(text);

    // Template node for attribute id
    attr = document.createTemplateAttribute("id", 48);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("image2", 49, 
                                             "image2");
    attr.appendChild(text);

    // Template node for attribute src
    attr = document.createTemplateAttribute("src", 50);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("media/thm_monetthestudioboat1874.jpg", 
                                             51, "media/thm_monetthestudioboat1874.jpg");
    attr.appendChild(text);

    // Template node for element UL
    element = document.createTemplateElement("UL", 52, 
                                             "<UL class=\"articlemenu\">");
    // Saved so each LI can be appended to the list after element has moved into the LI's children.
    elementUL = element;
    elementP.appendChild(element);

    // Template node for attribute class
    attr = document.createTemplateAttribute("class", 53);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("articlemenu", 54, 
                                             "articlemenu");
    attr.appendChild(text);

    // Template node for element LI
    element = document.createTemplateElement("LI", 55, 
                                             "<LI>");
    elementLI = element;
    elementUL.appendChild(element);

    // Template node for element A
    element = document.createTemplateElement("A", 56, 
                                             "<A href=\"#nogo\">");
    elementLI.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 57);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("#nogo", 58, 
                                             "#nogo");
    attr.appendChild(text);

    // Template node for text of A
    text = document.createTemplateTextNode("Travel Wizard Demo Application", 
                                             59, "Travel Wizard Demo Application");
    element.appendChild(text);

    // Template node for element LI
    element = document.createTemplateElement("LI", 60, 
                                             "<LI>");
    elementLI = element;
    elementUL.appendChild(element);

    // Template node for element A
    element = document.createTemplateElement("A", 61, 
                                             "<A href=\"ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard\">");
    // elementA is reused here because the H1 anchor it held earlier is not needed again.
    elementA = element;
    elementLI.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 62);
    element.setAttributeNode(attr);
    // The node value holds the decoded "&", while the markup text keeps "&amp;" as it appears in
    // the HTML.
    text = document.createTemplateTextNode("ProcessHandlerPO.po?event=create&process_manager=tourist%231%23dest_wizard", 
                                             63, "ProcessHandlerPO.po?event=create&amp;process_manager=tourist%231%23dest_wizard");
    attr.appendChild(text);

    // Template node for element B
    element = document.createTemplateElement("B", 64, 
                                             "<B>");
    elementA.appendChild(element);

    // Template node for text of B
    text = document.createTemplateTextNode("New Travel Wizard Process", 65, 
                                             "New Travel Wizard Process");
    element.appendChild(text);

    // Template node for element LI
    element = document.createTemplateElement("LI", 66, 
                                             "<LI>");
    elementLI = element;
    elementUL.appendChild(element);

    // Template node for element A
    element = document.createTemplateElement("A", 67, 
                                             "<A href=\"DestinationsPresentation.po\">");
    elementLI.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 68);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("DestinationsPresentation.po", 
                                             69, "DestinationsPresentation.po");
    attr.appendChild(text);

    // Template node for text of A
    text = document.createTemplateTextNode("Previously booked destinations", 
                                             70, "Previously booked destinations");
    element.appendChild(text);

    // Template node for element LI
    element = document.createTemplateElement("LI", 71, 
                                             "<LI>");
    elementLI = element;
    elementUL.appendChild(element);

    // Template node for element A
    element = document.createTemplateElement("A", 72, 
                                             "<A href=\"WelcomePresentation.po?about=show\">");
    elementLI.appendChild(element);

    // Template node for attribute href
    attr = document.createTemplateAttribute("href", 73);
    element.setAttributeNode(attr);
    text = document.createTemplateTextNode("WelcomePresentation.po?about=show", 
                                             74, "WelcomePresentation.po?about=show");
    attr.appendChild(text);

    // Template node for text of A
    text = document.createTemplateTextNode("About this demo", 75, 
                                             "About this demo");
    element.appendChild(text);

    return document;

  }
  /**
   * Always returns a full copy through the copy constructor, which clones deeply whatever deep is.
   */
  public Node cloneNode(boolean deep) {
    cloneDeepCheck(deep);
    return new WelcomeHTML(this);
  }
  protected final XMLCDomFactory getDomFactory() {
    return fDOMFactory;
  }
  /**
   * Retrieve a reference to the dynamic element of the given name.
   * @return A reference to the specific element, or null if the dynamic 
element does not exist.
   */
  public HTMLImageElement getElementImage1() {
    // Looks the node up once and then reuses the cached element. A negative id skips the lookup
    // and leaves the result null. This reads fLazyDocument, so buildDocument must have run.
    if (elementImage1 == null && elementIdImage1 >= 0) 
        elementImage1 = (HTMLImageElementImpl)fLazyDocument.getNodeById(elementIdImage1);
    return elementImage1;
  }
  /**
   * Retrieve a reference to the dynamic element of the given name.
   * @return A reference to the specific element, or null if the dynamic 
element does not exist.
   */
  public HTMLImageElement getElementImage2() {
    // Same caching rule as getElementImage1, using template id 45.
    if (elementImage2 == null && elementIdImage2 >= 0) 
        elementImage2 = (HTMLImageElementImpl)fLazyDocument.getNodeById(elementIdImage2);
    return elementImage2;
  }
  /**
   * Walks the subtree depth-first and rebinds cached elements by their id attribute. DOM
   * getAttribute gives an empty string for a missing attribute, so the length test skips elements
   * without an id. If several elements share an id, the last one visited wins.
   */
  protected void syncWithDocument(Node node) {
    if (node instanceof Element) {
      String idStr = ((Element)node).getAttribute("id");
      if (idStr.length() != 0) {
        if (idStr.equals("image1")) {
          elementIdImage1 = 37;
          // The cast throws ClassCastException if an element that is not an image carries this id.
          elementImage1 = (HTMLImageElementImpl)node;
        }
        else if (idStr.equals("image2")) {
          elementIdImage2 = 45;
          elementImage2 = (HTMLImageElementImpl)node;
        }
      }
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
      syncWithDocument(child);
    }
  }
  static {
    // The template is built once per class load and is only read afterwards, when instances are
    // created from it.
    LazyHTMLDocument templateDoc = buildTemplateSubDocument();
    fTemplateDocument = new TemplateDOM(templateDoc);
    // Initialize OutputOptions for this class
    fPreFormatOutputOptions = new OutputOptions();
    // These settings control how preformatted markup is written, for example no pretty printing
    // and ISO-8859-1 output.
    fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
    fPreFormatOutputOptions.setEncoding("ISO-8859-1");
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
    // Frozen because this single object is attached to every instance's document, so a change
    // through any one document would affect all of them.
    fPreFormatOutputOptions.markReadOnly();
  }

  // Field generated XMLC marker for building Class objects from names
  static Class welcomeHTMLClass;

  // Field generated XMLC marker for building Class objects from names
  static Class lazyHTMLDomFactoryClass;

  // Convenience for constructing classes from their names
  static Class classForName(String name) {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException e) {
          // Turns the checked exception into an Error, so this can be used in static field
          // initializers, which cannot throw checked exceptions.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
