package org.enhydra.wlh.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Node;

/**
 * Base of the wizard's pages. The server makes a new page object for each request and runs it:
 * the page's handleDefault builds the answer, which is written as HTML when it is a compiled page
 * and as XML when it is another DOM node; null writes nothing.
 */
public abstract class BasePO implements HttpPresentation {

    protected HttpPresentationComms myComms;

    public void run(HttpPresentationComms comms) throws Exception {
        myComms = comms;
        Node result = handleDefault();
        if (result instanceof HTMLObjectImpl) {
            HTMLObjectImpl page = (HTMLObjectImpl) result;
            comms.response.writeHTML(page, page.getMIMEType(), page.getEncoding());
        } else if (result != null) {
            OutputOptions options = getPostProcessingOptions();
            comms.response.writeXML(result, options == null ? null : options.getMIMEType());
        }
    }

    public abstract Node handleDefault() throws HttpPresentationException;

    /** Every page of this program is open to any user; there is no login. */
    protected abstract boolean loggedInUserRequired();

    /** The options of the XML answer; null: plain XML. */
    public OutputOptions getPostProcessingOptions() throws HttpPresentationException {
        return null;
    }
}
