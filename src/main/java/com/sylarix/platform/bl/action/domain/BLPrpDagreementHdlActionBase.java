/*
 * Maps each database operation on PrpDagreementHdl rows onto DBPrpDagreementHdl, with rows keyed
 * by agreementno, riskcode and agreementhandlername. Each call builds a fresh data-access object
 * on the caller's DBManager and keeps no state, so calls can come in any order. The manager is
 * neither opened nor closed here. The query and count methods share one rule: a blank condition
 * string becomes 1=1, which matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreementHdl;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

 public class BLPrpDagreementHdlActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagreementHdlActionBase.class);
  
  public BLPrpDagreementHdlActionBase(){}
  
  public void insert(DBManager dbManager,PrpDagreementHdlDto prpDagreementHdlDto) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    dbPrpDagreementHdl.insert(prpDagreementHdlDto);
  }
  /**
   * Removes the one row named by all three key parts, passed in the same order that
   * findByPrimaryKey takes them.
   */
  public void delete(DBManager dbManager,String agreementno,String riskcode,String agreementhandlername) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    dbPrpDagreementHdl.delete(agreementno,riskcode,agreementhandlername);
  }

  public void deleteByConditions(DBManager dbManager,String Conditions) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    dbPrpDagreementHdl.deleteByConditions(Conditions);
  }
  
  public void update(DBManager dbManager,PrpDagreementHdlDto prpDagreementHdlDto) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    dbPrpDagreementHdl.update(prpDagreementHdlDto);
  }
  
  public PrpDagreementHdlDto findByPrimaryKey(DBManager dbManager,String agreementno,String riskcode,String agreementhandlername) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    
    PrpDagreementHdlDto prpDagreementHdlDto = null;
    prpDagreementHdlDto = dbPrpDagreementHdl.findByPrimaryKey(agreementno,riskcode,agreementhandlername);
    return prpDagreementHdlDto;
  }
  /**
   * Counts first and then fetches the page, both with the same conditions. It packs total, pageNo,
   * numPerPage and the page's rows into a PageRecord. For example, a blank string becomes 1=1, so
   * total is the row count of the whole table.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions,int pageNo,int numPerPage) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    Collection c = new ArrayList();
    // A null conditions throws NullPointerException at trim, and a whitespace-only string counts
    // as blank.
    if(conditions.trim().length() == 0) conditions = "1=1";
    int total = dbPrpDagreementHdl.getCount(conditions);
    c = dbPrpDagreementHdl.findByConditions(conditions,pageNo,numPerPage);
    PageRecord pageRecord = new PageRecord(total,pageNo,1,numPerPage,c);

    return pageRecord;
   }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    Collection c = new ArrayList();
    if(conditions.trim().length() == 0) conditions = "1=1";
    c = dbPrpDagreementHdl.findByConditions(conditions);
  
    return c;
   }

  /**
   * Counts without fetching any rows, using the same blank-to-1=1 rule as the queries.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception{
    DBPrpDagreementHdl dbPrpDagreementHdl = new DBPrpDagreementHdl(dbManager);
    if(conditions.trim().length() == 0) conditions = "1=1";
    int total = dbPrpDagreementHdl.getCount(conditions);
    return total;
   }
}
