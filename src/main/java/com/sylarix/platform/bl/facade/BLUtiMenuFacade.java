/*
 * Builds menu output as a String by delegating to BLUtiMenuAction over a connection that each
 * method opens on platformDataSource and closes in finally. None of the three methods begins,
 * commits or rolls back a transaction. The two showMenu overloads differ only in whether riskCode
 * is forwarded to the action.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMenuAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * MenuFacade
 */
public class BLUtiMenuFacade extends BLUtiMenuFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiMenuFacade.class);

  public BLUtiMenuFacade() {
  }

  /**
   *查询数据
   * 
   * @return String
   * @throws Exception
   */
  public String showMenu(String comCode, String userCode, String gradeCodes,
      String systemCode, String menuStyle) throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiMenuAction utiMenuAction = new BLUtiMenuAction();
    // The empty string is never returned: if open or the action fails, the exception propagates,
    // so a normal return always carries the action's result.
    String flag = "";
    try {
      dbManager.open("platformDataSource");

      flag = utiMenuAction.showMenu(dbManager, comCode, userCode, gradeCodes,
          systemCode, menuStyle);
    } catch (Exception e) {
      // This catch only rethrows; the finally block is what closes the connection on both the
      // success and the failure path.
      throw e;
    } finally {
      dbManager.close();
    }
    return flag;
  }

  /**
   * @param comCode
   * @param userCode
   * @param gradeCodes
   * @param systemCode
   * @param riskCode
   * @param menuStyle
   * @return String
   * @throws Exception
   */
  public String showMenu(String comCode, String userCode, String gradeCodes,
      String systemCode, String riskCode, String menuStyle) throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiMenuAction utiMenuAction = new BLUtiMenuAction();
    String flag = "";
    try {
      dbManager.open("platformDataSource");

      // Identical to the five-argument overload, except that riskCode is inserted before menuStyle
      // in the action call.
      flag = utiMenuAction.showMenu(dbManager, comCode, userCode, gradeCodes,
          systemCode, riskCode, menuStyle);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return flag;
  }

  /**
   *查询数据
   * 
   * @return String
   * @throws Exception
   */
  public String configMenu(String userCode, String systemCode, String menuStyle)
      throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiMenuAction utiMenuAction = new BLUtiMenuAction();
    String flag = "";
    try {
      dbManager.open("platformDataSource");
      // Same open, call and close sequence as showMenu, with no transaction, forwarding userCode,
      // systemCode and menuStyle.
      flag = utiMenuAction.configMenu(dbManager, userCode, systemCode, menuStyle);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return flag;
  }
}
