<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- RegisterPCGUID's answer to a registration it took. --%>
<html>
<head><title>PC GUID registration</title></head>
<body>
<p>Registered, serial number <%= String.valueOf(request.getParameter("SerialID")).replace("<", "&lt;") %>; it waits for review.</p>
</body>
</html>
