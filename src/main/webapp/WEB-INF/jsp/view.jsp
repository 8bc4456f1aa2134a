<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.*,java.lang.reflect.*,com.sylarix.sysframework.web.control.BaseProcessAction,com.sylarix.sysframework.web.view.AbstractForm,com.sylarix.sysframework.web.view.ScreenNames,org.apache.struts.Globals,org.apache.struts.config.*" %>
<%--
  The generic view: shows what the action left in the request. A Dto (an attribute whose name or
  class ends in "Dto") becomes inputs named <prefix><Property> (prefix: the attribute name less
  "Dto"); the Dtos, the plain values and the screen's blank fields and rows to edit make one form.
  A Collection becomes a table with a checkboxSelect box per row and hidden <prefix><Property>
  inputs per row (prefix from the row's class, and from the class of each "...Dto" the row
  holds, for that Dto's properties), with the page's plain values; "fm" gives the paging links.
  Where the screen's code reads other names, screen-names.properties gives them (ScreenNames),
  keyed on the screen's action class. Buttons post an actionType back to the path that was asked for.
--%>
<%!
    static final String[] FORM_TYPES = {"query", "insert", "update"}; // each prepared by its own page (prepareQuery, ...)
    static final Set STANDARD = new HashSet(); // the names of BaseProcessAction's own methods, its standard actionTypes among them

    static {
        Method[] methods = BaseProcessAction.class.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            STANDARD.add(methods[i].getName());
        }
    }

    static String text(Object value) {
        if (value instanceof Double && ((Double) value).doubleValue() == Math.rint(((Double) value).doubleValue())) {
            return String.valueOf(((Double) value).longValue()); // a whole number as the int fields read it
        }
        return value == null ? "" : String.valueOf(value);
    }

    static String html(Object value) {
        return text(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An address in the program that a screen hands its page (a screen's path, a sheet under downloadFiles/) is a link. */
    static String link(String text, String contextPath) {
        boolean address = text.startsWith(contextPath + "/") && text.indexOf(".do?") > 0 || text.startsWith("downloadFiles/");
        return address ? "<a href=\"" + text + "\">" + text + "</a>" : text;
    }

    /** The bean's readable properties, by name (getX / isX taking nothing), in a fixed order. */
    static Map properties(Object bean) throws Exception {
        Map values = new TreeMap();
        Method[] methods = bean.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            String n = m.getName();
            int skip = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
            if (skip == 0 || n.length() == skip || m.getParameterTypes().length > 0
                    || m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            Class t = m.getReturnType();
            if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || Date.class.isAssignableFrom(t)) {
                values.put(n.substring(skip), m.invoke(bean, new Object[0]));
            }
        }
        return values;
    }

    static String prefixOf(Class type) {
        String name = type.getSimpleName();
        if (name.endsWith("Dto")) {
            name = name.substring(0, name.length() - 3);
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** The row's fields for its hidden inputs: its own (prefix: its list's, else from its class), then those of each "...Dto" it holds (prefix from that Dto's class). */
    static Map fields(Object row, Map props, String prefix) throws Exception {
        Map fields = new LinkedHashMap();
        for (Iterator e = props.entrySet().iterator(); e.hasNext();) {
            Map.Entry p = (Map.Entry) e.next();
            fields.put(prefix + p.getKey(), p.getValue());
        }
        Method[] methods = row.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && m.getReturnType().getSimpleName().endsWith("Dto")) {
                Object dto = m.invoke(row, new Object[0]);
                for (Iterator e = dto == null ? Collections.EMPTY_SET.iterator() : properties(dto).entrySet().iterator(); e.hasNext();) {
                    Map.Entry p = (Map.Entry) e.next();
                    fields.put(prefixOf(dto.getClass()) + p.getKey(), p.getValue());
                }
            }
        }
        return fields;
    }

    /** An input under each name the screen reads for the field: the first shown, the others hidden copies of it. */
    static String inputs(ScreenNames screen, String field, Object value, boolean shown) {
        StringBuilder out = new StringBuilder();
        List names = screen.names(field);
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            if (name.endsWith("?")) { // a box the code reads by its presence, ticked where the field is 1
                out.append(shown ? "<input type=\"checkbox\" name=\"" + html(name.substring(0, name.length() - 1)) + "\" value=\"1\""
                    + ("1".equals(text(value)) ? " checked>" : ">") : "");
                continue;
            }
            if (name.endsWith("!")) { // a hidden one that keeps the value the page gave (a row's old key), though the input is changed
                out.append("<input type=\"hidden\" name=\"" + html(name.substring(0, name.length() - 1)) + "\" value=\"" + html(value) + "\">");
                continue;
            }
            out.append("<input").append(shown && i == 0 ? "" : " type=\"hidden\"").append(shown && i > 0 ? " data-copy=\"1\"" : "")
               .append(" name=\"").append(html(name)).append("\" value=\"").append(html(value)).append("\">");
        }
        return out.toString();
    }

    /** A blank field's label and input: "name", or "name=value" for one that starts with a value ("$name": the request's attribute, else parameter; "$list.Property": the list's). */
    static String field(ScreenNames screen, String field, ServletRequest request) {
        int is = field.indexOf('=');
        String name = is < 0 ? field : field.substring(0, is);
        String value = is < 0 ? "" : field.substring(is + 1);
        if (value.startsWith("$")) {
            String source = value.substring(1);
            int dot = source.indexOf('.');
            Object given = request.getAttribute(dot < 0 ? source : source.substring(0, dot));
            value = given instanceof List && dot > 0 ? value((List) given, source.substring(dot + 1)) : text(given != null ? given : request.getParameter(source));
        }
        return html(name) + " " + inputs(screen, name, value, true) + " ";
    }

    /** The bean's property of that name ("CodeCode"), or with "#" the size of the Collection it holds; null where it has none. */
    static Object property(Object bean, String name) {
        boolean size = name.endsWith("#");
        try {
            Object value = bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1, name.length() - (size ? 1 : 0)), new Class[0]).invoke(bean, new Object[0]);
            return size ? Integer.valueOf(((Collection) value).size()) : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** The value a rule gives a row ("A+B": its properties joined by commas, "'text'A": the text, then A's value); one the row leaves blank is the row's it lies in (rows: the outermost first). */
    static String value(List rows, String rule) {
        String[] names = rule.split("\\+");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            int quote = names[i].startsWith("'") ? names[i].indexOf('\'', 1) : -1; // 'text'Property: the text before its value
            String value = "";
            for (int r = rows.size() - 1; r >= 0 && value.length() == 0; r--) {
                value = text(property(rows.get(r), names[i].substring(quote + 1)));
            }
            out.append(i == 0 ? "" : ",").append(quote < 0 ? "" : names[i].substring(1, quote)).append(value);
        }
        return out.toString();
    }

    /**
     * The inputs a list's rule adds to a row to edit: "name" a blank one (field), "name:Value" one valued by the row (value),
     * "name:Value:Ticked" a box ticked where the row's Ticked is 1, checked or true (or Ticked is 1 itself), "name[]..." a hidden one, and "list/..." those
     * for each row of the list the row holds, row by row.
     */
    static String rowFields(ScreenNames screen, List rules, List rows, ServletRequest request) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rules.size(); i++) {
            String rule = (String) rules.get(i);
            int slash = rule.indexOf('/');
            if (slash > 0) {
                List inner = new ArrayList();
                for (; i < rules.size() && ((String) rules.get(i)).startsWith(rule.substring(0, slash + 1)); i++) {
                    inner.add(((String) rules.get(i)).substring(slash + 1));
                }
                i--;
                Object list = property(rows.get(rows.size() - 1), rule.substring(0, slash));
                for (Iterator it = list instanceof Collection ? ((Collection) list).iterator() : Collections.EMPTY_LIST.iterator(); it.hasNext();) {
                    List path = new ArrayList(rows);
                    path.add(it.next());
                    out.append("[ ").append(rowFields(screen, inner, path, request)).append("] ");
                }
                continue;
            }
            String[] box = rule.split(":");
            boolean hidden = box[0].endsWith("[]");
            String name = hidden ? box[0].substring(0, box[0].length() - 2) : box[0];
            if (box.length == 3) {
                String ticked = box[2].matches("[01]") ? box[2] : value(rows, box[2]), key = html(value(rows, box[1]));
                out.append("<input type=\"checkbox\" name=\"").append(html(name)).append("\" value=\"").append(key)
                   .append("1".equals(ticked) || "checked".equals(ticked) || "true".equals(ticked) ? "\" checked> " : "\"> ").append(html(name)).append(' ').append(key).append(' ');
            } else if (hidden || box.length == 2) {
                out.append(hidden ? "" : html(name) + " ").append(inputs(screen, name, box.length == 2 ? value(rows, box[1]) : "", !hidden)).append(' ');
            } else {
                out.append(field(screen, name, request));
            }
        }
        return out.toString();
    }

    /** The row link's parameters: the row's fields under the names the screen reads. */
    static String parameters(ScreenNames screen, Map fields) throws Exception {
        StringBuilder out = new StringBuilder("&checkboxSelect=0");
        for (Iterator e = fields.entrySet().iterator(); e.hasNext();) {
            Map.Entry p = (Map.Entry) e.next();
            List names = screen.names((String) p.getKey());
            for (int i = 0; i < names.size(); i++) {
                if (((String) names.get(i)).endsWith("?")) continue;
                out.append('&').append(java.net.URLEncoder.encode(((String) names.get(i)).replaceAll("!$", ""), "UTF-8")).append('=')
                   .append(java.net.URLEncoder.encode(text(p.getValue()), "UTF-8"));
            }
        }
        return out.toString();
    }

    static boolean plain(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /** A row shown as its cells alone, with no box: a plain value, or a grid's row. */
    static boolean cells(Object row) {
        return row == null || row instanceof String || row instanceof Number || row instanceof Object[];
    }

    static boolean dto(String name, Object value) {
        return value != null && !(value instanceof Collection) && (name.endsWith("Dto") || value.getClass().getSimpleName().endsWith("Dto"));
    }

    /** Does the screen have this actionType of its own (not BaseProcessAction's)? */
    static boolean has(Class type, String actionType) {
        try {
            return type.getMethod(actionType, new Class[] {HttpServletRequest.class, HttpServletResponse.class})
                .getDeclaringClass() != BaseProcessAction.class;
        } catch (Exception e) {
            return false;
        }
    }

    /** Does the screen at "/" + name offer this actionType? A screen's action has it as its own; another Struts action names a page for it (a forward). */
    static boolean offers(ModuleConfig module, String name, String actionType) throws Exception {
        Class type = typeOf(module, name);
        ActionConfig mapping = module == null ? null : module.findActionConfig("/" + name);
        return BaseProcessAction.class.isAssignableFrom(type) ? has(type, actionType) : mapping == null || mapping.findForwardConfig(actionType) != null;
    }

    /** The action class of the screen at "/" + name, or Object where none is mapped. */
    static Class typeOf(ModuleConfig module, String name) throws Exception {
        ActionConfig mapping = module == null ? null : module.findActionConfig("/" + name);
        return mapping == null || mapping.getType() == null ? Object.class : Class.forName(mapping.getType());
    }

    /** The screen's actionTypes beyond BaseProcessAction's standard ones (writeOff, editCode, ...), by name. */
    static Set ownTypes(Class type) {
        Set own = new TreeSet();
        Method[] methods = BaseProcessAction.class.isAssignableFrom(type) ? type.getMethods() : new Method[0];
        for (int i = 0; i < methods.length; i++) {
            if (Arrays.equals(methods[i].getParameterTypes(), new Class[] {HttpServletRequest.class, HttpServletResponse.class})
                    && !Modifier.isStatic(methods[i].getModifiers()) && !STANDARD.contains(methods[i].getName())) {
                own.add(methods[i].getName());
            }
        }
        return own;
    }

    /** The actionTypes given, then the screen's own. */
    static List withOwn(Class type, List types) {
        Set all = new LinkedHashSet(types);
        all.addAll(ownTypes(type));
        return new ArrayList(all);
    }

    /** The standard actionTypes of a page's form: the one the page prepares, and those the screen has with no page that prepares them. */
    static String prepared(ModuleConfig module, String name, String done) throws Exception {
        List types = new ArrayList();
        for (int i = 0; i < FORM_TYPES.length; i++) {
            String prepare = "prepare" + Character.toUpperCase(FORM_TYPES[i].charAt(0)) + FORM_TYPES[i].substring(1);
            if (done.equals(prepare) || !offers(module, name, prepare)) {
                types.add(FORM_TYPES[i]);
            }
        }
        return String.join(",", types);
    }

    /** A button for each of the actionTypes the screen offers; the other actionType's box is sent only once filled in. */
    static String buttons(ModuleConfig module, String name, List types) throws Exception {
        StringBuilder out = new StringBuilder();
        for (Iterator t = types.iterator(); t.hasNext();) {
            String actionType = (String) t.next();
            if (offers(module, name, actionType)) {
                out.append("<button type=\"submit\" name=\"actionType\" value=\"").append(actionType).append("\">")
                   .append(actionType).append("</button> ");
            }
        }
        return out.append("<table style=\"display:inline\"><tbody data-optional=\"1\"><tr><td>other actionType: <input name=\"actionType\" size=\"16\"></td></tr></tbody></table>")
            .append(" <button type=\"submit\">go</button>")
            .append("<br>more parameters, one name=value a line: <textarea rows=\"2\" cols=\"40\" onchange=\"moreParameters(this)\"></textarea>")
            .toString();
    }
%>
<%
    String path = (String) request.getAttribute("javax.servlet.forward.servlet_path");
    if (path == null) {
        path = request.getServletPath();
    }
    String action = request.getContextPath() + path;
    ModuleConfig module = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
    String screenPath = path.substring(1, path.lastIndexOf('.'));
    Class type = typeOf(module, screenPath);
    ScreenNames screen = new ScreenNames(type.getSimpleName());
    String done = String.valueOf(request.getAttribute("actionType") != null ? request.getAttribute("actionType") : request.getParameter("actionType")); // a Struts action of its own leaves none
    boolean querying = done.startsWith("prepare") && done.indexOf("uery") > 0; // a query form: a number 0 is no condition

    // What the page shows: the request's attributes, then the session's ones the screen names for this page.
    Map shown = new LinkedHashMap();
    for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
        String name = (String) names.nextElement();
        Object value = request.getAttribute(name);
        if (name.indexOf('.') < 0 && !name.equals("actionType") && !(value instanceof AbstractForm)) {
            shown.put(name, value instanceof Object[] ? Arrays.asList((Object[]) value) : value); // a grid (String[][]) shows as rows of cells
        }
    }
    for (Iterator s = screen.list(done + ".session", "").iterator(); s.hasNext();) {
        String name = (String) s.next();
        Object value = session.getAttribute(name);
        if (value != null) {
            shown.put(name, value);
        }
    }
    List editRows = screen.list(done + ".rows", "");
    StringBuilder carried = new StringBuilder(); // the plain values, carried by every form of the page
    for (Iterator e = shown.entrySet().iterator(); e.hasNext();) {
        Map.Entry a = (Map.Entry) e.next();
        if (plain(a.getValue())) {
            carried.append("<input type=\"hidden\" name=\"").append(html(a.getKey())).append("\" value=\"").append(html(a.getValue())).append("\">");
        }
    }
