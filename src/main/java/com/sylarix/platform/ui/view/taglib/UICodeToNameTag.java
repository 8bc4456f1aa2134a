/*
 * JSP tag that finds a value in a page scope through Struts TagUtils, translates it as a code of
 * the configured codeType with BLPrpDcodeFacade.translateCode, and prints the translated text. The
 * container sets name, property, scope and codeType through the setters before doStartTag runs. An
 * empty property or scope is mapped to null, so the lookup uses the bean itself or searches every
 * scope.
 */
package com.sylarix.platform.ui.view.taglib;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * <p>类名：UICodeToNameTag.java</p>
 * <p>类描述： 标签处理类，具有属性</p>
 */
public class UICodeToNameTag extends TagSupport {
    /**
     * Attributes default to empty strings, and empty property and scope are turned into null at
     * lookup time.
     */
    private String codeType = "";
    private String name = "";
    private String property = "";
    private String scope = "";
    public UICodeToNameTag() {
        super();
    }

    public int doStartTag() throws JspException {
        String value = "";
        JspWriter out = pageContext.getOut();
        try{
            Object code = TagUtils.getInstance().lookup(pageContext, name, "".equals(property) ? null : property,
                    "".equals(scope) ? null : scope);
            // A missing bean or property gives a null code, which is passed on as null rather than
            // as the text "null".
            value = new BLPrpDcodeFacade().translateCode(codeType, code == null ? null : code.toString(), true);
            out.print(value);
        }catch(Exception ex){
            // Any failure, whether in lookup, translation or printing, becomes a JspException
            // carrying only the message text.
            throw new JspException(ex.toString());
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    /**
     * release sets the attributes to null rather than to empty strings. A null property or scope
     * still reaches lookup as null, because "".equals(null) is false and the value passes through.
     */
    public void release() {
        super.release();
        codeType = null;
        name = null;
        property = null;
        scope = null;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

}
