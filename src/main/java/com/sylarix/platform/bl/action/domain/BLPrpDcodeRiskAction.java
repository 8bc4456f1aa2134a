/*
 * Adds a bulk replace to the inherited code-risk actions. insertByPage deletes the rows that the
 * caller's conditions select and then inserts a collection of rows in their place, on one data
 * access object tied to the caller's manager. convertDto is an empty hook.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcodeRisk;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDcodeRiskAction extends BLPrpDcodeRiskActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDcodeRiskAction.class);
	/**
	 * @PRD 处理Dto(l预留方?)
	 * @param dbManager
	 *            数据库管理对象，prpDcodeRiskDto 实体类 ，mode 递交方式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager, PrpDcodeRiskDto prpDcodeRiskDto,
			String mode) throws Exception {
	}
	/**
	 * The order matters: rows are deleted before they are inserted, so the given collection
	 * replaces the matched set. The caller must make the conditions cover the same keys as the
	 * collection.
	 */
	public void insertByPage(DBManager dbManager, String deleteConditions,
			Collection collection) throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		// deleteConditions is used as given, with no blank check or 1=1 substitution.
		dbPrpDcodeRisk.deleteByConditions(deleteConditions);
		dbPrpDcodeRisk.insertAll(collection);
	}
}
