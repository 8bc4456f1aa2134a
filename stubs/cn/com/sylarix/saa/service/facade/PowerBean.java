package cn.com.sylarix.saa.service.facade;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.codehaus.xfire.XFireRuntimeException;

import com.sylarix.platform.ui.model.UtiMenuShowMenuCommand;

/**
 * Stand-in for the client of the sign-in and permission service, which can't be had here. It
 * signs in any user with a password that isn't empty and remembers who did; such a user holds
 * every power and sees every row. The menus it shows are those of the program's own menu tables,
 * built by the program's menu command. It keeps no power data of its own, so clearing the
 * service's power memory leaves the sign-ins as they are.
 */
public class PowerBean {
    private static final Set USERS = Collections.synchronizedSet(new HashSet());
    private static String powerMenuServerURL = "";

    public static void setPowerMenuServerURL(String ipAddress, String portNumber) {
        powerMenuServerURL = ipAddress + ":" + portNumber;
    }

    public static String getPowerMenuServerURL() {
        return powerMenuServerURL;
    }

    /** Refuses an empty password, as the service does. */
    public static void login(String userCode, String password) {
        if (password == null || password.length() == 0) {
            throw new XFireRuntimeException("Login refused for " + userCode + ": empty password");
        }
        USERS.add(userCode);
    }

    public static boolean checkPower(String userCode, String taskCode, int powerType, String gradesIdString) {
        return USERS.contains(userCode);
    }

    /** The data-power condition to add to a query: none. */
    public static String addPower(String userCode, String taskCode, String userCodeField,
                                  String comCodeField, String riskCodeField, String gradesIdString) {
        return "1=1";
    }

    /** The menu tree of the program's menu tables (UtiMenu) for the user, company and system asked. */
    public static String showMenu(Integer menuTypeId, String companyCode, String userCode, String gradeCodes,
                                  String systemCode, String menuStyle, String language, int powerType,
                                  String gradesIdString) throws Exception {
        return (String) new UtiMenuShowMenuCommand(companyCode, userCode, gradeCodes, systemCode, menuStyle).execute();
    }

    /** Forgets the power data kept for the user: none here. */
    public static void clear(String userCode) {
    }

    /** Forgets all power data kept: none here. */
    public static void clearAllServerMemory() {
    }
}
