/*
 * Stand-in written for this project: the parameters of one request to the stand-in application
 * server, from its query string and its form body.
 */
package com.lutris.appserver.server.httpPresentation;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class HttpPresentationRequest {

    private final Map<String, String> parameters = new HashMap<>();

    /** Takes "a=1&b=2" strings; the first value of a name wins, a name without "=" has "". */
    public HttpPresentationRequest(String... encodedForms) {
        for (String form : encodedForms) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                parameters.putIfAbsent(name, value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parameter's value, "" when it has none, null when it is absent. */
    public String getParameter(String name) {
        return parameters.get(name);
    }
}
