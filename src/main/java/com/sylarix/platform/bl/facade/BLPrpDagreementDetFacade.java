/*
 * Replaces the share-percentage rows of one agreement and risk code in a single transaction. It
 * deletes every row matching the DTO's agreement number and risk code, then inserts the supplied
 * dets collection, so a failure in either step rolls both back.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDagreementDetFacade extends BLPrpDagreementDetFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreementDetFacade.class);

	public void updatePrpDagreementDet(PrpDagreementDetDto PrpDagreementDetDto,Collection shardperCollection,final Collection dets) throws Exception {
		DBManager dbMgr = new DBManager();
		BLPrpDagentSharePerAction SharePerAction = new BLPrpDagentSharePerAction();
		String sortscoreCond ="";
		// Quotes inside each value are doubled before it is placed between single quotes, so AB'C
		// becomes AB''C.
		sortscoreCond = " agreementNo = '"+quoteLiteral(PrpDagreementDetDto.getAgreementNo())+"' and riskCode='"+quoteLiteral(PrpDagreementDetDto.getRiskCode())+"' ";
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			SharePerAction.deleteByConditions(dbMgr, sortscoreCond);
			SharePerAction.insertAll(dbMgr, dets);
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}		
	}

	private static String quoteLiteral(String value) {
		// A null value stays null, and concatenation then writes the text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}
}
