/*
 * Model alias actions, adding an insert-all that first deletes any stored alias with a matching
 * alias code and then writes the new batch.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelAlias;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpDcarModelAliasAction extends BLPrpDcarModelAliasActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarModelAliasAction.class);
	

	public void convertDto(DBManager dBManager,PrpDcarModelAliasDto prpDcarModelAliasDto,String oldcode) throws Exception {
		//此功能暂不开放
		
  }
  public void insertAll(DBManager dbManager, Collection prpDcarModelAliases) throws Exception{

  DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(dbManager);
  
  //插入前先删除相同别名代码的旧记录
  Iterator iter = prpDcarModelAliases.iterator();
	// Every delete finishes before insertAll, so an alias code that is already stored is replaced
	// by the new row instead of being left beside it.
	while(iter.hasNext())
	{
		PrpDcarModelAliasDto prpDcarModelAliasDto = (PrpDcarModelAliasDto) iter.next();		
		dbPrpDcarModelAlias.delete(prpDcarModelAliasDto.getAliasCode());
	}

	// Receives the same collection the loop walked; for an empty collection nothing is deleted and
	// an empty batch is passed.
	dbPrpDcarModelAlias.insertAll(prpDcarModelAliases);
	

	}


}
