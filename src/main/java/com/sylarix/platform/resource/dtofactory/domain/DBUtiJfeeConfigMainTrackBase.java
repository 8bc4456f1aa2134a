/*
 * Reads and writes rows of the UtiJfeeConfigMainTrack table, mapping the seventeen columns of each
 * row to and from a UtiJfeeConfigMainTrackDto. Each method that builds SQL puts the text together
 * in a StringBuffer, sends a copy to the shared static logger when debug logging is on, and runs
 * the statement through the DBManager given to the constructor. Single-row insert, update, delete
 * and lookup find a row by the LogNo and MainID pair and pass every value as a bound parameter.
 * The methods that take a conditions string place it after WHERE as raw SQL text. On dbManager a
 * statement is prepared, then bound, then executed, and that order must hold inside each method.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigMainTrackDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 数据访问对象基类.
 */

public class DBUtiJfeeConfigMainTrackBase {

    /**
     * Every method in the class uses this one connection wrapper. Each set, execute and batch call
     * works on the statement most recently given to prepareStatement, so a method must finish its
     * own prepare, bind and execute sequence before another one starts on the same instance.
     */
    protected DBManager dbManager = null;
    /**
     * Static, so all instances log through one logger. The isDebugEnabled checks below skip
     * building the readable SQL copies when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigMainTrackBase.class);

    /** 构造函数. */
    public DBUtiJfeeConfigMainTrackBase(DBManager dbManager) {
        // The caller owns the DBManager and keeps it open. This class never opens or closes it.
        this.dbManager = dbManager;
    }

    /** 将一个数据传输对象的数据插入到数据库中. */
    public void insert(UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto) throws Exception {
        // The column list is built first and the placeholder VALUES clause is appended only after
        // the debug block. This lets the debug copy reuse the same prefix and attach literal
        // values in its place.
        StringBuffer strBuf = new StringBuffer(200);
        strBuf.append("INSERT INTO UtiJfeeConfigMainTrack (");
        strBuf.append("LogNo,");
        strBuf.append("MainID,");
        strBuf.append("ClassCode,");
        strBuf.append("RiskCode,");
        strBuf.append("ComCode,");
        strBuf.append("ValidDate,");
        strBuf.append("AreaType,");
        strBuf.append("JFeeConfigType,");
        strBuf.append("TCOL1,");
        strBuf.append("TCOL2,");
        strBuf.append("TCOL3,");
        strBuf.append("OperatorCode,");
        strBuf.append("OperateComCode,");
        strBuf.append("OperatorDate,");
        strBuf.append("ValidStatus,");
        strBuf.append("Remark,");
        strBuf.append("Flag ");
        strBuf.append(") ");

        // The logged statement puts the DTO values in quotes for reading only and is never
        // executed. The numeric key fields are not quoted, and a null string field appears as the
        // text null inside quotes.
        if (logger.isDebugEnabled()) {
            // The capacity of four times the prefix length is only a starting size, and
            // StringBuffer grows if the values make the text longer.
            StringBuffer strBuf2 = new StringBuffer(strBuf.length() * 4);
            strBuf2.append(strBuf.toString());
            strBuf2.append("VALUES(");
            strBuf2.append("" + utiJfeeConfigMainTrackDto.getLogNo() + "").append(",");
            strBuf2.append("" + utiJfeeConfigMainTrackDto.getMainID() + "").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getClassCode() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getRiskCode() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getComCode() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getValidDate() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getAreaType() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getJFeeConfigType() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getTCOL1() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getTCOL2() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getTCOL3() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getOperatorCode() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getOperateComCode() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getOperatorDate() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getValidStatus() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getRemark() + "'").append(",");
            strBuf2.append("'" + utiJfeeConfigMainTrackDto.getFlag() + "'").append(")");
            logger.debug(strBuf2.toString());
        }

