/*
 * Gives callers access to config rows, keyed by the pair systemCode and paramCode, by handing each
 * call to DBUtiPlatConfig. Each method builds a new DBUtiPlatConfig on the caller's DBManager and
 * keeps no state, so transactions stay with the owner of dbm. Only the config rows are touched
 * here. BLUtiPlatConfigAction overrides the writes and the key lookup to keep the rule rows in
 * step.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiPlatConfigActionBase {
  private static Logger logger = Logger
      .getLogger(BLUtiPlatConfigActionBase.class);

  /**
   * 插入一条数据
   *
   * @param dbm
   * @param utiPlatConfigDto
   * @throws Exception
   */
  public void insert(DBManager dbm, UtiPlatConfigDto utiPlatConfigDto)
      throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    dbUtiPlatConfig.insert(utiPlatConfigDto);
  }

  /**
   * 删除记录
   *
   * @param dbm
   * @param systemCode
   * @param paramCode
   * @throws Exception
   */
  public void delete(DBManager dbm, String systemCode, String paramCode)
      throws Exception {
    // The row is addressed by both key parts together, passed through unchanged.
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    dbUtiPlatConfig.delete(systemCode, paramCode);
  }

  /**
   * 删除记录
   *
   * @param dbm
   * @param conditions
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbm, String conditions)
      throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    // Condition text is passed as given; a blank string is not turned into 1=1 as it is in the
    // read methods.
    dbUtiPlatConfig.deleteByConditions(conditions);
  }

  /**
   * 修改数据
   *
   * @param dbm
   * @param utiPlatConfigDto
   * @throws Exception
   */

  public void update(DBManager dbm, UtiPlatConfigDto utiPlatConfigDto)
      throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    dbUtiPlatConfig.update(utiPlatConfigDto);
  }

  /**
   * 按主键查询
   *
   * @param dbm
   * @param systemCode
   * @param paramCode
   * @throws Exception
   * @return UtiPlatConfigDto
   */
  public UtiPlatConfigDto findByPrimaryKey(DBManager dbm, String systemCode,
      String paramCode) throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    UtiPlatConfigDto utiPlatConfigDto = null;

    // Nothing is added to the DAO's result here; the override in BLUtiPlatConfigAction adds
    // paramValue from the rule rows.
    utiPlatConfigDto = dbUtiPlatConfig.findByPrimaryKey(
        systemCode, paramCode);
    return utiPlatConfigDto;
  }

  /**
   * 某些条件下查询关联
   *
   * @param dbm
   * @param conditions
   * @param pageNo
   * @param rowsPerPage
   * @throws Exception
   * @return
   */

  public PageRecord findByConditions(DBManager dbm, String conditions,
      int pageNo, int rowsPerPage) throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    Collection col = new ArrayList();

    // Blank conditions become 1=1, which is true for every row; a null conditions throws
    // NullPointerException at trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // Count and page come from two separate queries, and the count uses only what
    // SqlUtils.getWherePartForGetCount extracts from conditions.
    int count = dbUtiPlatConfig.getCount(SqlUtils
        .getWherePartForGetCount(conditions));
    col = dbUtiPlatConfig.findByConditions(conditions, pageNo, rowsPerPage);
    // For example, 45 matching rows with pageNo 3 and rowsPerPage 20 give a PageRecord with the
    // total 45 and the rows returned for page 3.
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, col);
    return pageRecord;
  }

  /**
   * 某些条件下查询关联
   *
   * @param dbm
   * @param conditions
   * @throws Exception
   * @return
   */

  public Collection findByConditions(DBManager dbm, String conditions)
      throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    Collection col = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    col = dbUtiPlatConfig.findByConditions(conditions);
    return col;
  }

  /**
   * 获取满足条件的记录的条数
   *
   * @param dbm
   * @param conditions
   * @throws Exception
   * @return
   */
  public int getCount(DBManager dbm, String conditions) throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // conditions reach getCount as given, not through getWherePartForGetCount.
    int count = dbUtiPlatConfig.getCount(conditions);
    return count;
  }
}
