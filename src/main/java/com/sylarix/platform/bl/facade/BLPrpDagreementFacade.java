/*
 * Serves agreement reads and one combined write, each on its own connection to platformDataSource.
 * The paged finds start from an empty PageRecord and return whatever the agreement action builds;
 * the unpaged find returns a collection; the string find goes through the agreement detail action
 * instead. Agreement numbers come from the action without a transaction, while
 * insertAgreementDetail writes handler and share-percentage collections in one transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementDetAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementHdlAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreementFacade extends BLPrpDagreementFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreementFacade.class);

	public PageRecord findByCondition(String conditions, int page,int pagerows) throws Exception {

		// An empty page that the action's result replaces; because exceptions are rethrown, it is
		// never itself returned.
		PageRecord pageRecord = new PageRecord(0, page, 1, pagerows,
				new ArrayList());
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDagreementAction tempAction = new BLPrpDagreementAction();
		try {

			dbMgr.open("platformDataSource");
			pageRecord = tempAction.findByCondition(dbMgr, conditions, page,	pagerows);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return pageRecord;
	}
	
	/**
	 * Same as the paged findByCondition but also hands the agent argument to the action along with
	 * the filter.
	 */
	public PageRecord findByConditions(String conditions, String agent, int page,int pagerows) throws Exception {

		PageRecord pageRecord = new PageRecord(0, page, 1, pagerows,
				new ArrayList());
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDagreementAction tempAction = new BLPrpDagreementAction();
		try {

			dbMgr.open("platformDataSource");
			pageRecord = tempAction.findByConditions(dbMgr, conditions, agent, page,	pagerows);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return pageRecord;
	}
	
	/**
	 * Unpaged variant that returns the action's collection directly; a blank filter still defaults
	 * to 1=1.
	 */
	public Collection findByConditions(String conditions,String agentcode) throws Exception {

		Collection  dtos = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDagreementAction tempAction = new BLPrpDagreementAction();
		try {
			dbMgr.open("platformDataSource");
			dtos = tempAction.findByConditions(dbMgr, conditions,agentcode);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return dtos;
	}

	public String findByCondition(String conditions) throws Exception {

		String strReturn = "";
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		// Uses the agreement detail action, not the agreement action, so this query is answered by
		// the detail action.
		BLPrpDagreementDetAction tempAction = new BLPrpDagreementDetAction();
		try {

			dbMgr.open("platformDataSource");
			strReturn = tempAction.findByCondition(dbMgr, conditions);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return strReturn;
	}
	/*
	 * 取得下一个协议号
	 */
	public String getNextAgreementNo() throws Exception {

		// Returned as the action computes it; no transaction is opened here, unlike in
		// insertAgreementDetail.
		String nextAgreementNo = "";
		DBManager dbMgr = new DBManager();
		BLPrpDagreementAction tempAction = new BLPrpDagreementAction();
		try {

			dbMgr.open("platformDataSource");
			nextAgreementNo = tempAction.getNextAgreementNo(dbMgr);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return nextAgreementNo;
	}
	/*
	 * 根据代理人代码取得新的协议号
	 */
	public String getNewAgreementNo( String agentCode) throws Exception {

		// The agent code goes to the action unchanged; no blank check is made on it here.
		String newAgreementNo = "";
		DBManager dbMgr = new DBManager();
		BLPrpDagreementAction tempAction = new BLPrpDagreementAction();
		try {

			dbMgr.open("platformDataSource");
			newAgreementNo = tempAction.getNewAgreementNo(dbMgr, agentCode);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return newAgreementNo;
	}
	
	/**
	 * Inserts all handler rows and then all share-percentage rows on one connection; any failure
	 * rolls back both collections together.
	 */
	public void insertAgreementDetail(Collection collectionHdl,Collection collectionDet) throws Exception {
		DBManager dbMgr = new DBManager();
		BLPrpDagreementHdlAction hdlAction = new BLPrpDagreementHdlAction();
		BLPrpDagentSharePerAction perAction = new BLPrpDagentSharePerAction();
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			hdlAction.insertAll(dbMgr, collectionHdl);
			perAction.insertAll(dbMgr, collectionDet);
			
			// Committing only after both inserts succeed means the handler rows are not kept when
			// the share-percentage insert fails.
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}
	}
}
