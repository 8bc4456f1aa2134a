/*
 * Adds a convertDto hook with an empty body, which leaves the record unchanged, to the CRUD base
 * for user grade task records keyed by four codes.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserGradeTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUserGradeTaskAction extends BLUtiUserGradeTaskActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserGradeTaskAction.class);
    
	public void convertDto(DBManager dbManager,UtiUserGradeTaskDto utiUserGradeTaskDto, String operation) throws Exception {
	}
    
}
