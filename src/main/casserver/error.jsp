<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- RegisterPCGUID's answer when the sign-in service refuses the password. --%>
<html>
<head><title>PC GUID registration</title></head>
<body>
<p>The password was refused. <a href="javascript:history.back()">back</a></p>
</body>
</html>
