/*
 * Wraps the group table in one-line operations that each build a DBUwGroup on the caller's
 * DBManager. A row is identified by group number, company code and risk code, the order used by
 * delete and findByPrimaryKey. Reads swap a blank conditions string for 1=1 to match every row,
 * while deleteByConditions forwards its string untouched.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUwGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUwGroupActionBase {
  private static Logger logger = Logger.getLogger(BLUwGroupActionBase.class);

  public void insert(DBManager dbManager, UwGroupDto uwGroupDto) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    dbUwGroup.insert(uwGroupDto);
  }

  public void delete(DBManager dbManager, int groupNo, String comCode,
                     String riskCode) throws Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    dbUwGroup.delete(groupNo, comCode, riskCode);
  }

  /**
   * No blank check: the string reaches the delete exactly as passed.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    dbUwGroup.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, UwGroupDto uwGroupDto) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    dbUwGroup.update(uwGroupDto);
  }

  public UwGroupDto findByPrimaryKey(DBManager dbManager, int groupNo,
                                     String comCode, String riskCode) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    UwGroupDto uwGroupDto = null;

    uwGroupDto = dbUwGroup.findByPrimaryKey(groupNo, comCode, riskCode);

    return uwGroupDto;
  }

  /**
   * The total is counted over the where part SqlUtils extracts from conditions, and the page is
   * fetched with the full string; BLUwGroupAction overrides this with the same steps.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions,
                                     int currentPage, int pageSize) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    int totalSize = dbUwGroup.
        getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbUwGroup.findByConditions(conditions, currentPage, pageSize);

    PageRecord pageRecord = new PageRecord(totalSize, currentPage,
                                           1, pageSize, collection);

    return pageRecord;

  }

  /**
   * Unpaged: returns every row the filter matches, and the whole table for a blank filter.
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    collection = dbUwGroup.findByConditions(conditions);

    return collection;
  }

  /**
   * Counts with the raw string, not the extracted where part the paged finder uses.
   */
  public int getCount(DBManager dbManager, String conditions) throws
      Exception {
    DBUwGroup dbUwGroup = new DBUwGroup(dbManager);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    int totalSize = dbUwGroup.getCount(conditions);

    return totalSize;
  }

}
