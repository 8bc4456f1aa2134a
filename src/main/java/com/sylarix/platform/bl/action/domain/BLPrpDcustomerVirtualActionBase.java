/*
 * Wraps DBPrpDcustomerVirtual for insert, update, delete, key lookup, condition queries and
 * counts. Each method builds a fresh helper on the caller's DBManager and makes one call to it, so
 * the connection and any transaction belong to whoever owns that manager. A row is keyed by a
 * customer code together with an int version number. The query and count methods replace a blank
 * condition string with "1=1", which holds for every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerVirtual;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcustomerVirtualActionBase
{
  private static Logger logger = Logger.getLogger(BLPrpDcustomerVirtualActionBase.class);

  public BLPrpDcustomerVirtualActionBase()
  {
  }

  public void insert(DBManager dbManager, PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    dbPrpDcustomerVirtual.insert(prpDcustomerVirtualDto);
  }

  /**
   * Removes one row, chosen by the pair of customer code and version number; the same code with
   * another version number is a different row.
   */
  public void delete(DBManager dbManager, String customerCode, int versionNo) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    dbPrpDcustomerVirtual.delete(customerCode, versionNo);
  }

  /**
   * Unlike the query methods, this passes the condition string to the helper as given, with no
   * blank-to-"1=1" substitution.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    dbPrpDcustomerVirtual.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    dbPrpDcustomerVirtual.update(prpDcustomerVirtualDto);
  }

  /**
   * Returns whatever the helper returns for the code and version pair; the null it starts with is
   * always replaced by that result.
   */
  public PrpDcustomerVirtualDto findByPrimaryKey(DBManager dbManager, String customerCode, int versionNo) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    PrpDcustomerVirtualDto prpDcustomerVirtualDto = null;
    prpDcustomerVirtualDto = dbPrpDcustomerVirtual.findByPrimaryKey(customerCode, versionNo);
    return prpDcustomerVirtualDto;
  }

  /**
   * The total and the page come from two separate helper calls with the same conditions, so the
   * count covers every match and not only this page. For example, with 45 matching rows and
   * rowsPerPage 20, page 3 holds 5 rows while the PageRecord still reports 45.
   */
  public PageRecord findByConditions(DBManager dbManager,
                                     String conditions,
                                     int pageNo,
                                     int rowsPerPage) throws Exception
  {

    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
    {
      conditions = "1=1";
    }
    int count = dbPrpDcustomerVirtual.getCount(conditions);
    collection = dbPrpDcustomerVirtual.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   * Same blank-condition rule as the paged query, but it returns every match in one collection
   * with no count.
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
    {
      conditions = "1=1";
    }
    collection = dbPrpDcustomerVirtual.findByConditions(conditions);
    return collection;
  }

  /**
   * Counts matching rows after turning a blank condition into "1=1", so an empty string counts the
   * whole table.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception
  {
    DBPrpDcustomerVirtual dbPrpDcustomerVirtual = new DBPrpDcustomerVirtual(dbManager);
    if (conditions.trim().length() == 0)
    {
      conditions = "1=1";
    }
    int count = dbPrpDcustomerVirtual.getCount(conditions);
    return count;
  }
}