%>
<html>
<head><title><%= html(path) %></title>
<script>
  /* Each "name=value" line of the box becomes an input of its form, for the parameters a screen reads under names of its own. */
  function moreParameters(box) {
    var lines = box.value.split("\n");
    for (var i = 0; i < lines.length; i++) {
      var at = lines[i].indexOf("=");
      if (at <= 0) continue;
      var input = document.createElement("input");
      input.type = "hidden";
      input.name = lines[i].substring(0, at);
      input.value = lines[i].substring(at + 1);
      box.form.appendChild(input);
    }
  }
  /* An optional block (a Dto the screen's list reads as one more row, the other actionType's box) is sent only if one of its fields was changed. */
  function optionalRows(form) {
    var blocks = form.querySelectorAll("tbody[data-optional]");
    for (var b = 0; b < blocks.length; b++) {
      var inputs = blocks[b].getElementsByTagName("input"), changed = false;
      for (var i = 0; i < inputs.length; i++) changed = changed || inputs[i].value != inputs[i].defaultValue;
      for (var i = 0; !changed && i < inputs.length; i++) inputs[i].disabled = true;
    }
  }
  /* A field the screen reads under several names: each hidden copy takes the value of the input before it. */
  function copies(form) {
    var inputs = form.getElementsByTagName("input");
    for (var i = 0; i < inputs.length; i++) {
      if (!inputs[i].getAttribute("data-copy")) continue;
      var from = inputs[i].previousElementSibling;
      while (from.getAttribute("data-copy")) from = from.previousElementSibling;
      inputs[i].value = from.value;
    }
  }
