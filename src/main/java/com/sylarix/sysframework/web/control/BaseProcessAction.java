package com.sylarix.sysframework.web.control;

import com.sylarix.sysframework.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Struts action of a screen. The request's actionType names the public method of this
 * action, taking the request and the response, that does the work; its results, left in the
 * request, and what it answers, under its actionType, are shown by the "success" view. A failure
 * is left in the request under Struts' exception key and shown by the "error" view. A method that
 * wrote the response itself is not forwarded.
 */
public class BaseProcessAction extends Action {
    private static Logger logger = Logger.getLogger(BaseProcessAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response) throws Exception {
        String actionType = request.getParameter("actionType");
        request.setAttribute("actionType", actionType);
        try {
            Method method = getClass().getMethod(String.valueOf(actionType),
                    new Class[] {HttpServletRequest.class, HttpServletResponse.class});
            Object answer = method.invoke(this, new Object[] {request, response});
            if (answer != null) {
                request.setAttribute(actionType, answer); // a job that answers (check: what is already taken) shows it
            }
        } catch (NoSuchMethodException e) {
            return failed(mapping, request, new IllegalArgumentException("Unknown actionType '" + actionType + "'"));
        } catch (InvocationTargetException e) {
            return failed(mapping, request, e.getTargetException());
        }
        return response.isCommitted() ? null : mapping.findForward("success");
    }

    private ActionForward failed(ActionMapping mapping, HttpServletRequest request, Throwable exception) {
        logger.warn(getClass().getName() + ": " + exception);
        request.setAttribute(Globals.EXCEPTION_KEY, exception);
        return mapping.findForward("error");
    }

    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("query");
    }

    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("queryContinue");
    }

    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("prepareQuery");
    }

    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("view");
    }

    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("prepareInsert");
    }

    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("insert");
    }

    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("prepareUpdate");
    }

    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("update");
    }

    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        unsupported("delete");
    }

    private void unsupported(String actionType) {
        throw new UnsupportedOperationException(getClass().getName() + " has no actionType '" + actionType + "'");
    }
}
