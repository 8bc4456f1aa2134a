/*
 * Adds distinct-row search and count, update by code, and a guarded insert to the report-layout
 * base actions. insert first queries for an existing row with the same report code, layout row and
 * layout column, and throws UserException if one is found, so a second row with that triple is
 * rejected. The report code is quote-escaped through escapeSql before it goes into the SQL text.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDreport;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDreportAction extends BLPrpDreportActionBase{
	private static Logger logger = Logger.getLogger(BLPrpDreportAction.class);

	public void convertDto(DBManager dbManager, PrpDreportDto prpDreportDto,String mode) throws Exception{

	}

    /**
     * Paged distinct search: blank conditions become 1=1, the distinct count takes the conditions
     * through SqlUtils.getWherePartForGetCount, and the page rows take them as given.
     */
    public PageRecord findByConditionsDistinct(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
        DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord;
        if(conditions.trim().length() == 0)
            conditions = "1=1";
        int count = dbPrpDreport.getCountDistinct(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDreport.findByConditionsDistinct(conditions, pageNo, rowsPerPage);
        pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    public Collection findByConditionsDistinct(DBManager dbManager, String conditions) throws Exception{
        DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
        Collection collection = new ArrayList();
        if(conditions.trim().length() == 0)
            conditions = "1=1";
        collection = dbPrpDreport.findByConditionsDistinct(conditions);
        return collection;
    }

    /**
     * Distinct count with the raw conditions; blank becomes 1=1, and null throws
     * NullPointerException at trim.
     */
    public int getCountDistinct(DBManager dbManager, String conditions) throws Exception{ DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
        if(conditions.trim().length() == 0)
            conditions = "1=1";
        int count = dbPrpDreport.getCountDistinct(conditions);
        return count;
    }

    public void updateByCode(DBManager dbManager, PrpDreportDto prpDreportDto) throws Exception{ DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
        dbPrpDreport.updateByCode(prpDreportDto);
    }

    public void insert(DBManager dbManager, PrpDreportDto prpDreportDto) throws Exception{ DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
        String reportCode = prpDreportDto.getReportCode();
        long row = prpDreportDto.getLayRow();
        long col = prpDreportDto.getLayCol();
        // Row and column are longs and need no escaping, so only the report code is escaped; e.g.
        // code R1, row 2, col 3 gives 1=1 And reportCode='R1' And layRow='2' And layCol='3'.
        String conditions = " 1=1 ";
        conditions += " And reportCode='" + escapeSql(reportCode);
        conditions += "' And layRow='" + row + "' And layCol='" + col + "'";
        Collection collection = dbPrpDreport.findByConditions(conditions);
        // Any matching row aborts with UserException(-98, -3012, class name) before insert runs.
        if(collection.size() > 0)
            throw new UserException(-98, -3012, getClass().getName());
        else
            dbPrpDreport.insert(prpDreportDto);
    }

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value){
        // Doubling a quote keeps it inside the SQL literal, e.g. O'K becomes O''K; null is
        // returned as null.
        return value == null ? null : value.replace("'", "''");
    }
}
