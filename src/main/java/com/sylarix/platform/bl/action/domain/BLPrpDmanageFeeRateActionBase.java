/*
 * Wraps each PrpDmanageFeeRate table operation in a method that builds a fresh DBPrpDmanageFeeRate
 * on the caller's DBManager and forwards to it. Rows are keyed by comCode, riskCode,
 * businessNature and validDate. The finders and count turn a blank condition into 1=1 before
 * querying, while deleteByConditions forwards its text as given. No state is kept between calls
 * apart from the static logger.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDmanageFeeRate;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

 /**
 * <p>Title: PrpDmanageFeeRate表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDmanageFeeRateActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDmanageFeeRateActionBase.class);

    public void insert(DBManager dbManager, PrpDmanageFeeRateDto prpDmanageFeeRateDto) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        dbPrpDmanageFeeRate.insert(prpDmanageFeeRateDto);
    }

    /**
     * Removes the row matching all four key parts; because validDate is part of the key, rows for
     * the same company, risk and nature with different dates are separate rows.
     */
    public void delete(DBManager dbManager, String comCode, String riskCode, String businessNature, DateTime validDate) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        dbPrpDmanageFeeRate.delete(comCode, riskCode, businessNature, validDate);
    }

    /**
     * Forwards conditions unchanged, so unlike the finders a blank string is not turned into 1=1
     * here.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        dbPrpDmanageFeeRate.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDmanageFeeRateDto prpDmanageFeeRateDto) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        dbPrpDmanageFeeRate.update(prpDmanageFeeRateDto);
    }

    /**
     * May return null when no row matches; BLPrpDmanageFeeRateAction checks for that before
     * converting.
     */
    public PrpDmanageFeeRateDto findByPrimaryKey(DBManager dbManager, String comCode, String riskCode, String businessNature, DateTime validDate) throws Exception {
    	DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
		PrpDmanageFeeRateDto prpDmanageFeeRateDto = null;
		prpDmanageFeeRateDto = dbPrpDmanageFeeRate.findByPrimaryKey(comCode, riskCode, businessNature, validDate);
        return prpDmanageFeeRateDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        // The count covers all matching rows, not just the requested page, and uses the where part
        // SqlUtils derives from conditions.
        int count = dbPrpDmanageFeeRate.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDmanageFeeRate.findByConditions(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        collection = dbPrpDmanageFeeRate.findByConditions(conditions);
        return collection;
    }
    /**
     * Passes conditions straight to getCount, without the SqlUtils step the paged finder applies.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        int count = dbPrpDmanageFeeRate.getCount(conditions);
        return count;
    }

}
