package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigMainTrackDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>精友的JFEE规则条件配置执行Track</p>
 * ClassName: BLUtiJfeeConfigMainTrackAction
 */

public class BLUtiJfeeConfigMainTrackAction extends BLUtiJfeeConfigMainTrackActionBase {

    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigMainTrackAction.class);

    /**
     * 转换方法
     *
     * @param dbManager                      数据库管理
     * @param utiJfeeConfigMainTrackDto      精友的JFEE规则条件配置执行TrackDTO
     * @param mode                           操作模式
     */
    public void convertDto(DBManager dbManager, UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto, String mode) throws Exception {
    }


}
