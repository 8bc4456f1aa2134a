package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiBulletinPopedomDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLUtiBulletinPopedomAction
 * </p> 
 * <p>
 * Description: 删除、修改处理本方法
 * </p> 
 */
public class BLUtiBulletinPopedomAction extends BLUtiBulletinPopedomActionBase {

    private static Logger logger = Logger
            .getLogger(BLUtiBulletinPopedomAction.class);

    /**
	 * <p>
     * Method: convertDto
     * </p>
     * <p>
     * Description: 空函数体
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinPopedomDto
     * @param mode
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            UtiBulletinPopedomDto utiBulletinPopedomDto, String mode)
            throws Exception {
    }
}