</script></head>
<body>
<h3><%= html(path) %> &mdash; <%= html(done) %> <%= html(request.getParameter("outcome") == null ? "done" : request.getParameter("outcome")) %></h3><%-- a forward may name another outcome ("refused") --%>
<%
    List taken = new ArrayList(screen.every("types")); // actionTypes that a list's own form posts (its ticked rows, or its rows edited there)
    List linked = screen.every("links"); // and the screen's own that a row's link carries: both act on a row, which the page's form doesn't hold
    for (Iterator b = screen.every("buttons").iterator(); b.hasNext();) { // and the screen's own that a rule places on the pages holding what they read
        String placed = ((String) b.next()).replaceAll("[?@].*", "");
        linked.add(placed.substring(placed.startsWith(type.getSimpleName() + ".") ? type.getSimpleName().length() + 1 : 0));
    }
    linked.addAll(screen.list("elsewhere", "")); // and those another page posts (the login page's login)
    Set own = ownTypes(type);
    for (Iterator o = own.iterator(); o.hasNext();) { // and those that page on a listing (editCodeContinue), which its paging links carry
        String paging = (String) o.next();
        if (paging.indexOf("Continue") > 0) {
            linked.add(paging);
        }
    }
    linked.retainAll(own);
    taken.addAll(linked);
    for (Iterator a = shown.entrySet().iterator(); a.hasNext();) {
        Map.Entry attribute = (Map.Entry) a.next();
        String name = (String) attribute.getKey();
        Object value = attribute.getValue();
        if (value instanceof Collection && !editRows.contains(name)) {
            Collection rows = (Collection) value;
            List links = new ArrayList(screen.list(name + ".links", String.join(",", screen.list(done + ".links", String.join(",", screen.list("links", "view")))))); // the list's, else the page's, else the screen's
            for (Iterator l = links.iterator(); l.hasNext();) { // only the actionTypes their screens offer
                String link = (String) l.next();
                int dot = link.indexOf('.');
                if (!offers(module, dot < 0 ? screenPath : link.substring(0, dot), link.substring(dot + 1))) {
                    l.remove();
                }
            }
            List ticked = screen.list(name + ".ticked", ""); // the row's Property that ticks its box where it is 1
            // What acts on the ticked rows, by the names its code reads: the list's own, else the screen's, else the standard ones
            List listTypes = new ArrayList(screen.list(name + ".types", String.join(",", screen.list("types", "prepareUpdate,delete"))));
            listTypes.removeAll(links); // what a row's link does, its box doesn't
            List edited = screen.list(name + ".buttons", ""); // a list edited in a form of its own: its rows' inputs, these buttons
            taken.addAll(edited.isEmpty() ? listTypes : edited);
            if (rows.isEmpty() || cells(rows.iterator().next())) { // no row with a box to tick
                listTypes.clear();
            }
%>
<form method="post" action="<%= html(action) %>" onsubmit="copies(this); optionalRows(this)">
<% for (Iterator f = screen.list(name + ".fields", "").iterator(); f.hasNext();) { String listField = (String) f.next(); /* a box of the rows to edit ("name:Property:Ticked") is no field of their list */ %><%= listField.indexOf(':') < 0 ? field(screen, listField, request) : "" %><% } %>
<table border="1" cellspacing="0" cellpadding="2">
<caption><%= html(name) %> (<%= rows.size() %>)</caption>
<%
            int index = 0;
            for (Iterator it = rows.iterator(); it.hasNext(); index++) {
                Object row = it.next();
                if (cells(row)) {
                    Object[] values = row instanceof Object[] ? (Object[]) row : new Object[] {row};
                    %><tr><% for (int c = 0; c < values.length; c++) { %><td><%= html(values[c]) %></td><% } %></tr><%
                    continue;
                }
                Map props = properties(row);
                Map fields = fields(row, props, prefixOf(row.getClass()));
                if (index == 0) {
                    %><tr><th></th><% for (Iterator k = props.keySet().iterator(); k.hasNext();) { %><th><%= html(k.next()) %></th><% } %></tr><%
                }
                %><tr><td><input type="checkbox" name="checkboxSelect" value="<%= index %>"<%= !ticked.isEmpty() && "1".equals(text(props.get(ticked.get(0)))) ? " checked" : "" %>><%
                for (Iterator e = fields.entrySet().iterator(); e.hasNext();) {
                    Map.Entry p = (Map.Entry) e.next();
                    %><%= inputs(screen, (String) p.getKey(), p.getValue(), !edited.isEmpty()) %><%
                }
                for (Iterator l = links.iterator(); l.hasNext();) {
                    String link = (String) l.next(); // an actionType of this screen, or <ActionClass>.<actionType> of another
                    int dot = link.indexOf('.');
                    String target = dot < 0 ? action : request.getContextPath() + "/" + link.substring(0, dot) + ".do";
                    ScreenNames names = dot < 0 ? screen : new ScreenNames(link.substring(0, dot));
                    String href = target + "?actionType=" + link.substring(dot + 1) + parameters(names, fields);
                    %> <a href="<%= html(href) %>"><%= html(link) %></a><%
                }
                %></td><%
                for (Iterator v = props.values().iterator(); v.hasNext();) { %><td><%= link(html(v.next()), request.getContextPath()) %></td><% }
                %></tr><%
            }
%>
</table><%= carried %><%-- after the rows, so that a row's box indexes the rows' values alone --%>
<%= buttons(module, screenPath, edited.isEmpty() ? listTypes : edited) %>
</form>
<%
        } else if (!plain(value) && !dto(name, value) && !editRows.contains(name)) {
%><p><%= html(name) %>: <%= link(html(value), request.getContextPath()) %></p>
<%
        }
    }

    // The page's form: its blank fields, its plain values, its Dtos, the rows to edit.
    StringBuilder form = new StringBuilder();
    List blank = screen.list(done + ".fields", "");
    List optional = screen.list(done + ".optional", "");
    StringBuilder blankRow = new StringBuilder();
    Set entryRow = null; // the names of the optional row the blank fields are in: a run of them, till a name comes again
    for (Iterator f = blank.iterator(); f.hasNext();) {
        String name = (String) f.next();
        if (name.endsWith("[]")) { // a field of rows: its blank first row
            blankRow.append(inputs(screen, name.substring(0, name.length() - 2), "", false));
        } else {
            String bare = name.replaceAll("=.*", "");
            if (entryRow != null && (!optional.contains(bare) || !entryRow.add(bare))) {
                form.append("</tbody>\n");
                entryRow = null;
            }
            if (entryRow == null && optional.contains(bare)) {
                form.append("<tbody data-optional=\"1\">");
                (entryRow = new HashSet()).add(bare);
            }
            form.append("<tr><td></td><td>").append(field(screen, name, request)).append("</td></tr>\n");
        }
    }
    form.append(entryRow == null ? "" : "</tbody>\n");
    form.insert(0, blankRow.length() == 0 ? "" : "<tr><td></td><td>" + blankRow + "</td></tr>\n");
    Set given = new HashSet(); // the Dtos' inputs: a plain value of the same name (the screen's context) fills the Dto's where it is empty
    Set boxes = new HashSet(); // the names of the boxes of the rows to edit: a Dto's field read under one of them is left out, the boxes stand for it
    for (Iterator r = editRows.iterator(); r.hasNext();) {
        for (Iterator f = screen.list(r.next() + ".fields", "").iterator(); f.hasNext();) {
            String[] box = ((String) f.next()).replaceAll(".*/", "").split(":");
            if (box.length == 3) boxes.add(box[0]);
        }
    }
    for (Iterator a = shown.entrySet().iterator(); a.hasNext();) {
        Map.Entry attribute = (Map.Entry) a.next();
        String name = (String) attribute.getKey();
        Object value = attribute.getValue();
        if (dto(name, value)) {
            String prefix = Character.toLowerCase(name.charAt(0)) + name.substring(1, name.endsWith("Dto") ? name.length() - 3 : name.length()); // "PrpDAccPeriodDto" too
            form.append(optional.contains(name) ? "<tbody data-optional=\"1\">" : "<tbody>").append("<tr><th colspan=\"2\">").append(html(name)).append("</th></tr>\n");
            for (Iterator e = properties(value).entrySet().iterator(); e.hasNext();) {
                Map.Entry p = (Map.Entry) e.next();
                List names = screen.names(prefix + p.getKey());
                if (!Collections.disjoint(names, boxes)) continue;
                Object shownValue = querying && p.getValue() instanceof Number && ((Number) p.getValue()).doubleValue() == 0 ? "" : p.getValue();
                String input = (String) names.get(0);
                shownValue = text(shownValue).length() == 0 && plain(shown.get(input)) ? shown.get(input) : shownValue;
                given.add(input);
                form.append("<tr><td>").append(html(p.getKey())).append("</td><td>")
                    .append(inputs(screen, prefix + p.getKey(), shownValue, true)).append("</td></tr>\n");
            }
            form.append("</tbody>\n");
        }
    }
    for (Iterator a = shown.entrySet().iterator(); a.hasNext();) {
        Map.Entry attribute = (Map.Entry) a.next();
        String name = (String) attribute.getKey();
        Object value = attribute.getValue();
        if (plain(value) && !given.contains(name)) {
            String address = link(html(value), request.getContextPath()); // a link beside its input where the value is an address
            form.append("<tr><td>").append(html(name)).append("</td><td><input name=\"").append(html(name))
                .append("\" value=\"").append(html(value)).append("\">").append(address.startsWith("<a ") ? " " + address : "")
                .append("</td></tr>\n");
        }
    }
    List before = new ArrayList(); // the rows to edit shown so far: a list's .once rule leaves out a row that one of them stands for
    for (Iterator r = editRows.iterator(); r.hasNext();) {
        String name = (String) r.next();
        int dot = name.indexOf('.'); // "attribute.property": the rows a Dto holds
        String attribute = dot < 0 ? name : name.substring(0, dot);
        Object value = request.getAttribute(attribute) != null ? request.getAttribute(attribute) : session.getAttribute(attribute);
        if (dot > 0 && value != null) {
            value = property(value, name.substring(dot + 1));
        }
        Collection rows = screen.rows(name, value instanceof Collection ? (Collection) value : Collections.EMPTY_LIST, before);
        before.addAll(rows);
        form.append("<tr><th colspan=\"2\">").append(html(name)).append(" (").append(rows.size()).append(")</th></tr>\n");
        int index = 0;
        for (Iterator it = rows.iterator(); it.hasNext(); index++) {
            Object row = it.next();
            Map props = properties(row);
            Map fields = fields(row, props, (String) screen.list(name + ".prefix", prefixOf(row.getClass())).get(0));
            StringBuilder cells = new StringBuilder();
            for (Iterator e = fields.entrySet().iterator(); e.hasNext();) {
                Map.Entry p = (Map.Entry) e.next();
                cells.append(html(p.getKey())).append(' ').append(inputs(screen, (String) p.getKey(), p.getValue(), true)).append(' ');
            }
            cells.append(rowFields(screen, screen.list(name + ".fields", ""), Collections.singletonList(row), request));
            form.append("<tr><td>").append(index + 1).append("</td><td>").append(cells).append("</td></tr>\n");
            List entry = screen.list(name + ".entry", ""); // one more row's inputs after the row, sent only once one is changed
            if (!entry.isEmpty()) {
                form.append("<tbody data-optional=\"1\"><tr><td>+</td><td>").append(rowFields(screen, entry, Collections.singletonList(row), request)).append("</td></tr></tbody>\n");
            }
        }
    }
    if (form.length() > 0) {
%>
<form method="post" action="<%= html(action) %>" onsubmit="copies(this); optionalRows(this)">
<table>
<%= form %></table>
<% for (Iterator b = screen.list(done + ".buttons", "").iterator(); b.hasNext();) { // <ActionClass>.<actionType>[?name=value][@list]: posts the form to that screen (with that parameter in the address, read before the form's)
       String other = (String) b.next(), rows = other.replaceAll("^[^@]*@?", ""), query = other.replaceAll("@.*|^[^?]*", ""); other = other.replaceAll("[?@].*", "");
       if (rows.length() > 0 && !(shown.get(rows) instanceof Collection && !((Collection) shown.get(rows)).isEmpty())) continue; // it acts on a row of that list, which has none %><button type="submit" formaction="<%= html(request.getContextPath() + "/" + other.substring(0, other.indexOf('.')) + ".do" + query) %>" name="actionType" value="<%= html(other.substring(other.indexOf('.') + 1)) %>"><%= html(other) %></button> <% } %>
<% List formTypes = withOwn(type, screen.list(done + ".standard", String.join(",", screen.list("standard", prepared(module, screenPath, done))))); // the page's, else the screen's, else the one the page prepares
   formTypes.removeAll(taken); // posted by a list's own form, or by a row's link %><%= buttons(module, screenPath, formTypes) %>
</form>
<%
    }
    AbstractForm fm = (AbstractForm) request.getAttribute("fm");
    if (fm != null) {
        // Pages on with the listing's own "...Continue" actionType (displayType, editCode, ...), else with
        // queryContinue, else with the listing itself; with the conditions the request was sent.
        String paging = done.endsWith("Continue") ? done : done + "Continue";
        if (!has(type, paging)) {
            paging = has(type, "queryContinue") ? "queryContinue" : done;
        }
        paging = (String) screen.list(done + ".paging", paging).get(0); // a listing's own name for it
        StringBuilder conditions = new StringBuilder();
        for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            String[] values = request.getParameterValues(name);
            if (name.equals("actionType") || name.equals("pageNo") || name.equals("rowsPerPage") || name.equals("checkboxSelect")) {
                continue;
            }
            for (int i = 0; i < values.length; i++) {
                if (values[i].length() > 0) {
                    conditions.append('&').append(java.net.URLEncoder.encode(name, "UTF-8")).append('=').append(java.net.URLEncoder.encode(values[i], "UTF-8"));
                }
            }
        }
        String pageLink = action + "?actionType=" + paging + conditions + "&rowsPerPage=" + fm.getRowsPerPage() + "&pageNo=";
%>
<p>page <%= fm.getPageNo() %> of <%= fm.getTotalPageCount() %> (<%= fm.getCount() %> rows)
<% if (!fm.isFirstPage()) { %><a href="<%= html(pageLink + (fm.getPageNo() - 1)) %>">previous</a><% } %>
<% if (!fm.isLastPage()) { %><a href="<%= html(pageLink + (fm.getPageNo() + 1)) %>">next</a><% } %>
</p>
<%
    }
