<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- The welcome page: the login form. --%>
<html>
<head><title>Login</title></head>
<body>
<form method="post" action="<%= request.getContextPath() %>/UIPrpDuserAction.do?actionType=login">
<table>
<tr><td>User code</td><td><input name="userCode"></td></tr>
<tr><td>Password</td><td><input type="password" name="password"></td></tr>
</table>
<input type="hidden" name="systemCode" value="platform">
<button type="submit">login</button>
</form>
</body>
</html>
