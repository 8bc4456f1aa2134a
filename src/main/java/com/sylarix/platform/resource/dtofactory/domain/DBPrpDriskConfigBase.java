/*
 * Maps rows of the PrpDriskConfig table to and from PrpDriskConfigDto objects through a DBManager
 * that the caller supplies. Each operation builds its SQL text, logs a readable form of it when
 * debug is on, then prepares, binds and executes it through dbManager. The set and execute calls
 * take no statement handle, so they act on whatever statement was prepared last and must follow
 * their own prepareStatement with no other operation in between. Single-row methods bind the three
 * key columns ComCode, RiskCode and ConfigCode, while the condition-based methods append
 * caller-written text after WHERE. Reads copy the fifteen columns into one new DTO per row, and
 * findByConditions can page results with Oracle or DB2 SQL or by skipping rows on the client.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The class holds no state besides the manager and a logger. dbManager is protected, so subclasses
 * can issue their own statements through the same manager.
 */
public class DBPrpDriskConfigBase{

	/**
	 * Set once by the constructor. Every method sends all of its SQL through it, so the caller's
	 * connection and any transaction around these calls apply to each statement.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpDriskConfigBase.class);

	/**
	 * Stores the given manager without opening or checking anything; later methods use it as it
	 * is.
	 */
	public DBPrpDriskConfigBase(DBManager dbManager){
	    this.dbManager = dbManager;
	}

