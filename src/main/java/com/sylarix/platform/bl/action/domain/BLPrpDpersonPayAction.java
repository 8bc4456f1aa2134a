/*
 * Extends BLPrpDpersonPayActionBase for PrpDpersonPay rows; its convertDto has an empty body, so
 * calling it leaves the DTO exactly as it was.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

 /**
 * <p>Title: PrpDpersonPay表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDpersonPayAction extends BLPrpDpersonPayActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDpersonPayAction.class);

	/**
	 * 必要的转换方法
	 * 此方法由程序员编写，目的在于处理机构、险种等编码类的数据
	 */
	public void convertDto(DBManager dbManager, PrpDpersonPayDto prpDpersonPayDto, String mode) throws Exception {
	}

}
