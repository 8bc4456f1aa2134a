/*
 * Adds a convertDto hook with an empty body, which changes nothing, to the CRUD base for user
 * message path records keyed by sender and receiver.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUserMsgPathAction extends BLUtiUserMsgPathActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserMsgPathAction.class);
    
	public void convertDto(DBManager dbManager,UtiUserMsgPathDto utiUserMsgPathDto, String operation) throws Exception {
	}
    
}
