/*
 * Business-layer wrapper for the bulletin permission table. Each method builds a fresh
 * DBUtiBulletinPopedom on the caller's DBManager and delegates one operation to it, so connection
 * and transaction scope stay with whoever owns dbManager. Rows are addressed either by the
 * three-part key bulletinID, validUser and type, or by a raw SQL condition string. The finders and
 * the counter replace a blank condition with "1=1", so the generated WHERE clause still matches
 * every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiBulletinPopedomDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinPopedom;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiBulletinPopedomActionBase {

    private static Logger logger = Logger.getLogger(BLUtiBulletinPopedomActionBase.class);

    public void insert(DBManager dbManager, UtiBulletinPopedomDto utiBulletinPopedomDto) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        dbUtiBulletinPopedom.insert(utiBulletinPopedomDto);
    }

    public void delete(DBManager dbManager, String bulletinID, String validUser, String type) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        dbUtiBulletinPopedom.delete(bulletinID, validUser, type);
    }
    
	/**
	 * Passes conditions to DBUtiBulletinPopedom unchanged, with no blank-to-"1=1" substitution, so
	 * the caller supplies the whole condition text.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
		dbUtiBulletinPopedom.deleteByConditions(conditions);
	}

    public void update(DBManager dbManager, UtiBulletinPopedomDto utiBulletinPopedomDto) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        dbUtiBulletinPopedom.update(utiBulletinPopedomDto);
    }

    public UtiBulletinPopedomDto findByPrimaryKey(DBManager dbManager, String bulletinID, String validUser, String type) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        UtiBulletinPopedomDto utiBulletinPopedomDto = null;
        utiBulletinPopedomDto = dbUtiBulletinPopedom.findByPrimaryKey(bulletinID, validUser, type);
        return utiBulletinPopedomDto;
    }

    /**
     * Runs two queries, a count over the whole match set and a fetch of only page pageNo with
     * rowsPerPage rows, then wraps both in a PageRecord so callers get the total and the page
     * together. conditions must be non-null, since trim() is called on it.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0){
            conditions = "1=1";
        }
        // The count query receives the conditions as rewritten by
        // SqlUtils.getWherePartForGetCount, while the page query below gets them as they are.
        int count = dbUtiBulletinPopedom.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbUtiBulletinPopedom.findByConditions(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length()==0){
            conditions = "1=1";
        }
        collection = dbUtiBulletinPopedom.findByConditions(conditions);
        return collection;
    }

    /**
     * Unlike the paged finder, this passes conditions to getCount without SqlUtils rewriting, so
     * the caller's string must already suit a count query.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBUtiBulletinPopedom dbUtiBulletinPopedom = new DBUtiBulletinPopedom(dbManager);
        if(conditions.trim().length()==0){
            conditions = "1=1";
        }
        int count = dbUtiBulletinPopedom.getCount(conditions);
        return count;
    }
}
