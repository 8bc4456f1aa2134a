<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="com.sylarix.platform.ui.control.action.ExceptionHelper" %>
<%-- The error view: the project's ExceptionHelper turns the exception into caption and title. --%>
<%
    new ExceptionHelper().process(request, response);
%>
<html>
<head><title><%= request.getAttribute("caption") %></title></head>
<body>
<h3><%= request.getAttribute("caption") %></h3>
<p class="error"><%= request.getAttribute("title") %></p>
<p><%= request.getAttribute("content") %></p>
<p><a href="javascript:history.back()">back</a> <a href="<%= request.getContextPath() %>/index.jsp">login</a></p>
</body>
</html>
