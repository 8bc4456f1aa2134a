/*
 * Serves a menu as HTML. Request parameters select the menu, user, company, region and style,
 * PowerBean renders the markup, and the text is written straight to the response as bytes. The
 * character set comes from the platform data source's configured decode charset, with UTF-8 used
 * when that setting is blank.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MenuAction extends BaseProcessAction {

    public void showMenu(HttpServletRequest request,
                         HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // 0 is the default passed for menuId; powerType below uses the same default.
        Integer menuTypeId = param.getIntParameter("menuId", 0);
        String companyCode = param.getParameter("companyCode");
        String suserCode = param.getParameter("userCode");
        String regionCode = param.getParameter("gradeCodes");
        String pathProject = param.getParameter("systemCode");
        String arrayDigit = param.getParameter("menuStyle");
        String languageEcho = "";

        // The language code falls back to "C" when the parameter is empty.
        if (param.getParameter("language").equals("") ||
            param.getParameter("language") == null) {
            languageEcho = "C";
        } else {
            languageEcho = param.getParameter("language");
        }

        int showMenuType = param.getIntParameter("powerType", 0);
        String gradesIdString = param.getParameter("gradesIdString");
        if (gradesIdString.equals("") || gradesIdString == null) {
            gradesIdString = "";
        }

        String menuStr = PowerBean.showMenu(
                menuTypeId, companyCode, suserCode, regionCode,
                pathProject, arrayDigit, languageEcho, showMenuType,
                gradesIdString);

        try {
            String outputEncoding = "UTF-8";
            String tmpEncoding = "";
            // The same charset names the content type and encodes the bytes, so the browser
            // decodes exactly what was written. A null or blank setting keeps UTF-8.
            tmpEncoding = DBFactory.getDB("platformDataSource").getDbToServerDecodeCharset();
            if (tmpEncoding != null && tmpEncoding.trim().length() > 0) {
                outputEncoding = tmpEncoding;
            }
            response.setContentType("text/html; charset=" + outputEncoding);
            OutputStream os = response.getOutputStream();
            os.write(menuStr.getBytes(outputEncoding));
            os.flush();

        } catch (Exception e) {
            throw e;
        }

    }

}
