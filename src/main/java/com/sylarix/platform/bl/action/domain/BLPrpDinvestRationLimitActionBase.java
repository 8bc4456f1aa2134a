/*
 * Forwards create, update, delete and lookup calls for PrpDinvestRationLimit rows to a new
 * DBPrpDinvestRationLimit built over the caller's DBManager, so each call runs on the connection
 * the caller supplies. No state is held between calls. The query methods turn a blank condition
 * string into "1=1" so the where clause matches every row. A null string throws a
 * NullPointerException at trim.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvestRationLimit;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDinvestRationLimitActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDinvestRationLimitActionBase.class);

    public void insert(DBManager dbManager, PrpDinvestRationLimitDto prpDinvestRationLimitDto) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        dbPrpDinvestRationLimit.insert(prpDinvestRationLimitDto);
    } 

    /**
     * Removes the row identified by the five-part key riskCode, comcode, insuredYear, startDate
     * and limitCode.
     */
    public void delete(DBManager dbManager, String riskCode, String comcode,int insuredYear, DateTime startDate,String limitCode) throws Exception {

        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        dbPrpDinvestRationLimit.delete( riskCode,  comcode, insuredYear, startDate, limitCode);
    }

    /**
     * Passes conditions through unchanged, with no blank-to-"1=1" default, so an empty string
     * reaches the DB layer as is.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        dbPrpDinvestRationLimit.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDinvestRationLimitDto prpDinvestRationLimitDto) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        dbPrpDinvestRationLimit.update(prpDinvestRationLimitDto);
    } 

    /**
     * Returns whatever the DB layer yields for the five-part key, with no further processing.
     */
    public PrpDinvestRationLimitDto findByPrimaryKey(DBManager dbManager, String riskCode, String comcode,int insuredYear, DateTime startDate,String limitCode) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        PrpDinvestRationLimitDto prpDinvestRationLimitDto = null;
        prpDinvestRationLimitDto=dbPrpDinvestRationLimit.findByPrimaryKey(riskCode,comcode, insuredYear,startDate, limitCode);
        return prpDinvestRationLimitDto;	
    }

    /**
     * Builds one page of matching rows together with the total match count, so the caller can tell
     * how many pages exist.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0)
        {
        	conditions="1=1";
        }
          // The count receives the where part that SqlUtils.getWherePartForGetCount derives from
          // conditions, while the page fetch below uses conditions unchanged.
          int count =  dbPrpDinvestRationLimit.getCount(SqlUtils.getWherePartForGetCount(conditions));
          collection = dbPrpDinvestRationLimit.findByConditions( conditions,pageNo, rowsPerPage);
          // Combines the total count, the requested page number, the page size and the fetched
          // rows into one PageRecord.
          PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,collection);
          return pageRecord;
    }
   
   /**
    * Unpaged variant that returns every row matching conditions.
    */
   public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0)
        {
       	conditions="1=1";
        }
        collection = dbPrpDinvestRationLimit.findByConditions(conditions);
       return collection;
   }
   
   /**
    * Counts matching rows, passing conditions to the DB layer directly rather than through
    * SqlUtils as the paged find does.
    */
   public int getCount (DBManager dbManager,String conditions) throws Exception {
     	DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
       	if(conditions.trim().length()==0)
        {
        	conditions="1=1";
        }
       	int count =  dbPrpDinvestRationLimit.getCount(conditions);
        return count;
   }
}
