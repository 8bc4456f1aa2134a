/*
 * Action for UtiPvalue records, built on BLUtiPvalueActionBase. Its convertDto hook is empty, so
 * DTOs pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPvalueDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPvalueAction extends BLUtiPvalueActionBase{
	private static Logger logger = Logger.getLogger(BLUtiPvalueAction.class);
	public BLUtiPvalueAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiPvalueDto utiPvalueDto,String mode) throws Exception {

	}
}