%>
<hr>
<% List starts = withOwn(type, screen.list("starts", "prepareQuery,prepareInsert"));
   starts.removeAll(taken); // what acts on a row needs it %>
<form method="post" action="<%= html(action) %>" onsubmit="optionalRows(this)"><%= buttons(module, screenPath, starts) %></form>
<p>Screens:
<%
    ActionConfig[] screens = module == null ? new ActionConfig[0] : module.findActionConfigs();
    StringBuilder opening = new StringBuilder(); // the screens opened with a form: its inputs and a button of its start
    for (int i = 0; i < screens.length; i++) {
        ScreenNames opened = new ScreenNames(String.valueOf(screens[i].getType()).replaceAll(".*\\.", ""));
        String start = String.join("", opened.list("start", "prepareQuery"));
        if (start.length() == 0 || !offers(module, screens[i].getPath().substring(1), start)) {
            continue; // a screen without it is opened from the pages of another (agent texts and rates from the agent, codes from their type, ...)
        }
        List inputs = opened.list("start.fields", "");
        if (!inputs.isEmpty()) {
            opening.append("<form method=\"post\" action=\"").append(request.getContextPath() + screens[i].getPath()).append(".do\">")
                .append(html(screens[i].getPath().substring(1))).append(": ");
            for (Iterator f = inputs.iterator(); f.hasNext();) {
                opening.append(field(opened, (String) f.next(), request));
            }
            opening.append("<button type=\"submit\" name=\"actionType\" value=\"").append(html(start)).append("\">").append(html(start)).append("</button></form>\n");
            continue;
        }
%><a href="<%= request.getContextPath() + screens[i].getPath() %>.do?actionType=<%= start %>"><%= html(screens[i].getPath().substring(1)) %></a> <%
    }
%>
<a href="<%= request.getContextPath() %>/UIPrpDuserAction.do?actionType=logout">logout</a></p>
<%= opening %></body>
</html>
