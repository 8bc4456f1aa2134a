<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="com.sylarix.platform.dto.domain.PrpDcarModelMidDto" %>
<%-- The car model screen's prepareCreateGroup: asks the valid date, rate period and risk that createGroup
     (every translated model) reads; createPartGroup (the models preparePartCreateGroup chose) is on that page. --%>
<%
    PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) request.getAttribute("prpDcarModelMidDto");
%>
<html>
<head><title>Car model groups</title></head>
<body>
<form method="post" action="<%= request.getContextPath() %>/UIPrpDcarModelMidAction.do">
<table>
<tr><td>validDate</td><td><input name="validDate" value="<%= prpDcarModelMidDto == null ? "" : prpDcarModelMidDto.getValidDate().toString() %>"></td></tr>
<tr><td>ratePeriod</td><td><input name="ratePeriod"></td></tr>
<tr><td>riskCode</td><td><input name="riskCode"></td></tr>
</table>
<button type="submit" name="actionType" value="createGroup">createGroup</button>
</form>
</body>
</html>
