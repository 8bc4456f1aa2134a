/*
 * Offers user lookup by condition, login and password change, all delegated to BLPrpDuserAction.
 * Each method opens its own platform data source connection and closes it in finally. Only
 * modifyPassword runs inside a transaction: it commits on success and rolls back before
 * rethrowing. The two read methods pass exceptions through unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDuserAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDuserFacade extends BLPrpDuserFacadeBase
{
	private static Logger logger = Logger.getLogger(BLPrpDuserFacade.class);

	public String findByCondition(String condition) throws Exception {
		String collection = "";

		// Blank or whitespace-only conditions are replaced by 1=1, so the action always gets a
		// non-empty clause; a null condition throws at trim.
		if (condition.trim().length() == 0) {
			condition = "1=1";
		}

		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();

		try {
			dbManager.open("platformDataSource");
			collection = blPrpDuserAction.findByCondition(dbManager, condition);
		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
		return collection;
	}

	public PrpDuserDto login(PrpDuserDto iPrpDuserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		PrpDuserDto prpDuserDto = null;
		try {
			dbManager.open("platformDataSource");
			// The result is exactly what the action returns for the supplied DTO, null included.
			prpDuserDto = blPrpDuserAction.login(dbManager, iPrpDuserDto);
		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close();
		}
		return prpDuserDto;
	}

	public void modifyPassword(PrpDuserDto prpDuserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The commit is reached only if the action returns normally, so a partial update is
			// never committed.
			blPrpDuserAction.modifyPassword(dbManager, prpDuserDto);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	}
}
