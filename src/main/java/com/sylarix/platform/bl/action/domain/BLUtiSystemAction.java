/*
 * Action for UtiSystem records, built on BLUtiSystemActionBase. Its convertDto hook is empty, so
 * DTOs pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiSystemAction extends BLUtiSystemActionBase{
	private static Logger logger = Logger.getLogger(BLUtiSystemAction.class);
	public BLUtiSystemAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiSystemDto utiSystemDto,String mode) throws Exception {

	}
}
