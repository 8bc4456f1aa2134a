/*
 * Action for UtiPsele records, built on BLUtiPseleActionBase. Its convertDto hook is empty, so
 * DTOs pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPseleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPseleAction extends BLUtiPseleActionBase{
	private static Logger logger = Logger.getLogger(BLUtiPseleAction.class);
	public BLUtiPseleAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiPseleDto utiPseleDto,String mode) throws Exception {

	}
}
