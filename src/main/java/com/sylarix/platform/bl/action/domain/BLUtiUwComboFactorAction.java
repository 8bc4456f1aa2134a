/*
 * Adds a convertDto hook with an empty body, which changes nothing, to the CRUD base for
 * UwComboFactor records keyed by uwType, classCode, factorCode and codeType.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwComboFactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUwComboFactorAction extends BLUtiUwComboFactorActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUwComboFactorAction.class);
    
	public void convertDto(DBManager dbManager,UtiUwComboFactorDto utiUwComboFactorDto, String operation) throws Exception {
	}
    
}
