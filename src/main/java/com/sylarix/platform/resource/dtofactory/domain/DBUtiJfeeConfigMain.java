package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Title: Class DBUtiJfeeConfigMain</p>
 * <p>Description: This Class use to get data from database</p>
 * @Database: UTIJFEECONFIGMAIN
 */
public class DBUtiJfeeConfigMain extends DBUtiJfeeConfigMainBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigMain.class);

    //构造函数
    public DBUtiJfeeConfigMain(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 获取数据表中含有最大值的“MAINID”
     * @param sqlParams 查询条件参数组成的字符串
     * @return long 最大的MAINID
     * @exception Exception 抛出异常信息
     */
    public long getMaxMainID(String sqlParams) throws Exception {
        long maxMainID = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append(
                "SELECT MAX(MAINID) FROM UTIJFEECONFIGMAIN WHERE ");
        sqlBuffer.append(sqlParams);

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        rs.next();
        maxMainID = dbManager.getLong(rs, 1);
        rs.close();

        return maxMainID;

    }
}