        // There are seventeen placeholders, one for each column listed above. Adding or removing a
        // column means changing the column list, this placeholder count and the bind indexes
        // together.
        strBuf.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(strBuf.toString());
        // Bind indexes are 1-based and follow the column order of the INSERT list. For example,
        // index 6 is ValidDate because it is the sixth column named.
        dbManager.setLong(1, utiJfeeConfigMainTrackDto.getLogNo());
        dbManager.setLong(2, utiJfeeConfigMainTrackDto.getMainID());
        dbManager.setString(3, utiJfeeConfigMainTrackDto.getClassCode());
        dbManager.setString(4, utiJfeeConfigMainTrackDto.getRiskCode());
        dbManager.setString(5, utiJfeeConfigMainTrackDto.getComCode());
        // ValidDate and OperatorDate are bound through setDateTime, while the other non-key
        // columns are bound as strings.
        dbManager.setDateTime(6, utiJfeeConfigMainTrackDto.getValidDate());
        dbManager.setString(7, utiJfeeConfigMainTrackDto.getAreaType());
        dbManager.setString(8, utiJfeeConfigMainTrackDto.getJFeeConfigType());
        dbManager.setString(9, utiJfeeConfigMainTrackDto.getTCOL1());
        dbManager.setString(10, utiJfeeConfigMainTrackDto.getTCOL2());
        dbManager.setString(11, utiJfeeConfigMainTrackDto.getTCOL3());
        dbManager.setString(12, utiJfeeConfigMainTrackDto.getOperatorCode());
        dbManager.setString(13, utiJfeeConfigMainTrackDto.getOperateComCode());
        dbManager.setDateTime(14, utiJfeeConfigMainTrackDto.getOperatorDate());
        dbManager.setString(15, utiJfeeConfigMainTrackDto.getValidStatus());
        dbManager.setString(16, utiJfeeConfigMainTrackDto.getRemark());
        dbManager.setString(17, utiJfeeConfigMainTrackDto.getFlag());

