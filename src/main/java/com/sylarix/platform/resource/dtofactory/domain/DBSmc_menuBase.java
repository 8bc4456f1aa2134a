/*
 * Maps rows of the Smc_menu table to Smc_menuDto objects and back, through a DBManager handed in
 * at construction. Insert, update and key-based delete and lookup build parameterised SQL, bind
 * values by position and execute it. The condition-based finder, delete and count append a
 * caller-supplied SQL fragment after WHERE. Every method runs prepare (or direct execute), bind,
 * then execute on the one shared manager. When debug logging is on, several methods also log a
 * copy of the SQL with the values written inline.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every method that names columns lists the same 28 Smc_menu columns in the same order. insert
 * binds them at fixed positions 1 to 28 and findByPrimaryKey reads them by position, so adding or
 * reordering a column means changing every list and every index together.
 */
public class DBSmc_menuBase {
	/**
	 * Connection helper shared by all methods. The set, addBatch and execute calls pass no
	 * statement handle, so each acts on the statement most recently prepared on this manager. One
	 * method's prepare-bind-execute sequence must therefore finish before another method starts on
	 * the same manager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static, so one logger serves every instance. Each debug block checks isDebugEnabled first,
	 * so the inline-value strings are only built when they will be written.
	 */
	private static Logger logger = Logger.getLogger(DBSmc_menuBase.class);

	/**
	 * Stores the manager without checking it; a null manager only fails at the first database
	 * call.
	 */
	public DBSmc_menuBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Writes one new row from every field of the DTO, Id included, and returns nothing.
	 */
	public void insert(Smc_menuDto aDto) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(200);

		sqlBuf.append("INSERT INTO Smc_menu (");
		sqlBuf.append("Id,");
		sqlBuf.append("UpperId,");
		sqlBuf.append("MenuLevel,");
		sqlBuf.append("SystemCode,");
		sqlBuf.append("MenuCName,");
		sqlBuf.append("MenuTName,");
		sqlBuf.append("MenuEName,");
		sqlBuf.append("ActionUrl,");
		sqlBuf.append("Target,");
		sqlBuf.append("DisplayNo,");
		sqlBuf.append("Image,");
		sqlBuf.append("ImageExpand,");
		sqlBuf.append("ImageCollapse,");
		sqlBuf.append("IconExpand,");
		sqlBuf.append("IconCollapse,");
		sqlBuf.append("TaskCode,");
		sqlBuf.append("CreatorCode,");
		sqlBuf.append("CreateTime,");
		sqlBuf.append("UpdaterCode,");
		sqlBuf.append("UpdateTime,");
		sqlBuf.append("ValidInd,");
		sqlBuf.append("Remark,");
		sqlBuf.append("Flag,");
		sqlBuf.append("PermitRiskClass,");
		sqlBuf.append("ExceptRiskCode,");
		sqlBuf.append("ExceptRiskClass,");
		sqlBuf.append("PermitRiskCode,");
		sqlBuf.append("CheckClass ");
		sqlBuf.append(") ");

