/*
 * Subclass whose constructor only passes the caller's DBManager to DBPrpDspeInvestFormulaBase; it
 * declares a class logger and nothing else.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDspeInvestFormula extends DBPrpDspeInvestFormulaBase {
	
	private static Logger logger = Logger.getLogger(DBPrpDspeInvestFormula.class);
	
	public DBPrpDspeInvestFormula(DBManager fDBManager) {
		super(fDBManager);
	}

}
