/*
 * Adds to the inherited single-row operations a batch insert. The batch insert hands a whole
 * collection of PrpDagreementHdl dtos to one DBPrpDagreementHdl, which is bound to the caller's
 * DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreementHdl;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

 public class BLPrpDagreementHdlAction extends BLPrpDagreementHdlActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagreementHdlAction.class);
  
  public BLPrpDagreementHdlAction(){}
  
  /**
   * The body is empty, so calling it changes neither the dto nor the database, whatever
   * operateType holds.
   */
  public void convertDto(DBManager dbManager,PrpDagreementHdlDto dto,String operateType) throws Exception{
  }
  
/**
 * 自定义数据库操作
 */
  public void insertAll(DBManager dbManager,Collection prpDagreementHdlDtoList) throws Exception
  {	  
	 DBPrpDagreementHdl dBTool= new DBPrpDagreementHdl(dbManager);
	 dBTool.insertAll(prpDagreementHdlDtoList);
  }
}
