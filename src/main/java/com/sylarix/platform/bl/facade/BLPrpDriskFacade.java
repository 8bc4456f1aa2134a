/*
 * Runs a condition-based risk lookup through BLPrpDriskAction on a platform data source connection
 * and returns the action's string result unchanged. The connection is closed in finally, and no
 * transaction is begun for this read.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDriskAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDriskFacade extends BLPrpDriskFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDriskFacade.class);
    
	public String findByCondition(String condition) throws Exception
	{		
		String collection="";
		
		// A blank or whitespace-only condition becomes 1=1, so the action gets an always-true
		// clause; a null condition throws at trim.
		if(condition.trim().length()==0){
		  condition="1=1";	
		}

		DBManager dbManager=new DBManager();
		BLPrpDriskAction blPrpDriskAction=new BLPrpDriskAction();
		
		try 
		{
			dbManager.open("platformDataSource");
			collection=blPrpDriskAction.findByCondition(dbManager,condition);
		} 
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
		return collection;
	}

}
