package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLPrpDComputerIDBundledUserCodeAction
 * </p>
 * <p>
 * Description:计算机器号捆绑的用户代码表服务处理类
 * </p>
 */
public class BLPrpDComputerIDBundledUserCodeAction extends
        BLPrpDComputerIDBundledUserCodeActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger
            .getLogger(BLPrpDComputerIDBundledUserCodeAction.class);

    /**
     * 构造函数
     */
    public BLPrpDComputerIDBundledUserCodeAction() {
    }

    /**
     * Dto转换扩展点，此处不做处理
     * 
     * @param dbManager
     * @param prpDComputerIDBundledUserCodeDto
     *            计算机器号捆绑的用户代码表Dto
     * @param mode
     *            模式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto,
            String mode) throws Exception {
    }
}
