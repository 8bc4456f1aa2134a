/*
 * Builds the menu shown to a user by forwarding company, user, grade, system, optional risk and
 * style codes to BLUtiMenuFacade.showMenu. The two constructors differ only in whether a risk code
 * is given. Each records in type which showMenu overload executeCommand must call later. The
 * fields are read only at execution time, on a freshly created facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuShowMenuCommand extends BaseCommand {
    private String type;
    private String stringUserCode;
    private String stringSystemCode;
    private String stringGradeCodes;
    /**
     * Set only by the six-argument constructor. In the five-argument case it stays null but is
     * never passed to the facade.
     */
    private String stringRiskCode;
    private String stringComCode;
    private String stringMenuStyle;

    /**
     * The parameter order (company, user, grades, system, risk, style) differs from the field
     * order, and the facade call follows the parameter order.
     */
    public UtiMenuShowMenuCommand(String comCode, String userCode, String gradeCodes, String systemCode, String riskCode, String menuStyle) throws Exception {
        type = "executeCommandStringStringStringStringStringStringImpl";
        stringComCode = comCode;
        stringUserCode = userCode;
        stringGradeCodes = gradeCodes;
        stringSystemCode = systemCode;
        stringRiskCode = riskCode;
        stringMenuStyle = menuStyle;
    }

    private Object executeCommandStringStringStringStringStringStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        return facade.showMenu(stringComCode, stringUserCode, stringGradeCodes, stringSystemCode, stringRiskCode, stringMenuStyle);
    }

    /**
     * Same as the six-argument form, but without a risk code; this selects the five-argument
     * showMenu overload.
     */
    public UtiMenuShowMenuCommand(String comCode, String userCode, String gradeCodes, String systemCode, String menuStyle) throws Exception {
        type = "executeCommandStringStringStringStringStringImpl";
        stringComCode = comCode;
        stringUserCode = userCode;
        stringGradeCodes = gradeCodes;
        stringSystemCode = systemCode;
        stringMenuStyle = menuStyle;
    }

    private Object executeCommandStringStringStringStringStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        return facade.showMenu(stringComCode, stringUserCode, stringGradeCodes, stringSystemCode, stringMenuStyle);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        // Dispatch is by exact string equality with the literals set in the constructors, so
        // renaming either side alone would make executeCommand throw
        // UnsupportedOperationException.
        if (type.equals("executeCommandStringStringStringStringStringStringImpl")) {
            object = executeCommandStringStringStringStringStringStringImpl();
        } else if (type.equals("executeCommandStringStringStringStringStringImpl")) {
            object = executeCommandStringStringStringStringStringImpl();
        } else {
            throw new UnsupportedOperationException(type);
        }

        return object;
    }
}
