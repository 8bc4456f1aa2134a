/*
 * Keeps copies of UtiJfeeConfigSub rows in UtiJfeeConfigSubTrack, each tagged with a log number,
 * using the dbManager inherited from the base class. getMaxLogNo returns the highest LOGNO
 * matching a raw SQL condition, and insert copies one sub row under a given log number.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBUtiJfeeConfigSubTrack extends DBUtiJfeeConfigSubTrackBase {
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigSubTrack.class);

    /**
     * 创建一个新的数据库处理类
     *
     * @param tDBManager 数据库连接
     */
    public DBUtiJfeeConfigSubTrack(DBManager tDBManager) {
        super(tDBManager);
    }

    /**
     * 按给定条件查询表UtiJfeeConfigSubTrack，返回最大日志号
     *
     * @param tCondtions 日志号码最大号的查询条件
     * @return long 日志号码的最大号
     * @throws Exception 默认异常
     */
    public long getMaxLogNo(String tCondtions) throws Exception {
        long maxLogNo = -1;
        StringBuffer tStringBuffer = new StringBuffer(100);
        // As in the sub table's max query, the condition is raw SQL after WHERE, and the single
        // aggregate row is read without checking next().
        tStringBuffer.append("SELECT MAX(LOGNO) FROM UTIJFEECONFIGSUBTRACK WHERE ");
        tStringBuffer.append(tCondtions);
        // Debug Information
        if (logger.isDebugEnabled()) {
            logger.debug(tStringBuffer.toString());
        }
        ResultSet tResultSet = dbManager.executeQuery(tStringBuffer.toString());
        tResultSet.next();
        maxLogNo = dbManager.getLong(tResultSet, 1);
        tResultSet.close();
        return maxLogNo;
    }

    /**
     * 将表UtiJfeeConfigSub中的记录连同日志记录号备份到表UtiJfeeConfigSubTrack中
     *
     * @param aLogNo  日志记录号
     * @param aSubID  规则ID
     * @throws Exception 默认异常
     */
    public void insert(long aLogNo, long aSubID) throws Exception {
        //构建SQL:
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("INSERT INTO UtiJfeeConfigSUBTrack ");
        // No column list is given, so the track table's columns must be LOGNO followed by exactly
        // the columns of UtiJfeeConfigSub in the same order. A SubID with no matching row inserts
        // nothing.
        tSBql.append("SELECT ? AS LOGNO, ");
        tSBql.append("a.* FROM UtiJfeeConfigSub a WHERE 1=1 AND SUBID = ?");
        //输出调试日志:
        if (logger.isDebugEnabled()) {
            StringBuffer tSB = new StringBuffer(tSBql.length() * 4);
            tSB.append("INSERT INTO UtiJfeeConfigSubTrack");
            tSB.append("SELECT ").append(aLogNo).append(" AS LOGNO, ");
            tSB.append("a.* FROM UtiJfeeConfigSub a WHERE 1=1 AND SUBID =").append(aSubID);
            logger.debug(tSB.toString());
        }
        //执行SQL
        dbManager.prepareStatement(tSBql.toString());
        // The log number is bound first because its placeholder comes before the SubID one in the
        // statement.
        dbManager.setLong(1, aLogNo);
        dbManager.setLong(2, aSubID);
        dbManager.executePreparedUpdate();
    }
}