		// Debug SQL String
		if (logger.isDebugEnabled()) {
			// Starting capacity is only a size hint; the buffer grows if the inlined values run
			// longer.
			StringBuffer debugSqlBuf = new StringBuffer(sqlBuf.length() * 4);
			// The column-list prefix is copied here, before the real VALUES placeholders are
			// appended further down, so this block must stay above that append. String and date
			// columns are wrapped in quotes and numeric ones are not. A null getter result prints
			// as the text null.
			debugSqlBuf.append(sqlBuf.toString());
			debugSqlBuf.append("VALUES(");
			debugSqlBuf.append("").append(aDto.getId()).append(",");
			debugSqlBuf.append("").append(aDto.getUpperId()).append(",");
			debugSqlBuf.append("").append(aDto.getMenuLevel()).append(",");
			debugSqlBuf.append("'").append(aDto.getSystemCode()).append("',");
			debugSqlBuf.append("'").append(aDto.getMenuCName()).append("',");
			debugSqlBuf.append("'").append(aDto.getMenuTName()).append("',");
			debugSqlBuf.append("'").append(aDto.getMenuEName()).append("',");
			debugSqlBuf.append("'").append(aDto.getActionUrl()).append("',");
			debugSqlBuf.append("'").append(aDto.getTarget()).append("',");
			debugSqlBuf.append("").append(aDto.getDisplayNo()).append(",");
			debugSqlBuf.append("'").append(aDto.getImage()).append("',");
			debugSqlBuf.append("'").append(aDto.getImageExpand()).append("',");
			debugSqlBuf.append("'").append(aDto.getImageCollapse()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getIconExpand()).append("',");
			debugSqlBuf.append("'").append(aDto.getIconCollapse()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getTaskCode()).append("',");
			debugSqlBuf.append("'").append(aDto.getCreatorCode()).append("',");
			debugSqlBuf.append("'").append(aDto.getCreateTime()).append("',");
			debugSqlBuf.append("'").append(aDto.getUpdaterCode()).append("',");
			debugSqlBuf.append("'").append(aDto.getUpdateTime()).append("',");
			debugSqlBuf.append("'").append(aDto.getValidInd()).append("',");
			debugSqlBuf.append("'").append(aDto.getRemark()).append("',");
			debugSqlBuf.append("'").append(aDto.getFlag()).append("',");
			debugSqlBuf.append("'").append(aDto.getPermitRiskClass()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getExceptRiskCode()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getExceptRiskClass()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getPermitRiskCode()).append(
					"',");
			debugSqlBuf.append("'").append(aDto.getCheckClass()).append("')");

			logger.debug(debugSqlBuf.toString());
		}

		// Exactly 28 placeholders, one per column named above. Adding a column without adding a
		// placeholder and a binding makes the statement fail.
		sqlBuf
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Real preparestatement SQL String
		dbManager.prepareStatement(sqlBuf.toString());

		// getId() returns a boxed value whose longValue is passed to setDouble. A null Id throws
		// NullPointerException here, before anything reaches the database.
		dbManager.setDouble(1, aDto.getId().longValue());
		dbManager.setInt(2, aDto.getUpperId());
		dbManager.setInt(3, aDto.getMenuLevel());
		dbManager.setString(4, aDto.getSystemCode());
		dbManager.setString(5, aDto.getMenuCName());
		dbManager.setString(6, aDto.getMenuTName());
		dbManager.setString(7, aDto.getMenuEName());
		dbManager.setString(8, aDto.getActionUrl());
		dbManager.setString(9, aDto.getTarget());
		dbManager.setInt(10, aDto.getDisplayNo());
		dbManager.setString(11, aDto.getImage());
		dbManager.setString(12, aDto.getImageExpand());
		dbManager.setString(13, aDto.getImageCollapse());
		dbManager.setString(14, aDto.getIconExpand());
		dbManager.setString(15, aDto.getIconCollapse());
		dbManager.setString(16, aDto.getTaskCode());
		dbManager.setString(17, aDto.getCreatorCode());
		// Both timestamps are bound through setDateTime, and the same pairing is used at the
		// matching positions in insertAll and update.
		dbManager.setDateTime(18, aDto.getCreateTime());
		dbManager.setString(19, aDto.getUpdaterCode());
		dbManager.setDateTime(20, aDto.getUpdateTime());
		dbManager.setString(21, aDto.getValidInd());
		dbManager.setString(22, aDto.getRemark());
		dbManager.setString(23, aDto.getFlag());
		dbManager.setString(24, aDto.getPermitRiskClass());
		dbManager.setString(25, aDto.getExceptRiskCode());
		dbManager.setString(26, aDto.getExceptRiskClass());
		dbManager.setString(27, aDto.getPermitRiskCode());
		dbManager.setString(28, aDto.getCheckClass());

		// Runs the single insert; any database error propagates as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every DTO in the collection using one prepared statement. The statement is prepared
	 * once, each element's 28 values are bound and queued with addBatch, and the whole batch runs
	 * in a single execute after the loop.
	 */
	public void insertAll(Collection listColl) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(200);

