<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" errorPage="/WEB-INF/jsp/error.jsp"
    import="java.util.*,java.sql.Connection,org.apache.poi.hssf.usermodel.HSSFSheet,com.sylarix.platform.excelimport.map.TableMap,com.sylarix.platform.excelimport.structs.ExcelBindException,com.sylarix.platform.excelimport.util.*" %>
<%@ taglib uri="/WEB-INF/platform.tld" prefix="ui" %>
<%-- The uploaded sheet (ExcelUploadAction) bound to the chosen table map (BindFileAction) by its
     first row's titles; every later row goes into the table, all of them or, on an error, none. --%>
<%
    HSSFSheet sheet = (HSSFSheet) session.getAttribute("bindingExcelSheet");
    TableMap tm = (TableMap) session.getAttribute("bindFile.tm");
    String message;
    try {
        Map bindMap = ExcelUtil.bind(tm, ExcelUtil.readTitle(sheet));
        Connection con = DBUtil.getDataSource().getConnection();
        int count = 0;
        try {
            con.setAutoCommit(false);
            for (int i = 1; i <= sheet.getLastRowNum(); i++) {
                Map rowMap = ExcelUtil.readRow(sheet, bindMap, i, "yyyyMMdd");
                if (rowMap != null) {
                    count += DBUtil.insertWithRollback(tm, rowMap, request, con);
                }
            }
            con.commit();
        } catch (Exception e) {
            con.rollback();
            throw e;
        } finally {
            con.close();
        }
        message = count + " rows imported into " + tm.getTableName();
    } catch (ExcelBindException e) {
        message = e.getMessage();
    } catch (Exception e) {
        throw new ServletException(e);
    }
%>
<html>
<head><title>Excel import</title><ui:css/></head>
<body>
<p><%= message %></p>
<p><a href="<%= request.getContextPath() %>/UIFileImportAction.do?actionType=prepareImportExcel">import another sheet</a></p>
</body>
</html>
