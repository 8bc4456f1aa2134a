package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLPrpDtypeAction</p>
 */

public class BLPrpDtypeAction extends com.sylarix.platform.bl.action.domain.BLPrpDtypeActionBase {


	/**
	 * Adds only convertDto to the inherited methods. Its body is empty, leaving the dto unchanged
	 * for any mode.
	 */
	private static Logger logger = Logger.getLogger(BLPrpDtypeAction.class);


	/**
    *  函数功能说明 ：该函数可用来设置Dto对象的字段的动态属性的值
    *  @param dbManager
    *  @param prpDtypeDto
    *  @param mode    ：INSERT UPDATE SAVE ....可以用来判断是哪个操作调用过来的，方便区别处理
    *  @throws Exception
    */
  	public void convertDto(DBManager dbManager, PrpDtypeDto prpDtypeDto, String mode) throws Exception {
   	}
	
}
