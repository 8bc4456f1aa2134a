/*
 * Wraps each PrpDplane table operation in a method that builds a new DBPrpDplane on the caller's
 * DBManager and forwards to it, with planeCode as the single key. The finders and count turn a
 * blank condition into 1=1 so every row matches, and a null condition fails at trim with a
 * NullPointerException. deleteByConditions passes its text unchanged. Here the paged finder counts
 * with the raw conditions rather than a SqlUtils-derived where part.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDplane;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

 /**
 * <p>Title: PrpDplane表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDplaneActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDplaneActionBase.class);

    public void insert(DBManager dbManager, PrpDplaneDto prpDplaneDto) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        dbPrpDplane.insert(prpDplaneDto);
    }

    public void delete(DBManager dbManager, String planeCode) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        dbPrpDplane.delete(planeCode);
    }

    /**
     * There is no blank-to-1=1 step here, so the text reaches the DB layer exactly as given.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        dbPrpDplane.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDplaneDto prpDplaneDto) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        dbPrpDplane.update(prpDplaneDto);
    }

    /**
     * Returns whatever DBPrpDplane returns for the code, which may be null.
     */
    public PrpDplaneDto findByPrimaryKey(DBManager dbManager, String planeCode) throws Exception {
    	DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
		PrpDplaneDto prpDplaneDto = null;
		prpDplaneDto = dbPrpDplane.findByPrimaryKey(planeCode);
        return prpDplaneDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        // Counts with the same condition text as the page query, so the total covers all matching
        // rows, not only this page.
        int count = dbPrpDplane.getCount(conditions);
        collection = dbPrpDplane.findByConditions(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        collection = dbPrpDplane.findByConditions(conditions);
        return collection;
    }
    /**
     * Blank handling matches the finders, so an empty string counts the whole table.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDplane dbPrpDplane = new DBPrpDplane(dbManager);
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        int count = dbPrpDplane.getCount(conditions);
        return count;
    }


}
