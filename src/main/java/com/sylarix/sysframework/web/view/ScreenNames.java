package com.sylarix.sysframework.web.view;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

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
    private final String handed; // the screen an action hands its jobs to, whose rules serve where the action has none of its own

    public ScreenNames(String screen) {
        this.screen = screen;
        this.handed = RULES.getProperty(screen + ".screen", screen);
    }

    /** The rule "<screen>.<key>": the action's own, else that of the screen it hands its jobs to, else the default. */
    private String rule(String key, String defaults) {
        return RULES.getProperty(screen + "." + key, RULES.getProperty(handed + "." + key, defaults));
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
            String rule = rule(field.substring(0, i) + "*", null);
            if (rule != null) {
                starts = rule.split(",");
                length = i;
            }
        }
        List names = new ArrayList();
        for (int i = 0; i < starts.length; i++) {
            String name = starts[i] + field.substring(length);
            names.addAll(Arrays.asList(rule(name, name).split(",")));
        }
        return names;
    }

    /** The list "<screen>.<key>" (for instance "view.session"), or the default when there is none. */
    public List list(String key, String defaults) {
        String value = rule(key, defaults);
        return value.length() == 0 ? new ArrayList() : Arrays.asList(value.split(","));
    }

    /**
     * The rows of a list to edit that the page shows: all of them, or under a "<screen>.<list>.once=<Property>" rule
     * those whose Property no row before them holds, of the list or of the rows to edit shown before it (before).
     */
    public List rows(String list, Collection rows, Collection before) throws Exception {
        String once = rule(list + ".once", null);
        if (once == null) {
            return new ArrayList(rows);
        }
        Set held = new HashSet();
        for (Iterator r = before.iterator(); r.hasNext();) {
            held.add(property(r.next(), once));
        }
        List shown = new ArrayList();
        for (Iterator r = rows.iterator(); r.hasNext();) {
            Object row = r.next();
            if (held.add(property(row, once))) {
                shown.add(row);
            }
        }
        return shown;
    }

    private static Object property(Object row, String name) throws Exception {
        return row.getClass().getMethod("get" + name, new Class[0]).invoke(row, new Object[0]);
    }

    /** The lists "<screen>.<key>" and "<screen>.<list>.<key>" of every list (for instance "types"), joined. */
    public List every(String key) {
        Set rests = new LinkedHashSet();
        for (Iterator k = RULES.keySet().iterator(); k.hasNext();) {
            String rule = (String) k.next();
            String rest = rule.startsWith(screen + ".") ? rule.substring(screen.length() + 1) : rule.startsWith(handed + ".") ? rule.substring(handed.length() + 1) : "";
            if (rest.equals(key) || rest.endsWith("." + key) && rest.indexOf('.') == rest.length() - key.length() - 1) {
                rests.add(rest);
            }
        }
        List all = new ArrayList();
        for (Iterator r = rests.iterator(); r.hasNext();) {
            all.addAll(list((String) r.next(), ""));
        }
        return all;
    }
}
