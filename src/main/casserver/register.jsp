<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- RegisterPCGUID's registration form: the user's password, mail address and reason bind the PC's
     GUID to the user; the registration is mailed to the user. --%>
<html>
<head><title>PC GUID registration</title></head>
<body>
<form method="post" action="/platform/RegisterPCGUID">
<input type="hidden" name="actionType" value="register">
<table>
<tr><td>User code</td><td><input name="userCode"></td></tr>
<tr><td>PC GUID</td><td><input name="pcguid"></td></tr>
<tr><td>Password</td><td><input type="password" name="pwdInput"></td></tr>
<tr><td>Mail</td><td><input name="emlInput"></td></tr>
<tr><td>Reason</td><td><input name="remarkInput"></td></tr>
</table>
<button type="submit">register</button>
</form>
</body>
</html>
