<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.*,com.sylarix.platform.excelimport.map.*" %>
<%@ taglib uri="/WEB-INF/platform.tld" prefix="ui" %>
<%-- The chosen table map (BindFileAction): the column titles the sheet's first row must hold, and
     the upload of the .xls sheet. --%>
<html>
<head><title>Excel import</title><ui:css/></head>
<body>
<%
    TableMap tm = (TableMap) session.getAttribute("bindFile.tm");
%>
<table border="1" cellspacing="0" cellpadding="2">
<caption><%= tm.getTableName() %>: column titles of the sheet's first row</caption>
<tr><th>title</th><th>field</th><th>type</th><th>required</th></tr>
<%
    for (Iterator it = tm.getFields().iterator(); it.hasNext();) {
        FieldMap fm = (FieldMap) it.next();
%>
<tr><td><%= fm.getMapName() %></td><td><%= fm.getFieldName() %></td><td><%= fm.getType() %></td><td><%= fm.isRequireMap() %></td></tr>
<%
    }
%>
</table>
<form method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/ExcelUploadAction.do">
<input type="file" name="file"> <button type="submit">upload</button>
</form>
</body>
</html>
