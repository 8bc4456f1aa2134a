/*
 * Action for UtiPrtCode records, built on BLUtiPrtCodeActionBase. Its convertDto hook is empty, so
 * DTOs pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPrtCodeAction extends BLUtiPrtCodeActionBase{
	private static Logger logger = Logger.getLogger(BLUtiPrtCodeAction.class);
	public BLUtiPrtCodeAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiPrtCodeDto utiPrtCodeDto,String mode) throws Exception {

	}
}
