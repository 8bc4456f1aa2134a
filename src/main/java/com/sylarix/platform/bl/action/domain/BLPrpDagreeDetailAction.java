package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeDetail;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Extends the base CRUD methods with an empty convertDto hook and a batch insert.
 */
public class BLPrpDagreeDetailAction extends BLPrpDagreeDetailActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagreeDetailAction.class);
  /**
    * 接口Dto中域定制化的MAPPING规则 需要进行特殊处理的地方进行重写
    * @param dbManager DBManager
    * @param prpDagreeDetailDto PrpDagreeDetailDto
    * @param mode String
    * @throws Exception
    */
   public void convertDto(DBManager dbManager,
                          PrpDagreeDetailDto prpDagreeDetailDto,
                          String mode) throws Exception {
  }

    /**
     * 批量新增多条佣金比例明细表的记录
     * @param dbManager DBManager
     * @param collection Collection
     * @throws Exception
     */
   public void insertAll( DBManager dbManager, Collection collection) throws
        Exception {
        // The whole collection is handed to DBPrpDagreeDetail.insertAll in one call on the
        // caller's dbManager; this method adds no check for a null or empty collection or for
        // element types.
        DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
        dbPrpDagreeDetail.insertAll(collection);
      }
}
