/*
 * Stand-in written for this project: a small HTTP server in place of the application server
 * that no registry serves. It reads the configuration file, creates the application class it
 * names, calls its startup once and listens on 127.0.0.1 at the configured port. "/<Name>.po"
 * is answered by a new instance of the page class <Name> of the presentation package; other
 * paths are served as classpath resources under that package.
 */
package com.lutris.appserver.server.httpPresentation;

import com.lutris.appserver.server.Application;
import com.lutris.util.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;

import org.enhydra.xml.xmlc.XMLCFactory;

public class HttpPresentationServer {

    private static final Map<String, String> TYPES = Map.of(
        "css", "text/css", "gif", "image/gif", "jpg", "image/jpeg", "png", "image/png");

    private final Application application;
    private final String presentationPackage;
    private final XMLCFactory factory = new XMLCFactory();
    private final HttpServer server;

    /** Starts the application and the server; port 0 takes a free port. */
    public HttpPresentationServer(Config config) throws Exception {
        application = (Application) Class.forName(config.getString("Server.AppClass"))
            .getDeclaredConstructor().newInstance();
        application.startup(config);
        presentationPackage = config.getString("Server.PresentationPackage");
        server = HttpServer.create(
            new InetSocketAddress("127.0.0.1", config.getInt("Server.Port")), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        HttpPresentationServer s = new HttpPresentationServer(Config.load(args[0]));
        System.out.println("Listening on http://127.0.0.1:" + s.getPort()
            + "/WelcomePresentation.po");
    }

    private void handle(HttpExchange exchange) throws IOException {
        HttpPresentationResponse response = new HttpPresentationResponse(exchange);
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.endsWith(".po")) {
                servePage(exchange, path.substring(0, path.length() - 3), response);
            } else {
                serveFile(path, response);
            }
        } catch (Exception e) {
            application.getLogChannel().write(3, "Request /" + path + " failed", e);
            if (!response.isCommitted()) {
                response.send(500, "text/plain", ("Error: " + e).getBytes());
            }
        } finally {
            exchange.close();
        }
    }

    private void servePage(HttpExchange exchange, String name, HttpPresentationResponse response)
        throws Exception {
        Class<?> pageClass;
        try {
            pageClass = Class.forName(presentationPackage + "." + name);
        } catch (ClassNotFoundException e) {
            pageClass = null;
        }
        if (pageClass == null || !HttpPresentation.class.isAssignableFrom(pageClass)) {
            response.send(404, "text/plain", ("No page " + name).getBytes());
            return;
        }
        String form = new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1");
        HttpPresentationComms comms = new HttpPresentationComms(
            new HttpPresentationRequest(exchange.getRequestURI().getRawQuery(), form),
            response, application, factory);
        if (!application.requestPreprocessor(comms)) {
            ((HttpPresentation) pageClass.getDeclaredConstructor().newInstance()).run(comms);
        }
        if (!response.isCommitted()) {
            response.send(200, null, null);
        }
    }

    private void serveFile(String path, HttpPresentationResponse response) throws IOException {
        String resource = presentationPackage.replace('.', '/') + "/" + path;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                response.send(404, "text/plain", ("No file " + path).getBytes());
                return;
            }
            String ext = path.substring(path.lastIndexOf('.') + 1);
            response.send(200, TYPES.getOrDefault(ext, "application/octet-stream"),
                in.readAllBytes());
        }
    }
}
