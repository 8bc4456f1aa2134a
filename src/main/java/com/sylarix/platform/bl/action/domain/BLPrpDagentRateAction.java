package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 代理人费率
 * BL类:PrpDagentRate的业务逻辑处理类的子类
 */
public class BLPrpDagentRateAction extends BLPrpDagentRateActionBase {
    /**
     * This subclass only adds convertDto, which leaves the dto unchanged. All record operations
     * are inherited from BLPrpDagentRateActionBase.
     */
    private static Logger logger = Logger.getLogger(BLPrpDagentRateAction.class);
    /**
     * DTO转换,当前不做任何处理
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentRateDto         dto
     * @param mode                  数据转换模式
     * @throws Exception             异常信息
     */

    public void convertDto(DBManager dbManager,PrpDagentRateDto prpDagentRateDto,String mode) throws Exception{
    }
}
