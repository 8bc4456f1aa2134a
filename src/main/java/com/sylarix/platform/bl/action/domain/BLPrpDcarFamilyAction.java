/*
 * Car family business actions: a batch insert and a distinct query are added to the inherited
 * single-row operations, and each method hands its work to a new DBPrpDcarFamily built on the
 * caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarFamily;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcarFamilyAction extends BLPrpDcarFamilyActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarFamilyAction.class);

	public void convertDto(DBManager dBManager,PrpDcarFamilyDto prpDcarFamilyDto,String oldcode) throws Exception {
		//此功能暂不开放
		
  }
  /**
   * Passes the whole collection to the DB component as one batch, without deleting any existing
   * rows first.
   */
  public void insertAll(DBManager dbManager, Collection prpDcarFamilys) throws Exception{

  DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

	dbPrpDcarFamily.insertAll(prpDcarFamilys);


	}

  
  public Collection findByConditionsDistinct(DBManager dbManager,String strConditions) throws Exception{
		
		DBPrpDcarFamily  dbPrpDcarFamily= new   DBPrpDcarFamily(dbManager);		
		
		Collection collection = new ArrayList();
		// A blank condition becomes 1=1, so the WHERE part stays valid and matches every row; a
		// null condition throws at trim().
		if (strConditions.trim().length() == 0)
		{
			strConditions = "1=1";
		}
		
		collection = dbPrpDcarFamily.findByConditionsDistinct(strConditions);		
				
		return collection;
	}

}
