package com.sylarix.test;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.action.Action;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Follows a link that the program's own pages write ("/platform/processPrpDkind.do?actionType=..."
 * or "processSmc_Menu.do?..."), as Struts does: the action that struts-config.xml maps the path to,
 * run in the same session with the link's parameters.
 */
public class Links {

    /** The first link of the page, in quotes, that holds the text. */
    public static String find(String page, String text) {
        Matcher links = Pattern.compile("['\"]([^'\"]*\\.do\\?[^'\"]*)['\"]").matcher(page);
        while (links.find()) {
            if (links.group(1).contains(text)) return links.group(1);
        }
        throw new AssertionError("no link holding " + text + " in " + page);
    }

    /** The screen the link opens, after its request ran and succeeded. */
    public static Screen follow(Screen from, String link) throws Exception {
        int query = link.indexOf(".do?");
        String path = link.substring(link.lastIndexOf('/', query) + 1, query);
        Screen screen = from.then((Action) Class.forName(type("/" + path)).newInstance());
        List<String> parameters = new ArrayList<String>();
        for (String pair : link.substring(query + 4).split("&")) {
            String[] nameValue = pair.split("=", 2);
            parameters.add(nameValue[0]);
            parameters.add(URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", "UTF-8"));
        }
        String forward = screen.run(parameters.toArray(new String[0]));
        if (screen.exception() != null) throw new AssertionError(link, screen.exception());
        if (!"success".equals(forward) && forward != null) throw new AssertionError(link + " gave " + forward);
        return screen;
    }

    private static String type(String path) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        NodeList actions = factory.newDocumentBuilder().parse(new File("src/main/webapp/WEB-INF/struts-config.xml"))
            .getElementsByTagName("action");
        for (int i = 0; i < actions.getLength(); i++) {
            Element action = (Element) actions.item(i);
            if (action.getAttribute("path").equals(path)) return action.getAttribute("type");
        }
        throw new AssertionError("struts-config.xml maps no " + path);
    }
}
