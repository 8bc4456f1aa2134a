/*
 * Thin data-access layer for menu rows: each method builds a DBSmc_menu on the caller's DBManager
 * and hands the call straight to it. The query methods replace a blank condition string with
 * "1=1", so the DAO always receives a where part that matches every row; a null string throws
 * NullPointerException at trim. The paged query pairs a row count with one page of results in a
 * PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSmc_menu;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLSmc_menuActionBase {
    private static Logger logger = Logger.getLogger(BLSmc_menuActionBase.class);
    	
    public void insert(DBManager dbManager,Smc_menuDto smc_menuDto) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        dbSmc_menu.insert(smc_menuDto);
    }

    public void delete(DBManager dbManager,long id)  throws Exception{
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
    	dbSmc_menu.delete(id);
    }

    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        dbSmc_menu.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,Smc_menuDto smc_menuDto)  throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        dbSmc_menu.update(smc_menuDto);
    }

    public Smc_menuDto findByPrimaryKey(DBManager dbManager,long id) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
    	Smc_menuDto smc_menuDto = null;
        // Returns whatever the DAO gives for the id, with no further checks.
        smc_menuDto = dbSmc_menu.findByPrimaryKey(id);
        return smc_menuDto;
    }

    /**
     * pageno and rowsPerPage are passed unchanged to the DAO.
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno, int rowsPerPage) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        PageRecord pageRecord = null;
        int total = 0, pagecount = 1;
        Collection dtoList = new ArrayList();
        // Whitespace-only conditions count as blank, so "  " becomes "1=1" and the query covers
        // the whole table.
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        // The total comes from counting the where part that SqlUtils derives from the conditions,
        // while the page query below receives the full conditions string.
        total = dbSmc_menu.getCount(SqlUtils.getWherePartForGetCount(conditions));
        dtoList = dbSmc_menu.findByConditions(conditions, pageno, rowsPerPage);
        pageRecord = new PageRecord(total, pageno, pagecount, rowsPerPage, dtoList);
        return pageRecord;
    }
    
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        Collection dtoList = new ArrayList();
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        // The empty ArrayList above is only a default that the DAO result replaces.
        dtoList = dbSmc_menu.findByConditions(conditions);
        return dtoList;
    }

    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
    	if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
    	// Unlike the paged query, this count uses the conditions directly, without SqlUtils.
    	int count = dbSmc_menu.getCount(conditions);
        return count;
    }
}
