/*
 * Inherits the PrpDrationDetail table operations from DBPrpDrationDetailBase. It adds one lookup
 * on PrpDrisk that returns the riskcname of the first matching row, or null when no row matches.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 功能：险种协驳规则项目表 - 数据库操作
 */
public class DBPrpDrationDetail extends DBPrpDrationDetailBase{

    private static Logger logger = Logger.getLogger(DBPrpDrationDetail.class);

    public DBPrpDrationDetail(DBManager dbManager) {
        super(dbManager);
    }


    /**
     * 按条件查询PrpDrisk，返回首条记录的险种中文名
     */
    public String findByCondition(String conditions)throws Exception{
        // conditions is appended verbatim after WHERE. Only the first row is read, so several
        // matches yield whichever comes first.
        StringBuffer querySql=new StringBuffer(200);
        querySql.append("SELECT " );
            querySql.append( "riskcname " );
        querySql.append("FROM PrpDrisk WHERE ");
        querySql.append(conditions);
        ResultSet rst = dbManager.executeQuery(querySql.toString());
        // The finally block closes the result set whether the read returns normally or throws.
        try {
            String riskCName = null;
            if (rst.next()) {
                riskCName = dbManager.getString(rst,1);
            }
            return riskCName;
        } finally {
            rst.close();
        }
    }

  
}
