/*
 * JSP tag with no attributes that writes a hidden, absolutely positioned iframe named CodeFrame,
 * which loads the common code-query page. The markup is printed at tag start, and the body and the
 * rest of the page are then evaluated normally.
 */
package com.sylarix.platform.ui.view.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>类名：UICodeInputTag.java</p>
 * <p>类描述： 标签处理类，无属性</p>
 */
public class UICodeInputTag extends TagSupport {
    /**
     * The markup is static and fixed, so every tag instance prints the identical text.
     */
    private static String value = "<iframe name=CodeFrame " +
          "src='/platform/common/QueryCodeInputOverview.jsp' " +
          "style='DISPLAY:none;Z-INDEX:100;POSITION:absolute' marginwidth='0' " +
          "marginheight='0' hspace='0' vspace='0' frameborder='0' " +
          "scrolling='no'></iframe>";
    public UICodeInputTag() {
        super();
    }

    public int doStartTag() throws JspException {
        JspWriter out = pageContext.getOut();
        try{
            out.print(value);
        }catch(IOException ex){
            // Only the IOException's text is carried into the JspException.
            throw new JspException(ex.toString());
        }
        // EVAL_BODY_INCLUDE lets any tag body render after the iframe markup.
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
    }
}
