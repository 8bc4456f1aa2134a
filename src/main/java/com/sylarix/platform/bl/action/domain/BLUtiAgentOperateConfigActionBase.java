/*
 * Data-access layer for agent operate-config rows, identified by makeCom, operateCode and riskCode
 * together. Each method creates a DBUtiAgentOperateConfig on the caller's DBManager and forwards
 * the call to it, so no state is kept between calls. The query methods turn a blank condition
 * string into "1=1" to match every row; a null string throws NullPointerException at trim. The
 * paged query counts the matches, fetches one page, and returns both in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiAgentOperateConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiAgentOperateConfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiAgentOperateConfigActionBase {
    private static Logger logger = Logger.getLogger(BLUtiAgentOperateConfigActionBase.class);
    	
    public void insert(DBManager dbManager,UtiAgentOperateConfigDto utiAgentOperateConfigDto) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
        dbUtiAgentOperateConfig.insert(utiAgentOperateConfigDto);
    }

    /**
     * The three strings together pick one row; findByPrimaryKey takes the same three in the same
     * order.
     */
    public void delete(DBManager dbManager,String makeCom, String operateCode, String riskCode)  throws Exception{
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
    	dbUtiAgentOperateConfig.delete(makeCom, operateCode, riskCode);
    }

    /**
     * The conditions string is passed as given; blank input is not replaced with "1=1" here.
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
        dbUtiAgentOperateConfig.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,UtiAgentOperateConfigDto utiAgentOperateConfigDto)  throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
        dbUtiAgentOperateConfig.update(utiAgentOperateConfigDto);
    }

    public UtiAgentOperateConfigDto findByPrimaryKey(DBManager dbManager,String makeCom, String operateCode, String riskCode) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
    	UtiAgentOperateConfigDto utiAgentOperateConfigDto = null;
        utiAgentOperateConfigDto = dbUtiAgentOperateConfig.findByPrimaryKey(makeCom, operateCode, riskCode);
        return utiAgentOperateConfigDto;
    }

    /**
     * A condition such as "  " becomes "1=1", so both the count and the page cover the whole
     * table.
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno, int rowsPerPage) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
        PageRecord pageRecord = null;
        int total = 0, pagecount = 1;
        Collection dtoList = new ArrayList();
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        // Here the count gets the full conditions string, the same one the page query receives,
        // with no SqlUtils step as in the menu and path-graph base classes.
        total = dbUtiAgentOperateConfig.getCount(conditions);
        dtoList = dbUtiAgentOperateConfig.findByConditions(conditions, pageno, rowsPerPage);
        pageRecord = new PageRecord(total, pageno, pagecount, rowsPerPage, dtoList);
        // The PageRecord carries the total from the count, the requested page number and page
        // size, and the rows of that page.
        return pageRecord;
    }
    
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
        Collection dtoList = new ArrayList();
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        dtoList = dbUtiAgentOperateConfig.findByConditions(conditions);
        return dtoList;
    }

    /**
     * A blank string counts every row through "1=1".
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBUtiAgentOperateConfig dbUtiAgentOperateConfig = new DBUtiAgentOperateConfig(dbManager);
    	if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
    	int count = dbUtiAgentOperateConfig.getCount(conditions);
        return count;
    }
}
