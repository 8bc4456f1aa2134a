/*
 * Extends the agent base actions with a max agent code lookup. It also replaces insert and update
 * so that date fields are set on the DTO before DBPrpDagent writes it. Both stamps use the current
 * date formatted to day precision.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagent;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentAction extends BLPrpDagentActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagentAction.class);	

	public void convertDto(DBManager dBManager, PrpDagentDto aPrpDagentDto, String mode) throws Exception {




	}
	public String getMaxAgentCode(DBManager dBManager,String conditions) throws Exception{
		String maxAgentCode = "";
		DBPrpDagent aDBPrpDagent = new DBPrpDagent(dBManager);
		// The empty-string start is always overwritten by the data object's result, and conditions
		// are not defaulted to "1=1" here.
		maxAgentCode = aDBPrpDagent.getMaxAgentCode(conditions);
		return maxAgentCode;
	}
	/**
	 * Overridden update that stamps the update date first.
	 */
	@Override
	public void update(DBManager dBManager, PrpDagentDto aPrpDagentDto) throws Exception {
	
		aPrpDagentDto.setUpdateDate(DateTime.current().toString(DateTime.YEAR_TO_DAY));
		DBPrpDagent aDBPrpDagent = new DBPrpDagent(dBManager);
		aDBPrpDagent.update(aPrpDagentDto);
		
	 
	}
	/**
	 * Overridden insert that stamps the create time and update date first.
	 */
	@Override
	public void insert(DBManager dBManager,PrpDagentDto aPrpDagentDto) throws Exception{
		
		// Create time and update date each read DateTime.current() separately at day precision,
		// and the caller's DTO is changed in place before the insert.
		aPrpDagentDto.setCreateTime(DateTime.current().toString(DateTime.YEAR_TO_DAY));
		aPrpDagentDto.setUpdateDate(DateTime.current().toString(DateTime.YEAR_TO_DAY));
		DBPrpDagent aDBPrpDagent = new DBPrpDagent(dBManager);
		aDBPrpDagent.insert(aPrpDagentDto);

		
	}
}
