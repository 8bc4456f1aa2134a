/*
 * Maps rows of the UtiUwCondition table to and from UtiUwConditionDto objects, running every
 * statement through the single DBManager given to the constructor. The insert, delete, update and
 * key-lookup methods build fixed SQL text, bind values to numbered placeholders and execute it as
 * a prepared statement. Rows are matched on seven columns taken together: ComCode, ModelNo,
 * NodeNo, RiskCode, UwType, FactorCode and FactorValueNo. The condition-based methods instead
 * append a caller-written WHERE fragment to fixed text and run it directly. When debug logging is
 * on, the keyed methods log a copy of their SQL with the values written in, for reading only.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiUwConditionBase {
    /**
     * Shared with subclasses and used by every method here; it is set only in the constructor, so
     * a null DBManager makes each call fail with a NullPointerException on first use.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBUtiUwConditionBase.class);

    public DBUtiUwConditionBase(DBManager db) {
    	dbManager = db;
    }

    /**
     * Writes one row from all thirteen dto fields. The column list, the thirteen placeholders and
     * the setter indices 1 to 13 must stay in the same order, so adding or moving a column means
     * changing all three together.
     */
    public void insert(UtiUwConditionDto dto) throws Exception {
        StringBuffer statement = new StringBuffer(200);
		statement.append("INSERT INTO UtiUwCondition (");
		statement.append("ComCode,");
		statement.append("ModelNo,");
		statement.append("NodeNo,");
		statement.append("RiskCategoryCode,");
		statement.append("RiskCode,");
		statement.append("UwType,");
		statement.append("ClassCode,");
		statement.append("FactorCode,");
		statement.append("FactorValueNo,");
		statement.append("FactorValue,");
		statement.append("Remark,");
		statement.append("CreateTime,");
		statement.append("ValidStatus ");
		statement.append(") ");

        // The logged copy puts quotes around string values and leaves int values bare; it is never
        // executed, and a null string field shows up as 'null' in it.
        if(logger.isDebugEnabled()){
			// The capacity is only a starting size; StringBuffer grows if the values make the text
			// longer.
			StringBuffer buffer = new StringBuffer(statement.length() * 4);
			buffer.append(statement.toString());
		    buffer.append("VALUES(");
		    buffer.append("'").append(dto.getComCode()).append("',");
		    buffer.append("").append(dto.getModelNo()).append(",");
		    buffer.append("").append(dto.getNodeNo()).append(",");
		    buffer.append("'").append(dto.getRiskCategoryCode()).append("',");
		    buffer.append("'").append(dto.getRiskCode()).append("',");
		    buffer.append("'").append(dto.getUwType()).append("',");
		    buffer.append("'").append(dto.getClassCode()).append("',");
		    buffer.append("'").append(dto.getFactorCode()).append("',");
		    buffer.append("").append(dto.getFactorValueNo()).append(",");
		    buffer.append("'").append(dto.getFactorValue()).append("',");
		    buffer.append("'").append(dto.getRemark()).append("',");
		    buffer.append("'").append(dto.getCreateTime()).append("',");
		    buffer.append("'").append(dto.getValidStatus()).append("')");

			logger.debug(buffer.toString());
		}

		// The placeholders are appended only after the debug copy is built, because the logged
		// text carries the literal values instead.
		statement.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(statement.toString());
		dbManager.setString(1, dto.getComCode());
		dbManager.setInt(2, dto.getModelNo());
		dbManager.setInt(3, dto.getNodeNo());
		dbManager.setString(4, dto.getRiskCategoryCode());
		dbManager.setString(5, dto.getRiskCode());
		dbManager.setString(6, dto.getUwType());
		dbManager.setString(7, dto.getClassCode());
		dbManager.setString(8, dto.getFactorCode());
		dbManager.setInt(9, dto.getFactorValueNo());
		dbManager.setString(10, dto.getFactorValue());
		dbManager.setString(11, dto.getRemark());
		dbManager.setString(12, dto.getCreateTime());
		dbManager.setString(13, dto.getValidStatus());

		dbManager.executePreparedUpdate();
	}

    /**
     * 插入dtos,dtos中的元素必须为UtiUwConditionDto类型
     * @param dtoList 实体对象集合
     *
     */
    public void insertAll(Collection dtoList) throws Exception {
        // Prepares the statement once, binds each element in iteration order and adds it as a
        // batch entry, then runs the whole batch with one call. An empty collection adds no
        // entries but still reaches the batch execute.
        StringBuffer statement = new StringBuffer(200);
    	UtiUwConditionDto dto = null;
		statement.append("INSERT INTO UtiUwCondition (");
		statement.append("ComCode,");
		statement.append("ModelNo,");
		statement.append("NodeNo,");
		statement.append("RiskCategoryCode,");
		statement.append("RiskCode,");
		statement.append("UwType,");
		statement.append("ClassCode,");
		statement.append("FactorCode,");
		statement.append("FactorValueNo,");
		statement.append("FactorValue,");
		statement.append("Remark,");
		statement.append("CreateTime,");
		statement.append("ValidStatus ");
		statement.append(") ");
		statement.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if(logger.isDebugEnabled()){
     	    logger.debug(statement.toString());
		}

		dbManager.prepareStatement(statement.toString());

		Iterator iter = dtoList.iterator();
		while(iter.hasNext()) {
            // Any element that is not a UtiUwConditionDto throws ClassCastException here, after
            // the earlier elements are already in the batch but before the batch is run.
            dto = (UtiUwConditionDto)iter.next();
		    dbManager.setString(1, dto.getComCode());
		    dbManager.setInt(2, dto.getModelNo());
		    dbManager.setInt(3, dto.getNodeNo());
		    dbManager.setString(4, dto.getRiskCategoryCode());
		    dbManager.setString(5, dto.getRiskCode());
		    dbManager.setString(6, dto.getUwType());
		    dbManager.setString(7, dto.getClassCode());
		    dbManager.setString(8, dto.getFactorCode());
		    dbManager.setInt(9, dto.getFactorValueNo());
		    dbManager.setString(10, dto.getFactorValue());
		    dbManager.setString(11, dto.getRemark());
		    dbManager.setString(12, dto.getCreateTime());
		    dbManager.setString(13, dto.getValidStatus());
		    dbManager.addBatch();
		}

		dbManager.executePreparedUpdateBatch();
	}

    /**
     * Deletes the rows whose seven key columns all equal the arguments; the non-key columns such
     * as RiskCategoryCode play no part in the match.
     */
    public void delete(String ComCode,int ModelNo,int NodeNo,String RiskCode,String UwType,String FactorCode,int FactorValueNo) throws Exception {
        StringBuffer statement = new StringBuffer(100);
		statement.append("DELETE FROM UtiUwCondition ");

        if(logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(statement.length() * 4);
			buffer.append(statement.toString());
		    buffer.append("WHERE ");
		    buffer.append("ComCode=").append("'").append(ComCode).append("' AND ");
		    buffer.append("ModelNo=").append("").append(ModelNo).append(" AND ");
		    buffer.append("NodeNo=").append("").append(NodeNo).append(" AND ");
		    buffer.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
		    buffer.append("UwType=").append("'").append(UwType).append("' AND ");
		    buffer.append("FactorCode=").append("'").append(FactorCode).append("' AND ");
		    buffer.append("FactorValueNo=").append("").append(FactorValueNo).append("");
			logger.debug(buffer.toString());
		}

		// The WHERE clause is added only after the debug copy, which writes its own WHERE with
		// literal values.
		statement.append("WHERE ");
		statement.append("ComCode = ? And ");
		statement.append("ModelNo = ? And ");
		statement.append("NodeNo = ? And ");
		statement.append("RiskCode = ? And ");
		statement.append("UwType = ? And ");
		statement.append("FactorCode = ? And ");
		statement.append("FactorValueNo = ?");

        dbManager.prepareStatement(statement.toString());
		dbManager.setString(1, ComCode);
		dbManager.setInt(2, ModelNo);
		dbManager.setInt(3, NodeNo);
		dbManager.setString(4, RiskCode);
		dbManager.setString(5, UwType);
		dbManager.setString(6, FactorCode);
		dbManager.setInt(7, FactorValueNo);

	    dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites the six non-key columns of the row whose seven key columns equal the dto's key
	 * fields, so this method can never change a key value; a dto whose key matches no row updates
	 * nothing.
	 */
	public void update(UtiUwConditionDto dto) throws Exception {
	    StringBuffer statement = new StringBuffer(200);

        statement.append("UPDATE UtiUwCondition SET ");
		statement.append("RiskCategoryCode = ?, ");
		statement.append("ClassCode = ?, ");
		statement.append("FactorValue = ?, ");
		statement.append("Remark = ?, ");
		statement.append("CreateTime = ?, ");
		statement.append("ValidStatus = ? ");

        if(logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(statement.length() * 4);
			buffer.append("UPDATE UtiUwCondition SET ");
			buffer.append("RiskCategoryCode = '"+dto.getRiskCategoryCode()+"', ");
			buffer.append("ClassCode = '"+dto.getClassCode()+"', ");
			buffer.append("FactorValue = '"+dto.getFactorValue()+"', ");
			buffer.append("Remark = '"+dto.getRemark()+"', ");
			buffer.append("CreateTime = '"+dto.getCreateTime()+"', ");
			buffer.append("ValidStatus = '"+dto.getValidStatus()+"' ");
			buffer.append("WHERE ");
		    buffer.append("ComCode=").append("'").append(dto.getComCode()).append("' AND ");
		    buffer.append("ModelNo=").append("").append(dto.getModelNo()).append(" AND ");
		    buffer.append("NodeNo=").append("").append(dto.getNodeNo()).append(" AND ");
		    buffer.append("RiskCode=").append("'").append(dto.getRiskCode()).append("' AND ");
		    buffer.append("UwType=").append("'").append(dto.getUwType()).append("' AND ");
		    buffer.append("FactorCode=").append("'").append(dto.getFactorCode()).append("' AND ");
		    buffer.append("FactorValueNo=").append("").append(dto.getFactorValueNo()).append("");
			logger.debug(buffer.toString());
		}

		// The WHERE placeholders come after the six SET placeholders, which fixes the index order
		// used in the binding below.
		statement.append("WHERE ");
		statement.append("ComCode = ? And ");
		statement.append("ModelNo = ? And ");
		statement.append("NodeNo = ? And ");
		statement.append("RiskCode = ? And ");
		statement.append("UwType = ? And ");
		statement.append("FactorCode = ? And ");
		statement.append("FactorValueNo = ?");

        dbManager.prepareStatement(statement.toString());
		// Indices 1 to 6 bind the SET values and 7 to 13 bind the key values, matching the order
		// of the placeholders in the text; swapping the two blocks would write key values into
		// data columns.
		dbManager.setString(1, dto.getRiskCategoryCode());
		dbManager.setString(2, dto.getClassCode());
		dbManager.setString(3, dto.getFactorValue());
		dbManager.setString(4, dto.getRemark());
		dbManager.setString(5, dto.getCreateTime());
		dbManager.setString(6, dto.getValidStatus());
		dbManager.setString(7, dto.getComCode());
		dbManager.setInt(8, dto.getModelNo());
		dbManager.setInt(9, dto.getNodeNo());
		dbManager.setString(10, dto.getRiskCode());
		dbManager.setString(11, dto.getUwType());
		dbManager.setString(12, dto.getFactorCode());
		dbManager.setInt(13, dto.getFactorValueNo());

	    dbManager.executePreparedUpdate();
	}

	/**
	 * Returns a filled dto for the row with the given seven key values, or null when none matches;
	 * if more than one row matched, only the first one read is used.
	 */
	public UtiUwConditionDto findByPrimaryKey(String ComCode,int ModelNo,int NodeNo,String RiskCode,String UwType,String FactorCode,int FactorValueNo) throws Exception {
		StringBuffer statement = new StringBuffer(200);
		statement.append("SELECT ");
		statement.append("ComCode,");
		statement.append("ModelNo,");
		statement.append("NodeNo,");
		statement.append("RiskCategoryCode,");
		statement.append("RiskCode,");
		statement.append("UwType,");
		statement.append("ClassCode,");
		statement.append("FactorCode,");
		statement.append("FactorValueNo,");
		statement.append("FactorValue,");
		statement.append("Remark,");
		statement.append("CreateTime,");
		statement.append("ValidStatus ");
		statement.append("FROM UtiUwCondition ");

		if(logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(statement.length() * 4);
			buffer.append(statement.toString());
		    buffer.append("WHERE ");
		    buffer.append("ComCode=").append("'").append(ComCode).append("' AND ");
		    buffer.append("ModelNo=").append("").append(ModelNo).append(" AND ");
		    buffer.append("NodeNo=").append("").append(NodeNo).append(" AND ");
		    buffer.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
		    buffer.append("UwType=").append("'").append(UwType).append("' AND ");
		    buffer.append("FactorCode=").append("'").append(FactorCode).append("' AND ");
		    buffer.append("FactorValueNo=").append("").append(FactorValueNo).append("");
			logger.debug(buffer.toString());
		}

		statement.append("WHERE ");
		statement.append("ComCode = ? And ");
		statement.append("ModelNo = ? And ");
		statement.append("NodeNo = ? And ");
		statement.append("RiskCode = ? And ");
		statement.append("UwType = ? And ");
		statement.append("FactorCode = ? And ");
		statement.append("FactorValueNo = ?");

	    dbManager.prepareStatement(statement.toString());
	    dbManager.setString(1, ComCode);
	    dbManager.setInt(2, ModelNo);
	    dbManager.setInt(3, NodeNo);
	    dbManager.setString(4, RiskCode);
	    dbManager.setString(5, UwType);
	    dbManager.setString(6, FactorCode);
	    dbManager.setInt(7, FactorValueNo);

	    UtiUwConditionDto dto = null;
	    // Columns are read back by position 1 to 13, so the SELECT list order must match the
	    // getter indices below.
	    ResultSet rs = dbManager.executePreparedQuery();
	    if (rs.next()) {
    		dto = new UtiUwConditionDto();
			dto.setComCode(dbManager.getString(rs, 1));
			dto.setModelNo(dbManager.getInt(rs, 2));
			dto.setNodeNo(dbManager.getInt(rs, 3));
			dto.setRiskCategoryCode(dbManager.getString(rs, 4));
			dto.setRiskCode(dbManager.getString(rs, 5));
			dto.setUwType(dbManager.getString(rs, 6));
			dto.setClassCode(dbManager.getString(rs, 7));
			dto.setFactorCode(dbManager.getString(rs, 8));
			dto.setFactorValueNo(dbManager.getInt(rs, 9));
			dto.setFactorValue(dbManager.getString(rs, 10));
			dto.setRemark(dbManager.getString(rs, 11));
			dto.setCreateTime(dbManager.getString(rs, 12));
			dto.setValidStatus(dbManager.getString(rs, 13));
	    } else {
			// A miss is logged at info level and not thrown, so callers must check the result for
			// null.
			logger.info("DBUtiUwConditionBase.findByPrimaryKey() failure!");
	    }

		rs.close();
		return dto;
	}

	/**
	 * Appends sqlStatement unchanged after WHERE, so it must be a complete condition, and it may
	 * carry trailing clauses such as ORDER BY. Paging follows currentPage and pageSize: with
	 * currentPage 3 and pageSize 10 the first 20 rows are skipped and rows 21 to 30 are returned.
	 * currentPage 0 turns paging off and every matching row is returned.
	 */
	public Collection findByConditions(String sqlStatement, int currentPage, int pageSize) throws Exception {
		StringBuffer statement = new StringBuffer(200);
		statement.append("SELECT ");
		statement.append("ComCode,");
		statement.append("ModelNo,");
		statement.append("NodeNo,");
		statement.append("RiskCategoryCode,");
		statement.append("RiskCode,");
		statement.append("UwType,");
		statement.append("ClassCode,");
		statement.append("FactorCode,");
		statement.append("FactorValueNo,");
		statement.append("FactorValue,");
		statement.append("Remark,");
		statement.append("CreateTime,");
		statement.append("ValidStatus ");
		statement.append("FROM UtiUwCondition WHERE ");
		statement.append(sqlStatement);

		if(logger.isDebugEnabled()){
			logger.debug(statement.toString());
		}

		UtiUwConditionDto dto = null;
		ResultSet rs = dbManager.executeQuery(statement.toString());

        // Counts the rows read after any skipped ones, which is what the page limit is checked
        // against.
        int count = 0; //元组序号

		// Page 1 and page 0 skip nothing; for a later page the skip is pageSize times the number
		// of earlier pages.
		if(currentPage > 1)
				dbManager.locate(rs, pageSize * (currentPage - 1));

		// The size is only an initial capacity; a pageSize of 0 from the one-argument overload
		// gives an empty list that grows as rows are added, while a negative one makes the
		// ArrayList constructor throw IllegalArgumentException.
		Collection dtoList = new ArrayList(pageSize);
		while(rs.next()){
		    ++count;
		    // The count is raised before the check, so reading row pageSize + 1 ends the loop and
		    // no more than pageSize rows are kept; with currentPage above 0 and pageSize 0 the
		    // first row stops it and the list stays empty.
		    if (currentPage > 0) {
			    if (count > pageSize)
				    break;
		    }
    		dto = new UtiUwConditionDto();
			dto.setComCode(dbManager.getString(rs, 1));
			dto.setModelNo(dbManager.getInt(rs, 2));
			dto.setNodeNo(dbManager.getInt(rs, 3));
			dto.setRiskCategoryCode(dbManager.getString(rs, 4));
			dto.setRiskCode(dbManager.getString(rs, 5));
			dto.setUwType(dbManager.getString(rs, 6));
			dto.setClassCode(dbManager.getString(rs, 7));
			dto.setFactorCode(dbManager.getString(rs, 8));
			dto.setFactorValueNo(dbManager.getInt(rs, 9));
			dto.setFactorValue(dbManager.getString(rs, 10));
			dto.setRemark(dbManager.getString(rs, 11));
			dto.setCreateTime(dbManager.getString(rs, 12));
			dto.setValidStatus(dbManager.getString(rs, 13));
			dtoList.add(dto);
		}

		rs.close();
		return dtoList;
	}

	/**
	 * Passing 0 for both page values means no rows are skipped and there is no limit, so every
	 * matching row is returned.
	 */
	public Collection findByConditions(String sqlStatement) throws Exception {
		return findByConditions(sqlStatement, 0, 0);
	}

    /**
     * Deletes every row matching the caller's WHERE fragment and returns the count of affected
     * rows reported by executeUpdate.
     */
    public int deleteByConditions(String sqlStatement) throws Exception {
		StringBuffer statement = new StringBuffer(100);
		statement.append("DELETE FROM UtiUwCondition WHERE ");
		statement.append(sqlStatement);

		if(logger.isDebugEnabled()){
			logger.debug(statement.toString());
		}
        System.out.println(statement.toString());
		int count = dbManager.executeUpdate(statement.toString());
		return count;
    }

	/**
	 * Returns the number of rows matching the caller's WHERE fragment. Without a GROUP BY in the
	 * fragment, count(*) yields exactly one row, so the single next call reaches it and the
	 * starting value of -1 is always replaced by the count.
	 */
	public int getCount(String sqlStatement) throws Exception {
		int count = -1;
		StringBuffer statement = new StringBuffer(100);
		statement.append("SELECT count(*) FROM UtiUwCondition WHERE ");
		statement.append(sqlStatement);

		if(logger.isDebugEnabled()){
			logger.debug(statement.toString());
		}
		ResultSet rs = dbManager.executeQuery(statement.toString());

		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}

}
