package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLPrpDEmergAssistorAction
 * </p>
 * <p>
 * Description:应急救助机构定义表服务处理类
 * </p>
 */
public class BLPrpDEmergAssistorAction extends BLPrpDEmergAssistorActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger
            .getLogger(BLPrpDEmergAssistorAction.class);

    /**
     * 构造函数
     */
    public BLPrpDEmergAssistorAction() {
    }

    /**
     * Dto转换扩展点，此处不做处理
     * 
     * @param dbManager
     * @param prpDEmergAssistorDto
     *            应急救助机构定义表Dto
     * @param mode
     *            模式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            PrpDEmergAssistorDto prpDEmergAssistorDto, String mode)
            throws Exception {
    }
}
