/*
 * Runs servlets and Struts actions with proxied request, session and response objects, and records
 * what they do. Each run or get builds the request first and then the response. request() clears
 * the per-request attributes, and response() resets the recorded body, redirect and forward. The
 * session map is never cleared, so values set by one call are seen by the next. All three proxies
 * use Screen.Fake, so an unanswered call returns null, or false where it returns a boolean.
 */
package com.sylarix.test;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A browser's requests to servlets and Struts actions outside a container: parameters, a session
 * kept between the requests, the host the request names, the path /WEB-INF/classes/ standing for
 * the built classes, and what the response got (its text, the redirect, the forward).
 */
public class WebCall {
    /**
     * Kept across calls, so a sign-in stored by one request is there for the next.
     */
    public final Map<String, Object> session = new HashMap<String, Object>();
    /**
     * Cleared at each request(), so it holds only what the last request set.
     */
    public final Map<String, Object> attributes = new HashMap<String, Object>();
    /**
     * Returned by getServerName; a test can change it before a call.
     */
    public String serverName = "localhost";
    /**
     * Replaced by each response(), so it holds only the last response's text.
     */
    public StringWriter body;
    public String redirect;
    public String forward;

    /** Runs the Struts action with its form; returns the name of the forward it chose. */
    public String run(Action action, ActionForm form, String... parameters) throws Exception {
        ActionMapping mapping = new ActionMapping();
        // Each forward maps to "/" plus its name; a forward the action asks for that is not listed
        // here is not found.
        String[] forwards = {"success", "error", "bindFile", "binding"};
        for (int i = 0; i < forwards.length; i++) {
            mapping.addForwardConfig(new ActionForward(forwards[i], "/" + forwards[i], false));
        }
        // request() runs before response() here, so the reset of forward in response() comes
        // before the action can set it.
        ActionForward forward = action.execute(mapping, form, request(parameters), response());
        return forward == null ? null : forward.getName();
    }

    /** GETs the servlet; returns what it wrote. */
    public String get(HttpServlet servlet, String... parameters) throws Exception {
        // The call goes through the public service method, which dispatches on getMethod; since
        // that always returns "GET", doGet runs.
        servlet.service(request(parameters), response());
        return body.toString();
    }

    public HttpServletRequest request(String... parameters) {
        final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        // Parameters come in name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException. A repeated name collects its values in order.
        for (int i = 0; i < parameters.length; i += 2) {
            if (!params.containsKey(parameters[i])) params.put(parameters[i], new ArrayList<String>());
            params.get(parameters[i]).add(parameters[i + 1]);
        }
        // The same map object is reused, so an earlier request proxy also sees the clearing.
        attributes.clear();
        // The session answers only get, set and remove of attributes; getId or invalidate return
        // null.
        final HttpSession httpSession = Screen.proxy(HttpSession.class, new Screen.Fake() {
            Object call(String name, Object[] args) {
                if (name.equals("getAttribute")) return session.get(args[0]);
                if (name.equals("setAttribute")) return session.put((String) args[0], args[1]);
                if (name.equals("removeAttribute")) return session.remove(args[0]);
                return null;
            }
        });
        return Screen.proxy(HttpServletRequest.class, new Screen.Fake() {
            Object call(String name, Object[] args) {
                if (name.equals("getMethod")) return "GET";
                if (name.equals("getProtocol")) return "HTTP/1.1";
                // getParameter gives the first value of a repeated name; getParameterValues gives
                // all of them.
                if (name.equals("getParameter")) { List<String> v = params.get(args[0]); return v == null ? null : v.get(0); }
                if (name.equals("getParameterValues")) { List<String> v = params.get(args[0]); return v == null ? null : v.toArray(new String[0]); }
                if (name.equals("getParameterNames")) return Collections.enumeration(params.keySet());
                if (name.equals("getAttribute")) return attributes.get(args[0]);
                if (name.equals("setAttribute")) return attributes.put((String) args[0], args[1]);
                if (name.equals("getSession")) return httpSession;
                if (name.equals("getServerName")) return serverName;
                if (name.equals("getContextPath")) return "";
                // Only paths under /WEB-INF/classes/ resolve; the first 17 characters are that
                // prefix, so "/WEB-INF/classes/a.xml" becomes target/classes/a.xml. Any other path
                // gives null.
                if (name.equals("getRealPath") && ((String) args[0]).startsWith("/WEB-INF/classes/"))
                    return new File("target/classes", ((String) args[0]).substring(17)).getPath();
                if (name.equals("getRequestDispatcher")) {
                    final String path = (String) args[0];
                    // Any call on the dispatcher, forward or include alike, records the path and
                    // does nothing more.
                    return Screen.proxy(RequestDispatcher.class, new Screen.Fake() {
                        Object call(String method, Object[] arguments) {
                            forward = path;
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    public HttpServletResponse response() {
        body = new StringWriter();
        redirect = null;
        forward = null;
        // The writer flushes on println, and its text goes straight into body.
        final PrintWriter writer = new PrintWriter(body, true);
        return Screen.proxy(HttpServletResponse.class, new Screen.Fake() {
            Object call(String name, Object[] args) {
                if (name.equals("getWriter")) return writer;
                // sendRedirect only records the target; no status or header is kept.
                if (name.equals("sendRedirect")) redirect = (String) args[0];
                // Reports the response as committed once a redirect or a forward has been
                // recorded, so code that checks before writing sees it taken.
                if (name.equals("isCommitted")) return redirect != null || forward != null;
                return null;
            }
        });
    }
}
