/*
 * Extends the detail-log base action with insertAll, which hands a whole Collection of records to
 * one DBPrpDagreeDetailLog built on the caller's DBManager, and adds a convertDto hook taking a
 * log DTO and a mode string. Single-record operations come from the base class.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeDetailLog;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDagreeDetailLogAction extends BLPrpDagreeDetailLogActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagreeDetailLogAction.class);
  /**
    * 接口Dto中域定制化的MAPPING规则 需要进行特殊处理的地方进行重写
    * @param dbManager DBManager
    * @param prpDagreeDetailLogDto PrpDagreeDetailLogDto
    * @param mode String
    * @throws Exception
    */
   public void convertDto(DBManager dbManager,
                          PrpDagreeDetailLogDto prpDagreeDetailLogDto,
                          String mode) throws Exception {
  }

    /**
     * 批量新增多条佣金明细日志表的记录
     * @param dbManager DBManager
     * @param collection Collection
     * @throws Exception
     */
   public void insertAll( DBManager dbManager, Collection collection) throws
        Exception {
        // The whole collection goes to the data-access object in one call, and this method checks
        // neither for null or empty input nor for element types.
        DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);
        dbPrpDagreeDetailLog.insertAll(collection);
      }
}
