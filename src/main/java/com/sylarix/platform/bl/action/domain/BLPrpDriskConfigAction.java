package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLPrpDriskConfigAction</p>
 */

public class BLPrpDriskConfigAction extends com.sylarix.platform.bl.action.domain.BLPrpDriskConfigActionBase {


	/**
	 * Adds only convertDto to the inherited methods. Its body is empty, so every mode leaves the
	 * dto unchanged.
	 */
	private static Logger logger = Logger.getLogger(BLPrpDriskConfigAction.class);


	/**
    *  函数功能说明 ：该函数可用来设置Dto对象的字段的动态属性的值
    *  @param dbManager
    *  @param prpDriskConfigDto
    *  @param mode    ：INSERT UPDATE SAVE ....可以用来判断是哪个操作调用过来的，方便区别处理
    *  @throws Exception
    */
  	public void convertDto(DBManager dbManager, PrpDriskConfigDto prpDriskConfigDto, String mode) throws Exception {
   	}
	
}
