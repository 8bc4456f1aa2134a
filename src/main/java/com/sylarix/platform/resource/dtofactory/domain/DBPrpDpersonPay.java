/*
 * Binds the inherited DBPrpDpersonPayBase data-access methods to a given DBManager; the
 * constructor only passes the manager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDpersonPay extends DBPrpDpersonPayBase {
	private static Logger logger = Logger.getLogger(DBPrpDpersonPay.class);
	public DBPrpDpersonPay(DBManager aDBManager){
		super(aDBManager);
	}
}
