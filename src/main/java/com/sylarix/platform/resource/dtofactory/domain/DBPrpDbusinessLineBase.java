/*
 * Maps rows of the PrpDbusinessLine table to and from PrpDbusinessLineDto objects through one
 * DBManager. Single-row insert, update, delete and key lookup build SQL with placeholders, call
 * prepareStatement, bind values by position and then execute, so those steps must stay in that
 * order on the shared manager. Batch insert reuses one prepared statement for every element. The
 * condition-based queries, deletes and counts paste the caller's SQL fragment straight after
 * WHERE, and findByConditions pages either inside an Oracle query or by skipping rows in the
 * result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data-access methods for PrpDbusinessLine, each building its own SQL text; the column list and
 * positional indexes must be kept in step across every method when a column is added or reordered.
 */
public class DBPrpDbusinessLineBase {
    /**
     * Holds the connection and the current prepared statement that every method prepares, binds
     * and executes against; it is protected so subclasses work on the same manager.
     */
    protected DBManager dbManager = null;

    /**
     * Used only to write SQL text when debug logging is on; nothing is logged otherwise.
     */
    private static Logger logger = Logger.getLogger(DBPrpDbusinessLineBase.class);

    public DBPrpDbusinessLineBase(DBManager aDBManager){
        dbManager = aDBManager;
    }
    /**
     * Inserts one row, binding all 14 columns of the DTO, including BusinessLineCode as the key,
     * in the order of the column list below.
     */
    public void insert(PrpDbusinessLineDto  aPrpDbusinessLineDto)throws Exception{
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDbusinessLine (") ;
        sql.append("BusinessLineCode,");
        sql.append("BusinessLineName,");
        sql.append("BusinessLineEName,");
        sql.append("AccCode,");
        sql.append("NewBusinessLineCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");
        /** Debug SQL String */
        if(logger.isDebugEnabled()){
            // The log copy inlines each value in quotes for reading only; a null getter result
            // shows as 'null' here, while the executed statement binds real values through
            // placeholders.
            StringBuffer SQLDebugBuffer = new StringBuffer(sql.length()*4);
            SQLDebugBuffer.append(sql.toString()) ;
            SQLDebugBuffer.append("VALUES(");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getBusinessLineCode()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getBusinessLineName()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getBusinessLineEName()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getAccCode()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getNewBusinessLineCode()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getValidStatus()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getValidDate()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getInvalidDate()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getCreatorCode()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getCreateTime()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getUpdaterCode()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getUpdateTime()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getRemark()).append("',");
            SQLDebugBuffer.append("'").append(aPrpDbusinessLineDto.getFlag()).append("')");
            logger.debug(SQLDebugBuffer.toString());
        }
        // The VALUES clause is added only after the debug copy has taken the column list, so the
        // log shows literal values and the statement gets 14 placeholders.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(sql.toString()) ;
        /** Set value for the insert */
        dbManager.setString(1,aPrpDbusinessLineDto.getBusinessLineCode());
        dbManager.setString(2,aPrpDbusinessLineDto.getBusinessLineName());
        dbManager.setString(3,aPrpDbusinessLineDto.getBusinessLineEName());
        dbManager.setString(4,aPrpDbusinessLineDto.getAccCode());
        dbManager.setString(5,aPrpDbusinessLineDto.getNewBusinessLineCode());
        dbManager.setString(6,aPrpDbusinessLineDto.getValidStatus());
        // Dates go through setDateTime at positions 7, 8, 10 and 12; every other position is bound
        // as a string.
        dbManager.setDateTime(7,aPrpDbusinessLineDto.getValidDate());
        dbManager.setDateTime(8,aPrpDbusinessLineDto.getInvalidDate());
        dbManager.setString(9,aPrpDbusinessLineDto.getCreatorCode());
        dbManager.setDateTime(10,aPrpDbusinessLineDto.getCreateTime());
        dbManager.setString(11,aPrpDbusinessLineDto.getUpdaterCode());
        dbManager.setDateTime(12,aPrpDbusinessLineDto.getUpdateTime());
        dbManager.setString(13,aPrpDbusinessLineDto.getRemark());
        dbManager.setString(14,aPrpDbusinessLineDto.getFlag());

        // Runs the single prepared insert once.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every element of the collection with one prepared statement; each element rebinds
     * all 14 positions and is queued with addBatch, and the whole batch runs in one call at the
     * end.
     */
    public void insertAll(Collection aCollection)throws Exception{
        /** SQL */
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDbusinessLine (") ;
        sql.append("BusinessLineCode,");
        sql.append("BusinessLineName,");
        sql.append("BusinessLineEName,");
        sql.append("AccCode,");
        sql.append("NewBusinessLineCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if(logger.isDebugEnabled()){
        	logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());

        Iterator iterator = aCollection.iterator() ;
        while (iterator.hasNext()){
            // Every element must be a PrpDbusinessLineDto, or this cast throws ClassCastException.
            PrpDbusinessLineDto prpDbusinessLineDto = (PrpDbusinessLineDto)iterator.next() ;
            /** Set value for batch insert */
            dbManager.setString(1,prpDbusinessLineDto.getBusinessLineCode());
            dbManager.setString(2,prpDbusinessLineDto.getBusinessLineName());
            dbManager.setString(3,prpDbusinessLineDto.getBusinessLineEName());
            dbManager.setString(4,prpDbusinessLineDto.getAccCode());
            dbManager.setString(5,prpDbusinessLineDto.getNewBusinessLineCode());
            dbManager.setString(6,prpDbusinessLineDto.getValidStatus());
            dbManager.setDateTime(7,prpDbusinessLineDto.getValidDate());
            dbManager.setDateTime(8,prpDbusinessLineDto.getInvalidDate());
            dbManager.setString(9,prpDbusinessLineDto.getCreatorCode());
            dbManager.setDateTime(10,prpDbusinessLineDto.getCreateTime());
            dbManager.setString(11,prpDbusinessLineDto.getUpdaterCode());
            dbManager.setDateTime(12,prpDbusinessLineDto.getUpdateTime());
            dbManager.setString(13,prpDbusinessLineDto.getRemark());
            dbManager.setString(14,prpDbusinessLineDto.getFlag());
            // Queues the values just bound as one batch row; the next element overwrites the same
            // positions.
            dbManager.addBatch();
        }
        /** Batch insert */
        dbManager.executePreparedUpdateBatch();
    }
    /**
     * Deletes the rows whose BusinessLineCode equals the argument, which is bound as parameter 1.
     */
    public void delete(String aBusinessLineCode)throws Exception{
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDbusinessLine ") ;

        /** Debug SQL String */
        if(logger.isDebugEnabled()){
            StringBuffer SQLDebugBuffer = new StringBuffer(sql.length()*4);
            SQLDebugBuffer.append(sql.toString()) ;
            SQLDebugBuffer.append("WHERE ");
            SQLDebugBuffer.append("BusinessLineCode=").append("'").append(aBusinessLineCode).append("'");
            logger.debug(SQLDebugBuffer.toString());
        }

        sql.append("WHERE ");
        sql.append("BusinessLineCode = ?");
        dbManager.prepareStatement(sql.toString()) ;

        /** Set the condition value of delete */
        dbManager.setString(1,aBusinessLineCode);

        dbManager.executePreparedUpdate() ;
    }
 /**
  * Overwrites every non-key column, CreatorCode and CreateTime included, of the row matched by the
  * DTO's BusinessLineCode; fields left null in the DTO are written as they are, so the DTO must
  * carry the values to keep.
  */
 public void update(PrpDbusinessLineDto  aPrpDbusinessLineDto)throws Exception{
        /** SQL */
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDbusinessLine SET ") ;
        sql.append("BusinessLineName = ?, ");
        sql.append("BusinessLineEName = ?, ");
        sql.append("AccCode = ?, ");
        sql.append("NewBusinessLineCode = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("InvalidDate = ?, ");
        sql.append("CreatorCode = ?, ");
        sql.append("CreateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ? ");

        /** Debug SQL String */
        if(logger.isDebugEnabled()){
            // The debug text is rebuilt from the start with values inlined, so it must be edited
            // alongside the SET list above.
            StringBuffer SQLDebugBuffer = new StringBuffer(sql.length()*4);
            SQLDebugBuffer.append("UPDATE PrpDbusinessLine SET ") ;
            SQLDebugBuffer.append(new StringBuilder("BusinessLineName = '").append(aPrpDbusinessLineDto.getBusinessLineName()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("BusinessLineEName = '").append(aPrpDbusinessLineDto.getBusinessLineEName()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("AccCode = '").append(aPrpDbusinessLineDto.getAccCode()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("NewBusinessLineCode = '").append(aPrpDbusinessLineDto.getNewBusinessLineCode()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("ValidStatus = '").append(aPrpDbusinessLineDto.getValidStatus()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("ValidDate = '").append(aPrpDbusinessLineDto.getValidDate()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("InvalidDate = '").append(aPrpDbusinessLineDto.getInvalidDate()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("CreatorCode = '").append(aPrpDbusinessLineDto.getCreatorCode()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("CreateTime = '").append(aPrpDbusinessLineDto.getCreateTime()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("UpdaterCode = '").append(aPrpDbusinessLineDto.getUpdaterCode()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("UpdateTime = '").append(aPrpDbusinessLineDto.getUpdateTime()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("Remark = '").append(aPrpDbusinessLineDto.getRemark()).append("', ").toString());
            SQLDebugBuffer.append(new StringBuilder("Flag = '").append(aPrpDbusinessLineDto.getFlag()).append("' ").toString());
            SQLDebugBuffer.append("WHERE ");
            SQLDebugBuffer.append("BusinessLineCode=").append("'").append(aPrpDbusinessLineDto.getBusinessLineCode()).append("'");
            logger.debug(SQLDebugBuffer.toString());
        }

        sql.append("WHERE ");
		sql.append("BusinessLineCode = ?");

		dbManager.prepareStatement(sql.toString()) ;
        /** Set value for the update */
        dbManager.setString(1,aPrpDbusinessLineDto.getBusinessLineName());
        dbManager.setString(2,aPrpDbusinessLineDto.getBusinessLineEName());
        dbManager.setString(3,aPrpDbusinessLineDto.getAccCode());
        dbManager.setString(4,aPrpDbusinessLineDto.getNewBusinessLineCode());
        dbManager.setString(5,aPrpDbusinessLineDto.getValidStatus());
        dbManager.setDateTime(6,aPrpDbusinessLineDto.getValidDate());
        dbManager.setDateTime(7,aPrpDbusinessLineDto.getInvalidDate());
        dbManager.setString(8,aPrpDbusinessLineDto.getCreatorCode());
        dbManager.setDateTime(9,aPrpDbusinessLineDto.getCreateTime());
        dbManager.setString(10,aPrpDbusinessLineDto.getUpdaterCode());
        dbManager.setDateTime(11,aPrpDbusinessLineDto.getUpdateTime());
        dbManager.setString(12,aPrpDbusinessLineDto.getRemark());
        dbManager.setString(13,aPrpDbusinessLineDto.getFlag());
	// Position 14 is the WHERE key, bound after the 13 SET values; the key itself is never changed
	// by this method.
	dbManager.setString(14,aPrpDbusinessLineDto.getBusinessLineCode());

        dbManager.executePreparedUpdate() ;
    }
    /**
     * Returns the row with the given BusinessLineCode, or null when none matches; only the first
     * row of the result is read.
     */
    public PrpDbusinessLineDto findByPrimaryKey(String aBusinessLineCode)throws Exception{
        /** SQL */
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("BusinessLineCode,");
        sql.append("BusinessLineName,");
        sql.append("BusinessLineEName,");
        sql.append("AccCode,");
        sql.append("NewBusinessLineCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDbusinessLine ") ;

        /** Debug SQL String */
        if(logger.isDebugEnabled()){
            StringBuffer SQLDebugBuffer = new StringBuffer(sql.length()*4);
            SQLDebugBuffer.append(sql.toString()) ;
            SQLDebugBuffer.append("WHERE ");
            SQLDebugBuffer.append("BusinessLineCode=").append("'").append(aBusinessLineCode).append("'");
            logger.debug(SQLDebugBuffer.toString());
        }

        sql.append("WHERE ");
		sql.append("BusinessLineCode = ?");

        dbManager.prepareStatement(sql.toString()) ;

        /** set the condition of the query */
        dbManager.setString(1,aBusinessLineCode);

        ResultSet resultSet = dbManager.executePreparedQuery() ;
        PrpDbusinessLineDto prpDbusinessLineDto = null;
        // A single next() reads at most one row; further rows, if any, are ignored.
        if(resultSet.next()){
            prpDbusinessLineDto = new PrpDbusinessLineDto();
            prpDbusinessLineDto.setBusinessLineCode(dbManager.getString(resultSet,1));
            prpDbusinessLineDto.setBusinessLineName(dbManager.getString(resultSet,2));
            prpDbusinessLineDto.setBusinessLineEName(dbManager.getString(resultSet,3));
            prpDbusinessLineDto.setAccCode(dbManager.getString(resultSet,4));
            prpDbusinessLineDto.setNewBusinessLineCode(dbManager.getString(resultSet,5));
            prpDbusinessLineDto.setValidStatus(dbManager.getString(resultSet,6));
            // Date columns are read back with the YEAR_TO_DAY setting, so the DTO gets them at
            // that granularity whatever was stored.
            prpDbusinessLineDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,7));
            prpDbusinessLineDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,8));
            prpDbusinessLineDto.setCreatorCode(dbManager.getString(resultSet,9));
            prpDbusinessLineDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,10));
            prpDbusinessLineDto.setUpdaterCode(dbManager.getString(resultSet,11));
            prpDbusinessLineDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,12));
            prpDbusinessLineDto.setRemark(dbManager.getString(resultSet,13));
            prpDbusinessLineDto.setFlag(dbManager.getString(resultSet,14));
        }
        /** Free the database resource */
        resultSet.close();
        /** Return to the matching object of the model */
        return prpDbusinessLineDto;
    }

    /**
     * Returns the rows matching the caller's WHERE fragment, pasted in unchanged; pageNo of 0 or
     * less returns every row, otherwise page pageNo of rowsPerPage rows, counting pages from 1.
     */
    public Collection findByConditions(String condition, int pageNo, int rowsPerPage) throws Exception {
        boolean isSubPage = false;
        /** SQL */
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("BusinessLineCode,");
        sql.append("BusinessLineName,");
        sql.append("BusinessLineEName,");
        sql.append("AccCode,");
        sql.append("NewBusinessLineCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDbusinessLine WHERE ") ;
        sql.append(condition);

        /** On Oracle, page in the database via rownum */
        if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the query so Oracle returns only the requested page; for pageNo 3 and
            // rowsPerPage 10 the inner limit is rownum <= 30 and the outer filter rownum_ > 20,
            // giving rows 21 to 30.
            sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sql.append(") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1)));
            // Marks that the database already cut the page, so the loop below takes every row
            // returned.
            isSubPage = true;
        }

        if(logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString()) ;
        int recordNum = 0;
        // Other databases return all matching rows, so the cursor is moved past earlier pages:
        // page 3 with 10 rows per page skips 20 rows, and page 1 skips none.
        if (!isSubPage) {
            if (pageNo > 1) {
                dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
            }
        }
        /** Query and match result according to the model */
        Collection collection = new ArrayList(rowsPerPage);
        PrpDbusinessLineDto tPrpDbusinessLineDto = null;
        // next() runs before the limit test, and by short-circuit recordNum grows only when paging
        // happens in Java; with 10 rows per page the eleventh row gives recordNum 11 and ends the
        // loop.
        while(resultSet.next() && (isSubPage || (pageNo <= 0) || (++recordNum <= rowsPerPage))){
            tPrpDbusinessLineDto = new PrpDbusinessLineDto();
            tPrpDbusinessLineDto.setBusinessLineCode(dbManager.getString(resultSet,1));
            tPrpDbusinessLineDto.setBusinessLineName(dbManager.getString(resultSet,2));
            tPrpDbusinessLineDto.setBusinessLineEName(dbManager.getString(resultSet,3));
            tPrpDbusinessLineDto.setAccCode(dbManager.getString(resultSet,4));
            tPrpDbusinessLineDto.setNewBusinessLineCode(dbManager.getString(resultSet,5));
            tPrpDbusinessLineDto.setValidStatus(dbManager.getString(resultSet,6));
            tPrpDbusinessLineDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,7));
            tPrpDbusinessLineDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,8));
            tPrpDbusinessLineDto.setCreatorCode(dbManager.getString(resultSet,9));
            tPrpDbusinessLineDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,10));
            tPrpDbusinessLineDto.setUpdaterCode(dbManager.getString(resultSet,11));
            tPrpDbusinessLineDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,12));
            tPrpDbusinessLineDto.setRemark(dbManager.getString(resultSet,13));
            tPrpDbusinessLineDto.setFlag(dbManager.getString(resultSet,14));
            collection.add(tPrpDbusinessLineDto);

        }
        /** Free the database resource */
        resultSet.close();
        /** Return to the matching object of the model */
        return collection;
    }
        /**
         * Passes pageNo and rowsPerPage of 0, which turns paging off and returns every matching
         * row.
         */
        public Collection findByConditions(String condition) throws Exception {
        return findByConditions(condition, 0, 0);
    }

  /**
   * Deletes all rows matching the caller's WHERE fragment and returns the count reported by
   * executeUpdate.
   */
  public int deleteByConditions(String condition)throws Exception{
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDbusinessLine WHERE ") ;
        sql.append(condition);
        if(logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }

        int result = dbManager.executeUpdate(sql.toString()) ;
        /** Return the line of the delete record */
        return result;
    }

    /**
     * Counts the rows matching the caller's WHERE fragment by wrapping the filtered select in
     * count(*).
     */
    public int getCount(String condition) throws Exception {
        int recordTotal = -1;
        /** SQL */
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDbusinessLine WHERE ") ;
        sql.append(condition);
        sql.append(")");

        if(logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString()) ;
        resultSet.next();
        // count(*) yields exactly one row, so the single next() always lands on it and the -1
        // start value is replaced.
        recordTotal = dbManager.getInt(resultSet,1);
        /** Free the database resource */
        resultSet.close();
        return recordTotal;
    }

}
