package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLPrpDComputerIDRegisterAction
 * </p>
 * <p>
 * Description:计算机器号注册表服务处理类
 * </p>
 */
public class BLPrpDComputerIDRegisterAction extends
        BLPrpDComputerIDRegisterActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger
            .getLogger(BLPrpDComputerIDRegisterAction.class);

    /**
     * 构造函数
     */
    public BLPrpDComputerIDRegisterAction() {
    }

    /**
     * Dto转换扩展点，此处不做处理
     * 
     * @param dbManager
     * @param prpDComputerIDRegisterDto
     *            计算机器号注册表Dto
     * @param mode
     *            模式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            PrpDComputerIDRegisterDto prpDComputerIDRegisterDto, String mode)
            throws Exception {
    }
}
