<%-- The page the screens forward to after a saved step: the generic view of what they left. --%>
<%@ include file="/WEB-INF/jsp/view.jsp" %>
