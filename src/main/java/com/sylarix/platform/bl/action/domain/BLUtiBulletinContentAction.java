package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiBulletinContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLUtiBulletinContentAction
 * </p>
 * <p>
 * Description: 删除、修改处理本方法
 * </p> 
 */
public class BLUtiBulletinContentAction extends BLUtiBulletinContentActionBase {

    /**
     * This logger is shared by all instances of the class.
     */
    private static Logger logger = Logger
            .getLogger(BLUtiBulletinContentAction.class);

    /**
	 * <p>
     * Method: convertDto
     * </p>
     * <p>
     * Description: 空函数体
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinContentDto
     * @param mode
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            UtiBulletinContentDto utiBulletinContentDto, String mode)
            throws Exception {
    }
}
