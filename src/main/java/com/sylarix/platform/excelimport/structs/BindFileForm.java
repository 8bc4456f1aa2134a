/*
 * Struts form bean holding the one table name that BindFileAction needs. Validation rejects a null
 * or whitespace-only name with a single global error. reset clears the field before each
 * population, so a value from an earlier request never carries over.
 */
package com.sylarix.platform.excelimport.structs;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class BindFileForm extends ActionForm {
    private String tableName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        if ((tableName == null) || (tableName.trim().length() == 0)) {
            ActionError error = new ActionError("excel.error.nullTableName", "错误：表名为空");
            ActionErrors errors = new ActionErrors();
            // A non-empty ActionErrors sends Struts back to the input page without calling the
            // action; the null below means the name passed.
            errors.add("org.apache.struts.action.ERROR", error);
            return errors;
        }

        return null;
    }

    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        tableName = null;
    }
}
