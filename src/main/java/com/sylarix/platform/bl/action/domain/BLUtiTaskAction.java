/*
 * Action for UtiTask records, built on BLUtiTaskActionBase. Its convertDto hook is empty, so DTOs
 * pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiTaskAction extends BLUtiTaskActionBase{
	private static Logger logger = Logger.getLogger(BLUtiTaskAction.class);
	public BLUtiTaskAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiTaskDto utiTaskDto,String mode) throws Exception {

	}
}
