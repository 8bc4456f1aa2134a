package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p> UtiConfig </p>
 * <p> Customize Business Action.</p>
 */
public class BLUtiConfigAction extends BLUtiConfigActionBase {

    /**
     * This subclass adds only convertDto, whose body is empty, so all reads and writes come from
     * BLUtiConfigActionBase.
     */
    private static  Logger logger = Logger.getLogger(BLUtiConfigAction.class);

    /**
     * DTO转换方法
     * @param dbManager DB连接
     * @param dto UtiConfigDto
     * @param mode String insert | update
     * @throws Exception
     */

    public void convertDto(DBManager dbManager, UtiConfigDto dto, String mode) throws Exception {
    }

}
