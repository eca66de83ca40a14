/*
 * Starts one in-process server for the whole class and checks the wizard's pages over real HTTP
 * GETs. Before the server is built, the shared in-memory database is registered. The server's
 * settings come from conf/Wizard.conf, with the port and the database URL replaced. Each test
 * calls get() and checks the status, the content type and the body as text. Two tests also change
 * shared state first: one replaces the rows of DTWDestination, and one places process P1 in the
 * Shark singleton, where it stays for the rest of the run.
 */
package org.enhydra.wlh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lutris.appserver.server.httpPresentation.HttpPresentationServer;
import com.lutris.util.Config;

import java.io.FileReader;
import java.io.Reader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.enhydra.demo.wizard.data.SharedDatabase;
import org.enhydra.shark.Shark;
import org.enhydra.shark.api.client.wfmodel.WfProcess;
import org.enhydra.shark.api.client.wfmodel.WfProcessMgr;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The wizard's pages, requested from the server run in-process on a free port. */
public class WizardServerTest {

    /**
     * Shared by every test: start() creates it and stop() ends it, so all tests talk to one
     * application on one database.
     */
    private static HttpPresentationServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Must run before the server starts, because the data-object classes need a registered
        // database manager when they load. Later calls only register the same manager again.
        SharedDatabase.register();
        Properties p = new Properties();
        try (Reader in = new FileReader("conf/Wizard.conf")) {
            p.load(in);
        }
        // Port 0 lets the server take any free port; get() reads the real port back through
        // getPort().
        p.setProperty("Server.Port", "0");
        // Replaces the URL from the file, so the application reads the same in-memory database
        // that the tests fill through SharedDatabase.
        p.setProperty("DatabaseManager.DB.wizard.Connection.Url", SharedDatabase.URL);
        server = new HttpPresentationServer(new Config(p));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Status, Content-Type and body of a GET. */
    private static String[] get(String path) throws Exception {
        // The path is added after a slash, so callers pass it without one, for example
        // "media/standard.css".
        HttpURLConnection c = (HttpURLConnection)
            new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
        int status = c.getResponseCode();
        // From status 400 upward, HttpURLConnection throws on getInputStream, so the body is read
        // from the error stream instead; that stream can be null, which gives an empty body.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        // ISO-8859-1 turns every byte into exactly one char, so the body can be searched as text
        // whatever charset the page declared.
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        return new String[] {String.valueOf(status), c.getContentType(), body};
    }

    private static String src(String html, String id) {
        // Finds the first IMG tag that has exactly id="<id>", with any attributes before or after
        // it, and then takes its src. If either is missing, the assertion fails, with the id as
        // its message.
        Matcher m = Pattern.compile("<IMG[^>]*id=\"" + id + "\"[^>]*>").matcher(html);
        assertTrue(id, m.find());
        Matcher s = Pattern.compile("src=\"([^\"]*)\"").matcher(m.group());
        assertTrue(s.find());
        return s.group(1);
    }

    @Test
    public void welcomePageShowsTwoDifferentPictures() throws Exception {
        String[] r = get("WelcomePresentation.po");
        assertEquals("200", r[0]);
        assertTrue(r[1], r[1].startsWith("text/html"));
        assertTrue(r[2].contains("Welcome to Travel Wizard"));
        String img1 = src(r[2], "image1");
        String img2 = src(r[2], "image2");
        // The two pictures must differ, and both must lie under media/ and be served with status
        // 200.
        assertNotEquals(img1, img2);
        assertTrue(img1, img1.startsWith("media/") && img2.startsWith("media/"));
        assertEquals("200", get(img1)[0]);
        assertEquals("200", get(img2)[0]);
    }

    @Test
    public void aboutParameterEvenEmptyShowsAboutPage() throws Exception {
        // The parameter is present but its value is empty, so the about page must be chosen
        // because the name is there, not because it has a value.
        String[] r = get("WelcomePresentation.po?about=");
        assertEquals("200", r[0]);
        assertTrue(r[2].contains("Travel Wizard Demo"));
        assertFalse(r[2].contains("Welcome to Travel Wizard"));
        // Checks the exact output: the LINK tag is written without an end tag and is followed
        // directly by </HEAD><BODY>, with no whitespace between them.
        assertTrue(r[2].contains("type=\"text/css\"></HEAD><BODY>"));
        assertTrue(r[2].endsWith("</BODY></HTML>"));
    }

    @Test
    public void staticFilesAndUnknownPages() throws Exception {
        String[] css = get("media/standard.css");
        assertEquals("200", css[0]);
        assertEquals("text/css", css[1]);
        // An unknown page class and a missing media file each give 404.
        assertEquals("404", get("NoSuch.po")[0]);
        assertEquals("404", get("media/nosuch.png")[0]);
    }

