/*
 * JSP tag that prints a stylesheet link followed by an inline BODY style block at tag start, then
 * lets the body and the rest of the page render. The link points to Standard.css whether or not
 * the session holds a user attribute. The page and name attributes can be set through the setters,
 * and release restores their starting values.
 */
package com.sylarix.platform.ui.view.taglib;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>类名：UICssTag.java</p>
 * <p>类描述： 引入主题样式的标签类</p>
 */
public class UICssTag extends TagSupport {
    protected String page = null;
    private String name = "cssStyle";

    public UICssTag() {
        super();
    }

    public int doStartTag() throws JspException {
        HttpServletRequest hsRequest = (HttpServletRequest)pageContext.getRequest();
        // getSession() without arguments creates a session when the request has none, so using
        // this tag starts a session even for anonymous requests.
        HttpSession session = hsRequest.getSession();

        // The link element opened here is closed by the href suffix appended in either branch, so
        // each branch must end with the closing angle bracket.
        String cssString = "<link rel=\"stylesheet\" type=\"text/css\"";
        if (session != null && session.getAttribute("user") != null){
            cssString += " href=\"/platform/css/Standard.css\">";
        } else {
            cssString += " href=\"/platform/css/Standard.css\">";
        }

        // The inline style comes after the link, so under normal cascade order its BODY rules
        // override same-named rules from Standard.css.
        cssString += "<style>";
        cssString += "BODY {";
        cssString += "BORDER-TOP-WIDTH: 0px;";
        cssString += "BORDER-LEFT-WIDTH: 0px;";
        cssString += "BORDER-RIGHT-WIDTH: 0px;";

        // The SCROLLBAR-* properties are not standard CSS, and browsers that do not recognize them
        // ignore them.
        cssString += "SCROLLBAR-FACE-COLOR:#FFFFFF;";
        cssString += "SCROLLBAR-HIGHLIGHT-COLOR:#C4C4C4;";
        cssString += "SCROLLBAR-3DLIGHT-COLOR:#ffffff;";
        cssString += "SCROLLBAR-ARROW-COLOR:#FFFFFF;";
        cssString += "SCROLLBAR-TRACK-COLOR:#ffffff;";
        cssString += "SCROLLBAR-DARKSHADOW-COLOR:#ffffff;";
        cssString += "}";
        cssString += "</style>";
        JspWriter out = pageContext.getOut();
        try{
            // Only the IOException's text is carried into the JspException.
            out.print(cssString);
        }catch(IOException ex){
            throw new JspException(ex.toString());
        }

        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    /**
     * release resets page to null and name to "cssStyle", the same values the fields start with,
     * so a reused instance begins in its initial state.
     */
    public void release() {
        super.release();
        page = null;
        name = "cssStyle";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String inPage) {
        page = inPage;
    }
}
