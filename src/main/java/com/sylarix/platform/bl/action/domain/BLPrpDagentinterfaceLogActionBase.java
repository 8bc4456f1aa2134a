/*
 * Each insert, delete, update and query on the interface log records runs through a fresh
 * DBPrpDagentinterfaceLog built over the caller's DBManager. The key-based delete and find take a
 * single String id, and the other methods take a SQL condition string. The query methods turn a
 * blank condition into 1=1 before calling through. The paged query pairs a total count with one
 * page of rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentinterfaceLog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every method takes the DBManager as an argument rather than storing it, and
 * BLPrpDagentinterfaceLogAction extends this class with ID generation.
 */
public class BLPrpDagentinterfaceLogActionBase {
  private static Logger logger = Logger.getLogger(
      BLPrpDagentinterfaceLogActionBase.class);
  /**
   * 新增一条中介接口扩展表的记录
   * @param dbManager DBManager
   * @param prpDagentinterfaceLogDto PrpDagentinterfaceLogDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws
      Exception {
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    dbPrpDagentinterfaceLog.insert(prpDagentinterfaceLogDto);
  }

   /**
   * 根据主键删除一条中介接口扩展表的相关记录
   * @param dbManager DBManager
   * @param id String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String id) throws Exception {
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    // Removes the record whose key equals id, and the id is passed on without any check here.
    dbPrpDagentinterfaceLog.delete(id);
  }

  /**
   * 当不知道主键时，根据指定的条件删除多条中介接口扩展表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    // Unlike the query methods, a blank conditions string is not replaced with 1=1 here, so the
    // data-access class alone decides what a blank means.
    dbPrpDagentinterfaceLog.deleteByConditions(conditions);
  }

  /**
   * 修改中介接口扩展表的一条相关记录
   * @param dbManager DBManager
   * @param prpDagentinterfaceLogDto PrpDagentinterfaceLogDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws
      Exception {
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    dbPrpDagentinterfaceLog.update(prpDagentinterfaceLogDto);
  }

  /**
   *根据主键查询一条中介接口扩展表的相关记录
   * @param dbManager DBManager
   * @param id String
   * @throws Exception
   * @return PrpDagentinterfaceLogDto
   */
  public PrpDagentinterfaceLogDto findByPrimaryKey(DBManager dbManager,
                                   String id) throws Exception {
    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = null;
    // Returned exactly as the data-access object gives it, with no check here for a row that does
    // not exist.
    prpDagentinterfaceLogDto = dbPrpDagentinterfaceLog.findByPrimaryKey(id);
    return prpDagentinterfaceLogDto;
  }

  /**
    * 根据指定的条件查询分页符合条件的中介接口扩展表的记录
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
     DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);

     // Only an initial value, because the query result below replaces it.
     Collection collection = new ArrayList();
     // A blank or whitespace-only condition becomes 1=1, which holds for every row, and a null
     // conditions throws NullPointerException at trim().
     if (conditions.trim().length() == 0) {
       conditions = "1=1";
     }
     // The count uses SqlUtils.getWherePartForGetCount(conditions), while the page query below
     // gets conditions unchanged.
     int count = dbPrpDagentinterfaceLog.getCount(SqlUtils.getWherePartForGetCount(
         conditions));
     collection = dbPrpDagentinterfaceLog.findByConditions(conditions, pageNo,
         rowsPerPage);

     // Passes the total, the requested page, the constant 1, rows per page and this page's rows,
     // so a count of 45 with 20 rows per page means three pages, the last holding 5 rows.
     PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                                            collection);
     return pageRecord;
   }

  /**
   * 根据指定的条件查询符合条件的中介接口扩展表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {

    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    Collection collection = new ArrayList();
    // Same blank-to-1=1 rule as the paged query, so an empty condition asks for every row in one
    // collection.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDagentinterfaceLog.findByConditions(conditions);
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

    DBPrpDagentinterfaceLog dbPrpDagentinterfaceLog = new DBPrpDagentinterfaceLog(dbManager);
    // Unlike the paged query, this count passes conditions directly instead of the
    // getWherePartForGetCount extract.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbPrpDagentinterfaceLog.getCount(conditions);
    return count;
  }
}
