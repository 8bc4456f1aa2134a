package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLPrpDFactoryAction
 * </p>
 * <p>
 * Description:厂牌车型资料表服务处理类
 * </p>
 */
public class BLPrpDFactoryAction extends BLPrpDFactoryActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDFactoryAction.class);

    /**
     * 构造函数
     */
    public BLPrpDFactoryAction() {
    }

    /**
     * Dto转换扩展点，此处不做处理
     * 
     * @param dbManager
     * @param prpDFactoryDto
     *            厂牌车型资料表Dto
     * @param mode
     *            模式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDFactoryDto prpDFactoryDto,
            String mode) throws Exception {
    }
}
