/*
 * Adds two operations to the base condition actions: a batch insert of the conditions carried in a
 * condition DTO, and running an SQL string to get a true or false answer.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfConditionDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfCondition;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLSwfConditionAction extends BLSwfConditionActionBase {
	private static Logger logger = Logger.getLogger(BLSwfConditionAction.class);

    public void convertDto(DBManager dbManager,SwfConditionDto swfConditionDto, String cmd) throws Exception {
    }

    public void insertAll(DBManager dbManger,SwfConditionDto swfConditionDto) throws Exception{
    	DBSwfCondition dbSwfCondition = new DBSwfCondition(dbManger);
    	// Only the DTO's condition list is written; this call does not insert the DTO's own
    	// fields.
    	Collection conditionList = swfConditionDto.getConditionList();
        dbSwfCondition.insertAll(conditionList);
    }

    public boolean executeResult(DBManager dbManager,String sql) throws Exception{
    	DBSwfCondition dbSwfCondition = new DBSwfCondition(dbManager);
        // The SQL string goes to the DAO as given, and its boolean result is returned unchanged.
        return dbSwfCondition.executeResult(sql);
    }
}
