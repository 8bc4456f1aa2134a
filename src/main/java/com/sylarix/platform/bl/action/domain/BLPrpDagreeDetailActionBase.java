package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeDetail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * description: 佣金比例明细表的基本增，删，改，查操作基类 </p>
 */
public class BLPrpDagreeDetailActionBase {
  /**
   * Basic insert, delete, update and query operations for the commission ratio detail table, keyed
   * by agreementNo and riskCode together.
   */
  private static Logger logger =
      Logger.getLogger(BLPrpDagreeDetailActionBase.class);
  /**
   * 新增一条佣金比例明细表的记录
   * @param dbManager DBManager
   * @param prpDagreeDetailDto PrpDagreeDetailDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
    // Each method builds a new DBPrpDagreeDetail on the caller's dbManager and never closes it;
    // the caller keeps the connection and transaction.
    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    dbPrpDagreeDetail.insert(prpDagreeDetailDto);
  }

  /**
   * 当主键为多个字段时，根据主键删除一条佣金比例明细表的相关记录
   * @param dbManager DBManager
   * @param agreementNo String
   * @param riskCode String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String agreementNo,
                     String riskCode) throws Exception {
    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    // Both agreementNo and riskCode are needed to pick one row.
    dbPrpDagreeDetail.delete(agreementNo, riskCode);
  }

  /**
   * 当不知道主键时，根据指定的条件删除多条佣金比例明细表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    dbPrpDagreeDetail.deleteByConditions(conditions);
  }

  /**
   * 修改佣金比例明细表的一条相关记录
   * @param dbManager DBManager
   * @param prpDagreeDetailDto PrpDagreeDetailDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpDagreeDetailDto prpDagreeDetailDto) throws
      Exception {
    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    dbPrpDagreeDetail.update(prpDagreeDetailDto);
  }

  /**
   *当主键为多个字段时，根据主键查询一条佣金比例明细表的相关记录
   * @param dbManager DBManager
   * @param agreementNo String
   * @param riskCode String
   * @throws Exception
   * @return PrpDagreeDetailDto
   */
  public PrpDagreeDetailDto findByPrimaryKey(DBManager dbManager,
                                   String agreementNo, String riskCode) throws
      Exception {
    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    PrpDagreeDetailDto prpDagreeDetailDto = null;
    prpDagreeDetailDto = dbPrpDagreeDetail.findByPrimaryKey(agreementNo, riskCode);
    return prpDagreeDetailDto;
  }

  /**
    * 根据指定的条件查询分页符合条件的佣金比例明细表的记录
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
     DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);

     Collection collection = new ArrayList();
     // Null conditions throw NullPointerException; blank ones become "1=1", so the count and the
     // page include every row.
     if (conditions.trim().length() == 0) {
       conditions = "1=1";
     }
     // The count is a separate query run before the page fetch, so concurrent changes can make it
     // disagree with the page. It uses the where part SqlUtils derives, while the page query gets
     // conditions unchanged.
     int count = dbPrpDagreeDetail.getCount(SqlUtils.getWherePartForGetCount(
         conditions));
     collection = dbPrpDagreeDetail.findByConditions(conditions, pageNo,
         rowsPerPage);

     // count is the total over all pages; collection holds only the rows returned for pageNo.
     PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                                            collection);
     return pageRecord;
   }

  /**
   * 根据指定的条件查询符合条件的佣金比例明细表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {

    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      // Blank conditions return every row; null throws.
      conditions = "1=1";
    }
    collection = dbPrpDagreeDetail.findByConditions(conditions);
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

    DBPrpDagreeDetail dbPrpDagreeDetail = new DBPrpDagreeDetail(dbManager);
    if (conditions.trim().length() == 0) {
      // Blank conditions count the whole table.
      conditions = "1=1";
    }
    int count = dbPrpDagreeDetail.getCount(conditions);
    return count;
  }
}
