/*
 * Uses the compiled page classes directly, without a server: each test builds a page, changes it
 * through its generated getters and setters, and reads the result back through getDocument(). The
 * tests check that a new instance starts again from the untouched template and that a deep copy's
 * getters reach the copy's own elements. They also check that every page keeps TITLE, META and
 * LINK in HEAD, with a single BODY directly under HTML.
 */
package org.enhydra.wlh.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.html.HTMLTableRowElement;

/** The compiled page classes on the page runtime stand-in: their getters, copies and trees. */
public class PageTemplatesTest {

    @Test
    public void welcomeImageSrcIsSetInItsOwnDocument() {
        WelcomeHTML page = new WelcomeHTML();
        page.getElementImage1().setSrc("media/monet_sunrise.jpg?x");
        Document doc = page.getDocument();
        assertEquals("media/monet_sunrise.jpg?x", doc.getElementById("image1").getAttribute("src"));
        assertEquals("Welcome to Travel Wizard", doc.getElementsByTagName("H1").item(0).getTextContent());
        // A new instance still has the template's src, so changing one page does not alter the
        // pages built after it.
        assertEquals("media/monet_sunrise.jpg", new WelcomeHTML().getElementImage1().getSrc());
    }

    @Test
    public void destinationRowIsRepeatedWithItsTexts() {
        MyDestinationsHTML page = new MyDestinationsHTML();
        HTMLTableRowElement row = page.getElementRowRepeat();
        Node body = row.getParentNode();
        // The setters write into the template row itself. Cloning that row before the next value
        // is set keeps a copy of the current texts. Removing the template at the end leaves two
        // rows: Rome/train, then Oslo/train, because means was never set again.
        page.setTextDestination("Rome");
        page.setTextMeans("train");
        body.insertBefore(row.cloneNode(true), row);
        page.setTextDestination("Oslo");
        body.insertBefore(row.cloneNode(true), row);
        body.removeChild(row);

        // Searches only under the row's parent, so it counts just the TR elements of that table
        // body.
        NodeList rows = ((Element) body).getElementsByTagName("TR");
        assertEquals(2, rows.getLength());
        assertEquals("Rome", ((Element) rows.item(0)).getElementsByTagName("TD").item(0).getTextContent());
        assertEquals("Oslo", ((Element) rows.item(1)).getElementsByTagName("TD").item(0).getTextContent());
        assertEquals("train", ((Element) rows.item(1)).getElementsByTagName("TD").item(1).getTextContent());
    }

    @Test
    public void copyFindsItsOwnElements() {
        MyDestinationsHTML page = new MyDestinationsHTML();
        page.setTextFirstname("anonymous");
        // The copy is again a MyDestinationsHTML, and its getters must reach its own tree. Its
        // error element is a different object, and setting the copy's first name leaves the
        // original's "anonymous" as it was.
        MyDestinationsHTML copy = (MyDestinationsHTML) page.cloneNode(true);
        copy.setTextFirstname("Ann");
        assertNotSame(page.getElementError(), copy.getElementError());
        assertEquals("Ann", copy.getDocument().getElementById("firstname").getTextContent());
        assertEquals("anonymous", page.getElementFirstname().getTextContent());
    }

    @Test
    public void headHoldsTitleMetaAndLinkAndBodyIsUnderHtml() {
        // WelcomeHTML is checked through a deep copy, which shows that copies keep the same HEAD
        // and BODY layout.
        Document[] pages = {
            ((WelcomeHTML) new WelcomeHTML().cloneNode(true)).getDocument(),
            new AboutWizardHTML().getDocument(),
            new MyDestinationsHTML().getDocument(),
            new TheEndHTML().getDocument()};
        for (Document page : pages) {
            for (String tag : new String[] {"TITLE", "META", "LINK"}) {
                assertEquals(tag, "HEAD", page.getElementsByTagName(tag).item(0).getParentNode().getNodeName());
            }
            assertEquals("HTML", page.getElementsByTagName("BODY").item(0).getParentNode().getNodeName());
            // With BODY under HTML, a count of two leaves room for exactly one other child and no
            // whitespace text nodes. The server test's exact "</HEAD><BODY>" match depends on the
            // same layout.
            assertEquals(2, page.getDocumentElement().getChildNodes().getLength());
            assertEquals(1, page.getElementsByTagName("BODY").getLength());
        }
    }

    @Test
    public void anchorsAreFoundAndTheirHrefSet() {
        TheEndHTML end = new TheEndHTML();
        // The href is stored with a raw &; the page writer escapes it as &amp; on output, which is
        // the form WizardServerTest looks for.
        end.getElementPdf().setHref("DocumentPresentation.po?format=fop-pdf&pro_id=P1");
        end.getElementMif().setAttribute("target", "_blank");
        Document doc = end.getDocument();
        assertEquals("DocumentPresentation.po?format=fop-pdf&pro_id=P1", doc.getElementById("pdf").getAttribute("href"));
        assertEquals("_blank", doc.getElementById("mif").getAttribute("target"));

        AboutWizardHTML about = new AboutWizardHTML();
        about.getElementTws().setHref("#x");
        assertEquals("#x", about.getDocument().getElementById("tws").getAttribute("href"));
    }
}