		sqlBuf.append("INSERT INTO Smc_menu (");
		sqlBuf.append("Id,");
		sqlBuf.append("UpperId,");
		sqlBuf.append("MenuLevel,");
		sqlBuf.append("SystemCode,");
		sqlBuf.append("MenuCName,");
		sqlBuf.append("MenuTName,");
		sqlBuf.append("MenuEName,");
		sqlBuf.append("ActionUrl,");
		sqlBuf.append("Target,");
		sqlBuf.append("DisplayNo,");
		sqlBuf.append("Image,");
		sqlBuf.append("ImageExpand,");
		sqlBuf.append("ImageCollapse,");
		sqlBuf.append("IconExpand,");
		sqlBuf.append("IconCollapse,");
		sqlBuf.append("TaskCode,");
		sqlBuf.append("CreatorCode,");
		sqlBuf.append("CreateTime,");
		sqlBuf.append("UpdaterCode,");
		sqlBuf.append("UpdateTime,");
		sqlBuf.append("ValidInd,");
		sqlBuf.append("Remark,");
		sqlBuf.append("Flag,");
		sqlBuf.append("PermitRiskClass,");
		sqlBuf.append("ExceptRiskCode,");
		sqlBuf.append("ExceptRiskClass,");
		sqlBuf.append("PermitRiskCode,");
		sqlBuf.append("CheckClass ");
		sqlBuf.append(") ");

