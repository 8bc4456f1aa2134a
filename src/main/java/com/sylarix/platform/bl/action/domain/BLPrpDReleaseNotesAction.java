/*
 * Extends the release-notes base actions with a lookup that asks DBPrpDReleaseNotes, built on the
 * given DBManager, for the list of system codes and returns that list unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDReleaseNotes;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;

public class BLPrpDReleaseNotesAction extends BLPrpDReleaseNotesActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDReleaseNotesAction.class);	

	public void convertDto(DBManager dBManager, PrpDReleaseNotesDto aPrpDReleaseNotesDto, String mode) throws Exception {




	}
	/**
	 * Takes no conditions, and the returned list is exactly what the data object produces.
	 */
	public List<String> getSysCodeList(DBManager dbm) throws Exception{
		
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dbm);
		return aDBPrpDReleaseNotes.getSysCodeList();
	}

}
