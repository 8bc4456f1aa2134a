package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * File:BLPrpDPortIdentifierAction.java
 * </p>
 * 
 * @describe 单证标识(认证、颁发、批改）和单证类型、险类类型的关联关系业务逻辑处理
 */
public class BLPrpDPortIdentifierAction extends BLPrpDPortIdentifierActionBase{
    
    private static Logger logger = Logger.getLogger(BLPrpDPortIdentifierAction.class);
    /**
     * 对Dto的数据进行业务相关的转换工作
     * @param dbManager
     * @param prpDPortIdentifierDto
     * @param mode
     * @throws Exception
    */
    public void convertDto(DBManager dbManager, PrpDPortIdentifierDto prpDPortIdentifierDto, String mode) throws Exception{
        //TODO:添加业务的实现
    }

}
