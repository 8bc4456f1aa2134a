/*
 * Adds a version-number count for one customer code on top of the base virtual-customer action.
 * The count is passed through to a helper built on the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerVirtual;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerVirtualAction extends BLPrpDcustomerVirtualActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcustomerVirtualAction.class);

	public BLPrpDcustomerVirtualAction() {
	}

	public void convertDto(DBManager dbManager, PrpDcustomerVirtualDto prpDcustomerVirtualDto, String mode) throws Exception {

	}

	/**
	 * Counts version numbers for the given customer code; an empty value becomes "1=1".
	 * @param dbManager
	 * @param customerCode
	 * @return
	 * @throws Exception
	 */
	public int getCustomerCountVersionNo(DBManager dbManager, String customerCode) throws Exception {
		DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    // Because of trim(), a code made only of whitespace counts as empty too. A null code throws
    // NullPointerException here, after the helper has already been built.
    if (customerCode.trim().length() == 0) {
      customerCode = "1=1";
    }
    int count = dbPrpDcustomerVirtual.getCustomerCountVersionNo(customerCode);
    return count;

	}
}
