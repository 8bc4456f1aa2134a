/*
 * Maps rows of the IpEnvironment table to and from IpEnvironmentDto objects through a DBManager
 * supplied at construction. Single-row writes and the key lookup bind values to placeholders,
 * while the condition-based find, delete and count append a caller-written SQL fragment after
 * WHERE. Every method builds its SQL in a StringBuffer, logs a readable form when debug logging is
 * on, then runs it on the shared manager. findByConditions can also page results, letting Oracle
 * or DB2 do it in SQL and skipping rows on the result set for other databases.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBIpEnvironmentBase {

	/**
	 * Shared by all methods and visible to subclasses; prepare, bind and execute calls take no
	 * statement handle, so the manager holds the statement prepared last and each method's
	 * sequence must finish before another begins on the same manager.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger
			.getLogger(DBIpEnvironmentBase.class);

	public DBIpEnvironmentBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Store the Ip Environment dto
	 */
	public void insert(IpEnvironmentDto ipEnvironmentDto) throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO IpEnvironment (");
		strSql.append("EnvironmentTypeCode,");
		strSql.append("EnvironmentTypeName,");
		strSql.append("IsMoreNetType,");
		strSql.append("DefaultNetType,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("ValidStatus ");
		strSql.append(") ");
		// The copy with quoted values exists only for the log line; the statement actually
		// executed uses the placeholders appended below.
		if (logger.isDebugEnabled()) {
			StringBuffer strSqlValue = new StringBuffer(strSql.length() * 4);
			strSqlValue.append(strSql.toString());
			strSqlValue.append("VALUES(");
			strSqlValue.append("'").append(ipEnvironmentDto.getEnvironmentTypeCode())
					.append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getEnvironmentTypeName()).append(
					"',");
			strSqlValue.append("'").append(ipEnvironmentDto.getIsMoreNetType()).append(
					"',");
			strSqlValue.append("'").append(ipEnvironmentDto.getDefaultNetType()).append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getCreatorCode()).append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getCreateTime()).append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getUpdaterCode()).append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getUpdateTime()).append("',");
			strSqlValue.append("'").append(ipEnvironmentDto.getValidStatus()).append("')");
			logger.debug(strSqlValue.toString());
		}
		// Placeholder indexes follow the column list above, so the nine setters must keep that
		// order; the two time columns go through setDateTime.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSql.toString());
		dbManager
				.setString(1, ipEnvironmentDto.getEnvironmentTypeCode());
		dbManager.setString(2, ipEnvironmentDto.getEnvironmentTypeName());
		dbManager.setString(3, ipEnvironmentDto.getIsMoreNetType());
		dbManager.setString(4, ipEnvironmentDto.getDefaultNetType());
		dbManager.setString(5, ipEnvironmentDto.getCreatorCode());
		dbManager.setDateTime(6, ipEnvironmentDto.getCreateTime());
		dbManager.setString(7, ipEnvironmentDto.getUpdaterCode());
		dbManager.setDateTime(8, ipEnvironmentDto.getUpdateTime());
		dbManager.setString(9, ipEnvironmentDto.getValidStatus());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the insert once, binds each element's nine values and adds it to the batch, then
	 * sends all rows in one batch execution; every element must be an IpEnvironmentDto or the cast
	 * in the loop throws ClassCastException.
	 */
	public void insertAll(Collection dtoes) throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO IpEnvironment (");
		strSql.append("EnvironmentTypeCode,");
		strSql.append("EnvironmentTypeName,");
		strSql.append("IsMoreNetType,");
		strSql.append("DefaultNetType,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("ValidStatus ");
		strSql.append(") ");
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		dbManager.prepareStatement(strSql.toString());

		for (Iterator i = dtoes.iterator(); i.hasNext();) {
			IpEnvironmentDto ipEnvironmentDto = (IpEnvironmentDto) i.next();
			dbManager.setString(1, ipEnvironmentDto
					.getEnvironmentTypeCode());
			dbManager.setString(2, ipEnvironmentDto.getEnvironmentTypeName());
			dbManager.setString(3, ipEnvironmentDto.getIsMoreNetType());
			dbManager.setString(4, ipEnvironmentDto.getDefaultNetType());
			dbManager.setString(5, ipEnvironmentDto.getCreatorCode());
			dbManager.setDateTime(6, ipEnvironmentDto.getCreateTime());
			dbManager.setString(7, ipEnvironmentDto.getUpdaterCode());
			dbManager.setDateTime(8, ipEnvironmentDto.getUpdateTime());
			dbManager.setString(9, ipEnvironmentDto.getValidStatus());
			dbManager.addBatch();
		}

		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete the Ip Environment dto
	 */
	public void delete(String environmentTypeCode) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM IpEnvironment ");
		if (logger.isDebugEnabled()) {
			StringBuffer strSqlValue = new StringBuffer(strSql.length() * 4);
			strSqlValue.append(strSql.toString());
			strSqlValue.append("WHERE ");
			strSqlValue.append("EnvironmentTypeCode=").append("'").append(environmentTypeCode)
					.append("'");
			logger.debug(strSqlValue.toString());
		}
		strSql.append("WHERE ");
		strSql.append("EnvironmentTypeCode = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, environmentTypeCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update the Ip Environment dto
	 */
	public void update(IpEnvironmentDto ipEnvironmentDto) throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("UPDATE IpEnvironment SET ");
		strSql.append("EnvironmentTypeName = ?, ");
		strSql.append("IsMoreNetType = ?, ");
		strSql.append("DefaultNetType = ?, ");
		strSql.append("CreatorCode = ?, ");
		strSql.append("CreateTime = ?, ");
		strSql.append("UpdaterCode = ?, ");
		strSql.append("UpdateTime = ?, ");
		strSql.append("ValidStatus = ? ");
		
		if (logger.isDebugEnabled()) {
			StringBuffer strSqlValue = new StringBuffer(strSql.length() * 4);
			strSqlValue.append("UPDATE IpEnvironment SET ");
			strSqlValue.append("EnvironmentTypeName = '").append(ipEnvironmentDto.getEnvironmentTypeName())
					.append("', ");
			strSqlValue.append("IsMoreNetType = '").append(ipEnvironmentDto.getIsMoreNetType()).append(
					"', ");
			strSqlValue.append("DefaultNetType = '").append(ipEnvironmentDto.getDefaultNetType()).append(
					"', ");
			strSqlValue.append("CreatorCode = '").append(ipEnvironmentDto.getCreatorCode()).append("', ");
			strSqlValue.append("CreateTime = '").append(ipEnvironmentDto.getCreateTime()).append("', ");
			strSqlValue.append("UpdaterCode = '").append(ipEnvironmentDto.getUpdaterCode()).append("', ");
			strSqlValue.append("UpdateTime = '").append(ipEnvironmentDto.getUpdateTime()).append("', ");
			strSqlValue.append("ValidStatus = '").append(ipEnvironmentDto.getValidStatus()).append("' ");
			strSqlValue.append("WHERE ");
			strSqlValue.append("EnvironmentTypeCode=").append("'").append(ipEnvironmentDto.getEnvironmentTypeCode())
					.append("'");
			logger.debug(strSqlValue.toString());
		}
		strSql.append("WHERE ");
		strSql.append("EnvironmentTypeCode = ?");
		dbManager.prepareStatement(strSql.toString());
		// Indexes differ from insert: the eight SET columns take 1 to 8 and the key, bound last,
		// takes 9 for the WHERE clause.
		dbManager.setString(1, ipEnvironmentDto.getEnvironmentTypeName());
		dbManager.setString(2, ipEnvironmentDto.getIsMoreNetType());
		dbManager.setString(3, ipEnvironmentDto.getDefaultNetType());
		dbManager.setString(4, ipEnvironmentDto.getCreatorCode());
		dbManager.setDateTime(5, ipEnvironmentDto.getCreateTime());
		dbManager.setString(6, ipEnvironmentDto.getUpdaterCode());
		dbManager.setDateTime(7, ipEnvironmentDto.getUpdateTime());
		dbManager.setString(8, ipEnvironmentDto.getValidStatus());
		dbManager.setString(9, ipEnvironmentDto
				.getEnvironmentTypeCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find the dto by primary key
	 */
	public IpEnvironmentDto findByPrimaryKey(String environmentTypeCode)
			throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("EnvironmentTypeCode,");
		strSql.append("EnvironmentTypeName,");
		strSql.append("IsMoreNetType,");
		strSql.append("DefaultNetType,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("ValidStatus ");
		strSql.append("FROM IpEnvironment ");
		if (logger.isDebugEnabled()) {
			StringBuffer strSqlValue = new StringBuffer(strSql.length() * 4);
			strSqlValue.append(strSql.toString());
			strSqlValue.append("WHERE ");
			strSqlValue.append("EnvironmentTypeCode=").append("'").append(environmentTypeCode)
					.append("'");
			logger.debug(strSqlValue.toString());
		}
		strSql.append("WHERE ");
		strSql.append("EnvironmentTypeCode = ?");

		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, environmentTypeCode);
		ResultSet rs = dbManager.executePreparedQuery();

		IpEnvironmentDto ipEnvironmentDto = null;
		// Returns null when no row matches; only the first row is read, with values taken by
		// position in the SELECT order and both times read at YEAR_TO_DAY.
		if (rs.next()) {
			ipEnvironmentDto = new IpEnvironmentDto();
			ipEnvironmentDto
					.setEnvironmentTypeCode(dbManager.getString(rs, 1));
			ipEnvironmentDto.setEnvironmentTypeName(dbManager.getString(rs, 2));
			ipEnvironmentDto.setIsMoreNetType(dbManager.getString(rs, 3));
			ipEnvironmentDto.setDefaultNetType(dbManager.getString(rs, 4));
			ipEnvironmentDto.setCreatorCode(dbManager.getString(rs, 5));
			ipEnvironmentDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
			ipEnvironmentDto.setUpdaterCode(dbManager.getString(rs, 7));
			ipEnvironmentDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
			ipEnvironmentDto.setValidStatus(dbManager.getString(rs, 9));
		}
		rs.close();
		return ipEnvironmentDto;
	}

	/**
	 * Find the dto by Conditions
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// conditions is appended verbatim after WHERE, so it must be a complete boolean
		// expression, optionally followed by ORDER BY; pageNo of 0 or less returns every matching
		// row, otherwise only page pageNo of size rowsPerPage.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("EnvironmentTypeCode,");
		strSql.append("EnvironmentTypeName,");
		strSql.append("IsMoreNetType,");
		strSql.append("DefaultNetType,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("ValidStatus ");
		strSql.append("FROM IpEnvironment WHERE ");
		strSql.append(conditions);

		// set when the database pages the result itself (Oracle or DB2)
		boolean isOracle = false;
		if (pageNo > 0) {
			if (dbManager.getConnection().getMetaData().getDatabaseProductName()
					.equalsIgnoreCase("Oracle")) {
				// Oracle wraps the query and numbers rows with rownum; for pageNo 3 and
				// rowsPerPage 10 the bounds become rownum <= 30 and rownum_ > 20, giving rows 21
				// to 30.
				strSql.insert(0,
						"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				strSql.append(") row_ WHERE rownum <= ").append(
						rowsPerPage * pageNo).append(") WHERE rownum_ > ")
						.append(rowsPerPage * (pageNo - 1));
				isOracle = true;
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {
				String universalSql = strSql.toString();
				strSql.setLength(0);
				strSql.append("select * from ( select rownumber() over(");
				// For DB2 any ORDER BY found in the query text is copied into the window function
				// so numbering follows the caller's order; without one, over() is left empty.
				int orderby = universalSql.toLowerCase().indexOf("order by");
				if (orderby > 0)
					strSql.append(universalSql.substring(orderby));
				// substring(6) drops the leading SELECT keyword so rownumber_ becomes the first
				// selected column; page 3 of 10 then yields between 21 and 30.
				strSql.append(") as rownumber_,").append(
						universalSql.substring(6));
				strSql.append(" ) as temp_ where rownumber_");
				strSql.append(" between ").append(
						rowsPerPage * (pageNo - 1) + 1).append(" and ").append(
						rowsPerPage * pageNo);
				isOracle = true;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// The finished text, paged or not, runs as a plain query with no bound parameters.
		ResultSet rs = dbManager.executeQuery(strSql.toString());

		int recordCount = 0;
		// For other databases the rows of earlier pages, 20 for page 3 of 10, are handed to locate
		// to skip, and the loop below counts the page's rows itself.
		if (!isOracle && pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage is only the initial capacity; it is 0 for the unpaged overload, and a
		// negative value would make the ArrayList constructor throw.
		Collection collection = new ArrayList(rowsPerPage);
		IpEnvironmentDto ipEnvironmentDto = null;
		// rs.next() runs first, so the count rises only for fetched rows; with 10 per page the
		// eleventh fetch makes recordCount 11 and ends the loop without adding that row, while
		// database-paged and unpaged reads take every row returned.
		while (rs.next() && (isOracle || pageNo <= 0 || ++recordCount <= rowsPerPage)) {
			ipEnvironmentDto = new IpEnvironmentDto();
			// Columns are read by name because the Oracle and DB2 wrappers add rownum_ or
			// rownumber_, which would shift positions.
			ipEnvironmentDto.setEnvironmentTypeCode(dbManager
					.getString(rs, "EnvironmentTypeCode"));
			ipEnvironmentDto.setEnvironmentTypeName(dbManager.getString(rs,
					"EnvironmentTypeName"));
			ipEnvironmentDto.setIsMoreNetType(dbManager.getString(rs, "IsMoreNetType"));
			ipEnvironmentDto.setDefaultNetType(dbManager.getString(rs, "DefaultNetType"));
			ipEnvironmentDto.setCreatorCode(dbManager.getString(rs,
					"CreatorCode"));
			ipEnvironmentDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"CreateTime"));
			ipEnvironmentDto
					.setUpdaterCode(dbManager.getString(rs, "UpdaterCode"));
			ipEnvironmentDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"UpdateTime"));
			ipEnvironmentDto.setValidStatus(dbManager.getString(rs,
					"ValidStatus"));
			collection.add(ipEnvironmentDto);
		}
		rs.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 switches paging off, so every row matching conditions is returned.
		return findByConditions(conditions, 0, 0);
	}

	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM IpEnvironment WHERE ");
		strSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		int rowsCount = 0;
		// Returns the row count reported by executeUpdate for the delete.
		rowsCount = dbManager.executeUpdate(strSql.toString());
		return rowsCount;
	}

	public int getCount(String conditions) throws Exception {
		// Without a GROUP BY in conditions, count(*) yields exactly one row, so the single next()
		// lands on it and the -1 start value is replaced by the count.
		int result = -1;
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT count(*) FROM IpEnvironment WHERE ");
		strSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		rs.next();
		result = dbManager.getInt(rs, 1);
		rs.close();
		return result;
	}

}
