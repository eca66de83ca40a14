/*
 * Stand-in written for this project: what the stand-in application server hands to a page for
 * one request.
 */
package com.lutris.appserver.server.httpPresentation;

import com.lutris.appserver.server.Application;
import org.enhydra.xml.xmlc.XMLCFactory;

public class HttpPresentationComms {

    public final HttpPresentationRequest request;
    public final HttpPresentationResponse response;
    public final Application application;
    public final XMLCFactory xmlcFactory;

    public HttpPresentationComms(HttpPresentationRequest request, HttpPresentationResponse response,
                                 Application application, XMLCFactory xmlcFactory) {
        this.request = request;
        this.response = response;
        this.application = application;
        this.xmlcFactory = xmlcFactory;
    }
}
