/*
 * Car model actions: all data operations come from BLPrpDcarModelActionBase, and the only added
 * member, convertDto, has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcarModelAction extends BLPrpDcarModelActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarModelAction.class);

	public void convertDto(DBManager dBManager,PrpDcarModelDto prpDcarModelDto,String oldcode) throws Exception {
		//此功能暂不开放
		
  }
}
