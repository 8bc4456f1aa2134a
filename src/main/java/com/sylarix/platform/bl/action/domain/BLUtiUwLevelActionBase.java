/*
 * Passes create, read, update and delete calls for user underwriting level records to a
 * DBUtiUwLevel built on the caller's DBManager. The key is userCode, comCode, modelNo, nodeNo and
 * uwType. Each call builds its own DBUtiUwLevel and keeps no state. BLUtiUwLevelAction uses the
 * unpaged find to read a user's active levels.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwLevel;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;


public class BLUtiUwLevelActionBase {
  private static Logger logger = Logger.getLogger(BLUtiUwLevelActionBase.class);

  public BLUtiUwLevelActionBase() {
  }

  public void insert(DBManager dbManager, UtiUwLevelDto utiUwLevelDto) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    dbUtiUwLevel.insert(utiUwLevelDto);
  }

  public void delete(DBManager dbManager, String userCode, String comCode, String riskCode, long modelNo, int nodeNo, String uwType)
      throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
  }

  /**
   * Removes one level row by its five-part key, passed on in the same order findByPrimaryKey uses.
   */
  public void delete(DBManager dbManager, String userCode, String comCode, long modelNo, int nodeNo, String uwType)
      throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    dbUtiUwLevel.delete(userCode, comCode, modelNo, nodeNo, uwType);
  }

  /**
   * The conditions string is passed on as is; a blank one is not turned into "1=1" here.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    dbUtiUwLevel.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, UtiUwLevelDto utiUwLevelDto) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    dbUtiUwLevel.update(utiUwLevelDto);
  }

  public UtiUwLevelDto findByPrimaryKey(DBManager dbManager, String userCode, String comCode, long modelNo, int nodeNo,
      String uwType) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    UtiUwLevelDto utiUwLevelDto = null;
    utiUwLevelDto = dbUtiUwLevel.findByPrimaryKey(userCode, comCode, modelNo, nodeNo, uwType);
    return utiUwLevelDto;
  }

  /**
   * Counts over the conditions as reworked by SqlUtils.getWherePartForGetCount, then fetches page
   * pageNo with rowsPerPage rows per page. Blank conditions become "1=1", so both steps cover the
   * whole table.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    int count = dbUtiUwLevel.getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbUtiUwLevel.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   * Returns all matching rows; a blank filter becomes "1=1" and so selects every level row.
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    collection = dbUtiUwLevel.findByConditions(conditions);
    return collection;
  }

  /**
   * Once a blank filter becomes "1=1", the conditions go to getCount as given, without the rework
   * the paged find applies.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);

    if (conditions.trim().length() == 0)
      conditions = "1=1";
    int count = dbUtiUwLevel.getCount(conditions);
    return count;
  }

}
