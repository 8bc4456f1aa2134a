package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * File:BLPrpDProductClassAction.java
 * </p>
 * 
 * @describe 险种信息
 */
public class BLPrpDProductClassAction extends BLPrpDProductClassActionBase{
    
    private static Logger logger = Logger.getLogger(BLPrpDProductClassAction.class);
    /**
     * 对Dto的数据进行业务相关的转换工作
     * @param dbManager
     * @param prpDProductClassDto
     * @param mode
     * @throws Exception
    */
    public void convertDto(DBManager dbManager, PrpDProductClassDto prpDProductClassDto, String mode) throws Exception{
        //TODO:添加业务的实现
    }

}
