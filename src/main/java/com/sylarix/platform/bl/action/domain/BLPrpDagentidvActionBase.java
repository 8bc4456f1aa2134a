package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentidvDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentidv;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * description: * 全登记模式 专用错误表的基本增，删，改，查操作基类 </p>
 */
public class BLPrpDagentidvActionBase {
  private static Logger logger =
      Logger.getLogger(BLPrpDagentidvActionBase.class);
  /**
   * 新增一条* 全登记模式 专用错误表的记录
   * @param dbManager DBManager
   * @param prpDagentidvDto PrpDagentidvDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpDagentidvDto prpDagentidvDto) throws Exception {
    // Each method wraps the caller's dbManager in a new DBPrpDagentidv and never closes it; the
    // caller owns the connection and transaction.
    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    dbPrpDagentidv.insert(prpDagentidvDto);
  }

   /**
   * 根据主键删除一条* 全登记模式 专用错误表的相关记录
   * @param dbManager DBManager
   * @param agentIdvCode String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String agentIdvCode) throws Exception {
    // agentIdvCode alone is the primary key of this table.
    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    dbPrpDagentidv.delete(agentIdvCode);
  }

  /**
   * 当不知道主键时，根据指定的条件删除多条* 全登记模式 专用错误表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    dbPrpDagentidv.deleteByConditions(conditions);
  }

  /**
   * 修改* 全登记模式 专用错误表的一条相关记录
   * @param dbManager DBManager
   * @param prpDagentidvDto PrpDagentidvDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpDagentidvDto prpDagentidvDto) throws
      Exception {
    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    dbPrpDagentidv.update(prpDagentidvDto);
  }

  /**
   *根据主键查询一条* 全登记模式 专用错误表的相关记录
   * @param dbManager DBManager
   * @param agentIdvCode String
   * @throws Exception
   * @return PrpDagentidvDto
   */
  public PrpDagentidvDto findByPrimaryKey(DBManager dbManager,
                                   String agentIdvCode) throws Exception {
    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    PrpDagentidvDto prpDagentidvDto = null;
    prpDagentidvDto = dbPrpDagentidv.findByPrimaryKey(agentIdvCode);
    return prpDagentidvDto;
  }

  /**
    * 根据指定的条件查询分页符合条件的* 全登记模式 专用错误表的记录
    * @param dbManager DBManager
    * @param conditions String
    * @param pageNo int
    * @param rowsPerPage int
    * @throws Exception
    * @return PageRecord
    */
   public PageRecord findByConditions(DBManager dbManager, String conditions,
                                      int pageNo, int rowsPerPage) throws
       Exception {
     DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);

     Collection collection = new ArrayList();
     // Null conditions throw NullPointerException; blank ones become "1=1", so the count and the
     // page span all rows.
     if (conditions.trim().length() == 0) {
       conditions = "1=1";
     }
     // Counting runs as its own query before the page fetch, so concurrent changes can leave count
     // and page out of step. The count sees the where part SqlUtils derives; the page query sees
     // conditions unchanged.
     int count = dbPrpDagentidv.getCount(SqlUtils.getWherePartForGetCount(
         conditions));
     collection = dbPrpDagentidv.findByConditions(conditions, pageNo,
         rowsPerPage);

     // count is the total for all pages; collection carries only the rows returned for pageNo.
     PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                                            collection);
     return pageRecord;
   }

  /**
   * 根据指定的条件查询符合条件的* 全登记模式 专用错误表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {

    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    Collection collection = new ArrayList();
    // Blank conditions select every row; null throws.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDagentidv.findByConditions(conditions);
    return collection;
  }

  /**
   * 根据条件进行组合查询前需求得符合条件的的记录总数
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return int
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {

    DBPrpDagentidv dbPrpDagentidv = new DBPrpDagentidv(dbManager);
    if (conditions.trim().length() == 0) {
      // Blank conditions count the whole table.
      conditions = "1=1";
    }
    int count = dbPrpDagentidv.getCount(conditions);
    return count;
  }
}
