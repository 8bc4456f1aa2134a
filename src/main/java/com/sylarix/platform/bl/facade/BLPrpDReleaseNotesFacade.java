/*
 * Adds a system code list lookup to its base facade, opening a connection on platformDataSource,
 * asking the action for the list and closing the connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDReleaseNotesAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.List;

public class BLPrpDReleaseNotesFacade extends BLPrpDReleaseNotesFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDReleaseNotesFacade.class);

	public List<String> getSysCodeList() throws Exception {
		DBManager dbMgr = new DBManager();
		BLPrpDReleaseNotesAction tempAction = new BLPrpDReleaseNotesAction();
		// Replaced by the action's result, which is returned as is; because any exception is
		// rethrown, this empty list is never itself returned.
		List<String> ltReturn = new ArrayList<String>(0);
		try {
			dbMgr.open("platformDataSource");
			ltReturn = tempAction.getSysCodeList(dbMgr);
		} catch (Exception exception) {
			throw exception;
		} finally {
			dbMgr.close();
		}
		return ltReturn;
	}
}
