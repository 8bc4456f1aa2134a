/*
 * Adds a clause lookup to the inherited clause actions. findByCondition opens a DBPrpDclause on
 * the caller's manager and returns the single string it yields for a condition, first widening a
 * blank condition to 1=1. convertDto is declared with a mode argument but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclause;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDclauseAction extends BLPrpDclauseActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDclauseAction.class);
    /**
     * 处理Dto(l预留方?)
     * @param dbManager 数据库管理对象，prpDclauseDto 实体类 ，mode 递交方式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDclauseDto prpDclauseDto, String mode)
            throws Exception
    {
    }

	/**
	 * @PRD 自定义查询
	 * @param dbManager 数据库管理对象，condition 查询条件
	 * @throws Exception
	 */
    public String findByCondition(DBManager dbManager,String condition) throws Exception {

        DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
        String collection = "";
        // A blank condition matches every clause row; a null one throws NullPointerException at
        // trim.
        if (condition.trim().length() == 0)condition = "1=1";
        // The initial empty string is always overwritten by this call's result.
        collection = dbPrpDclause.findByCondition(condition);
        return collection;

    }

}
