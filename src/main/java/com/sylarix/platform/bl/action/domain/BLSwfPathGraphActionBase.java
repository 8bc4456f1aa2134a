/*
 * Data-access layer for path-graph rows, keyed by model number, path number and serial number
 * together. Each method creates a DBSwfPathGraph on the caller's DBManager and forwards the call
 * to it. The query methods turn a blank condition string into "1=1" so every row matches, and a
 * null string throws NullPointerException at trim. The paged query counts the matching rows,
 * fetches one page, and wraps both in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPathGraphDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPathGraph;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLSwfPathGraphActionBase {
    private static Logger logger = Logger.getLogger(BLSwfPathGraphActionBase.class);
    	
    public void insert(DBManager dbManager,SwfPathGraphDto swfPathGraphDto) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
        dbSwfPathGraph.insert(swfPathGraphDto);
    }

    /**
     * All three key parts together identify one row, and findByPrimaryKey takes the same triple in
     * the same order.
     */
    public void delete(DBManager dbManager,int modelNo, int pathNo, int serialNo)  throws Exception{
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
    	dbSwfPathGraph.delete(modelNo, pathNo, serialNo);
    }

    /**
     * Unlike the query methods, this passes a blank string to the DAO without the "1=1"
     * substitution.
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
        dbSwfPathGraph.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,SwfPathGraphDto swfPathGraphDto)  throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
        dbSwfPathGraph.update(swfPathGraphDto);
    }

    public SwfPathGraphDto findByPrimaryKey(DBManager dbManager,int modelNo, int pathNo, int serialNo) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
    	SwfPathGraphDto swfPathGraphDto = null;
        swfPathGraphDto = dbSwfPathGraph.findByPrimaryKey(modelNo, pathNo, serialNo);
        return swfPathGraphDto;
    }

    /**
     * pageno and rowsPerPage go to the DAO unchanged; the total in the PageRecord counts every
     * matching row, not only those on this page.
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno, int rowsPerPage) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
        PageRecord pageRecord = null;
        int total = 0, pagecount = 1;
        Collection dtoList = new ArrayList();
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        // The count runs on the where part that SqlUtils extracts from the conditions, while the
        // page query below receives the full string.
        total = dbSwfPathGraph.getCount(SqlUtils.getWherePartForGetCount(conditions));
        dtoList = dbSwfPathGraph.findByConditions(conditions, pageno, rowsPerPage);
        pageRecord = new PageRecord(total, pageno, pagecount, rowsPerPage, dtoList);
        return pageRecord;
    }
    
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
        Collection dtoList = new ArrayList();
        if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
        dtoList = dbSwfPathGraph.findByConditions(conditions);
        return dtoList;
    }

    /**
     * Counting here uses the conditions directly, not the SqlUtils where part that the paged query
     * uses.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
    	if(conditions.trim().length() == 0){
        	conditions = "1=1";
        }
    	int count = dbSwfPathGraph.getCount(conditions);
        return count;
    }
}
