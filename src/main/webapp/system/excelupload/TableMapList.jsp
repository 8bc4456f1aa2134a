<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.*,com.sylarix.platform.excelimport.map.TableMap" %>
<%@ taglib uri="/WEB-INF/platform.tld" prefix="ui" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%-- The tables an Excel sheet can be imported into (UIFileImportAction.prepareImportExcel). --%>
<html>
<head><title>Excel import</title><ui:css/></head>
<body>
<html:errors/>
<table border="1" cellspacing="0" cellpadding="2">
<caption>Excel import: choose a table</caption>
<%
    Collection tableMapList = (Collection) request.getAttribute("tableMapList");
    for (Iterator it = tableMapList == null ? Collections.EMPTY_LIST.iterator() : tableMapList.iterator(); it.hasNext();) {
        String tableName = ((TableMap) it.next()).getTableName();
%>
<tr><td><a href="<%= request.getContextPath() %>/BindFileAction.do?tableName=<%= tableName %>"><%= tableName %></a></td></tr>
<%
    }
%>
</table>
</body>
</html>
