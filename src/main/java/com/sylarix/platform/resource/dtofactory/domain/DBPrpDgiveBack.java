/*
 * Computes the next serial number for prpdgiveback rows that match a caller-supplied SQL
 * predicate. It returns one more than the current maximum SerialNo, or 1 when the query yields
 * zero.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDgiveBack extends DBPrpDgiveBackBase {
    private static Logger logger = Logger.getLogger(DBPrpDgiveBack.class);

    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDgiveBack(DBManager aManager) {
        super(aManager);
    }

    /**
     * 按条件获取下一个序列号码(最大序列号加一,无记录时为1)
     *
     * @param conditions   查询条件
     * @throws Exception
     */
    public int getMaxSerialNo(String conditions) throws Exception {
        int SerialNo = -1;

        String sql = "Select max(SerialNo+1) from prpdgiveback Where " + conditions;
        logger.debug(sql);
        ResultSet rs = dbManager.executeQuery(sql);
        // An aggregate query returns exactly one row even when nothing matches, so the result of
        // next() is not checked.
        rs.next();
        SerialNo = dbManager.getInt(rs, 1);
        rs.close();
        logger.info("DBSwfLog.getMaxLogNo() success!");
        if (SerialNo == 0) {
            SerialNo = 1;
        }
        return SerialNo;
    }

}
