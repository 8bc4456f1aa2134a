/*
 * Forwards create, update, delete and lookup calls for PrpDkindClassRelate rows to a new
 * DBPrpDkindClassRelate built over the caller's DBManager, holding no state between calls. Rows
 * are keyed by riskCode, kindCode, classTypeCode and productClassCode. The query methods turn a
 * blank condition string into "1=1" so it matches all rows. The delete-by-conditions path passes
 * its string through untouched.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClassRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDkindClassRelateActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDkindClassRelateActionBase.class);

    public void insert(DBManager dbManager, PrpDkindClassRelateDto prpDkindClassRelateDto) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        dbPrpDkindClassRelate.insert(prpDkindClassRelateDto);
    } 

    /**
     * Deletes the row matching all four key parts.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode,String classTypeCode,String productClassCode) throws Exception {

        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        dbPrpDkindClassRelate.delete( riskCode,  kindCode, classTypeCode, productClassCode);
    }

    /**
     * BLPrpDkindAction.update uses the same DB-layer call with a riskCode and kindCode filter to
     * clear all class relations of a kind.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        dbPrpDkindClassRelate.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDkindClassRelateDto prpDkindClassRelateDto) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        dbPrpDkindClassRelate.update(prpDkindClassRelateDto);
    } 

    /**
     * Returns the DB layer's result for the four-part key as is.
     */
    public PrpDkindClassRelateDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode,String classTypeCode,String productClassCode) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        PrpDkindClassRelateDto prpDkindClassRelateDto = null;
        prpDkindClassRelateDto=dbPrpDkindClassRelate.findByPrimaryKey(riskCode,kindCode, classTypeCode,productClassCode);
        return prpDkindClassRelateDto;	
    }

    /**
     * Returns one page of matching rows plus the total count of rows matching the same conditions.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0)
        {
        	conditions="1=1";
        }
          // The count receives conditions directly, not a where part from SqlUtils as in
          // BLPrpDinvestRationLimitActionBase.
          int count =  dbPrpDkindClassRelate.getCount(conditions);
          collection = dbPrpDkindClassRelate.findByConditions( conditions,pageNo, rowsPerPage);
          // Combines the count, page number, page size and fetched rows into one PageRecord.
          PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,collection);
          return pageRecord;
    }
   
   /**
    * Unpaged variant that returns every row matching conditions.
    */
   public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0)
        {
       	conditions="1=1";
        }
        collection = dbPrpDkindClassRelate.findByConditions(conditions);
       return collection;
   }
   
   /**
    * Counts matching rows after the same blank-to-"1=1" default, and a null conditions string
    * throws at trim.
    */
   public int getCount (DBManager dbManager,String conditions) throws Exception {
     	DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager);
       	if(conditions.trim().length()==0)
        {
        	conditions="1=1";
        }
       	int count =  dbPrpDkindClassRelate.getCount(conditions);
        return count;
   }
}
