/*
 * Adds a class-table lookup to the inherited class actions. findByCondition creates a DBPrpDclass
 * on the caller's manager and returns the string that object produces for a condition. A blank
 * condition is widened to 1=1, and convertDto is an empty hook.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDclassAction extends BLPrpDclassActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDclassAction.class);
    /**
     * 处理Dto(l预留方?)
     */
    public void convertDto(DBManager dbManager, PrpDclassDto prpDclassDto, String mode)
            throws Exception
    {
    }

	/**
	 * 自定义查询
	 * @param condition
	 *            查询条件
	 * @return String
	 * @throws Exception
	 */
	 public String findByCondition(DBManager dbManager,String condition) throws Exception{

	        DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
	        String collection = "";
	        // Whitespace-only input becomes 1=1 so the lookup covers every row; a null condition
	        // throws NullPointerException at trim.
	        if (condition.trim().length() == 0)
	            condition = "1=1";
	        // The result is a single String rather than a collection, despite the variable name.
	        collection = dbPrpDclass.findByCondition(condition);
	        return collection;

	    }



}
