/*
 * Company bank logic that adds ID generation to the inherited operations, building the accessor on
 * the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompanyBank;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcompanyBankAction extends BLPrpDcompanyBankActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDcompanyBankAction.class);

	public BLPrpDcompanyBankAction() {
	}


    public void convertDto(DBManager dbManager, PrpDcompanyBankDto prpDcompanyBankDto, String mode) throws Exception {
        return;
    }


	    /* 生成保险公司银行信息的id主键
	     * @param dbManager
	     * @return String - id
	     */
    public String generateID(DBManager dbManager) throws Exception {
    	// A new accessor is built on each call; the returned ID is what BLPrpDcompanyAction sets
    	// on each bank row before inserting it.
    	DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
		return dbPrpDcompanyBank.generateID();
	}
	
}
