/*
 * Adds to the interface-log base action a generateID method and a convertDto hook taking a log DTO
 * and a mode string. generateID builds a DBPrpDagentinterfaceLog on the caller's DBManager and
 * returns the String that object produces. Insert, delete, update and query are inherited.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentinterfaceLog;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentinterfaceLogAction extends
    BLPrpDagentinterfaceLogActionBase {
  private static Logger logger = Logger.getLogger(
      BLPrpDagentinterfaceLogAction.class);
  /**
   * 接口Dto中域定制化的MAPPING规则 需要进行特殊处理的地方进行重写
   * @param dbManager DBManager
   * @param prpDagentinterfaceLogDto PrpDagentinterfaceLogDto
   * @param mode String
   * @throws Exception
   */
  public void convertDto(DBManager dbManager,
                         PrpDagentinterfaceLogDto prpDagentinterfaceLogDto,
                         String mode) throws Exception {
  }

  /**
   * 获取当前不重复的索引序号
   * @param dbManager DBManager
   * @throws Exception
   * @return String
   */
  public String generateID(DBManager dbManager) throws Exception {
    // A new data-access object is made on each call on the passed DBManager, so no state carries
    // over between calls here.
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    return dbPrpDagentinterfaceLog.generateID();
  }
}
