/*
 * Subclass of BLPrpDrationDetailActionBase that adds findByCondition, a search that returns a
 * String instead of a collection, and convertDto, whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationDetail;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrationDetailAction extends BLPrpDrationDetailActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrationDetailAction.class);

	/**
	 * A blank condition becomes "1=1" before the call, and a null condition fails at trim(). The
	 * String result comes directly from DBPrpDrationDetail.findByCondition.
	 */
	public String findByCondition(DBManager dbManager,String condition)
	throws Exception{
		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
		String collection = "";
		if (condition.trim().length() == 0) {
			condition = "1=1";
		}
		collection=dbPrpDrationDetail.findByCondition(condition);
		return collection;
	}

    /**
     * Does nothing for any DTO or mode.
     */
    public void convertDto(DBManager dbManager, PrpDrationDetailDto prpDrationDetailDto, String mode) throws Exception  {
    }
}
