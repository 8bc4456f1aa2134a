/*
 * Keeps history for UtiJfeeConfigMain in UtiJfeeConfigMainTrack: one method finds the highest
 * LOGNO matching a condition, and the other copies a main row into the track table under a given
 * log number.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>资源包层</p>
 */
public class DBUtiJfeeConfigMainTrack extends DBUtiJfeeConfigMainTrackBase {

    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigMainTrack.class);
    public DBUtiJfeeConfigMainTrack(DBManager dbManager) {
        super(dbManager);
    }
    /**
     * 根据指定条件获取LOGNO的最大值
     * @param condtions String
     * @throws Exception
     * @return long
     */
    public long getMaxLogNo(String condtions) throws Exception{
        // The starting -1 is overwritten by the value read below, because MAX returns one row even
        // when no row matches.
        long maxLogNo = -1;

        StringBuffer SqlBuffer = new StringBuffer(100);
        SqlBuffer.append("SELECT MAX(LOGNO) FROM UTIJFEECONFIGMAINTRACK WHERE ");
        SqlBuffer.append(condtions);
        if(logger.isDebugEnabled()){
            logger.debug(SqlBuffer.toString());
        }
        ResultSet rs = this.dbManager.executeQuery(SqlBuffer.toString());
        rs.next();
        maxLogNo = this.dbManager.getLong(rs, 1);

        rs.close();

        return maxLogNo;
    }

    public void insert(long maxLogNo, long mainId) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO UtiJfeeConfigMainTrack ");

        // The LOGNO placeholder is selected ahead of a.*, so the track table's columns must be
        // LOGNO followed by every UtiJfeeConfigMain column in the same order; a MainID with no row
        // inserts nothing.
        sqlBuffer.append("SELECT ? AS LOGNO, ");
        sqlBuffer.append("a.* FROM UtiJfeeConfigMain a WHERE 1=1 AND MAINID = ?");

        /*日志部分*/
        if(logger.isDebugEnabled()){
            StringBuffer debuglogBuffer = new StringBuffer(sqlBuffer.length()*4);
            debuglogBuffer.append("INSERT INTO UtiJfeeConfigMainTrack ");
            debuglogBuffer.append("SELECT ").append(maxLogNo).append(" AS LOGNO, ");
            debuglogBuffer.append("a.* FROM UtiJfeeConfigMain a WHERE 1=1 AND MAINID =").append(mainId);
            logger.debug(debuglogBuffer.toString());
        }
        /*日志部分*/

        this.dbManager.prepareStatement(sqlBuffer.toString());

        // Index 1 is the log number in the select list, and index 2 is the MainID in the WHERE
        // clause.
        this.dbManager.setLong(1,maxLogNo);
        this.dbManager.setLong(2,mainId);

        this.dbManager.executePreparedUpdate();
    }

}
