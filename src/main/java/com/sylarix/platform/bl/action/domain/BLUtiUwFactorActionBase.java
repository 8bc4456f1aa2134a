/*
 * Passes create, read, update and delete calls for underwriting factor records, keyed by uwType,
 * classCode and factorCode, to a DBUtiUwFactor made on the caller's DBManager. Each call builds
 * its own DBUtiUwFactor, and nothing is kept between calls. BLUtiUwFactorAction overrides the
 * paged find, findByPrimaryKey and update to add display names and combo factor rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwFactor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiUwFactorActionBase {
  private static Logger logger = Logger.getLogger(BLUtiUwFactorActionBase.class);

  public BLUtiUwFactorActionBase() {
  }

  public void insert(DBManager dbManager, UtiUwFactorDto utiUwFactorDto) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    dbUtiUwFactor.insert(utiUwFactorDto);
  }

  public void delete(DBManager dbManager, String uwType, String classCode, String factorCode) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    dbUtiUwFactor.delete(uwType, classCode, factorCode);
  }

  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    dbUtiUwFactor.deleteByConditions(conditions);
  }

  /**
   * Writes the factor row only; the subclass update also rewrites the combo rows.
   */
  public void update(DBManager dbManager, UtiUwFactorDto utiUwFactorDto) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    dbUtiUwFactor.update(utiUwFactorDto);
  }

  public UtiUwFactorDto findByPrimaryKey(DBManager dbManager, String uwType, String classCode, String factorCode)
      throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    UtiUwFactorDto utiUwFactorDto = null;
    utiUwFactorDto = dbUtiUwFactor.findByPrimaryKey(uwType, classCode, factorCode);
    return utiUwFactorDto;
  }

  /**
   * Counts all matches over the conditions as reworked by SqlUtils.getWherePartForGetCount, then
   * fetches only page pageNo, with rowsPerPage rows per page. A blank filter becomes "1=1", so the
   * count covers the whole table.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    int count = dbUtiUwFactor.getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbUtiUwFactor.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   * Returns every match in one collection, using the same rule that a blank filter becomes "1=1".
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    collection = dbUtiUwFactor.findByConditions(conditions);
    return collection;
  }

  /**
   * The conditions reach getCount unchanged apart from the blank case, unlike the paged find,
   * which reworks them first.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    int count = dbUtiUwFactor.getCount(conditions);
    return count;
  }

}
