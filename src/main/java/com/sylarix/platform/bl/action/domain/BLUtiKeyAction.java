/*
 * A subclass of BLUtiKeyActionBase with a convertDto hook. The hook takes a DBManager, a DTO and a
 * mode string, but its body is empty, so it changes nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiKeyAction extends BLUtiKeyActionBase {
	private static Logger logger = Logger.getLogger(BLUtiKeyAction.class);

	public BLUtiKeyAction() {
		super();
	}

	//begin 在此处添加自定义代码
	/**
	 *otherModify添加方法
	 */
	public void convertDto(DBManager dbManager, UtiKeyDto utiKeyDto,
			String mode) //add, modify
			throws Exception {

	}
	//end 在此处添加自定义代码
}
