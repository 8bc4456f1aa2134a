/*
 * Looks up the table map named by the submitted form and keeps it in the session for the next
 * page. Struts fills and validates a BindFileForm before calling execute. execute then reads the
 * map directory under the web app's classes folder through TableMapUtil, which caches parsed maps
 * for each absolute directory path, and forwards to "bindFile". Any failure is printed and
 * rethrown, so Struts' exception handling decides the response.
 */
package com.sylarix.platform.excelimport.structs;

import com.sylarix.platform.excelimport.map.TableMap;
import com.sylarix.platform.excelimport.util.TableMapUtil;

import java.io.File;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BindFileAction extends Action {
    public BindFileAction() {

    }

    public ActionForward execute(ActionMapping actionMapping,
                                 ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        try {
            BindFileForm bindFileForm = (BindFileForm) actionForm;
            String dir = request.getRealPath("/WEB-INF/classes/dd/tablemap");

            Hashtable ht = TableMapUtil.getTableMaps(new File(dir));
            TableMap tm = (TableMap) ht.get(bindFileForm.getTableName());
            // A missing entry is raised as a NullPointerException naming the requested table,
            // which passes through the catch below.
            if (tm == null) {
                throw new NullPointerException("没有找到表名对应的表映射：" + bindFileForm.getTableName());
            }

            // Stored under "bindFile.tm" so later requests in the same session can read the chosen
            // map.
            request.getSession().setAttribute("bindFile.tm", tm);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return actionMapping.findForward("bindFile");
    }
}
