/*
 * Maps rows of the Prpdposconfig table to and from PrpdposconfigDto objects through one shared
 * DBManager, which holds the connection and the current prepared statement. Keyed writes and reads
 * each follow the same order: build the SQL text, optionally log a copy with the values written
 * in, call prepareStatement, bind each placeholder by position, then execute. The condition-based
 * methods instead append the caller's raw SQL condition text after WHERE and run it as a plain
 * statement. findByConditions adds Oracle- or DB2-specific paging SQL when asked for a page, and
 * otherwise skips and limits rows in Java.
 */
package com.sylarix.platform.pos.resource.dtofactory.domain;

import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 功能           : Prpdposconfig表的数据库业务处理
 */

public class DBPrpdposconfigBase {

    /**
     * Supplied by the constructor and used by every method; each call prepares a new statement on
     * it, so the bind and execute steps of one method must not be interleaved with another
     * method's calls on the same manager.
     */
    protected DBManager dbManager = null;
    /**
     * Shared by all instances; each debug trace below is built only when debug logging is on, so
     * the string building costs nothing otherwise.
     */
    private static Logger logger = Logger.getLogger(DBPrpdposconfigBase.class);

    public DBPrpdposconfigBase(DBManager dbManager) {

        this.dbManager = dbManager;
    }

