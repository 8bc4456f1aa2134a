package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDincomeRate;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every method builds a new DBPrpDincomeRate on the caller's DBManager. Nothing here opens,
 * commits or closes a connection.
 */
public class BLPrpDincomeRateActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDincomeRateActionBase.class);

  public BLPrpDincomeRateActionBase() {
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param prpDincomeRateDto  新加数据
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpDincomeRateDto prpDincomeRateDto) throws Exception {
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    dbPrpDincomeRate.insert(prpDincomeRateDto);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param riskCode  删除条件之一
   * @param comCode  删除条件之一
   * @param insuredYear  删除条件之一
   * @param startDate  删除条件之一
   * @param rateStartDate  删除条件之一
   * @param interestYear  删除条件之一
   * @throws Exception
   */
  public void delete(DBManager dbManager, String riskCode, String comCode, int insuredYear, DateTime startDate, DateTime rateStartDate, int interestYear) throws Exception {
    // A row is keyed by six values: risk code, com code, insured year, start date, rate start date
    // and interest year. All six must match.
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    dbPrpDincomeRate.delete(riskCode, comCode, insuredYear, startDate, rateStartDate, interestYear);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param conditions  删除条件语句
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    dbPrpDincomeRate.deleteByConditions(conditions);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param prpDincomeRateDto  更新对象
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpDincomeRateDto prpDincomeRateDto) throws Exception {
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    dbPrpDincomeRate.update(prpDincomeRateDto);
  }

  /**
   *
   * @param dbManager  联接数据库管理类
   * @param riskCode  查询条件之一
   * @param comCode  查询条件之一
   * @param insuredYear  查询条件之一
   * @param startDate  查询条件之一
   * @param rateStartDate  查询条件之一
   * @param interestYear  查询条件之一
   * @return 查询结果
   * @throws Exception
   */
  public PrpDincomeRateDto findByPrimaryKey(DBManager dbManager, String riskCode, String comCode, int insuredYear, DateTime startDate, DateTime rateStartDate, int interestYear) throws Exception {
    // The key uses the same six values, in the same order, as delete.
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    PrpDincomeRateDto prpDincomeRateDto  = null;
    prpDincomeRateDto = dbPrpDincomeRate.findByPrimaryKey(riskCode, comCode, insuredYear, startDate, rateStartDate, interestYear);
    return prpDincomeRateDto;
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
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    Collection collection  = new ArrayList();

    // Blank conditions become 1=1 so every row matches. Null conditions throw a
    // NullPointerException at trim.
    if (conditions.trim().length() == 0) conditions = "1=1";
    // The total passes the conditions through SqlUtils.getWherePartForGetCount first. The plain
    // getCount below uses them unchanged.
    int count = dbPrpDincomeRate.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDincomeRate.findByConditions(conditions, pageNo, rowsPerPage);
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
    DBPrpDincomeRate dbPrpDincomeRate  = new DBPrpDincomeRate(dbManager);
    Collection collection  = new ArrayList();

    // Same blank-to-1=1 rule as the paged search.
    if (conditions.trim().length() == 0) conditions = "1=1";
    collection = dbPrpDincomeRate.findByConditions(conditions);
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
    DBPrpDincomeRate dbPrpDincomeRate = new DBPrpDincomeRate(dbManager);
    // Conditions go to getCount as given, without getWherePartForGetCount.
    if (conditions.trim().length() == 0) conditions = "1=1";
    int count = dbPrpDincomeRate.getCount(conditions);
    return count;
  }

}
