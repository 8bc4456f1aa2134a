package com.sylarix.sysframework.web.view;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * What the generic view gives a screen (its action class) beyond the names it derives from the
 * DTOs, read once from screen-names.properties on the classpath: the names the screen's code
 * reads for a field, and the lists of the screen's pages (session attributes shown, rows to edit,
 * blank fields, row links).
 */
public class ScreenNames {
    private static final Properties RULES = new Properties();

    static {
        InputStream in = ScreenNames.class.getResourceAsStream("/screen-names.properties");
        try {
            if (in != null) {
                RULES.load(in);
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("screen-names.properties can't be read", e);
        }
    }

    private final String screen;

    public ScreenNames(String screen) {
        this.screen = RULES.getProperty(screen + ".screen", screen); // an action that hands its jobs to a screen
    }

    /**
     * The names the screen's code reads for the field the view names <prefix><Property>: the
     * longest "<screen>.<start>*" rule renames the field's start (to one name or several), then a
     * "<screen>.<name>" rule gives the names of each. The first is the one a form's input takes.
     */
    public List names(String field) {
        String[] starts = {""};
        int length = 0;
        for (int i = field.length(); i > 0 && length == 0; i--) {
            String rule = RULES.getProperty(screen + "." + field.substring(0, i) + "*");
            if (rule != null) {
                starts = rule.split(",");
                length = i;
            }
        }
        List names = new ArrayList();
        for (int i = 0; i < starts.length; i++) {
            String name = starts[i] + field.substring(length);
            names.addAll(Arrays.asList(RULES.getProperty(screen + "." + name, name).split(",")));
        }
        return names;
    }

    /** The list "<screen>.<key>" (for instance "view.session"), or the default when there is none. */
    public List list(String key, String defaults) {
        String value = RULES.getProperty(screen + "." + key, defaults);
        return value.length() == 0 ? new ArrayList() : Arrays.asList(value.split(","));
    }

    /** The lists "<screen>.<key>" and "<screen>.<list>.<key>" of every list (for instance "types"), joined. */
    public List every(String key) {
        List all = new ArrayList();
        for (Iterator k = RULES.keySet().iterator(); k.hasNext();) {
            String rule = (String) k.next();
            String rest = rule.startsWith(screen + ".") ? rule.substring(screen.length() + 1) : "";
            if (rest.equals(key) || rest.endsWith("." + key) && rest.indexOf('.') == rest.length() - key.length() - 1) {
                all.addAll(list(rest, ""));
            }
        }
        return all;
    }
}
