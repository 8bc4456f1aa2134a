/*
 * Produces a menu string for a user, system code and menu style by delegating to BLSmc_menuAction.
 * It uses a platform data source connection that is closed in finally. No transaction is begun,
 * and exceptions reach the caller unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSmc_menuAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSmc_menuFacade extends BLSmc_menuFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSmc_menuFacade.class);

    public String configMenu(String userCode, String systemCode, String  menuStyle) throws Exception
    {
    	 DBManager dbManager= new DBManager();
    	 BLSmc_menuAction blSmc_MenuAction=new BLSmc_menuAction();
    	 String value="";
    	 try{
    		 dbManager.open("platformDataSource");
    		 value=blSmc_MenuAction.configMenu(dbManager, userCode, systemCode, menuStyle);
    	 }catch(Exception ex){
    		 throw ex;
    	 }finally{
    		dbManager.close(); 
    	 }		 
    	return value;
    }
}
