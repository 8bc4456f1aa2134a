/*
 * Gets a ship code from BLPrpDshipAction.generateShipCode using a platform data source connection
 * that is closed in finally. No transaction is begun, and any exception reaches the caller
 * unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDshipAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDshipFacade extends BLPrpDshipFacadeBase
{
	private static Logger logger = Logger.getLogger(BLPrpDshipFacade.class);
	public  String generateShipCode() throws Exception
	{
		String shipCode = "";
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction  = new BLPrpDshipAction();
		
		try
		{
			dbManager.open("platformDataSource");
			shipCode = blPrpDshipAction.generateShipCode(dbManager);
		}
		catch(Exception ex)
		{
			throw ex;
		}
		finally
		{
			dbManager.close();
		}
		
		return shipCode;
	}

}
