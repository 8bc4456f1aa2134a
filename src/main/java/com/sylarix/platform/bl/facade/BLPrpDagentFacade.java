/*
 * Wraps agent writes and the maximum agent code lookup in transactions on platformDataSource. Each
 * method opens a connection, begins a transaction, delegates to the actions, commits, and on any
 * exception rolls back and rethrows, closing in finally. Insert and update each change the agent
 * record and then write the DTO's interface log entry on the same connection, so both writes
 * commit together or are rolled back together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagentinterfaceLogAction;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentFacade extends BLPrpDagentFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentFacade.class);

	public String getMaxAgentCode(String conditions) throws Exception {
		DBManager dbMgr = new DBManager();
		String agentCodeMax = "";
		BLPrpDagentAction tempAction = new BLPrpDagentAction();
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			agentCodeMax = tempAction.getMaxAgentCode(dbMgr, conditions);
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}
		return agentCodeMax;
	}

	@Override
	public void insert(PrpDagentDto prpDagentDto) throws Exception {
		DBManager dbMgr = new DBManager();
		BLPrpDagentAction tempAction = new BLPrpDagentAction();
		BLPrpDagentinterfaceLogAction logAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			tempAction.insert(dbMgr, prpDagentDto);
			// The log DTO is taken from the agent DTO itself; if writing it fails, the agent
			// insert above is rolled back too.
			logAction.insert(dbMgr, prpDagentDto.getPrpDagentinterfaceLogDto());
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}
	}

	@Override
	public void update(PrpDagentDto prpDagentDto) throws Exception {
		DBManager dbMgr = new DBManager();
		BLPrpDagentAction tempAction = new BLPrpDagentAction();
		BLPrpDagentinterfaceLogAction logAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			tempAction.update(dbMgr, prpDagentDto);
			// An update also inserts a new interface log entry rather than changing an old one,
			// inside the same transaction.
			logAction.insert(dbMgr, prpDagentDto.getPrpDagentinterfaceLogDto());
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}
	}
}
