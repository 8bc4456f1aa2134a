<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.*,java.lang.reflect.*,com.sylarix.sysframework.web.view.AbstractForm,org.apache.struts.Globals,org.apache.struts.config.*" %>
<%--
  The generic view: shows what the action left in the request. A "...Dto" attribute becomes a
  form whose inputs are named <prefix><Property> (prefix: the attribute name less "Dto"); a
  Collection becomes a table with a checkboxSelect box per row and hidden <prefix><Property>
  inputs per row (prefix from the row's class, and from the class of each "...Dto" the row
  holds, for that Dto's properties); "fm" gives the paging links. Buttons post an
  actionType back to the path that was asked for.
--%>
<%!
    static final String[] FORM_TYPES = {"query", "insert", "update", "view"};
    static final String[] LIST_TYPES = {"prepareUpdate", "delete", "view"};

    static String html(Object value) {
        String text = value == null ? "" : String.valueOf(value);
        if (value instanceof Double && ((Double) value).doubleValue() == Math.rint(((Double) value).doubleValue())) {
            text = String.valueOf(((Double) value).longValue()); // a whole number as the int fields read it
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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

    /** The row's fields for its hidden inputs: its own, then those of each "...Dto" it holds (prefix from that Dto's class). */
    static Map fields(Object row, Map props) throws Exception {
        Map fields = new LinkedHashMap();
        String prefix = prefixOf(row.getClass());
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

    static String buttons(String[] types) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            out.append("<button type=\"submit\" name=\"actionType\" value=\"").append(types[i]).append("\">")
               .append(types[i]).append("</button> ");
        }
        return out.append("other actionType: <input name=\"actionType\" size=\"16\"> <button type=\"submit\">go</button>")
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
</script></head>
<body>
<h3><%= html(path) %> &mdash; <%= html(request.getAttribute("actionType")) %> done</h3>
<%
    for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
        String name = (String) names.nextElement();
        Object value = request.getAttribute(name);
        if (name.indexOf('.') >= 0 || name.equals("actionType") || value instanceof AbstractForm) {
            continue;
        }
        if (value instanceof Object[]) {
            value = Arrays.asList((Object[]) value); // a grid (String[][]) shows as rows of cells
        }
        if (value instanceof Collection) {
            Collection rows = (Collection) value;
%>
<form method="post" action="<%= html(action) %>">
<table border="1" cellspacing="0" cellpadding="2">
<caption><%= html(name) %> (<%= rows.size() %>)</caption>
<%
            int index = 0;
            for (Iterator it = rows.iterator(); it.hasNext(); index++) {
                Object row = it.next();
                if (row == null || row instanceof String || row instanceof Number) {
                    %><tr><td><%= html(row) %></td></tr><%
                    continue;
                }
                if (row instanceof Object[]) {
                    %><tr><% for (int c = 0; c < ((Object[]) row).length; c++) { %><td><%= html(((Object[]) row)[c]) %></td><% } %></tr><%
                    continue;
                }
                Map props = properties(row);
                if (index == 0) {
                    %><tr><th></th><% for (Iterator k = props.keySet().iterator(); k.hasNext();) { %><th><%= html(k.next()) %></th><% } %></tr><%
                }
                StringBuilder link = new StringBuilder(action).append("?actionType=view");
                %><tr><td><input type="checkbox" name="checkboxSelect" value="<%= index %>"><%
                for (Iterator e = fields(row, props).entrySet().iterator(); e.hasNext();) {
                    Map.Entry p = (Map.Entry) e.next();
                    String field = (String) p.getKey();
                    link.append('&').append(java.net.URLEncoder.encode(field, "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
                    %><input type="hidden" name="<%= html(field) %>" value="<%= html(p.getValue()) %>"><%
                }
                %> <a href="<%= html(link) %>">view</a></td><%
                for (Iterator v = props.values().iterator(); v.hasNext();) { %><td><%= link(html(v.next()), request.getContextPath()) %></td><% }
                %></tr><%
            }
%>
</table>
<%= buttons(LIST_TYPES) %>
</form>
<%
        } else if (name.endsWith("Dto") && value != null) {
            String prefix = Character.toLowerCase(name.charAt(0)) + name.substring(1, name.length() - 3); // "PrpDAccPeriodDto" too
%>
<form method="post" action="<%= html(action) %>">
<table>
<caption><%= html(name) %></caption>
<%
            for (Iterator e = properties(value).entrySet().iterator(); e.hasNext();) {
                Map.Entry p = (Map.Entry) e.next();
%><tr><td><%= html(p.getKey()) %></td><td><input name="<%= html(prefix + p.getKey()) %>" value="<%= html(p.getValue()) %>"></td></tr>
<%
            }
%>
</table>
<%= buttons(FORM_TYPES) %>
</form>
<%
        } else {
%><p><%= html(name) %>: <%= link(html(value), request.getContextPath()) %></p>
<%
        }
    }
    AbstractForm fm = (AbstractForm) request.getAttribute("fm");
    if (fm != null) {
        // Pages on with the listing's own "...Continue" actionType (displayType, editCode, ...) where the screen has one.
        String done = String.valueOf(request.getAttribute("actionType"));
        String paging = done.endsWith("Continue") ? done : done + "Continue";
        ModuleConfig moduleConfig = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
        try {
            Class.forName(moduleConfig.findActionConfig(path.substring(0, path.lastIndexOf('.'))).getType())
                .getMethod(paging, new Class[] {HttpServletRequest.class, HttpServletResponse.class});
        } catch (Exception e) {
            paging = "queryContinue";
        }
%>
<p>page <%= fm.getPageNo() %> of <%= fm.getTotalPageCount() %> (<%= fm.getCount() %> rows)
<% if (!fm.isFirstPage()) { %><a href="<%= html(action) %>?actionType=<%= html(paging) %>&amp;pageNo=<%= fm.getPageNo() - 1 %>&amp;rowsPerPage=<%= fm.getRowsPerPage() %>">previous</a><% } %>
<% if (!fm.isLastPage()) { %><a href="<%= html(action) %>?actionType=<%= html(paging) %>&amp;pageNo=<%= fm.getPageNo() + 1 %>&amp;rowsPerPage=<%= fm.getRowsPerPage() %>">next</a><% } %>
</p>
<%
    }
%>
<hr>
<form method="post" action="<%= html(action) %>"><%= buttons(new String[] {"prepareQuery", "prepareInsert"}) %></form>
<p>Screens:
<%
    ModuleConfig module = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
    ActionConfig[] screens = module == null ? new ActionConfig[0] : module.findActionConfigs();
    for (int i = 0; i < screens.length; i++) {
%><a href="<%= request.getContextPath() + screens[i].getPath() %>.do?actionType=prepareQuery"><%= html(screens[i].getPath().substring(1)) %></a> <%
    }
%>
<a href="<%= request.getContextPath() %>/UIPrpDuserAction.do?actionType=logout">logout</a></p>
</body>
</html>
