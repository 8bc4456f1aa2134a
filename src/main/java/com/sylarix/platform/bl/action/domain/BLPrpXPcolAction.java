/*
 * Adds a no-op convertDto and a distinct query that builds a DBPrpXPcol on the caller's DBManager
 * and passes it a filter.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpXPcol;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpXPcolAction extends BLPrpXPcolActionBase {

	private static Logger logger = Logger.getLogger(BLPrpXPcolAction.class);

	public void convertDto(DBManager dbManager, PrpXPcolDto prpXPcolDto, String mode) throws Exception {
	}

	public Collection findByConditionsDistinct(DBManager dbManager,
			String conditions) throws Exception {
		// create new object for access database
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);

		// declare variables
		Collection prpXPcols = new ArrayList();

		// A blank or whitespace-only filter becomes the always-true 1=1, so every row matches; a
		// null string throws at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// The empty ArrayList created above is replaced by the collection this call returns.
		prpXPcols = dbPrpXPcol.findByConditionsDistinct(conditions);

		return prpXPcols;
	}
}
