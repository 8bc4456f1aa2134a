/*
 * Group-to-family link actions, adding a batch insert to the inherited single-row operations.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarGroupRelate;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDcarGroupRelateAction extends BLPrpDcarGroupRelateActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarGroupRelateAction.class);

	public void convertDto(DBManager dBManager,PrpDcarGroupRelateDto prpDcarGroupRelateDto,String oldcode) throws Exception {
  }
  /**
   * Hands the whole collection to DBPrpDcarGroupRelate.insertAll; links already stored for the
   * same group and family are not removed here first.
   */
  public void insertAll(DBManager dbManager, Collection prpDcarGroupRelates) throws Exception{

  DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

	dbPrpDcarGroupRelate.insertAll(prpDcarGroupRelates);
	}
}
