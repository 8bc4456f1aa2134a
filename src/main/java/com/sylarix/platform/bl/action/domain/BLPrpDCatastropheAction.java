/*
 * Subclasses BLPrpDCatastropheActionBase and adds a convertDto hook that takes a DBManager, a
 * catastrophe DTO and a mode string. The hook's body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDCatastropheAction extends BLPrpDCatastropheActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDCatastropheAction.class);

	public void convertDto(DBManager dbManager,PrpDCatastropheDto prpDCatastropheDto, String mode) throws Exception{

	}
}