		// Placeholders are appended before the debug log here, so the logged SQL shows question
		// marks rather than values, unlike insert.
		sqlBuf
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Debug SQL String
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuf.toString());
		}

		// Real preparestatement SQL String
		dbManager.prepareStatement(sqlBuf.toString());

		Iterator iterator = listColl.iterator();
		while (iterator.hasNext()) {

			// Each element must be an Smc_menuDto. Any other type throws ClassCastException after
			// earlier elements were queued but before the batch executes.
			Smc_menuDto aDto = (Smc_menuDto) iterator.next();

			dbManager.setDouble(1, aDto.getId().longValue());
			dbManager.setInt(2, aDto.getUpperId());
			dbManager.setInt(3, aDto.getMenuLevel());
			dbManager.setString(4, aDto.getSystemCode());
			dbManager.setString(5, aDto.getMenuCName());
			dbManager.setString(6, aDto.getMenuTName());
			dbManager.setString(7, aDto.getMenuEName());
			dbManager.setString(8, aDto.getActionUrl());
			dbManager.setString(9, aDto.getTarget());
			dbManager.setInt(10, aDto.getDisplayNo());
			dbManager.setString(11, aDto.getImage());
			dbManager.setString(12, aDto.getImageExpand());
			dbManager.setString(13, aDto.getImageCollapse());
			dbManager.setString(14, aDto.getIconExpand());
			dbManager.setString(15, aDto.getIconCollapse());
			dbManager.setString(16, aDto.getTaskCode());
			dbManager.setString(17, aDto.getCreatorCode());
			dbManager.setDateTime(18, aDto.getCreateTime());
			dbManager.setString(19, aDto.getUpdaterCode());
			dbManager.setDateTime(20, aDto.getUpdateTime());
			dbManager.setString(21, aDto.getValidInd());
			dbManager.setString(22, aDto.getRemark());
			dbManager.setString(23, aDto.getFlag());
			dbManager.setString(24, aDto.getPermitRiskClass());
			dbManager.setString(25, aDto.getExceptRiskCode());
			dbManager.setString(26, aDto.getExceptRiskClass());
			dbManager.setString(27, aDto.getPermitRiskCode());
			dbManager.setString(28, aDto.getCheckClass());

			// Queues the current bindings. The next iteration overwrites all 28 parameters, so no
			// value carries over from one DTO to the next.
			dbManager.addBatch();
		}
		// One execution for the whole collection, after every element has been queued.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Removes the row whose Id equals the given value.
	 */
	public void delete(double Id) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(100);

		sqlBuf.append("DELETE FROM Smc_menu ");

		// Debug SQL String
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuf = new StringBuffer(sqlBuf.length() * 4);
			debugSqlBuf.append(sqlBuf.toString());
			debugSqlBuf.append("WHERE ");
			debugSqlBuf.append("Id=").append("").append(Id).append("");

			logger.debug(debugSqlBuf.toString());
		}

		// The WHERE clause is appended only after the debug block, which writes its own copy with
		// the Id inline.
		sqlBuf.append("WHERE ");
		sqlBuf.append("Id = ?");

		// Real preparestatement SQL String
		dbManager.prepareStatement(sqlBuf.toString());

		dbManager.setDouble(1, Id);

		dbManager.executePreparedUpdate();

	}

	/**
	 * Overwrites every non-key column of the row whose Id matches the DTO. Id appears only in the
	 * WHERE clause, so this method cannot change a row's Id.
	 */
	public void update(Smc_menuDto aDto) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(200);

		sqlBuf.append("UPDATE Smc_menu SET ");
		sqlBuf.append("UpperId = ?, ");
		sqlBuf.append("MenuLevel = ?, ");
		sqlBuf.append("SystemCode = ?, ");
		sqlBuf.append("MenuCName = ?, ");
		sqlBuf.append("MenuTName = ?, ");
		sqlBuf.append("MenuEName = ?, ");
		sqlBuf.append("ActionUrl = ?, ");
		sqlBuf.append("Target = ?, ");
		sqlBuf.append("DisplayNo = ?, ");
		sqlBuf.append("Image = ?, ");
		sqlBuf.append("ImageExpand = ?, ");
		sqlBuf.append("ImageCollapse = ?, ");
		sqlBuf.append("IconExpand = ?, ");
		sqlBuf.append("IconCollapse = ?, ");
		sqlBuf.append("TaskCode = ?, ");
		sqlBuf.append("CreatorCode = ?, ");
		sqlBuf.append("CreateTime = ?, ");
		sqlBuf.append("UpdaterCode = ?, ");
		sqlBuf.append("UpdateTime = ?, ");
		sqlBuf.append("ValidInd = ?, ");
		sqlBuf.append("Remark = ?, ");
		sqlBuf.append("Flag = ?, ");
		sqlBuf.append("PermitRiskClass = ?, ");
		sqlBuf.append("ExceptRiskCode = ?, ");
		sqlBuf.append("ExceptRiskClass = ?, ");
		sqlBuf.append("PermitRiskCode = ?, ");
		sqlBuf.append("CheckClass = ? ");
		// Debug SQL String
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuf = new StringBuffer(sqlBuf.length() * 4);
			debugSqlBuf.append("UPDATE Smc_menu SET ");
			debugSqlBuf.append("UpperId = ").append(aDto.getUpperId()).append(
					", ");
			debugSqlBuf.append("MenuLevel = ").append(aDto.getMenuLevel())
					.append(", ");
			debugSqlBuf.append("SystemCode = '").append(aDto.getSystemCode())
					.append("', ");
			debugSqlBuf.append("MenuCName = '").append(aDto.getMenuCName())
					.append("', ");
			debugSqlBuf.append("MenuTName = '").append(aDto.getMenuTName())
					.append("', ");
			debugSqlBuf.append("MenuEName = '").append(aDto.getMenuEName())
					.append("', ");
			debugSqlBuf.append("ActionUrl = '").append(aDto.getActionUrl())
					.append("', ");
			debugSqlBuf.append("Target = '").append(aDto.getTarget()).append(
					"', ");
			debugSqlBuf.append("DisplayNo = ").append(aDto.getDisplayNo())
					.append(", ");
			debugSqlBuf.append("Image = '").append(aDto.getImage()).append(
					"', ");
			debugSqlBuf.append("ImageExpand = '").append(
					aDto.getImageExpand()).append("', ");
			debugSqlBuf.append("ImageCollapse = '").append(
					aDto.getImageCollapse()).append("', ");
			debugSqlBuf.append("IconExpand = '").append(aDto.getIconExpand())
					.append("', ");
			debugSqlBuf.append("IconCollapse = '").append(
					aDto.getIconCollapse()).append("', ");
			debugSqlBuf.append("TaskCode = '").append(aDto.getTaskCode())
					.append("', ");
			debugSqlBuf.append("CreatorCode = '").append(
					aDto.getCreatorCode()).append("', ");
			debugSqlBuf.append("CreateTime = '").append(aDto.getCreateTime())
					.append("', ");
			debugSqlBuf.append("UpdaterCode = '").append(
					aDto.getUpdaterCode()).append("', ");
			debugSqlBuf.append("UpdateTime = '").append(aDto.getUpdateTime())
					.append("', ");
			debugSqlBuf.append("ValidInd = '").append(aDto.getValidInd())
					.append("', ");
			debugSqlBuf.append("Remark = '").append(aDto.getRemark()).append(
					"', ");
			debugSqlBuf.append("Flag = '").append(aDto.getFlag()).append("', ");
			debugSqlBuf.append("PermitRiskClass = '").append(
					aDto.getPermitRiskClass()).append("', ");
			debugSqlBuf.append("ExceptRiskCode = '").append(
					aDto.getExceptRiskCode()).append("', ");
			debugSqlBuf.append("ExceptRiskClass = '").append(
					aDto.getExceptRiskClass()).append("', ");
			debugSqlBuf.append("PermitRiskCode = '").append(
					aDto.getPermitRiskCode()).append("', ");
			debugSqlBuf.append("CheckClass = '").append(
					aDto.getCheckClass()).append("' ");

			debugSqlBuf.append("WHERE ");
			debugSqlBuf.append("Id=").append("").append(aDto.getId()).append(
					"");

			logger.debug(debugSqlBuf.toString());
		}
		sqlBuf.append("WHERE ");
		sqlBuf.append("Id = ?");

		// Real preparestatement SQL String
		dbManager.prepareStatement(sqlBuf.toString());

		// The counter runs from 1 to 27 across the SET list and reaches 28 for the Id in WHERE.
		// The binding order below must match the SET clause exactly.
		int parameterIndex = 1;

		dbManager.setInt(parameterIndex++, aDto.getUpperId());
		dbManager.setInt(parameterIndex++, aDto.getMenuLevel());
		dbManager.setString(parameterIndex++, aDto.getSystemCode());
		dbManager.setString(parameterIndex++, aDto.getMenuCName());
		dbManager.setString(parameterIndex++, aDto.getMenuTName());
		dbManager.setString(parameterIndex++, aDto.getMenuEName());
		dbManager.setString(parameterIndex++, aDto.getActionUrl());
		dbManager.setString(parameterIndex++, aDto.getTarget());
		dbManager.setInt(parameterIndex++, aDto.getDisplayNo());
		dbManager.setString(parameterIndex++, aDto.getImage());
		dbManager.setString(parameterIndex++, aDto.getImageExpand());
		dbManager.setString(parameterIndex++, aDto.getImageCollapse());
		dbManager.setString(parameterIndex++, aDto.getIconExpand());
		dbManager.setString(parameterIndex++, aDto.getIconCollapse());
		dbManager.setString(parameterIndex++, aDto.getTaskCode());
		dbManager.setString(parameterIndex++, aDto.getCreatorCode());
		dbManager.setDateTime(parameterIndex++, aDto.getCreateTime());
		dbManager.setString(parameterIndex++, aDto.getUpdaterCode());
		dbManager.setDateTime(parameterIndex++, aDto.getUpdateTime());
		dbManager.setString(parameterIndex++, aDto.getValidInd());
		dbManager.setString(parameterIndex++, aDto.getRemark());
		dbManager.setString(parameterIndex++, aDto.getFlag());
		dbManager.setString(parameterIndex++, aDto.getPermitRiskClass());
		dbManager.setString(parameterIndex++, aDto.getExceptRiskCode());
		dbManager.setString(parameterIndex++, aDto.getExceptRiskClass());
		dbManager.setString(parameterIndex++, aDto.getPermitRiskCode());
		dbManager.setString(parameterIndex++, aDto.getCheckClass());

		// Bound last because the Id placeholder comes after all 27 SET placeholders.
		dbManager.setDouble(parameterIndex++, aDto.getId().longValue());

		dbManager.executePreparedUpdate();

	}

	/**
	 * Returns the row with the given Id as a DTO, or null when no row matches.
	 */
	public Smc_menuDto findByPrimaryKey(double Id) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(200);

		sqlBuf.append("SELECT ");
		sqlBuf.append("Id,");
		sqlBuf.append("UpperId,");
		sqlBuf.append("MenuLevel,");
		sqlBuf.append("SystemCode,");
		sqlBuf.append("MenuCName,");
		sqlBuf.append("MenuTName,");
		sqlBuf.append("MenuEName,");
		sqlBuf.append("ActionUrl,");
		sqlBuf.append("Target,");
		sqlBuf.append("DisplayNo,");
		sqlBuf.append("Image,");
		sqlBuf.append("ImageExpand,");
		sqlBuf.append("ImageCollapse,");
		sqlBuf.append("IconExpand,");
		sqlBuf.append("IconCollapse,");
		sqlBuf.append("TaskCode,");
		sqlBuf.append("CreatorCode,");
		sqlBuf.append("CreateTime,");
		sqlBuf.append("UpdaterCode,");
		sqlBuf.append("UpdateTime,");
		sqlBuf.append("ValidInd,");
		sqlBuf.append("Remark,");
		sqlBuf.append("Flag,");
		sqlBuf.append("PermitRiskClass,");
		sqlBuf.append("ExceptRiskCode,");
		sqlBuf.append("ExceptRiskClass,");
		sqlBuf.append("PermitRiskCode,");
		sqlBuf.append("CheckClass ");
		sqlBuf.append("FROM Smc_menu ");
		// Debug SQL String
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuf = new StringBuffer(sqlBuf.length() * 4);
			debugSqlBuf.append(sqlBuf.toString());
			debugSqlBuf.append("WHERE ");
			debugSqlBuf.append("Id=").append("").append(Id).append("");

			logger.debug(debugSqlBuf.toString());
		}

		sqlBuf.append("WHERE ");
		sqlBuf.append("Id = ?");

		// Real preparestatement SQL String
		dbManager.prepareStatement(sqlBuf.toString());

		dbManager.setDouble(1, Id);

		// Execute Sql Query
		ResultSet rs = dbManager.executePreparedQuery();
		Smc_menuDto aDto = null;
		// Only the first row is read; any further rows are ignored.
		if (rs.next()) {
			aDto = new Smc_menuDto();
			// Columns are read by position, so Id is 1 and CheckClass is 28, following the SELECT
			// list above.
			int parameterIndex = 1;
			aDto.setId(dbManager.getLong(rs, parameterIndex++));
			aDto.setUpperId(dbManager.getInt(rs, parameterIndex++));
			aDto.setMenuLevel(dbManager.getInt(rs, parameterIndex++));
			aDto.setSystemCode(dbManager.getString(rs, parameterIndex++));
			aDto.setMenuCName(dbManager.getString(rs, parameterIndex++));
			aDto.setMenuTName(dbManager.getString(rs, parameterIndex++));
			aDto.setMenuEName(dbManager.getString(rs, parameterIndex++));
			aDto.setActionUrl(dbManager.getString(rs, parameterIndex++));
			aDto.setTarget(dbManager.getString(rs, parameterIndex++));
			aDto.setDisplayNo(dbManager.getInt(rs, parameterIndex++));
			aDto.setImage(dbManager.getString(rs, parameterIndex++));
			aDto.setImageExpand(dbManager.getString(rs, parameterIndex++));
			aDto.setImageCollapse(dbManager.getString(rs, parameterIndex++));
			aDto.setIconExpand(dbManager.getString(rs, parameterIndex++));
			aDto.setIconCollapse(dbManager.getString(rs, parameterIndex++));
			aDto.setTaskCode(dbManager.getString(rs, parameterIndex++));
			aDto.setCreatorCode(dbManager.getString(rs, parameterIndex++));
			// Both timestamps are read with DateTime.YEAR_TO_DAY, as in findByConditions.
			aDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					parameterIndex++));
			aDto.setUpdaterCode(dbManager.getString(rs, parameterIndex++));
			aDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					parameterIndex++));
			aDto.setValidInd(dbManager.getString(rs, parameterIndex++));
			aDto.setRemark(dbManager.getString(rs, parameterIndex++));
			aDto.setFlag(dbManager.getString(rs, parameterIndex++));
			aDto.setPermitRiskClass(dbManager.getString(rs, parameterIndex++));
			aDto.setExceptRiskCode(dbManager.getString(rs, parameterIndex++));
			aDto.setExceptRiskClass(dbManager.getString(rs, parameterIndex++));
			aDto.setPermitRiskCode(dbManager.getString(rs, parameterIndex++));
			aDto.setCheckClass(dbManager.getString(rs, parameterIndex++));

		}
		// The result set is closed before returning, whether or not a row was found.
		rs.close();

		return aDto;
	}

	/**
	 * Returns DTOs for the rows matching queryCondition, which is appended verbatim after WHERE
	 * and may end with an ORDER BY. With pageNo above 0 it returns page pageNo (counted from 1) of
	 * pageSize rows. With pageNo 0 it returns every matching row.
	 */
	public Collection findByConditions(String queryCondition, int pageNo,
			int pageSize) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(200);

		sqlBuf.append("SELECT ");
		sqlBuf.append("Id,");
		sqlBuf.append("UpperId,");
		sqlBuf.append("MenuLevel,");
		sqlBuf.append("SystemCode,");
		sqlBuf.append("MenuCName,");
		sqlBuf.append("MenuTName,");
		sqlBuf.append("MenuEName,");
		sqlBuf.append("ActionUrl,");
		sqlBuf.append("Target,");
		sqlBuf.append("DisplayNo,");
		sqlBuf.append("Image,");
		sqlBuf.append("ImageExpand,");
		sqlBuf.append("ImageCollapse,");
		sqlBuf.append("IconExpand,");
		sqlBuf.append("IconCollapse,");
		sqlBuf.append("TaskCode,");
		sqlBuf.append("CreatorCode,");
		sqlBuf.append("CreateTime,");
		sqlBuf.append("UpdaterCode,");
		sqlBuf.append("UpdateTime,");
		sqlBuf.append("ValidInd,");
		sqlBuf.append("Remark,");
		sqlBuf.append("Flag,");
		sqlBuf.append("PermitRiskClass,");
		sqlBuf.append("ExceptRiskCode,");
		sqlBuf.append("ExceptRiskClass,");
		sqlBuf.append("PermitRiskCode,");
		sqlBuf.append("CheckClass ");
		sqlBuf.append("FROM Smc_menu WHERE ");

		sqlBuf.append(queryCondition);
		// Records whether the SQL itself already limits rows to the page. When true, the read loop
		// below neither skips rows nor stops early.
		boolean pagingInQuery = false;
		if (pageNo > 0) {
			// The product name from JDBC metadata is compared case-insensitively. Any other
			// product gets no SQL paging and falls back to skipping and counting rows on the
			// client side.
			if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// Wraps the query twice. For pageNo 3 and pageSize 10, the inner limit is rownum
				// <= 30 and the outer filter is rownum_ > 20, which yields rows 21 to 30.
				sqlBuf.insert(0,
						"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuf.append(") row_ WHERE rownum <= ").append(
						pageSize * pageNo).append(") WHERE rownum_ > ").append(
						pageSize * (pageNo - 1));
				pagingInQuery = true;
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {
				// Rebuilds the whole statement around the original text. The buffer is emptied
				// here and refilled from aStr.
				String aStr = sqlBuf.toString();
				sqlBuf.setLength(0);
				sqlBuf
						.append("select * from ( select rownumber() over(");
				// The ORDER BY clause, if present, is copied into the over() clause so row numbers
				// follow the same order. It also stays in the inner query.
				int startI = aStr.toLowerCase().indexOf("order by");
				if (startI > 0) {
					sqlBuf.append(aStr.substring(startI));
				}
				sqlBuf.append(") as rownumber_,");
				// substring(6) drops the leading SELECT, so the original column list follows the
				// rownumber_ column.
				sqlBuf.append(aStr.substring(6)).append(" ) as temp_ where rownumber_");
				// For pageNo 3 and pageSize 10, this gives between 21 and 30, the same rows as the
				// Oracle form.
				sqlBuf.append(" between ").append((pageNo - 1) * pageSize + 1)
						.append(" and ").append(pageSize * pageNo);
				pagingInQuery = true;
			}
		}
		// Debug SQL String
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuf.toString());
		}

		// Execute Sql Query
		ResultSet rs = dbManager.executeQuery(sqlBuf.toString());
		// Counts the rows read after any locate, and is used only to stop the client-side page.
		int currentIndex = 0;
		// Client-side paging positions the result set past the earlier pages first. For pageNo 3
		// and pageSize 10 it skips 20 rows. Page 1 skips nothing.
		if (!pagingInQuery && pageNo > 1) {
			dbManager.locate(rs, pageSize * (pageNo - 1));
		}
		// pageSize is only the starting capacity. The overload below passes 0, which is allowed,
		// while a negative value makes ArrayList throw IllegalArgumentException.
		Collection listColl = new ArrayList(pageSize);
		Smc_menuDto aDto = null;
		while (rs.next()) {
			currentIndex++;
			// Stops after pageSize rows on client-side paging. With pageNo 0 this never triggers,
			// and every row is read.
			if (!pagingInQuery && pageNo > 0 && currentIndex > pageSize) {
				break;
			}

			aDto = new Smc_menuDto();

			// Reads by column name rather than position because the DB2 wrapper puts rownumber_
			// first, which shifts every positional index by one. The Oracle wrapper adds rownum_
			// at the end. Named reads work for all three query forms.
			aDto.setId(dbManager.getLong(rs, "Id"));
			aDto.setUpperId(dbManager.getInt(rs, "UpperId"));
			aDto.setMenuLevel(dbManager.getInt(rs, "MenuLevel"));
			aDto.setSystemCode(dbManager.getString(rs, "SystemCode"));
			aDto.setMenuCName(dbManager.getString(rs, "MenuCName"));
			aDto.setMenuTName(dbManager.getString(rs, "MenuTName"));
			aDto.setMenuEName(dbManager.getString(rs, "MenuEName"));
			aDto.setActionUrl(dbManager.getString(rs, "ActionUrl"));
			aDto.setTarget(dbManager.getString(rs, "Target"));
			aDto.setDisplayNo(dbManager.getInt(rs, "DisplayNo"));
			aDto.setImage(dbManager.getString(rs, "Image"));
			aDto.setImageExpand(dbManager.getString(rs, "ImageExpand"));
			aDto.setImageCollapse(dbManager.getString(rs, "ImageCollapse"));
			aDto.setIconExpand(dbManager.getString(rs, "IconExpand"));
			aDto.setIconCollapse(dbManager.getString(rs, "IconCollapse"));
			aDto.setTaskCode(dbManager.getString(rs, "TaskCode"));
			aDto.setCreatorCode(dbManager.getString(rs, "CreatorCode"));
			aDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"CreateTime"));
			aDto.setUpdaterCode(dbManager.getString(rs, "UpdaterCode"));
			aDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"UpdateTime"));
			aDto.setValidInd(dbManager.getString(rs, "ValidInd"));
			aDto.setRemark(dbManager.getString(rs, "Remark"));
			aDto.setFlag(dbManager.getString(rs, "Flag"));
			aDto.setPermitRiskClass(dbManager.getString(rs,
					"PermitRiskClass"));
			aDto.setExceptRiskCode(dbManager.getString(rs, "ExceptRiskCode"));
			aDto
					.setExceptRiskClass(dbManager
							.getString(rs, "ExceptRiskClass"));
			aDto.setPermitRiskCode(dbManager
					.getString(rs, "PermitRiskCode"));
			aDto.setCheckClass(dbManager.getString(rs, "CheckClass"));

			listColl.add(aDto);
		}
		// Closes the result set once the page is full or the rows run out.
		rs.close();

		return listColl;

	}

	/**
	 * Passes pageNo 0, so no paging is applied and every matching row is returned.
	 */
	public Collection findByConditions(String queryCondition) throws Exception {

		return findByConditions(queryCondition, 0, 0);

	}

	/**
	 * Deletes the rows matching the fragment appended after WHERE and returns the value from
	 * executeUpdate.
	 */
	public int deleteByConditions(String deleteCondition) throws Exception {

		StringBuffer sqlBuf = new StringBuffer(100);

		sqlBuf.append("DELETE FROM Smc_menu ");
		sqlBuf.append("WHERE ");
		sqlBuf.append(deleteCondition);

		// Debug SQL String
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuf.toString());
		}

		int returnValue = dbManager.executeUpdate(sqlBuf.toString());

		return returnValue;

	}

	/**
	 * Returns the number of rows matching the fragment appended after WHERE. The starting value of
	 * -1 is always replaced by the value read from the result.
	 */
	public int getCount(String conditions) throws Exception {

		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM Smc_menu WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// A count(*) query yields one row, and next() moves onto it so column 1 can be read.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}

}
