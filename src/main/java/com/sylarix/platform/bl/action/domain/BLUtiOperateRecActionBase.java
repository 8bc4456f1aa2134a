/*
 * Gives callers record-level access to the operation-record table by handing each call to
 * DBUtiOperateRec. Each method builds a new DBUtiOperateRec on the caller's DBManager and keeps
 * nothing between calls, so the connection and any transaction stay with whoever owns dbm. Reads
 * by condition text replace a blank condition with 1=1, which is true for every row, before
 * passing it on. Writes by condition pass the text as given.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiOperateRec;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiOperateRecActionBase {
  private static Logger logger = Logger
      .getLogger(BLUtiOperateRecActionBase.class);

  /**
   * 插入一条数据
   *
   * @param dbm
   * @param utiOperateRecDto
   * @throws Exception
   */
  public void insert(DBManager dbm, UtiOperateRecDto utiOperateRecDto)
      throws Exception {
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    dbUtiOperateRec.insert(utiOperateRecDto);
  }

  /**
   * 删除记录
   *
   * @param dbm
   * @param operateID
   * @throws Exception
   */
  public void delete(DBManager dbm, String operateID) throws Exception {
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    dbUtiOperateRec.delete(operateID);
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
    // Unlike the read methods, blank condition text is not replaced here, so DBUtiOperateRec
    // receives exactly what the caller passed.
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    dbUtiOperateRec.deleteByConditions(conditions);
  }

  /**
   * 修改数据
   *
   * @param dbm
   * @param utiOperateRecDto
   * @throws Exception
   */

  public void update(DBManager dbm, UtiOperateRecDto utiOperateRecDto)
      throws Exception {
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    dbUtiOperateRec.update(utiOperateRecDto);
  }

  /**
   * 按主键查询
   *
   * @param dbm
   * @param operateID
   * @throws Exception
   * @return UtiOperateRecDto
   */
  public UtiOperateRecDto findByPrimaryKey(DBManager dbm, String operateID)
      throws Exception {
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    UtiOperateRecDto utiOperateRecDto = null;

    // The DAO's result is returned as it is, with no null check made here.
    utiOperateRecDto = dbUtiOperateRec
        .findByPrimaryKey(operateID);
    return utiOperateRecDto;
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
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    Collection col = new ArrayList();

    // conditions must not be null, since trim() is called on it first and would throw
    // NullPointerException.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The total and the page come from two separate queries: the count uses only the part that
    // SqlUtils.getWherePartForGetCount extracts from conditions, while the page query gets the
    // full text.
    int count = dbUtiOperateRec.getCount(SqlUtils
        .getWherePartForGetCount(conditions));
    col = dbUtiOperateRec.findByConditions(conditions, pageNo, rowsPerPage);
    // For example, 45 matching rows with pageNo 3 and rowsPerPage 20 give a PageRecord that
    // carries the total 45 next to the rows returned for page 3.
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
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);
    Collection col = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    col = dbUtiOperateRec.findByConditions(conditions);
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
    DBUtiOperateRec dbUtiOperateRec = new DBUtiOperateRec(dbm);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // Here conditions go to getCount unchanged, not through getWherePartForGetCount as in the
    // paged finder.
    int count = dbUtiOperateRec.getCount(conditions);
    return count;
  }
}