	/**
	 * Inserts one DTO as a new row. The fifteen placeholders are bound in the same order as the
	 * column list: the four date columns go through setDateTime and the rest through setString.
	 */
	public void insert(PrpDriskConfigDto prpDriskConfigDto) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDriskConfig (");
		sql.append("ComCode,");
		sql.append("RiskCode,");
		sql.append("ConfigCode,");
		sql.append("ConfigName,");
		sql.append("ConfigValue,");
		sql.append("ConfigValueDesc,");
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

		// The logged statement is built before the placeholders are appended, so it shows the DTO
		// values inside quotes. A null field prints as 'null', because that is how StringBuffer
		// appends null. This text is only logged and is never executed.
		if (logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(prpDriskConfigDto.getComCode()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getRiskCode()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getConfigCode()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getConfigName()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getConfigValue()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getConfigValueDesc()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getValidStatus()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getValidDate()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getInvalidDate()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getCreatorCode()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getCreateTime()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getUpdaterCode()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getUpdateTime()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getRemark()).append("',");
			debugSql.append("'").append(prpDriskConfigDto.getFlag()).append("')");
			logger.debug(debugSql.toString());
		}

		// Appended only after the debug branch, so the executed text uses bind parameters while
		// the logged text carries the values.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDriskConfigDto.getComCode());
		dbManager.setString(2, prpDriskConfigDto.getRiskCode());
		dbManager.setString(3, prpDriskConfigDto.getConfigCode());
		dbManager.setString(4, prpDriskConfigDto.getConfigName());
		dbManager.setString(5, prpDriskConfigDto.getConfigValue());
		dbManager.setString(6, prpDriskConfigDto.getConfigValueDesc());
		dbManager.setString(7, prpDriskConfigDto.getValidStatus());
		dbManager.setDateTime(8, prpDriskConfigDto.getValidDate());
		dbManager.setDateTime(9, prpDriskConfigDto.getInvalidDate());
		dbManager.setString(10, prpDriskConfigDto.getCreatorCode());
		dbManager.setDateTime(11, prpDriskConfigDto.getCreateTime());
		dbManager.setString(12, prpDriskConfigDto.getUpdaterCode());
		dbManager.setDateTime(13, prpDriskConfigDto.getUpdateTime());
		dbManager.setString(14, prpDriskConfigDto.getRemark());
		dbManager.setString(15, prpDriskConfigDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the insert once, adds one batch entry per element, then sends every entry with a
	 * single batch execution. Each element must be a PrpDriskConfigDto; otherwise the cast throws
	 * ClassCastException mid-loop and the batch is never executed.
	 */
	public void insertAll(Collection prpDriskConfigDtoList) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDriskConfig (");
		sql.append("ComCode,");
		sql.append("RiskCode,");
		sql.append("ConfigCode,");
		sql.append("ConfigName,");
		sql.append("ConfigValue,");
		sql.append("ConfigValueDesc,");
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
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Only the placeholder form is logged here, since the bound values change for each
		// element.
		if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		dbManager.prepareStatement(sql.toString());

		PrpDriskConfigDto prpDriskConfigDto;

		for (Iterator i = prpDriskConfigDtoList.iterator(); i.hasNext();){
			prpDriskConfigDto = (PrpDriskConfigDto)i.next();

			dbManager.setString(1, prpDriskConfigDto.getComCode());
			dbManager.setString(2, prpDriskConfigDto.getRiskCode());
			dbManager.setString(3, prpDriskConfigDto.getConfigCode());
			dbManager.setString(4, prpDriskConfigDto.getConfigName());
			dbManager.setString(5, prpDriskConfigDto.getConfigValue());
			dbManager.setString(6, prpDriskConfigDto.getConfigValueDesc());
			dbManager.setString(7, prpDriskConfigDto.getValidStatus());
			dbManager.setDateTime(8, prpDriskConfigDto.getValidDate());
			dbManager.setDateTime(9, prpDriskConfigDto.getInvalidDate());
			dbManager.setString(10, prpDriskConfigDto.getCreatorCode());
			dbManager.setDateTime(11, prpDriskConfigDto.getCreateTime());
			dbManager.setString(12, prpDriskConfigDto.getUpdaterCode());
			dbManager.setDateTime(13, prpDriskConfigDto.getUpdateTime());
			dbManager.setString(14, prpDriskConfigDto.getRemark());
			dbManager.setString(15, prpDriskConfigDto.getFlag());
			// Queues the current bindings. The next pass overwrites the same fifteen positions for
			// the following element.
			dbManager.addBatch();
		}

		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes the row whose three key columns equal the arguments. The keys are bound in the same
	 * order as the terms of the WHERE clause.
	 */
	public void delete(String comCode, String riskCode, String configCode) throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDriskConfig ");

		if (logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("ComCode=").append("'").append(comCode).append("' AND ");
			debugSql.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			debugSql.append("ConfigCode=").append("'").append(configCode).append("'");
			logger.debug(debugSql.toString());
		}

		sql.append("WHERE ");
		sql.append("ComCode = ? And ");
		sql.append("RiskCode = ? And ");
		sql.append("ConfigCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, comCode);
		dbManager.setString(2, riskCode);
		dbManager.setString(3, configCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites all twelve non-key columns of the row identified by the DTO's three key fields,
	 * including CreatorCode and CreateTime. A caller that changes only some fields must fill the
	 * DTO with the current stored values first, or those columns are replaced with whatever the
	 * DTO holds.
	 */
	public void update(PrpDriskConfigDto prpDriskConfigDto) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDriskConfig SET ");
		sql.append("ConfigName = ?, ");
		sql.append("ConfigValue = ?, ");
		sql.append("ConfigValueDesc = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		// The logged text is built separately with the values inlined, because the SET part of sql
		// already holds placeholders at this point.
		if (logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append("UPDATE PrpDriskConfig SET ");
			debugSql.append("ConfigName = '").append(prpDriskConfigDto.getConfigName()).append("', ");
			debugSql.append("ConfigValue = '").append(prpDriskConfigDto.getConfigValue()).append("', ");
			debugSql.append("ConfigValueDesc = '").append(prpDriskConfigDto.getConfigValueDesc()).append("', ");
			debugSql.append("ValidStatus = '").append(prpDriskConfigDto.getValidStatus()).append("', ");
			debugSql.append("ValidDate = '").append(prpDriskConfigDto.getValidDate()).append("', ");
			debugSql.append("InvalidDate = '").append(prpDriskConfigDto.getInvalidDate()).append("', ");
			debugSql.append("CreatorCode = '").append(prpDriskConfigDto.getCreatorCode()).append("', ");
			debugSql.append("CreateTime = '").append(prpDriskConfigDto.getCreateTime()).append("', ");
			debugSql.append("UpdaterCode = '").append(prpDriskConfigDto.getUpdaterCode()).append("', ");
			debugSql.append("UpdateTime = '").append(prpDriskConfigDto.getUpdateTime()).append("', ");
			debugSql.append("Remark = '").append(prpDriskConfigDto.getRemark()).append("', ");
			debugSql.append("Flag = '").append(prpDriskConfigDto.getFlag()).append("' ");
			debugSql.append("WHERE ");
			debugSql.append("ComCode=").append("'").append(prpDriskConfigDto.getComCode()).append("' AND ");
			debugSql.append("RiskCode=").append("'").append(prpDriskConfigDto.getRiskCode()).append("' AND ");
			debugSql.append("ConfigCode=").append("'").append(prpDriskConfigDto.getConfigCode()).append("'");
			logger.debug(debugSql.toString());
		}

		sql.append("WHERE ");
		sql.append("ComCode = ? And ");
		sql.append("RiskCode = ? And ");
		sql.append("ConfigCode = ?");

		// SET values take positions 1 to 12 and the key fields take 13 to 15, because the WHERE
		// clause follows the SET list in the text. Reordering either list requires renumbering
		// these calls.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDriskConfigDto.getConfigName());
		dbManager.setString(2, prpDriskConfigDto.getConfigValue());
		dbManager.setString(3, prpDriskConfigDto.getConfigValueDesc());
		dbManager.setString(4, prpDriskConfigDto.getValidStatus());
		dbManager.setDateTime(5, prpDriskConfigDto.getValidDate());
		dbManager.setDateTime(6, prpDriskConfigDto.getInvalidDate());
		dbManager.setString(7, prpDriskConfigDto.getCreatorCode());
		dbManager.setDateTime(8, prpDriskConfigDto.getCreateTime());
		dbManager.setString(9, prpDriskConfigDto.getUpdaterCode());
		dbManager.setDateTime(10, prpDriskConfigDto.getUpdateTime());
		dbManager.setString(11, prpDriskConfigDto.getRemark());
		dbManager.setString(12, prpDriskConfigDto.getFlag());
		dbManager.setString(13, prpDriskConfigDto.getComCode());
		dbManager.setString(14, prpDriskConfigDto.getRiskCode());
		dbManager.setString(15, prpDriskConfigDto.getConfigCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns null when no row matches. Otherwise only the first row is read, even if more rows
	 * match the three values.
	 */
	public PrpDriskConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		String comCodeResult;
		String riskCodeResult;
		String configCodeResult;
		String configNameResult;
		String configValueResult;
		String configValueDescResult;
		String validStatusResult;
		DateTime validDateResult;
		DateTime invalidDateResult;
		String creatorCodeResult;
		DateTime createTimeResult;
		String updaterCodeResult;
		DateTime updateTimeResult;
		String remarkResult;
		String flagResult;

		sql.append("SELECT ");
		sql.append("ComCode,");
		sql.append("RiskCode,");
		sql.append("ConfigCode,");
		sql.append("ConfigName,");
		sql.append("ConfigValue,");
		sql.append("ConfigValueDesc,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDriskConfig ");

		if (logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("ComCode=").append("'").append(comCode).append("' AND ");
			debugSql.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			debugSql.append("ConfigCode=").append("'").append(configCode).append("'");
			logger.debug(debugSql.toString());
		}

		sql.append("WHERE ");
		sql.append("ComCode = ? And ");
		sql.append("RiskCode = ? And ");
		sql.append("ConfigCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, comCode);
		dbManager.setString(2, riskCode);
		dbManager.setString(3, configCode);

		ResultSet rs = dbManager.executePreparedQuery();
		PrpDriskConfigDto prpDriskConfigDto = null;
		// Columns are read by position, so indexes 1 to 15 must stay aligned with the SELECT list
		// above. The four date columns are read with the DateTime.YEAR_TO_DAY argument.
		if (rs.next()){
			prpDriskConfigDto = new PrpDriskConfigDto();
			comCodeResult = dbManager.getString(rs, 1);
			prpDriskConfigDto.setComCode(comCodeResult);
			riskCodeResult = dbManager.getString(rs, 2);
			prpDriskConfigDto.setRiskCode(riskCodeResult);
			configCodeResult = dbManager.getString(rs, 3);
			prpDriskConfigDto.setConfigCode(configCodeResult);
			configNameResult = dbManager.getString(rs, 4);
			prpDriskConfigDto.setConfigName(configNameResult);
			configValueResult = dbManager.getString(rs, 5);
			prpDriskConfigDto.setConfigValue(configValueResult);
			configValueDescResult = dbManager.getString(rs, 6);
			prpDriskConfigDto.setConfigValueDesc(configValueDescResult);
			validStatusResult = dbManager.getString(rs, 7);
			prpDriskConfigDto.setValidStatus(validStatusResult);
			validDateResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8);
			prpDriskConfigDto.setValidDate(validDateResult);
			invalidDateResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9);
			prpDriskConfigDto.setInvalidDate(invalidDateResult);
			creatorCodeResult = dbManager.getString(rs, 10);
			prpDriskConfigDto.setCreatorCode(creatorCodeResult);
			createTimeResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11);
			prpDriskConfigDto.setCreateTime(createTimeResult);
			updaterCodeResult = dbManager.getString(rs, 12);
			prpDriskConfigDto.setUpdaterCode(updaterCodeResult);
			updateTimeResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13);
			prpDriskConfigDto.setUpdateTime(updateTimeResult);
			remarkResult = dbManager.getString(rs, 14);
			prpDriskConfigDto.setRemark(remarkResult);
			flagResult = dbManager.getString(rs, 15);
			prpDriskConfigDto.setFlag(flagResult);
		}

		rs.close();

		return prpDriskConfigDto;
	}

	/**
	 * Runs a SELECT with the caller's conditions appended after WHERE and returns up to length
	 * DTOs for page number start, counting from 1. A start of 0 or less returns every matching
	 * row. length is also the ArrayList's initial capacity, so a negative length throws
	 * IllegalArgumentException after the query has run.
	 */
	public Collection findByConditions(String conditions, int start, int length) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		String comCodeResult;
		String riskCodeResult;
		String configCodeResult;
		String configNameResult;
		String configValueResult;
		String configValueDescResult;
		String validStatusResult;
		DateTime validDateResult;
		DateTime invalidDateResult;
		String creatorCodeResult;
		DateTime createTimeResult;
		String updaterCodeResult;
		DateTime updateTimeResult;
		String remarkResult;
		String flagResult;

		sql.append("SELECT ");
		sql.append("ComCode,");
		sql.append("RiskCode,");
		sql.append("ConfigCode,");
		sql.append("ConfigName,");
		sql.append("ConfigValue,");
		sql.append("ConfigValueDesc,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDriskConfig WHERE ");
		sql.append(conditions);

		boolean isPaged = false;

		// SQL paging is tried only for Oracle and DB2, detected from the product name in the
		// connection metadata. Any other database leaves isPaged false and is paged on the client
		// below.
		if (start > 0){
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
				// Wraps the query twice: the inner level keeps rows up to start*length and the
				// outer level keeps those past (start-1)*length. For start 3 and length 10 that is
				// rownum <= 30, then rownum_ > 20, giving rows 21 to 30.
				sql.insert(0, "SELECT * FROM ( " + "SELECT row_.*, rownum rownum_ FROM (");
				sql.append(") row_ " + "WHERE rownum <= " + (start * length) + ") " + "WHERE rownum_ > " + (start - 1) * length);

				isPaged = true;
			}else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")){
				// The built query is saved and the buffer cleared, so the DB2 form can be rebuilt
				// around it.
				String selectString = sql.toString();
				sql.setLength(0);

				sql.append("select * from ( " + "select rownumber() over(");

				// An ORDER BY found in the text, matched case-insensitively, is copied into the
				// OVER clause so that row numbers follow that order. If there is none, OVER()
				// stays empty.
				int orderIndex = selectString.toLowerCase().indexOf("order by");
				if (orderIndex > 0){
					sql.append(selectString.substring(orderIndex));
				}

				sql.append(") as rownumber_,");

				// substring(6) drops the leading SELECT keyword. The original column list, FROM
				// and conditions then follow the rownumber_ column inside the same select.
				sql.append(selectString.substring(6));

				sql.append(" ) as temp_ where rownumber_");

				// Same window as the Oracle branch: start 3 and length 10 gives between 21 and 30,
				// with both ends inclusive.
				sql.append(" between " + ((start - 1) * length + 1) + " and " + (start * length));
				isPaged = true;
			}
		}

		if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		ResultSet rs = dbManager.executeQuery(sql.toString());
		int end = 0;

		// Client-side paging for other databases. locate skips length*(start-1) rows, for example
		// 20 rows for start 3 and length 10; start 1 needs no skip.
		if (!isPaged && start > 1){
			// ResultSet将定位到start行, 在维护大的数据量时会有性能问题.
			// 大部分数据库不支持定位到start行,所以采用此方法
			dbManager.locate(rs, length * (start - 1));
		}

		Collection coll = new ArrayList(length);
		PrpDriskConfigDto prpDriskConfigDto = null;

		// rs.next() is evaluated first, so the row after the last one taken is fetched but not
		// read. The ++end limit applies only to client-side paging with start above 0; in that
		// case a length of 0 collects nothing.
		while (rs.next() && (isPaged || (start <= 0) || (++end <= length))){
			prpDriskConfigDto = new PrpDriskConfigDto();
			// Columns are read by name here. This keeps the mapping correct when the DB2 form puts
			// rownumber_ ahead of the original columns, which would shift any positional index.
			comCodeResult = dbManager.getString(rs, "ComCode");
			prpDriskConfigDto.setComCode(comCodeResult);
			riskCodeResult = dbManager.getString(rs, "RiskCode");
			prpDriskConfigDto.setRiskCode(riskCodeResult);
			configCodeResult = dbManager.getString(rs, "ConfigCode");
			prpDriskConfigDto.setConfigCode(configCodeResult);
			configNameResult = dbManager.getString(rs, "ConfigName");
			prpDriskConfigDto.setConfigName(configNameResult);
			configValueResult = dbManager.getString(rs, "ConfigValue");
			prpDriskConfigDto.setConfigValue(configValueResult);
			configValueDescResult = dbManager.getString(rs, "ConfigValueDesc");
			prpDriskConfigDto.setConfigValueDesc(configValueDescResult);
			validStatusResult = dbManager.getString(rs, "ValidStatus");
			prpDriskConfigDto.setValidStatus(validStatusResult);
			validDateResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "ValidDate");
			prpDriskConfigDto.setValidDate(validDateResult);
			invalidDateResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "InvalidDate");
			prpDriskConfigDto.setInvalidDate(invalidDateResult);
			creatorCodeResult = dbManager.getString(rs, "CreatorCode");
			prpDriskConfigDto.setCreatorCode(creatorCodeResult);
			createTimeResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "CreateTime");
			prpDriskConfigDto.setCreateTime(createTimeResult);
			updaterCodeResult = dbManager.getString(rs, "UpdaterCode");
			prpDriskConfigDto.setUpdaterCode(updaterCodeResult);
			updateTimeResult = dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "UpdateTime");
			prpDriskConfigDto.setUpdateTime(updateTimeResult);
			remarkResult = dbManager.getString(rs, "Remark");
			prpDriskConfigDto.setRemark(remarkResult);
			flagResult = dbManager.getString(rs, "Flag");
			prpDriskConfigDto.setFlag(flagResult);
			coll.add(prpDriskConfigDto);
		}

		rs.close();

		return coll;
	}

	/**
	 * Unpaged form. start 0 turns off every paging path, and length 0 only sets the list's initial
	 * capacity, so all matching rows are returned.
	 */
	public Collection findByConditions(String conditions) throws Exception{
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * conditions is inserted as-is after WHERE, so it must be a complete condition expression. A
	 * condition that is true for every row, such as 1=1, deletes the whole table.
	 */
	public int deleteByConditions(String conditions) throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDriskConfig WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// 执行SQL,返回删除的行数
		int count = dbManager.executeUpdate(sql.toString());
		return count;
	}

	/**
	 * Returns the number of rows matching conditions. Without a GROUP BY in conditions, count(*)
	 * yields exactly one row even when nothing matches, so the single rs.next() lands on it and
	 * the starting value of -1 is overwritten.
	 */
	public int getCount(String conditions) throws Exception{
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDriskConfig WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// 执行SQL,取得数据集..
		ResultSet rs = dbManager.executeQuery(sql.toString());
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}

}
