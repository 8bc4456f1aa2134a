package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>ClassName: DBUwSummary </p>
 * <p>Description: 核保汇总表DB类 </p>
 */
public class DBUwSummary extends DBUwSummaryBase {

    private static Logger logger = Logger.getLogger(DBUwSummary.class);

    /**
     * Constructor
     * @param dbManager DBManager
     */
    public DBUwSummary( DBManager dbManager ) {

        super(dbManager);

    }

    /**
     * 更新有效状态
     * @param conditions String
     * @param validStatus String
     * @throws Exception
     */
    public void updateValidStatus( String conditions,
                                   String validStatus ) throws Exception {

        StringBuffer buffer = new StringBuffer(200);

        buffer.append("UPDATE UwSummary SET ValidStatus=? ");
        buffer.append("WHERE ");
        buffer.append(conditions); // 填入查询条件
        dbManager.prepareStatement(buffer.toString());

        dbManager.setString(1, validStatus);
        dbManager.executePreparedUpdate();

    }

}
