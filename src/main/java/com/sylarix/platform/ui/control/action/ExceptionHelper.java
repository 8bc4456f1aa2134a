/*
 * Turns the exception left on a request into three display strings, which a page reads from the
 * request attributes caption, title and content. It takes the Struts exception attribute first,
 * falls back to the servlet error attribute, and steps down to the cause when there is one. The
 * title text is chosen by exception type, and SQL errors are split further by vendor error code.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.sysframework.exceptionlog.UserException;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExceptionHelper {

    public void process(HttpServletRequest request,
        HttpServletResponse response) {

        String strCaption = "";
        String strTitle = "";
        String strContent = "";

        // The Struts attribute wins when both are set; the servlet attribute is read only when it
        // is absent.
        Throwable systemException = (Throwable) request.getAttribute(
                "org.apache.struts.action.EXCEPTION");

        if (systemException == null) {
            systemException = (Throwable) request.getAttribute(
                    "javax.servlet.error.exception");
        }

        // Only one level is unwrapped; the cause of a cause is not examined.
        if ((systemException != null) && (systemException.getCause() != null)) {
            systemException = systemException.getCause();
        }

        //默认错误显示文字
        strCaption = "内部错误";
        strTitle = "未知错误";

        // When no exception is found, the defaults above stand: caption internal error, title
        // unknown error, and empty content.
        if (systemException != null) {
            systemException.printStackTrace();

            if (systemException instanceof UserException) {
                //用户自定义异常
                UserException exception = (UserException) systemException;
                strCaption = "系统信息";
                strTitle = "错误号：" + exception.getErrorNo() +
                    "<br>错误描述：" + exception.getErrorMessage();
            } else if (systemException instanceof SQLException) {
                //数据库异常
                strCaption = "数据库错误";

                SQLException exception = (SQLException) systemException;

                // Each listed code gets its own fixed message, and every SQL branch then appends
                // the driver's localized message after a <br> break.
                switch (exception.getErrorCode()) {
                case 1:
                    strTitle = "系统中已经存在相关内容，不能新增";

                    break;

                case 1017:
                    strTitle = "系统登录数据库失败，帐号或密码不对，请与系统管理员联系";

                    break;

                case 2291:
                    strTitle = "需要用到系统中的相关数据，请处理后再试";

                    break;

                case 2292:
                    strTitle = "系统其他功能用到你将删除的数据，请处理后再试";

                    break;

                default:
                    strTitle = "数据库操作错误";
                }

                strTitle += ("<br>" + exception.getLocalizedMessage());
            } else if (systemException instanceof NullPointerException) {
                strTitle = "空指针错误";
            } else {
                strTitle = "系统未知错误<br>" +
                    systemException.getLocalizedMessage();
            }
        }

        request.setAttribute("caption", strCaption);
        request.setAttribute("title", strTitle);
        request.setAttribute("content", strContent);
    }
}