        // One execution inserts exactly this one row. Any database error, such as a duplicate
        // LogNo and MainID pair, comes back to the caller as the declared Exception.
        dbManager.executePreparedUpdate();
    }

    /** 将一个Collection中的UtiJfeeConfigMainTrackDto插入到数据库中.
     *
     * @param coll - 待插入的Collection
     */
    public void insertAll(Collection coll) throws Exception {
        // The SQL is the same as in insert, but here it is prepared once and reused for every
        // element. The debug log therefore shows only the placeholder form, not the values of each
        // row.
        StringBuffer strBuf = new StringBuffer(200);
        strBuf.append("INSERT INTO UtiJfeeConfigMainTrack (");
        strBuf.append("LogNo,");
        strBuf.append("MainID,");
        strBuf.append("ClassCode,");
        strBuf.append("RiskCode,");
        strBuf.append("ComCode,");
        strBuf.append("ValidDate,");
        strBuf.append("AreaType,");
        strBuf.append("JFeeConfigType,");
        strBuf.append("TCOL1,");
        strBuf.append("TCOL2,");
        strBuf.append("TCOL3,");
        strBuf.append("OperatorCode,");
        strBuf.append("OperateComCode,");
        strBuf.append("OperatorDate,");
        strBuf.append("ValidStatus,");
        strBuf.append("Remark,");
        strBuf.append("Flag ");
        strBuf.append(") ");
        strBuf.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(strBuf.toString());
        }
        dbManager.prepareStatement(strBuf.toString());
        //插入数据
        for (Iterator i = coll.iterator(); i.hasNext(); ) {
            // Every element must be a UtiJfeeConfigMainTrackDto. Any other type causes a
            // ClassCastException partway through, after the earlier elements have already been
            // added to the batch.
            UtiJfeeConfigMainTrackDto dto = (UtiJfeeConfigMainTrackDto) i.next();
            dbManager.setLong(1, dto.getLogNo());
            dbManager.setLong(2, dto.getMainID());
            dbManager.setString(3, dto.getClassCode());
            dbManager.setString(4, dto.getRiskCode());
            dbManager.setString(5, dto.getComCode());
            dbManager.setDateTime(6, dto.getValidDate());
            dbManager.setString(7, dto.getAreaType());
            dbManager.setString(8, dto.getJFeeConfigType());
            dbManager.setString(9, dto.getTCOL1());
            dbManager.setString(10, dto.getTCOL2());
            dbManager.setString(11, dto.getTCOL3());
            dbManager.setString(12, dto.getOperatorCode());
            dbManager.setString(13, dto.getOperateComCode());
            dbManager.setDateTime(14, dto.getOperatorDate());
            dbManager.setString(15, dto.getValidStatus());
            dbManager.setString(16, dto.getRemark());
            dbManager.setString(17, dto.getFlag());
        	// Each DTO's seventeen bound values are queued as one batch entry before the next
        	// element overwrites the parameters.
        	dbManager.addBatch();
        }
        // All queued rows are sent in a single batch call after the loop, so nothing is written
        // while the loop is still running.
        dbManager.executePreparedUpdateBatch();
    }

    /** 根据主键从数据库中删除一条记录. */
    public void delete(long logNo, long mainID) throws Exception {
        // Only the fixed DELETE prefix goes in the buffer before the debug block. The WHERE clause
        // follows it in two forms, with literal values for the log and with placeholders for
        // execution.
        StringBuffer strBuf = new StringBuffer(100);
        strBuf.append("DELETE FROM UtiJfeeConfigMainTrack ");

        if (logger.isDebugEnabled()) {
            StringBuffer strBuf2 = new StringBuffer(strBuf.length() * 4);
            strBuf2.append(strBuf.toString());
            strBuf2.append("WHERE ");
            strBuf2.append("LogNo=" + logNo + " AND ");
            strBuf2.append("MainID=" + mainID);
            logger.debug(strBuf2.toString());
        }

        strBuf.append("WHERE ");
        strBuf.append("LogNo = ? And ");
        strBuf.append("MainID = ?");

        // Parameter 1 is LogNo and parameter 2 is MainID, in the same order as the WHERE clause.
        // At most the one row with that pair is removed.
        dbManager.prepareStatement(strBuf.toString());
        dbManager.setLong(1, logNo);
        dbManager.setLong(2, mainID);

        dbManager.executePreparedUpdate();
    }

    /** 将一个传输对象更新到数据库中. */
    public void update(UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto) throws Exception {
        StringBuffer strBuf = new StringBuffer(200);
        // The SET list covers all columns except LogNo and MainID. The key of an existing row
        // therefore cannot be changed through this method, and the key only selects which row to
        // update.
        strBuf.append("UPDATE UtiJfeeConfigMainTrack SET ");
        strBuf.append("ClassCode = ?, ");
        strBuf.append("RiskCode = ?, ");
        strBuf.append("ComCode = ?, ");
        strBuf.append("ValidDate = ?, ");
        strBuf.append("AreaType = ?, ");
        strBuf.append("JFeeConfigType = ?, ");
        strBuf.append("TCOL1 = ?, ");
        strBuf.append("TCOL2 = ?, ");
        strBuf.append("TCOL3 = ?, ");
        strBuf.append("OperatorCode = ?, ");
        strBuf.append("OperateComCode = ?, ");
        strBuf.append("OperatorDate = ?, ");
        strBuf.append("ValidStatus = ?, ");
        strBuf.append("Remark = ?, ");
        strBuf.append("Flag = ? ");

        // The debug copy rebuilds the whole statement with the values inlined and the key in its
        // WHERE clause, because strBuf holds only the SET part at this point.
        if (logger.isDebugEnabled()) {
            StringBuffer strBuf2 = new StringBuffer(strBuf.length() * 4);
            strBuf2.append("UPDATE UtiJfeeConfigMainTrack SET ");
            strBuf2.append("ClassCode = '" + utiJfeeConfigMainTrackDto.getClassCode() + "', ");
            strBuf2.append("RiskCode = '" + utiJfeeConfigMainTrackDto.getRiskCode() + "', ");
            strBuf2.append("ComCode = '" + utiJfeeConfigMainTrackDto.getComCode() + "', ");
            strBuf2.append("ValidDate = '" + utiJfeeConfigMainTrackDto.getValidDate() + "', ");
            strBuf2.append("AreaType = '" + utiJfeeConfigMainTrackDto.getAreaType() + "', ");
            strBuf2.append("JFeeConfigType = '" + utiJfeeConfigMainTrackDto.getJFeeConfigType() + "', ");
            strBuf2.append("TCOL1 = '" + utiJfeeConfigMainTrackDto.getTCOL1() + "', ");
            strBuf2.append("TCOL2 = '" + utiJfeeConfigMainTrackDto.getTCOL2() + "', ");
            strBuf2.append("TCOL3 = '" + utiJfeeConfigMainTrackDto.getTCOL3() + "', ");
            strBuf2.append("OperatorCode = '" + utiJfeeConfigMainTrackDto.getOperatorCode() + "', ");
            strBuf2.append("OperateComCode = '" + utiJfeeConfigMainTrackDto.getOperateComCode() + "', ");
            strBuf2.append("OperatorDate = '" + utiJfeeConfigMainTrackDto.getOperatorDate() + "', ");
            strBuf2.append("ValidStatus = '" + utiJfeeConfigMainTrackDto.getValidStatus() + "', ");
            strBuf2.append("Remark = '" + utiJfeeConfigMainTrackDto.getRemark() + "', ");
            strBuf2.append("Flag = '" + utiJfeeConfigMainTrackDto.getFlag() + "' ");

            strBuf2.append("WHERE ");
            strBuf2.append("LogNo=" + utiJfeeConfigMainTrackDto.getLogNo() + " AND ");
            strBuf2.append("MainID=" + utiJfeeConfigMainTrackDto.getMainID());
            logger.debug(strBuf2.toString());
        }

        strBuf.append("WHERE ");
        strBuf.append("LogNo = ? And ");
        strBuf.append("MainID = ?");

        dbManager.prepareStatement(strBuf.toString());
        // The first fifteen indexes follow the SET list from ClassCode to Flag. The two key values
        // come last as 16 and 17, matching the placeholder order of the WHERE clause.
        dbManager.setString(1, utiJfeeConfigMainTrackDto.getClassCode());
        dbManager.setString(2, utiJfeeConfigMainTrackDto.getRiskCode());
        dbManager.setString(3, utiJfeeConfigMainTrackDto.getComCode());
        dbManager.setDateTime(4, utiJfeeConfigMainTrackDto.getValidDate());
        dbManager.setString(5, utiJfeeConfigMainTrackDto.getAreaType());
        dbManager.setString(6, utiJfeeConfigMainTrackDto.getJFeeConfigType());
        dbManager.setString(7, utiJfeeConfigMainTrackDto.getTCOL1());
        dbManager.setString(8, utiJfeeConfigMainTrackDto.getTCOL2());
        dbManager.setString(9, utiJfeeConfigMainTrackDto.getTCOL3());
        dbManager.setString(10, utiJfeeConfigMainTrackDto.getOperatorCode());
        dbManager.setString(11, utiJfeeConfigMainTrackDto.getOperateComCode());
        dbManager.setDateTime(12, utiJfeeConfigMainTrackDto.getOperatorDate());
        dbManager.setString(13, utiJfeeConfigMainTrackDto.getValidStatus());
        dbManager.setString(14, utiJfeeConfigMainTrackDto.getRemark());
        dbManager.setString(15, utiJfeeConfigMainTrackDto.getFlag());
        dbManager.setLong(16, utiJfeeConfigMainTrackDto.getLogNo());
        dbManager.setLong(17, utiJfeeConfigMainTrackDto.getMainID());
        // If no row has the given LogNo and MainID, nothing changes. The number of affected rows
        // is not returned.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键从数据库中查询一条记录.
     *
     * @model Select the UtiJfeeConfigMainTrackData by Primary key.
     */
    public UtiJfeeConfigMainTrackDto findByPrimaryKey(long logNo, long mainID) throws Exception {
        // The SELECT column order sets the ResultSet positions read further down: LogNo is at
        // position 1 and Flag at position 17.
        StringBuffer strBuf = new StringBuffer(200);
        strBuf.append("SELECT ");
        strBuf.append("LogNo,");
        strBuf.append("MainID,");
        strBuf.append("ClassCode,");
        strBuf.append("RiskCode,");
        strBuf.append("ComCode,");
        strBuf.append("ValidDate,");
        strBuf.append("AreaType,");
        strBuf.append("JFeeConfigType,");
        strBuf.append("TCOL1,");
        strBuf.append("TCOL2,");
        strBuf.append("TCOL3,");
        strBuf.append("OperatorCode,");
        strBuf.append("OperateComCode,");
        strBuf.append("OperatorDate,");
        strBuf.append("ValidStatus,");
        strBuf.append("Remark,");
        strBuf.append("Flag ");
        strBuf.append("FROM UtiJfeeConfigMainTrack ");

        if (logger.isDebugEnabled()) {
            StringBuffer strBuf2 = new StringBuffer(strBuf.length() * 4);
            strBuf2.append(strBuf.toString());
            strBuf2.append("WHERE ");
            strBuf2.append("LogNo=" + logNo + " AND ");
            strBuf2.append("MainID=" + mainID);
            logger.debug(strBuf2.toString());
        }

        strBuf.append("WHERE ");
        strBuf.append("LogNo = ? And ");
        strBuf.append("MainID = ?");

        // The WHERE clause is appended after logging, so the statement that runs uses placeholders
        // while the log shows the literal key values.
        dbManager.prepareStatement(strBuf.toString());
        dbManager.setLong(1, logNo);
        dbManager.setLong(2, mainID);
        ResultSet rs = dbManager.executePreparedQuery();

        UtiJfeeConfigMainTrackDto objectDto = null;
        // Only the first row is read, because the key pair selects at most one record.
        if (rs.next()) {
            objectDto = new UtiJfeeConfigMainTrackDto();
                objectDto.setLogNo(dbManager.getLong(rs,1));
                objectDto.setMainID(dbManager.getLong(rs,2));
                objectDto.setClassCode(dbManager.getString(rs,3));
                objectDto.setRiskCode(dbManager.getString(rs,4));
                objectDto.setComCode(dbManager.getString(rs,5));
				// Both date columns are read with the DateTime.YEAR_TO_DAY argument.
				objectDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
                objectDto.setAreaType(dbManager.getString(rs,7));
                objectDto.setJFeeConfigType(dbManager.getString(rs,8));
                objectDto.setTCOL1(dbManager.getString(rs,9));
                objectDto.setTCOL2(dbManager.getString(rs,10));
                objectDto.setTCOL3(dbManager.getString(rs,11));
                objectDto.setOperatorCode(dbManager.getString(rs,12));
                objectDto.setOperateComCode(dbManager.getString(rs,13));
				objectDto.setOperatorDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,14));
                objectDto.setValidStatus(dbManager.getString(rs,15));
                objectDto.setRemark(dbManager.getString(rs,16));
                objectDto.setFlag(dbManager.getString(rs,17));
        } else {
            // If no row matches, the result stays null, so callers must check for null rather than
            // expect an exception.
            logger.info("DBUtiJfeeConfigMainTrackBase.findByPrimaryKey() failure!");
        }
        // Close the ResultSet
        rs.close();
        // The ResultSet is closed on both paths before returning, whether a DTO was built or not.
        return objectDto;
    }

    /** 根据传入的条件从数据库中查询记录，并返回Collection. */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // The column list and positions are the same as in findByPrimaryKey, so the mapping inside
        // the loop uses the same indexes.
        StringBuffer strBuf = new StringBuffer(200);
        strBuf.append("SELECT ");
        strBuf.append("LogNo,");
        strBuf.append("MainID,");
        strBuf.append("ClassCode,");
        strBuf.append("RiskCode,");
        strBuf.append("ComCode,");
        strBuf.append("ValidDate,");
        strBuf.append("AreaType,");
        strBuf.append("JFeeConfigType,");
        strBuf.append("TCOL1,");
        strBuf.append("TCOL2,");
        strBuf.append("TCOL3,");
        strBuf.append("OperatorCode,");
        strBuf.append("OperateComCode,");
        strBuf.append("OperatorDate,");
        strBuf.append("ValidStatus,");
        strBuf.append("Remark,");
        strBuf.append("Flag ");
        strBuf.append("FROM UtiJfeeConfigMainTrack WHERE ");
        // The conditions string goes into the SQL after WHERE exactly as given. It must be a
        // complete predicate for this table, and a clause such as 1=1 returns every row.
        strBuf.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strBuf.toString());
        }

        ResultSet rs = dbManager.executeQuery(strBuf.toString());
        // locate to the current position
        int theLine = 0;
        // When pageNo is 1 or less, reading starts at the first row. For pageNo 3 and rowsPerPage
        // 10, the ResultSet is located at offset (3 - 1) * 10 = 20 before any row is read.
        if (pageNo > 1) {
            dbManager.locate(rs, (pageNo - 1) * rowsPerPage);
        }
        // Fetch one page
        Collection coll = new ArrayList(rowsPerPage);
        UtiJfeeConfigMainTrackDto objectDto = null;
        // theLine counts the rows read on this page. It starts at 0 after the locate step, so it
        // is relative to the page and not to the whole result.
        while (rs.next()) {
            theLine++;
            // The limit applies only when pageNo is greater than 0. With pageNo 0 every remaining
            // row is collected. With pageNo 2 and rowsPerPage 10, the eleventh row read sets
            // theLine to 11 and stops the loop, so 10 DTOs are returned. If pageNo is positive and
            // rowsPerPage is 0, the first row already stops the loop and the result is empty.
            if ((pageNo > 0) && (theLine > rowsPerPage)) {
                break;
            }
            objectDto = new UtiJfeeConfigMainTrackDto();

                objectDto.setLogNo(dbManager.getLong(rs,1));
                objectDto.setMainID(dbManager.getLong(rs,2));
                objectDto.setClassCode(dbManager.getString(rs,3));
                objectDto.setRiskCode(dbManager.getString(rs,4));
                objectDto.setComCode(dbManager.getString(rs,5));
				objectDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
                objectDto.setAreaType(dbManager.getString(rs,7));
                objectDto.setJFeeConfigType(dbManager.getString(rs,8));
                objectDto.setTCOL1(dbManager.getString(rs,9));
                objectDto.setTCOL2(dbManager.getString(rs,10));
                objectDto.setTCOL3(dbManager.getString(rs,11));
                objectDto.setOperatorCode(dbManager.getString(rs,12));
                objectDto.setOperateComCode(dbManager.getString(rs,13));
				objectDto.setOperatorDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,14));
                objectDto.setValidStatus(dbManager.getString(rs,15));
                objectDto.setRemark(dbManager.getString(rs,16));
                objectDto.setFlag(dbManager.getString(rs,17));

            // A new DTO is created for each row, so every element of the result is a separate
            // object.
            coll.add(objectDto);
        }
        // Close the ResultSet
        rs.close();
        // An empty collection, not null, is returned when no rows fall on the requested page.
        return coll;
    }

    /** 根据传入的条件从数据库中查询记录，并返回Collection. */
    public Collection findByConditions(String conditions) throws Exception {
        // With pageNo 0 and rowsPerPage 0, no locate is done, there is no page limit, and the list
        // starts at capacity 0. Every matching row is returned.
        return findByConditions(conditions, 0, 0);
    }

    /* Return delete count by multi-conditions.*/
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer strBuf = new StringBuffer(100);
        // Like findByConditions, this appends the caller's predicate as raw SQL after WHERE. A
        // predicate that is true for every row deletes the whole table.
        strBuf.append("DELETE FROM UtiJfeeConfigMainTrack WHERE ");
        strBuf.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strBuf.toString());
        }

        // The returned count is the number of rows deleted, as reported by executeUpdate. It is 0
        // when nothing matches.
        int result = dbManager.executeUpdate(strBuf.toString());
        return result;
    }

    /* Get record count of one table by conditions.*/
    public int getCount(String conditions) throws Exception {
        // The value -1 is only a starting value and is always replaced by the count read from the
        // query.
        int count = -1;
        StringBuffer strBuf = new StringBuffer(100);

        strBuf.append("SELECT count(*) FROM UtiJfeeConfigMainTrack WHERE ");
        strBuf.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strBuf.toString());
        }

        // An aggregate count(*) without GROUP BY returns one row, so the single next() call that
        // follows moves onto that row before column 1 is read.
        ResultSet rs = dbManager.executeQuery(strBuf.toString());
        // Locate to the line
        rs.next();
        // Get the data
        count = dbManager.getInt(rs, 1);
        // Close the ResultSet
        rs.close();

        return count;
    }
}