    /**
     * 插入单条记录
     * @param prpdposconfigDto
     *            Prpdposconfig数据对象
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public void insert(PrpdposconfigDto prpdposconfigDto) throws Exception {
        // The statement runs with 13 placeholders in column order: Id is bound as an int and the
        // other twelve columns as strings.
        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO Prpdposconfig (");
        sql.append("Id,");
        sql.append("ComCode,");
        sql.append("ComNO,");
        sql.append("BitRate,");
        sql.append("ValidateBit,");
        sql.append("DataBit,");
        sql.append("StopBit,");
        sql.append("DataType,");
        sql.append("LenDataStart,");
        sql.append("LenDataEnd,");
        sql.append("AppendLength,");
        sql.append("DataFieldLength,");
        sql.append("IsFixDataLength ");
        sql.append(") ");

        // Builds a readable copy of the INSERT with the values quoted in place, for the log only;
        // the statement that actually runs uses the placeholders appended afterwards.
        if(logger.isDebugEnabled()) {
            StringBuffer trace = new StringBuffer(sql.length()*4);
            trace.append(sql.toString());
            trace.append("VALUES(");
            trace.append("").append(prpdposconfigDto.getId()).append(",");
            trace.append("'").append(prpdposconfigDto.getComCode()).append("',");
            trace.append("'").append(prpdposconfigDto.getComNO()).append("',");
            trace.append("'").append(prpdposconfigDto.getBitRate()).append("',");
            trace.append("'").append(prpdposconfigDto.getValidateBit()).append("',");
            trace.append("'").append(prpdposconfigDto.getDataBit()).append("',");
            trace.append("'").append(prpdposconfigDto.getStopBit()).append("',");
            trace.append("'").append(prpdposconfigDto.getDataType()).append("',");
            trace.append("'").append(prpdposconfigDto.getLenDataStart()).append("',");
            trace.append("'").append(prpdposconfigDto.getLenDataEnd()).append("',");
            trace.append("'").append(prpdposconfigDto.getAppendLength()).append("',");
            trace.append("'").append(prpdposconfigDto.getDataFieldLength()).append("',");
            trace.append("'").append(prpdposconfigDto.getIsFixDataLength()).append("')");
            logger.debug(trace.toString());
        }

        // Appended only after the trace, because the trace reuses the column list so far and adds
        // its own literal VALUES clause.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Parameter indexes below must follow the column order above: index 1 is Id and index 13
        // is IsFixDataLength.
        dbManager.prepareStatement(sql.toString());
        dbManager.setInt(1, prpdposconfigDto.getId());
        dbManager.setString(2, prpdposconfigDto.getComCode());
        dbManager.setString(3, prpdposconfigDto.getComNO());
        dbManager.setString(4, prpdposconfigDto.getBitRate());
        dbManager.setString(5, prpdposconfigDto.getValidateBit());
        dbManager.setString(6, prpdposconfigDto.getDataBit());
        dbManager.setString(7, prpdposconfigDto.getStopBit());
        dbManager.setString(8, prpdposconfigDto.getDataType());
        dbManager.setString(9, prpdposconfigDto.getLenDataStart());
        dbManager.setString(10, prpdposconfigDto.getLenDataEnd());
        dbManager.setString(11, prpdposconfigDto.getAppendLength());
        dbManager.setString(12, prpdposconfigDto.getDataFieldLength());
        dbManager.setString(13, prpdposconfigDto.getIsFixDataLength());

        dbManager.executePreparedUpdate();
    }

    /**
     * 插入数据集中的所有记录
     * @param prpdposconfigDtos
     *            要保存的Prpdposconfig数据对象集合
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public void insertAll(Collection prpdposconfigDtos) throws Exception {
        // Unlike insert, the full SQL including placeholders is built first, because one prepared
        // statement is reused for every element of the collection.
        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO Prpdposconfig (");
        sql.append("Id,");
        sql.append("ComCode,");
        sql.append("ComNO,");
        sql.append("BitRate,");
        sql.append("ValidateBit,");
        sql.append("DataBit,");
        sql.append("StopBit,");
        sql.append("DataType,");
        sql.append("LenDataStart,");
        sql.append("LenDataEnd,");
        sql.append("AppendLength,");
        sql.append("DataFieldLength,");
        sql.append("IsFixDataLength ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        dbManager.prepareStatement(sql.toString());
        // Each element must be a PrpdposconfigDto, or the cast throws ClassCastException partway
        // through, after earlier elements have already been added to the batch.
        Iterator prpdposconfigDtoIter = prpdposconfigDtos.iterator();
        while(prpdposconfigDtoIter.hasNext()) {
            PrpdposconfigDto prpdposconfigDto = (PrpdposconfigDto)prpdposconfigDtoIter.next();

            dbManager.setInt(1, prpdposconfigDto.getId());
            dbManager.setString(2, prpdposconfigDto.getComCode());
            dbManager.setString(3, prpdposconfigDto.getComNO());
            dbManager.setString(4, prpdposconfigDto.getBitRate());
            dbManager.setString(5, prpdposconfigDto.getValidateBit());
            dbManager.setString(6, prpdposconfigDto.getDataBit());
            dbManager.setString(7, prpdposconfigDto.getStopBit());
            dbManager.setString(8, prpdposconfigDto.getDataType());
            dbManager.setString(9, prpdposconfigDto.getLenDataStart());
            dbManager.setString(10, prpdposconfigDto.getLenDataEnd());
            dbManager.setString(11, prpdposconfigDto.getAppendLength());
            dbManager.setString(12, prpdposconfigDto.getDataFieldLength());
            dbManager.setString(13, prpdposconfigDto.getIsFixDataLength());

            // Queues the currently bound values as one row; the next iteration rebinds all 13
            // parameters before queuing again.
            dbManager.addBatch();
        }

        // Sends all queued rows in a single batch after the loop, so no row is written until every
        // element has been bound.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除记录
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public void delete(int id) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM Prpdposconfig ");

        // The logged text shows the id inline, while the statement itself binds it to the one
        // placeholder.
        if(logger.isDebugEnabled()) {
            StringBuffer trace = new StringBuffer(sql.length()*4);
            trace.append(sql.toString());
            trace.append("WHERE ");
            trace.append("Id=").append("").append(id).append("");
            logger.debug(trace.toString());
        }

        sql.append("WHERE ");
        sql.append("Id = ?");
        dbManager.prepareStatement(sql.toString());

        // Nothing is returned, so callers cannot tell from this method whether a row with that id
        // existed.
        dbManager.setInt(1, id);

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键更新记录
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public void update(PrpdposconfigDto prpdposconfigDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // Every non-key column is overwritten, including with nulls held in the DTO; Id only
        // selects the row and is never changed.
        sql.append("UPDATE Prpdposconfig SET ");
        sql.append("ComCode = ?, ");
        sql.append("ComNO = ?, ");
        sql.append("BitRate = ?, ");
        sql.append("ValidateBit = ?, ");
        sql.append("DataBit = ?, ");
        sql.append("StopBit = ?, ");
        sql.append("DataType = ?, ");
        sql.append("LenDataStart = ?, ");
        sql.append("LenDataEnd = ?, ");
        sql.append("AppendLength = ?, ");
        sql.append("DataFieldLength = ?, ");
        sql.append("IsFixDataLength = ? ");

        // The trace repeats the SET list with the values quoted inline; it is rebuilt separately
        // instead of reusing sql, which holds placeholders.
        if(logger.isDebugEnabled()) {
            StringBuffer trace = new StringBuffer(sql.length()*4);
            trace.append("UPDATE Prpdposconfig SET ");
            trace.append(new StringBuilder("ComCode = '").append(prpdposconfigDto.getComCode()).append("', ").toString());
            trace.append(new StringBuilder("ComNO = '").append(prpdposconfigDto.getComNO()).append("', ").toString());
            trace.append(new StringBuilder("BitRate = '").append(prpdposconfigDto.getBitRate()).append("', ").toString());
            trace.append(new StringBuilder("ValidateBit = '").append(prpdposconfigDto.getValidateBit()).append("', ").toString());
            trace.append(new StringBuilder("DataBit = '").append(prpdposconfigDto.getDataBit()).append("', ").toString());
            trace.append(new StringBuilder("StopBit = '").append(prpdposconfigDto.getStopBit()).append("', ").toString());
            trace.append(new StringBuilder("DataType = '").append(prpdposconfigDto.getDataType()).append("', ").toString());
            trace.append(new StringBuilder("LenDataStart = '").append(prpdposconfigDto.getLenDataStart()).append("', ").toString());
            trace.append(new StringBuilder("LenDataEnd = '").append(prpdposconfigDto.getLenDataEnd()).append("', ").toString());
            trace.append(new StringBuilder("AppendLength = '").append(prpdposconfigDto.getAppendLength()).append("', ").toString());
            trace.append(new StringBuilder("DataFieldLength = '").append(prpdposconfigDto.getDataFieldLength()).append("', ").toString());
            trace.append(new StringBuilder("IsFixDataLength = '").append(prpdposconfigDto.getIsFixDataLength()).append("' ").toString());
            trace.append("WHERE ");
            trace.append("Id=").append("").append(prpdposconfigDto.getId()).append("");
            logger.debug(trace.toString());
        }

        sql.append("WHERE ");
        sql.append("Id = ?");
        dbManager.prepareStatement(sql.toString());

        // Indexes 1 to 12 follow the SET order above; shifting any of them would write values into
        // the wrong columns.
        dbManager.setString(1, prpdposconfigDto.getComCode());
        dbManager.setString(2, prpdposconfigDto.getComNO());
        dbManager.setString(3, prpdposconfigDto.getBitRate());
        dbManager.setString(4, prpdposconfigDto.getValidateBit());
        dbManager.setString(5, prpdposconfigDto.getDataBit());
        dbManager.setString(6, prpdposconfigDto.getStopBit());
        dbManager.setString(7, prpdposconfigDto.getDataType());
        dbManager.setString(8, prpdposconfigDto.getLenDataStart());
        dbManager.setString(9, prpdposconfigDto.getLenDataEnd());
        dbManager.setString(10, prpdposconfigDto.getAppendLength());
        dbManager.setString(11, prpdposconfigDto.getDataFieldLength());
        dbManager.setString(12, prpdposconfigDto.getIsFixDataLength());

        // Id is bound last because its placeholder is the thirteenth, the one in the WHERE clause
        // after the twelve SET placeholders.
        dbManager.setInt(13, prpdposconfigDto.getId());
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询记录
     * @return Prpdposconfig 查询到的记录数据对象
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public PrpdposconfigDto findByPrimaryKey(int id) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("Id,");
        sql.append("ComCode,");
        sql.append("ComNO,");
        sql.append("BitRate,");
        sql.append("ValidateBit,");
        sql.append("DataBit,");
        sql.append("StopBit,");
        sql.append("DataType,");
        sql.append("LenDataStart,");
        sql.append("LenDataEnd,");
        sql.append("AppendLength,");
        sql.append("DataFieldLength,");
        sql.append("IsFixDataLength ");
        sql.append("FROM Prpdposconfig ");

        if(logger.isDebugEnabled()) {
            StringBuffer trace = new StringBuffer(sql.length()*4);
            trace.append(sql.toString());
            trace.append("WHERE ");
            trace.append("Id=").append("").append(id).append("");
            logger.debug(trace.toString());
        }

        sql.append("WHERE ");
        sql.append("Id = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setInt(1, id);
        // Reads at most the first row; if no row matches, the method returns null instead of
        // throwing.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpdposconfigDto prpdposconfigDto = null;
        if(rs.next()) {
            prpdposconfigDto = new PrpdposconfigDto();

            // Columns are read by position 1 to 13, matching the SELECT list order above.
            prpdposconfigDto.setId(dbManager.getInt(rs, 1));
            prpdposconfigDto.setComCode(dbManager.getString(rs, 2));
            prpdposconfigDto.setComNO(dbManager.getString(rs, 3));
            prpdposconfigDto.setBitRate(dbManager.getString(rs, 4));
            prpdposconfigDto.setValidateBit(dbManager.getString(rs, 5));
            prpdposconfigDto.setDataBit(dbManager.getString(rs, 6));
            prpdposconfigDto.setStopBit(dbManager.getString(rs, 7));
            prpdposconfigDto.setDataType(dbManager.getString(rs, 8));
            prpdposconfigDto.setLenDataStart(dbManager.getString(rs, 9));
            prpdposconfigDto.setLenDataEnd(dbManager.getString(rs, 10));
            prpdposconfigDto.setAppendLength(dbManager.getString(rs, 11));
            prpdposconfigDto.setDataFieldLength(dbManager.getString(rs, 12));
            prpdposconfigDto.setIsFixDataLength(dbManager.getString(rs, 13));
        }
        rs.close();
        return prpdposconfigDto;
    }

    /**
     * 根据条件查询记录
     * @return Collection 查询到的记录集合
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // The caller's conditions text is appended verbatim after WHERE and may include ORDER BY;
        // pageNo of zero or less returns every matching row.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("Id,");
        sql.append("ComCode,");
        sql.append("ComNO,");
        sql.append("BitRate,");
        sql.append("ValidateBit,");
        sql.append("DataBit,");
        sql.append("StopBit,");
        sql.append("DataType,");
        sql.append("LenDataStart,");
        sql.append("LenDataEnd,");
        sql.append("AppendLength,");
        sql.append("DataFieldLength,");
        sql.append("IsFixDataLength ");
        sql.append("FROM Prpdposconfig WHERE ");
        sql.append(conditions);

        boolean implPage = false;        
        // The product name reported by the connection metadata decides whether paging is done in
        // SQL (Oracle, DB2) or in Java (any other database).
        if(pageNo>0){
            if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                implPage = true;
                // Wraps the query so rownum counts rows after the inner ordering; for pageNo 3 and
                // rowsPerPage 10 the outer filters keep rownum <= 30 and rownum_ > 20, which are
                // rows 21 to 30.
                sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sql.append(new StringBuilder(
                        ") row_ WHERE rownum <= ").append(rowsPerPage*pageNo).append(") WHERE rownum_ > ").append(rowsPerPage*(pageNo-1)).toString());
            }else if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")){
                implPage = true;
                String _temp = sql.toString();
                sql.setLength(0);
                sql.append("select * from ( select rownumber() over(");
                // If the text contains order by after its first character, that clause is copied
                // into over() so row numbers follow the caller's ordering; the original clause
                // also stays in the inner query.
                int orderIndex = _temp.toLowerCase().indexOf("order by");
                if(orderIndex>0){
                    sql.append(_temp.substring(orderIndex));
                }
                sql.append(") as rownumber_,");
                // substring(6) drops the leading SELECT so the column list follows the rownumber_
                // column; this assumes sql still starts with exactly that keyword.
                sql.append(_temp.substring(6));
                sql.append(" ) as temp_ where rownumber_");
                // For pageNo 3 and rowsPerPage 10 this gives rownumber_ between 21 and 30, the
                // same rows the Oracle branch selects.
                sql.append(new StringBuilder(" between ").append((pageNo - 1) * rowsPerPage + 1).append(" and ").append(rowsPerPage * pageNo).toString());
            }
        }
        if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        
        int currRow = 0;
        // Without SQL paging, pages after the first are reached by moving the cursor past
        // (pageNo-1)*rowsPerPage rows, for example 20 rows for page 3 of 10.
        if(!implPage&&pageNo>1){
        	dbManager.locate(rs, (pageNo-1)*rowsPerPage);
        }
        
        // rowsPerPage is only the starting capacity, but a negative value makes ArrayList throw
        // IllegalArgumentException before any row is read.
        Collection prpdposconfigDtos = new ArrayList(rowsPerPage);
        PrpdposconfigDto prpdposconfigDto = null;
        // Rows are taken while one remains and either SQL already limited the page, no paging was
        // asked for, or fewer than rowsPerPage rows have been counted; currRow is incremented only
        // in the Java-paging case.
        while(rs.next()&&(implPage||pageNo<=0||(++currRow<=rowsPerPage))) {
            prpdposconfigDto = new PrpdposconfigDto();

            // Columns are read by name because both paging wrappers add extra columns, and the DB2
            // wrapper puts rownumber_ first, which would shift positional indexes.
            prpdposconfigDto.setId(dbManager.getInt(rs, "Id"));
            prpdposconfigDto.setComCode(dbManager.getString(rs, "ComCode"));
            prpdposconfigDto.setComNO(dbManager.getString(rs, "ComNO"));
            prpdposconfigDto.setBitRate(dbManager.getString(rs, "BitRate"));
            prpdposconfigDto.setValidateBit(dbManager.getString(rs, "ValidateBit"));
            prpdposconfigDto.setDataBit(dbManager.getString(rs, "DataBit"));
            prpdposconfigDto.setStopBit(dbManager.getString(rs, "StopBit"));
            prpdposconfigDto.setDataType(dbManager.getString(rs, "DataType"));
            prpdposconfigDto.setLenDataStart(dbManager.getString(rs, "LenDataStart"));
            prpdposconfigDto.setLenDataEnd(dbManager.getString(rs, "LenDataEnd"));
            prpdposconfigDto.setAppendLength(dbManager.getString(rs, "AppendLength"));
            prpdposconfigDto.setDataFieldLength(dbManager.getString(rs, "DataFieldLength"));
            prpdposconfigDto.setIsFixDataLength(dbManager.getString(rs, "IsFixDataLength"));

            prpdposconfigDtos.add(prpdposconfigDto);
        }
        rs.close();
        return prpdposconfigDtos;
    }

    /**
     * 根据条件查询记录
     * @return Collection 查询到的记录集合
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns paging off, so all matching rows are returned and rowsPerPage 0 only sets
        // the list's starting capacity.
        return findByConditions(conditions,0,0);
    }

    /**
     * 根据条件删除记录
     * @return int 删除的记录数目
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Runs as a plain statement with the condition text inserted as given, and returns the
        // driver's count of rows deleted.
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM Prpdposconfig WHERE ");
        sql.append(conditions);

        if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        int rows = dbManager.executeUpdate(sql.toString());
        return rows;
    }

    /**
     * 根据条件查询记录数目
     * @return int 符合条件的记录数目
     * @exception Exception
     *                若操作失败，则抛出异常
     */
    public int getCount(String conditions) throws Exception {
        // The initial -1 is always replaced when the query succeeds, because count(*) returns
        // exactly one row.
        int result = -1;
        StringBuffer sql = new StringBuffer(100);

        sql.append("SELECT count(*) FROM Prpdposconfig WHERE ");
        sql.append(conditions);

        if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // The cursor must be moved onto that single row before column 1 can be read.
        rs.next();
        result = dbManager.getInt(rs, 1);
        rs.close();
        return result;
    }
}
