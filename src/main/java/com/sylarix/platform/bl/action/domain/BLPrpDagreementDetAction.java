/*
 * Adds a batch insert and a single-string search for agreement detail rows on top of the generated
 * base action. Both methods create a DBPrpDagreementDet on the caller's dbManager and hand the
 * work to it.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreementDet;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDagreementDetAction extends BLPrpDagreementDetActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDagreementDetAction.class);

	public void convertDto(DBManager dbManager, PrpDagreementDetDto prpDagreementDetDto, String mode) throws Exception{
	}
	/** 事务 险种节点 -批量插入
	 * @param dbManager
	 * @param collection
	 * @throws Exception
	 */
	public void insertAll(DBManager dbManager,Collection collection) throws Exception {
		DBPrpDagreementDet dbDagreementDet = new DBPrpDagreementDet(dbManager);
		// The whole collection goes to the DB layer in one call rather than one insert per dto.
		dbDagreementDet.insertAll(collection);
	}
	/**
	 * 根据条件 查询险种节点
	 * @param dbManager
	 * @param condition
	 * @return
	 * @throws Exception
	 */
	public String findByCondition(DBManager dbManager,String condition) throws Exception{
		DBPrpDagreementDet dbDagreementDet = new DBPrpDagreementDet(dbManager);
		String resultCollection = "";			
		// A blank condition becomes 1=1 so the query keeps a valid WHERE part; the DB layer's
		// String result is returned unchanged.
		if (condition.trim().length() == 0) condition = "1=1";		
		resultCollection = dbDagreementDet.findByCondition(condition);
		return resultCollection;
	}

}
