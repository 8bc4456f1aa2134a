/*
 * Maps rows of the PrpDidentifier table to and from PrpDidentifierDto objects through one shared
 * DBManager. It supports single and batched inserts, update and delete by IdentifierCode, lookup
 * by IdentifierCode, and free-form condition queries, deletes and counts. Each keyed method builds
 * its SQL in a StringBuffer, prepares it on dbManager, binds DTO fields by position and executes,
 * so the column list, placeholder count and bind indexes must stay in step. With debug logging on,
 * most methods log a readable copy with values inlined, while the executed statement keeps
 * placeholders. findByConditions can page by rewriting the query for Oracle or DB2, or else by
 * skipping and capping rows as it reads.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps no state besides the injected manager and the static logger, so one instance can serve
 * calls one after another on that manager.
 */
public class DBPrpDidentifierBase {
	/**
	 * Used by every method: each one prepares a statement here and then binds to it, so calls on
	 * the same manager must not interleave between prepareStatement and the execute call that
	 * follows.
	 */
	protected DBManager dbManager = null;

	/**
	 * Shared by all instances; every debug message is built only after isDebugEnabled() returns
	 * true, so the string work costs nothing when debug is off.
	 */
	private static Logger logger = Logger
			.getLogger(com.sylarix.platform.resource.dtofactory.domain.DBPrpDidentifierBase.class);

