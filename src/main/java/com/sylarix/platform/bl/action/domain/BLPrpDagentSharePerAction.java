package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentSharePer;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * BL类:PrpDagentSharePer的业务逻辑处理类的子类
 */
public class BLPrpDagentSharePerAction extends BLPrpDagentSharePerActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDagentSharePerAction.class);
    /**
     * DTO转换,当前不做任何处理
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentSharePerDto         dto
     * @param mode                  数据转换模式
     * @throws Exception             异常信息
     */
    public void convertDto(DBManager dbManager,PrpDagentSharePerDto prpDagentSharePerDto,String mode) throws Exception{
    }

    /**
     * 插入所有记录
     * @param dbManager            操作数据的各种方法的集合
     * @param prpDagentSharePerDtos      Dtos
     * @throws Exception           异常信息
     */
    public void insertAll(DBManager dbManager,Collection prpDagentSharePerDtos)throws Exception{
        // The whole collection is handed to the DB layer in one call. No per-element check or
        // conversion is done here, and the base class has no bulk insert of its own.
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        dbPrpDagentSharePer.insertAll(prpDagentSharePerDtos);

    }
}
