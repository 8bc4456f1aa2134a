package com.sylarix.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.impl.ModuleConfigImpl;

import com.sylarix.sysframework.web.view.ScreenNames;

/**
 * Runs a Struts action as the ActionServlet would: a request with parameters and a session that
 * outlives the requests, the "success" and "error" forwards, and the response's bytes.
 */
public class Screen {
    private final Action action;
    private final Map<String, Object> sessionAttributes;
    private final HttpSession session = proxy(HttpSession.class, new Fake() {
        Object call(String name, Object[] args) {
            if (name.equals("getAttribute")) return sessionAttributes.get(args[0]);
            if (name.equals("setAttribute")) return sessionAttributes.put((String) args[0], args[1]);
            if (name.equals("removeAttribute")) return sessionAttributes.remove(args[0]);
            if (name.equals("invalidate")) { sessionAttributes.clear(); return null; }
            if (name.equals("getId")) return "session-" + System.identityHashCode(sessionAttributes);
            return null;
        }
    });
    /** What the last request left in its attributes. */
    public Map<String, Object> attributes;
    /** What the last request wrote to its response. */
    public ByteArrayOutputStream output;
    /** The path the last request was forwarded to by a request dispatcher, or null. */
    public String forwardedTo;
    /** The body the next requests send, read through getInputStream. */
    public byte[] body = new byte[0];

    public Screen(Action action) {
        this(action, new HashMap<String, Object>());
    }

    private Screen(Action action, Map<String, Object> sessionAttributes) {
        this.action = action;
        this.sessionAttributes = sessionAttributes;
    }

    /** Another screen of the same browser session. */
    public Screen then(Action next) {
        return new Screen(next, sessionAttributes);
    }

    public Map<String, Object> session() {
        return sessionAttributes;
    }

    /** Runs the request; parameters are name, value pairs (a name may come again). Returns the forward's name. */
    public String run(String... parameters) throws Exception {
        final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        for (int i = 0; i < parameters.length; i += 2) {
            if (!params.containsKey(parameters[i])) params.put(parameters[i], new ArrayList<String>());
            params.get(parameters[i]).add(parameters[i + 1]);
        }
        attributes = new LinkedHashMap<String, Object>();
        output = new ByteArrayOutputStream();
        final boolean[] committed = {false};
        forwardedTo = null;
        HttpServletRequest request = proxy(HttpServletRequest.class, new Fake() {
            Object call(String name, Object[] args) {
                if (name.equals("getParameter")) { List<String> v = params.get(args[0]); return v == null ? null : v.get(0); }
                if (name.equals("getParameterValues")) { List<String> v = params.get(args[0]); return v == null ? null : v.toArray(new String[0]); }
                if (name.equals("getParameterNames")) return Collections.enumeration(params.keySet());
                if (name.equals("getAttribute")) return attributes.get(args[0]);
                if (name.equals("setAttribute")) return attributes.put((String) args[0], args[1]);
                if (name.equals("removeAttribute")) return attributes.remove(args[0]);
                if (name.equals("getSession")) return session;
                if (name.equals("getServerName") || name.equals("getRemoteAddr")) return "127.0.0.1";
                if (name.equals("getInputStream")) {
                    final ByteArrayInputStream in = new ByteArrayInputStream(body);
                    return new ServletInputStream() { public int read() { return in.read(); } };
                }
                if (name.equals("getRequestDispatcher")) {
                    final String path = (String) args[0];
                    return proxy(RequestDispatcher.class, new Fake() {
                        Object call(String method, Object[] arguments) { forwardedTo = path; committed[0] = true; return null; }
                    });
                }
                return null;
            }
        });
        final ServletOutputStream stream = new ServletOutputStream() {
            public void write(int b) { committed[0] = true; output.write(b); }
        };
        HttpServletResponse response = proxy(HttpServletResponse.class, new Fake() {
            Object call(String name, Object[] args) {
                if (name.equals("getOutputStream")) return stream;
                if (name.equals("isCommitted")) return committed[0];
                return null;
            }
        });
        ActionMapping mapping = new ActionMapping();
        mapping.setModuleConfig(new ModuleConfigImpl(""));
        mapping.addForwardConfig(new ActionForward("success", "/WEB-INF/jsp/view.jsp", false));
        mapping.addForwardConfig(new ActionForward("error", "/WEB-INF/jsp/error.jsp", false));
        ActionForward forward = action.execute(mapping, null, request, response);
        return forward == null ? null : forward.getName();
    }

    /**
     * The parameters as the generic view posts them to this screen: each name the view gives
     * (<prefix><Property>, or a blank field's) under the names the screen's code reads (ScreenNames).
     */
    public String[] page(String... parameters) {
        ScreenNames names = new ScreenNames(action.getClass().getSimpleName());
        List<String> posted = new ArrayList<String>();
        for (int i = 0; i < parameters.length; i += 2) {
            for (Object name : names.names(parameters[i])) {
                String n = (String) name;
                if (n.endsWith("?") && !"1".equals(parameters[i + 1])) continue; // a box: posted where ticked
                posted.add(n.replaceAll("[?!]$", "")); // a box, or a hidden input keeping the page's value
                posted.add(parameters[i + 1]);
            }
        }
        return posted.toArray(new String[0]);
    }

    /** The exception the last request failed with, or null. */
    public Throwable exception() {
        return (Throwable) attributes.get(Globals.EXCEPTION_KEY);
    }

    /** A fake servlet object: answers the calls by name; a boolean it doesn't answer is false. */
    abstract static class Fake implements InvocationHandler {
        abstract Object call(String name, Object[] args);

        public Object invoke(Object proxy, Method method, Object[] args) {
            Object result = call(method.getName(), args);
            if (result == null && method.getReturnType() == boolean.class) return false;
            return result;
        }
    }

    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler));
    }
}
