/*
 * A Struts action whose perform override throws UnsupportedOperationException for every call,
 * without reading the mapping, form or request, so it never returns a forward.
 */
package com.sylarix.platform.excelimport.structs;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TableMapListAction extends Action {
    public ActionForward perform(ActionMapping actionMapping,
                                 ActionForm actionForm,
                                 HttpServletRequest httpServletRequest,
                                 HttpServletResponse httpServletResponse) {
        throw new UnsupportedOperationException("Method perform() not yet implemented.");
    }
}