	/**
	 * Stores the manager as given with no check; a null manager only fails later, with a
	 * NullPointerException on the first database call.
	 */
	public DBPrpDidentifierBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one row holding all 23 columns, including the create and update audit fields, taken
	 * from the DTO.
	 */
	public void insert(PrpDidentifierDto prpDidentifierDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDidentifier (");
		sql.append("IdentifierCode,");
		sql.append("IdentifierName,");
		sql.append("IdentifierAddress,");
		sql.append("Phone,");
		sql.append("HotLine,");
		sql.append("Fax,");
		sql.append("Telex,");
		sql.append("Email,");
		sql.append("Belong,");
		sql.append("IdentifierType,");
		sql.append("CountryCode,");
		sql.append("CountryCName,");
		sql.append("CountryEName,");
		sql.append("PortCode,");
		sql.append("AgentCode,");
		sql.append("PortName,");
		sql.append("IdentifierOrder,");
		sql.append("ValidStatus,");
		sql.append("Flag,");
		sql.append("CreateCode,");
		sql.append("CreateTime,");
		sql.append("UpdateUserCode,");
		sql.append("UpdateTime ");
		sql.append(") ");
		// At this point sql ends just after the column list, so the debug text reuses it as a
		// prefix before either VALUES form is appended.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString()).append("VALUES(");
			sqlDebug.append("'").append(prpDidentifierDto.getIdentifierCode())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getIdentifierName())
					.append("',");
			sqlDebug.append("'")
					.append(prpDidentifierDto.getIdentifierAddress())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getPhone()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getHotLine()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getFax()).append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getTelex()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getEmail()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getBelong()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getIdentifierType())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getCountryCode())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getCountryCName())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getCountryEName())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getPortCode()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getAgentCode())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getPortName()).append(
					"',");
			// IdentifierOrder is the one numeric column, so it is written without quotes, matching
			// the setLong bind below.
			sqlDebug.append("").append(prpDidentifierDto.getIdentifierOrder())
					.append(",");
			sqlDebug.append("'").append(prpDidentifierDto.getValidStatus())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getFlag()).append(
					"',");
			sqlDebug.append("'").append(prpDidentifierDto.getCreateCode())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getCreateTime())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getUpdateUserCode())
					.append("',");
			sqlDebug.append("'").append(prpDidentifierDto.getUpdateTime())
					.append("')");
			logger.debug(sqlDebug.toString());
		}

		// Exactly 23 placeholders, one for each listed column; adding a column means adding a
		// placeholder here and a bind below.
		sql.append("VALUES(");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?)");

		// Bind indexes 1 to 23 follow the column order of the INSERT list exactly; moving one line
		// stores a value in the wrong column.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDidentifierDto.getIdentifierCode());
		dbManager.setString(2, prpDidentifierDto.getIdentifierName());
		dbManager.setString(3, prpDidentifierDto.getIdentifierAddress());
		dbManager.setString(4, prpDidentifierDto.getPhone());
		dbManager.setString(5, prpDidentifierDto.getHotLine());
		dbManager.setString(6, prpDidentifierDto.getFax());
		dbManager.setString(7, prpDidentifierDto.getTelex());
		dbManager.setString(8, prpDidentifierDto.getEmail());
		dbManager.setString(9, prpDidentifierDto.getBelong());
		dbManager.setString(10, prpDidentifierDto.getIdentifierType());
		dbManager.setString(11, prpDidentifierDto.getCountryCode());
		dbManager.setString(12, prpDidentifierDto.getCountryCName());
		dbManager.setString(13, prpDidentifierDto.getCountryEName());
		dbManager.setString(14, prpDidentifierDto.getPortCode());
		dbManager.setString(15, prpDidentifierDto.getAgentCode());
		dbManager.setString(16, prpDidentifierDto.getPortName());
		// Bound with setLong, so getIdentifierOrder's value is sent as a number, unlike the string
		// columns around it.
		dbManager.setLong(17, prpDidentifierDto.getIdentifierOrder());
		dbManager.setString(18, prpDidentifierDto.getValidStatus());
		dbManager.setString(19, prpDidentifierDto.getFlag());
		dbManager.setString(20, prpDidentifierDto.getCreateCode());
		// The two timestamp columns go through setDateTime with the DTO's DateTime values, not
		// through setString.
		dbManager.setDateTime(21, prpDidentifierDto.getCreateTime());
		dbManager.setString(22, prpDidentifierDto.getUpdateUserCode());
		dbManager.setDateTime(23, prpDidentifierDto.getUpdateTime());
		dbManager.executePreparedUpdate();

	}

	/**
	 * Inserts every DTO in the collection as one batch on a single prepared statement. A null
	 * collection throws NullPointerException at iterator(), and any element that is not a
	 * PrpDidentifierDto throws ClassCastException partway through.
	 */
	public void insertAll(Collection prpDidentifierDtoCollection)
			throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDidentifier (");
		sql.append("IdentifierCode,");
		sql.append("IdentifierName,");
		sql.append("IdentifierAddress,");
		sql.append("Phone,");
		sql.append("HotLine,");
		sql.append("Fax,");
		sql.append("Telex,");
		sql.append("Email,");
		sql.append("Belong,");
		sql.append("IdentifierType,");
		sql.append("CountryCode,");
		sql.append("CountryCName,");
		sql.append("CountryEName,");
		sql.append("PortCode,");
		sql.append("AgentCode,");
		sql.append("PortName,");
		sql.append("IdentifierOrder,");
		sql.append("ValidStatus,");
		sql.append("Flag,");
		sql.append("CreateCode,");
		sql.append("CreateTime,");
		sql.append("UpdateUserCode,");
		sql.append("UpdateTime ");
		sql.append(") ");
		sql.append("VALUES(");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?)");

		// Only the placeholder template is logged, not the per-row values, unlike the single
		// insert.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Prepared once before the loop, so every row reuses the same statement and only its
		// parameters change.
		dbManager.prepareStatement(sql.toString());
		Iterator iter = prpDidentifierDtoCollection.iterator();
		PrpDidentifierDto prpDidentifierDto = null;
		while (iter.hasNext()) {
			prpDidentifierDto = (PrpDidentifierDto) iter.next();
			// Same 23 bind indexes as insert; each pass overwrites all parameters, so no value
			// from the previous row carries over.
			dbManager.setString(1, prpDidentifierDto.getIdentifierCode());
			dbManager.setString(2, prpDidentifierDto.getIdentifierName());
			dbManager.setString(3, prpDidentifierDto.getIdentifierAddress());
			dbManager.setString(4, prpDidentifierDto.getPhone());
			dbManager.setString(5, prpDidentifierDto.getHotLine());
			dbManager.setString(6, prpDidentifierDto.getFax());
			dbManager.setString(7, prpDidentifierDto.getTelex());
			dbManager.setString(8, prpDidentifierDto.getEmail());
			dbManager.setString(9, prpDidentifierDto.getBelong());
			dbManager.setString(10, prpDidentifierDto.getIdentifierType());
			dbManager.setString(11, prpDidentifierDto.getCountryCode());
			dbManager.setString(12, prpDidentifierDto.getCountryCName());
			dbManager.setString(13, prpDidentifierDto.getCountryEName());
			dbManager.setString(14, prpDidentifierDto.getPortCode());
			dbManager.setString(15, prpDidentifierDto.getAgentCode());
			dbManager.setString(16, prpDidentifierDto.getPortName());
			dbManager.setLong(17, prpDidentifierDto.getIdentifierOrder());
			dbManager.setString(18, prpDidentifierDto.getValidStatus());
			dbManager.setString(19, prpDidentifierDto.getFlag());
			dbManager.setString(20, prpDidentifierDto.getCreateCode());
			dbManager.setDateTime(21, prpDidentifierDto.getCreateTime());
			dbManager.setString(22, prpDidentifierDto.getUpdateUserCode());
			dbManager.setDateTime(23, prpDidentifierDto.getUpdateTime());
			// Queues the current parameter set; nothing is written until the batch runs after the
			// loop.
			dbManager.addBatch();
		}
		// Runs the batch once for all queued rows; with an empty collection no row was added, yet
		// this call is still made.
		dbManager.executePreparedUpdateBatch();

	}

	/**
	 * Deletes the row or rows whose IdentifierCode equals the argument; the affected count is not
	 * returned, unlike deleteByConditions.
	 */
	public void delete(String identifierCode) throws Exception {
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpDidentifier ");
		if (logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString()).append("WHERE ");
			sqlDebug.append("IdentifierCode=").append("'").append(
					identifierCode).append("'");
			logger.debug(sqlDebug.toString());
		}

		// The WHERE clause is appended only after the debug copy, so the debug text carries the
		// quoted key while the executed SQL has a placeholder.
		sql.append("WHERE ");
		sql.append("IdentifierCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, identifierCode);
		dbManager.executePreparedUpdate();

	}

	/**
	 * Rewrites every column except IdentifierCode, CreateCode and CreateTime for the row matched
	 * by the DTO's IdentifierCode, so creation audit values stay as first inserted.
	 */
	public void update(PrpDidentifierDto prpDidentifierDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("UPDATE PrpDidentifier SET ");
		sql.append("IdentifierName = ?, ");
		sql.append("IdentifierAddress = ?, ");
		sql.append("Phone = ?, ");
		sql.append("HotLine = ?, ");
		sql.append("Fax = ?, ");
		sql.append("Telex = ?, ");
		sql.append("Email = ?, ");
		sql.append("Belong = ?, ");
		sql.append("IdentifierType = ?, ");
		sql.append("CountryCode = ?, ");
		sql.append("CountryCName = ?, ");
		sql.append("CountryEName = ?, ");
		sql.append("PortCode = ?, ");
		sql.append("AgentCode = ?, ");
		sql.append("PortName = ?, ");
		sql.append("IdentifierOrder = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("Flag = ?, ");
		sql.append("UpdateUserCode = ?, ");
		// The last SET item has no trailing comma, because the WHERE clause follows straight after
		// it.
		sql.append("UpdateTime = ? ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append("UPDATE PrpDidentifier SET ");
			sqlDebug.append("IdentifierName = ").append("'").append(
					prpDidentifierDto.getIdentifierName()).append("', ");
			sqlDebug.append("IdentifierAddress = ").append("'").append(
					prpDidentifierDto.getIdentifierAddress()).append("', ");
			sqlDebug.append("Phone = ").append("'").append(
					prpDidentifierDto.getPhone()).append("', ");
			sqlDebug.append("HotLine = ").append("'").append(
					prpDidentifierDto.getHotLine()).append("', ");
			sqlDebug.append("Fax = ").append("'").append(
					prpDidentifierDto.getFax()).append("', ");
			sqlDebug.append("Telex = ").append("'").append(
					prpDidentifierDto.getTelex()).append("', ");
			sqlDebug.append("Email = ").append("'").append(
					prpDidentifierDto.getEmail()).append("', ");
			sqlDebug.append("Belong = ").append("'").append(
					prpDidentifierDto.getBelong()).append("', ");
			sqlDebug.append("IdentifierType = ").append("'").append(
					prpDidentifierDto.getIdentifierType()).append("', ");
			sqlDebug.append("CountryCode = ").append("'").append(
					prpDidentifierDto.getCountryCode()).append("', ");
			sqlDebug.append("CountryCName = ").append("'").append(
					prpDidentifierDto.getCountryCName()).append("', ");
			sqlDebug.append("CountryEName = ").append("'").append(
					prpDidentifierDto.getCountryEName()).append("', ");
			sqlDebug.append("PortCode = ").append("'").append(
					prpDidentifierDto.getPortCode()).append("', ");
			sqlDebug.append("AgentCode = ").append("'").append(
					prpDidentifierDto.getAgentCode()).append("', ");
			sqlDebug.append("PortName = ").append("'").append(
					prpDidentifierDto.getPortName()).append("', ");
			sqlDebug.append("IdentifierOrder = ").append(
					prpDidentifierDto.getIdentifierOrder()).append(", ");
			sqlDebug.append("ValidStatus = ").append("'").append(
					prpDidentifierDto.getValidStatus()).append("', ");
			sqlDebug.append("Flag = ").append("'").append(
					prpDidentifierDto.getFlag()).append("', ");
			sqlDebug.append("UpdateUserCode = ").append("'").append(
					prpDidentifierDto.getUpdateUserCode()).append("', ");
			sqlDebug.append("UpdateTime = ").append("'").append(
					prpDidentifierDto.getUpdateTime()).append("' ");
			sqlDebug.append("WHERE ");
			sqlDebug.append("IdentifierCode=").append("'").append(
					prpDidentifierDto.getIdentifierCode()).append("'");
			logger.debug(sqlDebug.toString());
		}

		sql.append("WHERE ");
		sql.append("IdentifierCode = ?");

		dbManager.prepareStatement(sql.toString());
		// Indexes here are one lower than in insert, because IdentifierCode is not among the SET
		// columns; for example Phone is 3 here but 4 in insert.
		dbManager.setString(1, prpDidentifierDto.getIdentifierName());
		dbManager.setString(2, prpDidentifierDto.getIdentifierAddress());
		dbManager.setString(3, prpDidentifierDto.getPhone());
		dbManager.setString(4, prpDidentifierDto.getHotLine());
		dbManager.setString(5, prpDidentifierDto.getFax());
		dbManager.setString(6, prpDidentifierDto.getTelex());
		dbManager.setString(7, prpDidentifierDto.getEmail());
		dbManager.setString(8, prpDidentifierDto.getBelong());
		dbManager.setString(9, prpDidentifierDto.getIdentifierType());
		dbManager.setString(10, prpDidentifierDto.getCountryCode());
		dbManager.setString(11, prpDidentifierDto.getCountryCName());
		dbManager.setString(12, prpDidentifierDto.getCountryEName());
		dbManager.setString(13, prpDidentifierDto.getPortCode());
		dbManager.setString(14, prpDidentifierDto.getAgentCode());
		dbManager.setString(15, prpDidentifierDto.getPortName());
		dbManager.setLong(16, prpDidentifierDto.getIdentifierOrder());
		dbManager.setString(17, prpDidentifierDto.getValidStatus());
		dbManager.setString(18, prpDidentifierDto.getFlag());
		dbManager.setString(19, prpDidentifierDto.getUpdateUserCode());
		dbManager.setDateTime(20, prpDidentifierDto.getUpdateTime());
		// The key is bound last, as parameter 21, to fill the single placeholder in the WHERE
		// clause.
		dbManager.setString(21, prpDidentifierDto.getIdentifierCode());
		dbManager.executePreparedUpdate();

	}

	/**
	 * Returns the DTO for the given IdentifierCode, or null when no row matches.
	 */
	public PrpDidentifierDto findByPrimaryKey(String identifierCode)
			throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("IdentifierCode,");
		sql.append("IdentifierName,");
		sql.append("IdentifierAddress,");
		sql.append("Phone,");
		sql.append("HotLine,");
		sql.append("Fax,");
		sql.append("Telex,");
		sql.append("Email,");
		sql.append("Belong,");
		sql.append("IdentifierType,");
		sql.append("CountryCode,");
		sql.append("CountryCName,");
		sql.append("CountryEName,");
		sql.append("PortCode,");
		sql.append("AgentCode,");
		sql.append("PortName,");
		sql.append("IdentifierOrder,");
		sql.append("ValidStatus,");
		sql.append("Flag,");
		sql.append("CreateCode,");
		sql.append("CreateTime,");
		sql.append("UpdateUserCode,");
		sql.append("UpdateTime ");
		sql.append("FROM PrpDidentifier ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString()).append("WHERE ");
			sqlDebug.append("IdentifierCode=").append("'").append(
					identifierCode).append("'");
			logger.debug(sqlDebug.toString());
		}

		sql.append("WHERE ");
		sql.append("IdentifierCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, identifierCode);
		ResultSet rs = dbManager.executePreparedQuery();
		PrpDidentifierDto prpDidentifierDto = null;
		// Reads the first row only; if the key matched more than one row, the rest are ignored.
		if (rs.next()) {
			prpDidentifierDto = new PrpDidentifierDto();
			// Positional reads: index n is the n-th column of the SELECT list above, so that list
			// and these indexes must change together.
			prpDidentifierDto.setIdentifierCode(dbManager.getString(rs, 1));
			prpDidentifierDto.setIdentifierName(dbManager.getString(rs, 2));
			prpDidentifierDto.setIdentifierAddress(dbManager.getString(rs, 3));
			prpDidentifierDto.setPhone(dbManager.getString(rs, 4));
			prpDidentifierDto.setHotLine(dbManager.getString(rs, 5));
			prpDidentifierDto.setFax(dbManager.getString(rs, 6));
			prpDidentifierDto.setTelex(dbManager.getString(rs, 7));
			prpDidentifierDto.setEmail(dbManager.getString(rs, 8));
			prpDidentifierDto.setBelong(dbManager.getString(rs, 9));
			prpDidentifierDto.setIdentifierType(dbManager.getString(rs, 10));
			prpDidentifierDto.setCountryCode(dbManager.getString(rs, 11));
			prpDidentifierDto.setCountryCName(dbManager.getString(rs, 12));
			prpDidentifierDto.setCountryEName(dbManager.getString(rs, 13));
			prpDidentifierDto.setPortCode(dbManager.getString(rs, 14));
			prpDidentifierDto.setAgentCode(dbManager.getString(rs, 15));
			prpDidentifierDto.setPortName(dbManager.getString(rs, 16));
			prpDidentifierDto.setIdentifierOrder(dbManager.getLong(rs, 17));
			prpDidentifierDto.setValidStatus(dbManager.getString(rs, 18));
			prpDidentifierDto.setFlag(dbManager.getString(rs, 19));
			prpDidentifierDto.setCreateCode(dbManager.getString(rs, 20));
			// Both timestamps are read through getDateTime with DateTime.YEAR_TO_DAY, the same
			// call form findByConditions uses.
			prpDidentifierDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 21));
			prpDidentifierDto.setUpdateUserCode(dbManager.getString(rs, 22));
			prpDidentifierDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 23));

		}
		// Closed on both paths, whether or not a row was found, before the DTO or null is
		// returned.
		rs.close();

		return prpDidentifierDto;
	}

	/**
	 * Returns DTOs for rows matching a raw SQL predicate. When pageNo is above 0, it returns the
	 * rowsPerPage rows of that 1-based page; when pageNo is 0 or less, it returns every row.
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("IdentifierCode,");
		sql.append("IdentifierName,");
		sql.append("IdentifierAddress,");
		sql.append("Phone,");
		sql.append("HotLine,");
		sql.append("Fax,");
		sql.append("Telex,");
		sql.append("Email,");
		sql.append("Belong,");
		sql.append("IdentifierType,");
		sql.append("CountryCode,");
		sql.append("CountryCName,");
		sql.append("CountryEName,");
		sql.append("PortCode,");
		sql.append("AgentCode,");
		sql.append("PortName,");
		sql.append("IdentifierOrder,");
		sql.append("ValidStatus,");
		sql.append("Flag,");
		sql.append("CreateCode,");
		sql.append("CreateTime,");
		sql.append("UpdateUserCode,");
		sql.append("UpdateTime ");
		sql.append("FROM PrpDidentifier WHERE ");
		// conditions is appended verbatim after WHERE, so it must be a complete predicate,
		// optionally followed by an ORDER BY clause.
		sql.append(conditions);
		boolean usePaging = false;
		// Paging by query rewrite happens only for Oracle and DB2, detected by the connection's
		// product name; for other products the plain query runs and paging is done while reading
		// below.
		if (pageNo > 0) {
			if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// Wraps the query twice. For example, with pageNo 3 and rowsPerPage 10, the inner
				// limit is rownum <= 30 and the outer filter is rownum_ > 20, which leaves rows 21
				// to 30.
				sql.insert(0, "SELECT * FROM ( "
						+ "SELECT row_.*, rownum rownum_ FROM (");
				sql.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage)
						.append(") WHERE rownum_ > " + (pageNo - 1)
								* rowsPerPage);
				usePaging = true;
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {
				// Rebuilds the query from a copy, because the buffer is cleared and then refilled
				// around a rownumber() window.
				String newSql = sql.toString();
				sql.setLength(0);
				sql.append("select * from ( "
						+ "select rownumber() over(");
				// Any ORDER BY found in the query is copied into over(), so the numbering follows
				// the caller's ordering; without one, over() is left empty.
				int orderIndex = newSql.toLowerCase().indexOf("order by");
				if (orderIndex > 0) {
					sql.append(newSql.substring(orderIndex));
				}
				sql.append(") as rownumber_,");
				// Keeps everything after the first "select", which is the column list onward, so
				// the query's own columns follow the rownumber_ column in one select list.
				sql.append(newSql.substring(newSql.toLowerCase().indexOf(
						"select") + 6));
				sql.append(" ) as temp_ where rownumber_");
				// Bounds are inclusive and 1-based; for example, pageNo 3 with rowsPerPage 10
				// gives between 21 and 30.
				sql.append(" between " + (((pageNo - 1) * rowsPerPage) + 1)
						+ " and " + (pageNo) * rowsPerPage);
				usePaging = true;

			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Executed as a plain statement, not a prepared one, since the caller's conditions text is
		// already part of the SQL.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int index = 0;

		// Without a database-side rewrite, the rows of earlier pages are skipped here; for page 3
		// of 10 rows, the offset passed is 20.
		if (!usePaging && pageNo > 1) {
			dbManager.locate(rs, (pageNo - 1) * rowsPerPage);
		}

		// rowsPerPage is only an initial capacity here, but a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PrpDidentifierDto prpDidentifierDto = null;
		// A rewritten query or pageNo of 0 or less takes every row returned. Otherwise, index
		// counts the rows taken and stops after rowsPerPage; since rs.next() runs first, the loop
		// ends one row past the page.
		while ((rs.next())
				&& (usePaging || ((pageNo <= 0) || ((pageNo > 0)
						&& (++index <= rowsPerPage))))) {
			prpDidentifierDto = new PrpDidentifierDto();
			// Columns are read by name rather than position, so the wrapped Oracle and DB2
			// queries, which add rownum_ or rownumber_ columns, still map correctly.
			prpDidentifierDto
					.setIdentifierCode(dbManager.getString(rs, "IdentifierCode"));
			prpDidentifierDto
					.setIdentifierName(dbManager.getString(rs, "IdentifierName"));
			prpDidentifierDto
					.setIdentifierAddress(dbManager.getString(rs, "IdentifierAddress"));
			prpDidentifierDto.setPhone(dbManager.getString(rs, "Phone"));
			prpDidentifierDto.setHotLine(dbManager.getString(rs, "HotLine"));
			prpDidentifierDto.setFax(dbManager.getString(rs, "Fax"));
			prpDidentifierDto.setTelex(dbManager.getString(rs, "Telex"));
			prpDidentifierDto.setEmail(dbManager.getString(rs, "Email"));
			prpDidentifierDto.setBelong(dbManager.getString(rs, "Belong"));
			prpDidentifierDto
					.setIdentifierType(dbManager.getString(rs, "IdentifierType"));
			prpDidentifierDto
					.setCountryCode(dbManager.getString(rs, "CountryCode"));
			prpDidentifierDto.setCountryCName(dbManager.getString(rs,
					"CountryCName"));
			prpDidentifierDto.setCountryEName(dbManager.getString(rs,
					"CountryEName"));
			prpDidentifierDto.setPortCode(dbManager.getString(rs, "PortCode"));
			prpDidentifierDto
					.setAgentCode(dbManager.getString(rs, "AgentCode"));
			prpDidentifierDto.setPortName(dbManager.getString(rs, "PortName"));
			prpDidentifierDto.setIdentifierOrder(dbManager.getLong(rs,
					"IdentifierOrder"));
			prpDidentifierDto
					.setValidStatus(dbManager.getString(rs, "ValidStatus"));
			prpDidentifierDto.setFlag(dbManager.getString(rs, "Flag"));
			prpDidentifierDto
					.setCreateCode(dbManager.getString(rs, "CreateCode"));
			prpDidentifierDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"CreateTime"));
			prpDidentifierDto.setUpdateUserCode(dbManager.getString(rs,
					"UpdateUserCode"));
			prpDidentifierDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"UpdateTime"));

			collection.add(prpDidentifierDto);
		}
		// The result set is closed before returning, including when the collection is empty.
		rs.close();
		return collection;
	}

	/**
	 * Returns every matching row: a pageNo of 0 turns off all paging, so the rowsPerPage of 0 only
	 * sets the list's initial capacity.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);

	}

	/**
	 * Deletes all rows matching the raw predicate and returns the count that executeUpdate
	 * reports.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpDidentifier WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		int count = dbManager.executeUpdate(sql.toString());
		return count;
	}

	/**
	 * Returns the number of rows matching the raw predicate, using a count(*) query.
	 */
	public int getCount(String conditions) throws Exception {

		int count = -1;

		StringBuffer sql = new StringBuffer(100);

		sql.append("SELECT count(*) FROM PrpDidentifier WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// A count(*) with no GROUP BY yields exactly one row, so the single next() moves onto it
		// before column 1 is read.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();

		return count;
	}
}
