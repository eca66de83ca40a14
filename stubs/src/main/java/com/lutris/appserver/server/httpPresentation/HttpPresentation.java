/*
 * Stand-in written for this project: what the stand-in application server calls on a page
 * object, a new one for each request.
 */
package com.lutris.appserver.server.httpPresentation;

public interface HttpPresentation {

    /** Answers the request through comms.response. */
    void run(HttpPresentationComms comms) throws Exception;
}
