/*
 * Action for UtiRoute records, built on BLUtiRouteActionBase. Its convertDto hook is empty, so
 * DTOs pass through it unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiRouteDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiRouteAction extends BLUtiRouteActionBase{
	private static Logger logger = Logger.getLogger(BLUtiRouteAction.class);
	public BLUtiRouteAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiRouteDto utiRouteDto,String mode) throws Exception {

	}
}
