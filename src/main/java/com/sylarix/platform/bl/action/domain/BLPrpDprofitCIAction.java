/*
 * Extends BLPrpDprofitCIActionBase for PrpDprofitCI rows; its convertDto has an empty body, so
 * calling it leaves the DTO exactly as it was.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

 /**
 * <p>Title: PrpDprofitCI表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDprofitCIAction extends BLPrpDprofitCIActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDprofitCIAction.class);

	/**
	 * 必要的转换方法
	 * 此方法由程序员编写，目的在于处理机构、险种等编码类的数据
	 */
	public void convertDto(DBManager dbManager, PrpDprofitCIDto prpDprofitCIDto, String mode) throws Exception {
	}

}
