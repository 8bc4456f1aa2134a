/*
 * Adds two lookups to the product class level actions that return a String instead of DTOs. Each
 * replaces a blank condition with 1=1 and delegates to a DBPrpDProductClassLevel built on the
 * caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClassLevel;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * File:BLPrpDProductClassLevelAction.java
 * </p>
 * 
 * @describe 险种层次，默认3层，也可是二层或一层
 */
public class BLPrpDProductClassLevelAction extends BLPrpDProductClassLevelActionBase{
    
    private static Logger logger = Logger.getLogger(BLPrpDProductClassLevelAction.class);
    /**
     * 对Dto的数据进行业务相关的转换工作
     * @param dbManager
     * @param prpDProductClassLevelDto
     * @param mode
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDProductClassLevelDto prpDProductClassLevelDto, String mode) throws Exception{
        //TODO:添加业务的实现
    }
    /*
     * 查询对应产品层级名称
     */
    public String findByCondition(DBManager dbManager,String condition)
            throws Exception {

        // The empty-string starting value is overwritten, so the caller gets exactly what the DB
        // layer's findByCondition returns.
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        String collection = "";
        // 0>条件追加工作
        if (condition.trim().length() == 0) {
            // condition must be non-null for trim to work. A string such as " " trims to length 0
            // and becomes 1=1.
            condition = "1=1";
        }
        collection = dbPrpDProductClassLevel.findByCondition(condition);

        return collection;

    }
    /*
     * 查询对应产品层级编号+名称
     */
    public String findByConditionProduct(DBManager dbManager,String condition)
            throws Exception {

        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        String collection = "";
        // 0>条件追加工作
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        // Same flow as findByCondition; the only difference is that this calls the DB method
        // findByConditionProduct.
        collection = dbPrpDProductClassLevel.findByConditionProduct(condition);

        return collection;

    }

}
