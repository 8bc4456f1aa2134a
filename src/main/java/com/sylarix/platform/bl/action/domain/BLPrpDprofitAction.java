/*
 * Extends BLPrpDprofitActionBase for PrpDprofit rows; its convertDto has an empty body, so calling
 * it leaves the DTO exactly as it was.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

 /**
 * <p>Title: PrpDprofit表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDprofitAction extends BLPrpDprofitActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDprofitAction.class);

	/**
	 * 必要的转换方法
	 * 此方法由程序员编写，目的在于处理机构、险种等编码类的数据
	 */
	public void convertDto(DBManager dbManager, PrpDprofitDto prpDprofitDto, String mode) throws Exception {
	}

}