    @Test
    public void destinationsPageListsEveryStoredRow() throws Exception {
        // Empties the table first, so the schema's rows (such as Hammamet) and rows from other
        // tests cannot appear. An empty table must leave no element with id rowRepeat.
        SharedDatabase.execute("delete from DTWDestination");
        String[] r = get("DestinationsPresentation.po");
        assertFalse(r[2].contains("Hammamet"));
        assertFalse(r[2].contains("id=\"rowRepeat\""));
        SharedDatabase.execute("insert into DTWDestination (oid, version, id, transportation,"
            + " payment, startDate, endDate) values (9001, 0, 'Rome', 'train', 'cash',"
            + " DATE '2027-01-02', DATE '2027-01-09'), (9002, 0, 'Oslo', 'plane', 'card',"
            + " DATE '2027-02-03', DATE '2027-02-10')");
        r = get("DestinationsPresentation.po");
        // Clears the inserted rows before any assertion runs, so the table is empty again even
        // when a check below fails.
        SharedDatabase.execute("delete from DTWDestination");
        assertEquals("200", r[0]);
        assertTrue(r[2].contains("Rome") && r[2].contains("train") && r[2].contains("cash"));
        assertTrue(r[2].contains("2027-01-02") && r[2].contains("2027-01-09"));
        assertTrue(r[2].contains("Oslo") && r[2].contains("2027-02-10"));
        assertFalse(r[2].contains("Hammamet"));
        // This request carries no user data, so "anonymous" and "nn" are expected as the whole
        // text of an element.
        assertTrue(r[2].contains(">anonymous<") && r[2].contains(">nn<"));
        // A query that succeeds must leave no element with id error in the page.
        assertFalse(r[2].contains("id=\"error\""));
    }

    @Test
    public void endPageLinksTheEightDocumentFormats() throws Exception {
        String[] r = get("TheEnd.po?pro_id=P7");
        assertEquals("200", r[0]);
        // Each of the eight links must put format before pro_id, with the & written as &amp;, and
        // must open in a new window. Pattern.quote is needed because the href contains '?' and
        // '.'.
        for (String f : List.of("fop-pdf", "html", "fop-txt", "fop-xml", "fop-svg", "fop-ps",
                                "fop-pcl", "fop-mif")) {
            String href = "href=\"DocumentPresentation.po?format=" + f + "&amp;pro_id=P7\"";
            Matcher m = Pattern.compile("<A[^>]*" + Pattern.quote(href) + "[^>]*>").matcher(r[2]);
            assertTrue(f, m.find());
            assertTrue(f, m.group().contains("target=\"_blank\""));
        }
    }

    @Test
    public void processDocumentHoldsTheTypedVariables() throws Exception {
        Map<String, Object> vars = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        vars.put("name", "Ann");
        types.put("name", "java.lang.String");
        vars.put("price", 12.5);
        types.put("price", "java.lang.Double");
        vars.put("paid", true);
        types.put("paid", "java.lang.Boolean");
        vars.put("nights", 3L);
        types.put("nights", "java.lang.Long");
        vars.put("start", new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-24"));
        types.put("start", "java.util.Date");
        vars.put("rooms", 2);
        types.put("rooms", "java.lang.Integer");
        // The six types map goes to the process manager and the values to the process; registering
        // it as P1 lets DocumentPresentation find it by pro_id.
        Shark.getInstance().putProcess("P1", new WfProcess(new WfProcessMgr("m", types), vars));

        String[] r = get("DocumentPresentation.po?pro_id=P1&format=html");
        assertEquals("200", r[0]);
        // Although the request asks for format=html, the answer is XML.
        assertTrue(r[1], r[1].startsWith("text/xml"));
        String xml = r[2];
        assertTrue(xml, xml.contains("<MainWorkflowProcessInstance Id=\"P1\"/>"));
        assertTrue(xml.contains("<ManualActivityInstance Id=\"1\"/>"));
        assertTrue(xml.contains("<StringDataInstance Id=\"name\"><Value>Ann</Value>"));
        assertTrue(xml.contains("<DoubleDataInstance Id=\"price\"><Value>12.5</Value>"));
        assertTrue(xml.contains("<BooleanDataInstance Id=\"paid\"><Value>true</Value>"));
        assertTrue(xml.contains("<LongDataInstance Id=\"nights\"><Value>3</Value>"));
        // Only the yyyy-MM-dd prefix of the date is checked, so any time part after it may vary.
        assertTrue(xml.contains("<DateDataInstance Id=\"start\"><Value>2026-12-24"));
        // The Integer variable must not appear at all; the String, Double, Boolean, Long and Date
        // variables are all written.
        assertFalse(xml.contains("rooms"));
        assertFalse(xml.contains("xmlns"));
    }

    @Test
    public void unknownProcessWritesNothing() throws Exception {
        String[] r = get("DocumentPresentation.po?pro_id=nosuch");
        // For an unknown process the page writes nothing, and the server then completes the
        // exchange with 200 and an empty body.
        assertEquals("200", r[0]);
        assertEquals("", r[2]);
    }
}
