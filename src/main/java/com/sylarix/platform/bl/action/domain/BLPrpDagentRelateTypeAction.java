/*
 * Adds a batch insert and two single-string lookups to the PrpDagentRelateType base actions. Every
 * method builds a new DBPrpDagentRelateType on the caller's DBManager and delegates to it, so the
 * connection and any transaction stay with the caller.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentRelateType;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * BL类:PrpDagentRelateType的业务逻辑处理类的子类
 */
public class BLPrpDagentRelateTypeAction extends BLPrpDagentRelateTypeActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDagentRelateTypeAction.class);
    /**
     * DTO转换,当前不做任何处理
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentRelateTypeDto         dto
     * @param mode                  数据转换模式
     * @throws Exception             异常信息
     */
    public void convertDto(DBManager dbManager,PrpDagentRelateTypeDto prpDagentRelateTypeDto,String mode) throws Exception{
    }

    /**
     * 插入所有记录
     * @param dbManager                    操作数据的各种方法的集合
     * @param prpDagentRelateTypeDtos      Dtos
     * @throws Exception                   异常信息
     */
    public void insertAll(DBManager dbManager,Collection prpDagentRelateTypeDtos)throws Exception{
        // The whole collection goes to the database object in one call; this layer neither checks
        // nor filters its elements.
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        dbPrpDagentRelateType.insertAll(prpDagentRelateTypeDtos);

    }

    public String getAgentTypeName(DBManager dbManager,String condition) throws Exception{
       String agentTypeName="";
       DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
       // The condition is passed unchanged: unlike getCount in the base class, a blank condition
       // is not replaced with 1=1 here.
       agentTypeName=dbPrpDagentRelateType.getAgentTypeName(condition);
       return agentTypeName;
    }

    public String getAgentType(DBManager dbManager,String condition) throws Exception{
        String agentTypeName="";
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        // As in getAgentTypeName, the condition reaches the database object as given, so it must
        // already be a usable where part.
        agentTypeName=dbPrpDagentRelateType.getAgentType(condition);
        return agentTypeName;

    }
}
