package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDgiveBack;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every method builds a new DBPrpDgiveBack on the caller's DBManager. Nothing here opens, commits
 * or closes a connection.
 */
public class BLPrpDgiveBackActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDgiveBackActionBase.class);

  public BLPrpDgiveBackActionBase() {
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param prpDgiveBackDto  新加数据
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    dbPrpDgiveBack.insert(prpDgiveBackDto);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param serialNo  删除条件之一
   * @param riskCode  删除条件之一
   * @param comCode  删除条件之一
   * @param startDate  删除条件之一
   * @param insuredYear  删除条件之一
   * @throws Exception
   */
  public void delete(DBManager dbManager, String serialNo, String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    dbPrpDgiveBack.delete(serialNo, riskCode, comCode, startDate, insuredYear);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param conditions  删除条件语句
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    dbPrpDgiveBack.deleteByConditions(conditions);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param prpDgiveBackDto  更新对象
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    dbPrpDgiveBack.update(prpDgiveBackDto);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param serialNo  查询条件之一
   * @param riskCode  查询条件之一
   * @param comCode  查询条件之一
   * @param startDate  查询条件之一
   * @param insuredYear  查询条件之一
   * @return 查询结果
   * @throws Exception
   */
  public PrpDgiveBackDto findByPrimaryKey(DBManager dbManager, String serialNo, String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    PrpDgiveBackDto prpDgiveBackDto  = null;
    prpDgiveBackDto = dbPrpDgiveBack.findByPrimaryKey(serialNo, riskCode, comCode, startDate, insuredYear);
    return prpDgiveBackDto;
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param conditions  查询条件
   * @param pageNo     查询结果页
   * @param rowsPerPage  每页行数
   * @return  符合条件的页记录
   * @throws Exception
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    // Returns one page of matching rows together with the total count of all matching rows.
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    Collection collection  = new ArrayList();

    // Blank conditions become 1=1 so the WHERE clause matches every row. Null conditions throw a
    // NullPointerException at trim.
    if (conditions.trim().length() == 0) conditions = "1=1";
    // The total passes the conditions through SqlUtils.getWherePartForGetCount first. The plain
    // getCount below uses them unchanged.
    int count = dbPrpDgiveBack.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDgiveBack.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param conditions  查询条件语句
   * @return 符合查询条件的所有记录的集合
   * @throws Exception
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    Collection collection  = new ArrayList();

    // Same blank-to-1=1 rule as the paged search. Null still throws.
    if (conditions.trim().length() == 0) conditions = "1=1";
    collection = dbPrpDgiveBack.findByConditions(conditions);
    return collection;
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param conditions  查询条件语句
   * @return 符合查询条件的所有记录数
   * @throws Exception
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack = new DBPrpDgiveBack(dbManager);
    // Conditions go to getCount as given, without getWherePartForGetCount.
    if (conditions.trim().length() == 0) conditions = "1=1";
    int count = dbPrpDgiveBack.getCount(conditions);
    return count;
  }

}
