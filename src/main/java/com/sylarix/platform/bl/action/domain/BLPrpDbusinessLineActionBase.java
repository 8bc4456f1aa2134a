/*
 * Forwards each operation on PrpDbusinessLine rows to DBPrpDbusinessLine, with rows keyed by one
 * field, businesslinecode. A new data-access object is made per call on the caller's DBManager and
 * nothing is kept afterwards, so the caller controls the manager's lifetime. The query and count
 * methods turn a blank condition string into 1=1, which matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDbusinessLine;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDbusinessLineActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDbusinessLineActionBase.class);
  
  public BLPrpDbusinessLineActionBase(){}
  
  public void insert(DBManager dbManager,PrpDbusinessLineDto prpDbusinessLineDto) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    dbPrpDbusinessLine.insert(prpDbusinessLineDto);
  }
  /**
   * Deletes the row named by businesslinecode, the same single key that findByPrimaryKey takes.
   */
  public void delete(DBManager dbManager,String businesslinecode) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    dbPrpDbusinessLine.delete(businesslinecode);
  }

  /**
   * Conditions is passed on untouched, so unlike in the queries a blank string is not replaced
   * with 1=1 here.
   */
  public void deleteByConditions(DBManager dbManager,String Conditions) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    dbPrpDbusinessLine.deleteByConditions(Conditions);
  }
  
  public void update(DBManager dbManager,PrpDbusinessLineDto prpDbusinessLineDto) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    dbPrpDbusinessLine.update(prpDbusinessLineDto);
  }
  
  public PrpDbusinessLineDto findByPrimaryKey(DBManager dbManager,String businesslinecode) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    
    PrpDbusinessLineDto prpDbusinessLineDto = null;
    prpDbusinessLineDto = dbPrpDbusinessLine.findByPrimaryKey(businesslinecode);
    return prpDbusinessLineDto;
  }
  /**
   * Counts with the same conditions the page fetch uses, then wraps total, pageNo, numPerPage and
   * the page's rows in a PageRecord. For example, a blank string gives the row count of the whole
   * table as total.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions,int pageNo,int numPerPage) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    Collection c = new ArrayList();
    // A null conditions fails here with NullPointerException, before any database work.
    if(conditions.trim().length() == 0) conditions = "1=1";
    int total = dbPrpDbusinessLine.getCount(conditions);
    c = dbPrpDbusinessLine.findByConditions(conditions,pageNo,numPerPage);
    PageRecord pageRecord = new PageRecord(total,pageNo,1,numPerPage,c);

    return pageRecord;
   }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    Collection c = new ArrayList();
    if(conditions.trim().length() == 0) conditions = "1=1";
    c = dbPrpDbusinessLine.findByConditions(conditions);
  
    return c;
   }

  /**
   * Gives the matching row count alone, with the same blank-to-1=1 rule as the queries.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    if(conditions.trim().length() == 0) conditions = "1=1";
    int total = dbPrpDbusinessLine.getCount(conditions);
    return total;
   }
}
