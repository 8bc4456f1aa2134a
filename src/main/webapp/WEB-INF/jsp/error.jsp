<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="com.sylarix.platform.ui.control.action.ExceptionHelper" %>
<%-- The error view: the project's ExceptionHelper turns the exception into caption and title. --%>
<%
    if (request.getAttribute("javax.servlet.error.exception") == null) { // a JSP's own error, its errorPage this view
        request.setAttribute("javax.servlet.error.exception", request.getAttribute("javax.servlet.jsp.jspException"));
    }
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
