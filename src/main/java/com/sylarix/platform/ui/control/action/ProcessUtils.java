/*
 * Routes a named action type to the matching BaseProcessAction method. The plain overload only
 * dispatches, and it rejects unknown names with IllegalArgumentException. The checked overload
 * first maps the type to a read or write code, checks the user's task permission, then dispatches
 * and returns the type itself as the forward name. Any failure other than a UserException goes to
 * throwUserExeption, which rethrows it as a UserException whose codes depend on whether the cause
 * was an SQL error and which Oracle error text it carried.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.lang.reflect.Method;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProcessUtils {

    private static Logger logger = Logger.getLogger(ProcessUtils.class);

    /**
     * 处理所有action的基本业务方法调用
     * @param request
     * @param response
     * @param action
     * @param actionType
     * @throws Exception
     */
    public void generalExcecte(HttpServletRequest request,
        HttpServletResponse response, BaseProcessAction action,
        String actionType) throws Exception {
        // No permission check happens here; callers that need one use the overload that takes a
        // user and a task code.
        if (actionType.equals("prepareQuery")) {
            action.prepareQuery(request, response);
        } else if (actionType.equals("query")) {
            action.query(request, response);
        } else if (actionType.equals("queryContinue")) {
            action.queryContinue(request, response);
        } else if (actionType.equals("view")) {
            action.view(request, response);
        } else if (actionType.equals("prepareInsert")) {
            action.prepareInsert(request, response);
        } else if (actionType.equals("insert")) {
            action.insert(request, response);
        } else if (actionType.equals("prepareUpdate")) {
            action.prepareUpdate(request, response);
        } else if (actionType.equals("update")) {
            action.update(request, response);
        } else if (actionType.equals("delete")) {
            action.delete(request, response);
        } else {
            throw new IllegalArgumentException("无效actionType='" +
                actionType + "'");
        }

    }

    /**
     * 处理所有action的基本业务方法调用
     * @param request
     * @param response
     * @param action
     * @param actionType
     * @param user
     * @param taskCode
     * @param forward
     * @throws Exception
     */
    public String generalExcecte(HttpServletRequest request,
        HttpServletResponse response, BaseProcessAction action,
        String actionType, PrpDuserDto user, String taskCode, String forward) throws
        Exception {
        // A null check code means actionType is not one of the nine known types. It is rejected
        // before any permission check or action call.
        String checkCode = getStandardCheckCode(actionType);

        if (checkCode == null) {
            forward = "invalid";
            throw new UserException(-5,
                                    -300,
                                    getClass().getName() +
                                    ".generalExcecte()--<br>说明：参数为userCode '" +
                                    user.getUserCode() + "' ,taskCode '" +
                                    taskCode + "' ,checkCode '" + checkCode +
                                    "'");
        }

        try {
            // The permission check runs before dispatch, so the action method is not called when
            // the check throws.
            checkPower(user, taskCode, checkCode);
            if (actionType.equals("prepareQuery")) {
                action.prepareQuery(request, response);
                // The returned forward equals actionType, so the caller's forward names must match
                // these type strings.
                forward = actionType;
            } else if (actionType.equals("query")) {
                action.query(request, response);
                forward = actionType;
            } else if (actionType.equals("queryContinue")) {
                action.queryContinue(request, response);
                forward = actionType;
            } else if (actionType.equals("view")) {
                action.view(request, response);
                forward = actionType;
            } else if (actionType.equals("prepareInsert")) {
                action.prepareInsert(request, response);
                forward = actionType;
            } else if (actionType.equals("insert")) {
                action.insert(request, response);
                forward = actionType;
            } else if (actionType.equals("prepareUpdate")) {
                action.prepareUpdate(request, response);
                forward = actionType;
            } else if (actionType.equals("update")) {
                action.update(request, response);
                forward = actionType;
            } else if (actionType.equals("delete")) {
                action.delete(request, response);
                forward = actionType;
            }
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            e.printStackTrace();
            // throwUserExeption throws on every path, so the return below is reached only after a
            // successful dispatch.
            throwUserExeption(e, action, actionType, taskCode);
        }
        return forward;
    }

    //得到actionType对应的checkCode
    private String getStandardCheckCode(String actionType) {
        String chkCode = null;
        if (actionType.equals("prepareQuery")) {
            chkCode = "r";
        } else if (actionType.equals("query")) {
            chkCode = "r";
        } else if (actionType.equals("queryContinue")) {
            chkCode = "r";
        } else if (actionType.equals("view")) {
            chkCode = "r";
        } else if (actionType.equals("prepareInsert")) {
            chkCode = "w";
        } else if (actionType.equals("insert")) {
            chkCode = "w";
        } else if (actionType.equals("prepareUpdate")) {
            chkCode = "w";
        } else if (actionType.equals("update")) {
            chkCode = "w";
        } else if (actionType.equals("delete")) {
            chkCode = "w";
        }
        return chkCode;
    }

    /**
     * A blank taskCode skips the check. So does any task code that contains "menu" in any letter
     * case, such as "SysMenu". All other codes go to UIPowerAction.checkPower.
     */
    public void checkPower(PrpDuserDto user, String taskCode, String checkCode) throws
        Exception {
        if (taskCode == null || taskCode.trim().length() == 0) {
            // 平台不校验权限
            return;
        }
        if (taskCode.toLowerCase().indexOf("menu") > -1) {
            return;
        }
        UIPowerAction.checkPower(user, taskCode);
    }

    public void throwUserExeption(Exception e, Object action, String actionType,
                                  String taskCode) throws Exception {
        e.printStackTrace();

        System.err.println(" message is:" + e.getMessage());
        System.err.println(" getLocalizedMessage is:" + e.getLocalizedMessage());
        System.err.println(" getcause is:" + e.getCause());
        // causeString is the cause's toString when there is a cause. Otherwise it is a fallback
        // text naming this class, the action class and the failed method.
        String causeString = "";
        if (e.getCause() != null) {
            causeString = e.getCause().toString();
        }

        if (causeString.length() == 0) {
            causeString = "参数:" + getClass().getName() +
                          ".generalExcecte（）调用<br>类" +
                          action.getClass().getName() +
                          "." + actionType + "()错误，<br>请与系统管理员联系";
        }
        System.err.println(" toString is:" + e.toString());

        Throwable systemException = e;
        // Calls Exception.getCause on e by reflection. When a cause comes back, that cause's type
        // decides the SQL branch below.
        Class c=Exception.class;
        Method method=c.getMethod("getCause", new Class[]{});
        Throwable tempException=(Throwable)method.invoke(systemException, new Object[] {});
        if (tempException != null) {
        	systemException = tempException;
        }
        // The Oracle codes are searched in causeString, not taken from the exception. indexOf must
        // be above 0, which holds when the code follows the class name that Throwable.toString
        // puts first. ORA-02292 gives -202, ORA-00001 and ORA-01017 both give -203, and any other
        // SQL error gives -204, all with major code -3. The fallback text contains none of these
        // codes, so an SQL error without a cause string gives -204.
        if (systemException instanceof SQLException) {
            if (causeString.indexOf("ORA-02292") > 0) {
                throw new UserException(-3,
                                        -202,
                                        action.getClass().getName() + "." +
                                        actionType +
                                        "()--<br>说明：" + causeString);
            } else if (causeString.indexOf("ORA-00001") > 0) {
                throw new UserException(-3,
                                        -203,
                                        action.getClass().getName() + "." +
                                        actionType +
                                        "()--<br>说明：" + causeString);
            } else if (causeString.indexOf("ORA-01017") > 0) {
                throw new UserException(-3,
                                        -203,
                                        action.getClass().getName() + "." +
                                        actionType +
                                        "()--<br>说明：" + causeString);
            } else {
                throw new UserException(-3,
                                        -204,
                                        action.getClass().getName() + "." +
                                        actionType +
                                        "()--<br>说明：" + causeString);
            }
        } else {
            // Every non-SQL failure maps to -5 and -302, with the action method and the cause text
            // in the message.
            throw new UserException(-5,
                                    -302,
                                    action.getClass().getName() + "." +
                                    actionType + "()--<br>说明：" +
                                    causeString);
        }

    }

}
