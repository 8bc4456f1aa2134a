/*
 * Adds a convertDto hook that changes nothing to the inherited message-content table operations.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMessageContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * All reads and writes come from the base class.
 */
public class BLUtiMessageContentAction extends BLUtiMessageContentActionBase {

	private static Logger logger = Logger.getLogger(BLUtiMessageContentAction.class);

	public BLUtiMessageContentAction() {
    }

    /**
     * 类型转换或计算函数
     *
     * @param dbManager               DBManager
     * @param utiMessageContentDto    UtiMessageContentDto
     * @param mode          String
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiMessageContentDto utiMessageContentDto, String mode) throws Exception {
    }
}
