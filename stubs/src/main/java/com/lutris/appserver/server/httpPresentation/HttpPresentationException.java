/*
 * Stand-in written for this project: the application server's error for a page that fails,
 * which no registry serves.
 */
package com.lutris.appserver.server.httpPresentation;

public class HttpPresentationException extends Exception {
}
