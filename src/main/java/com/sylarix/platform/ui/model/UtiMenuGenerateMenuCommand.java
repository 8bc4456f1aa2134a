/*
 * Generates a menu for a user, system and menu style by calling BLUtiMenuFacade.generateMenu
 * through reflection. The constructor fills matching arrays of argument values and types, and
 * executeCommand resolves and invokes the method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class UtiMenuGenerateMenuCommand extends BaseCommand {
    private Class[] paramTypes;
    private Object[] params;

    public UtiMenuGenerateMenuCommand(String userCode, String systemCode, String menuStyle) throws Exception {
        params = new Object[3];
        params[0] = userCode;
        params[1] = systemCode;
        params[2] = menuStyle;
        // These types must exactly match generateMenu's declared parameters, three Strings, or
        // getMethod throws NoSuchMethodException. params holds the values in the same order.
        paramTypes = new Class[3];
        paramTypes[0] = String.class;
        paramTypes[1] = String.class;
        paramTypes[2] = String.class;
    }

    public Object executeCommand() throws Exception {
        // The facade is loaded and called by reflection
        Class cl = Class.forName("com.sylarix.platform.bl.facade.BLUtiMenuFacade");
        // newInstance needs an accessible no-argument constructor on the facade class.
        Object loaderInstance = cl.newInstance();

        Method method = cl.getMethod("generateMenu", paramTypes);

        // An exception thrown inside generateMenu reaches the caller wrapped in an
        // InvocationTargetException, not as its own type.
        return method.invoke(loaderInstance, params);
    }
}
