/*
 * Data-access class for PrpDagreeText that only hands the given DBManager to DBPrpDagreeTextBase
 * and adds no queries of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDagreeText extends DBPrpDagreeTextBase {
	private static Logger logger = Logger
			.getLogger(DBPrpDagreeText.class);

	public DBPrpDagreeText(DBManager dbManager) {
		super(dbManager);
	}
}
