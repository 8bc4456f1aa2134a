/*
 * Maps rows of table PrpDprofitCI to and from PrpDprofitCIDto objects through one shared
 * DBManager. It supports single and batch insert, plus update, delete and lookup on five key
 * columns: RiskCode, KindCode, RatePeriod, ProfitCode and Currency. It also supports queries,
 * counts and deletes driven by a WHERE text the caller supplies. Each method builds its SQL in a
 * StringBuffer, prepares or runs it on dbManager, binds values by position and reads results by
 * column number. The column order in each SQL string and the numbered set and get calls therefore
 * have to stay in step.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base data access class for PrpDprofitCI; subclasses reach the database through the protected
 * dbManager field.
 */
public class DBPrpDprofitCIBase {

	/**
	 * Hold the DB Manager
	 **/
	protected DBManager dbManager = null;

	/**
	 * Shared by all instances; its debug level decides whether the methods build and log the SQL
	 * text.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDprofitCIBase.class);

	/**
	 * Construct method to use the DBManager as parameters
	 * 
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDprofitCIBase(DBManager dbManager) {
		super();
		// Every method runs its SQL on this manager, so a null manager fails at the first data
		// call, not here.
		this.dbManager = dbManager;
	}

	/**
	 * Insert the PrpDprofitCIDto to database
	 * 
	 * @param prpDprofitCIDto
	 *            com.sylarix.platform.dto.domain.PrpDprofitCIDto
	 */
	public void insert(PrpDprofitCIDto prpDprofitCIDto) throws Exception {
		// The column prefix is built once and serves both the logged text and the prepared
		// statement, which differ only in their VALUES part.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDprofitCI (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append(") ");
		// The literal VALUES text is assembled only when debug is enabled, so its string cost is
		// skipped otherwise; it is logged and never executed.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlTmp = new StringBuffer(sql.length() * 4);
			sqlTmp.append(sql.toString());
			sqlTmp.append("VALUES(");
			sqlTmp.append("'").append(prpDprofitCIDto.getRiskCode()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getKindCode()).append(
					"',");
			// RatePeriod, LowerRate, Rate and UpperRate are written without quotes in the logged
			// text, matching their numeric binding below.
			sqlTmp.append("").append(prpDprofitCIDto.getRatePeriod()).append(
					",");
			sqlTmp.append("'").append(prpDprofitCIDto.getValidDate()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getProfitFlag()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getProfitCode()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getCurrency()).append(
					"',");
			sqlTmp.append("").append(prpDprofitCIDto.getLowerRate()).append(
					",");
			sqlTmp.append("").append(prpDprofitCIDto.getRate()).append(",");
			sqlTmp.append("").append(prpDprofitCIDto.getUpperRate()).append(
					",");
			sqlTmp.append("'").append(prpDprofitCIDto.getRateDesc()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getValidStatus()).append(
					"',");
			sqlTmp.append("'").append(prpDprofitCIDto.getFlag()).append("')");
			logger.debug(sqlTmp.toString());
		}
		// There are thirteen placeholders, one per listed column, and parameter i binds the i-th
		// column; adding a column means adding a placeholder and renumbering the set calls.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement must be prepared before any set call, since the numbered bindings apply to
		// the statement prepared here.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDprofitCIDto.getRiskCode());
		dbManager.setString(2, prpDprofitCIDto.getKindCode());
		dbManager.setLong(3, prpDprofitCIDto.getRatePeriod());
		// ValidDate is bound as the framework DateTime; findByPrimaryKey and findByConditions read
		// it back with DateTime.YEAR_TO_DAY precision.
		dbManager.setDateTime(4, prpDprofitCIDto.getValidDate());
		dbManager.setString(5, prpDprofitCIDto.getProfitFlag());
		dbManager.setString(6, prpDprofitCIDto.getProfitCode());
		dbManager.setString(7, prpDprofitCIDto.getCurrency());
		dbManager.setDouble(8, prpDprofitCIDto.getLowerRate());
		dbManager.setDouble(9, prpDprofitCIDto.getRate());
		dbManager.setDouble(10, prpDprofitCIDto.getUpperRate());
		dbManager.setString(11, prpDprofitCIDto.getRateDesc());
		dbManager.setString(12, prpDprofitCIDto.getValidStatus());
		dbManager.setString(13, prpDprofitCIDto.getFlag());
		// Runs the single insert; any database error propagates to the caller as an Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert all of PrpDprofitCIDto to database
	 */
	public void insertAll(Collection dtoCollection) throws Exception {
		// Prepares the statement once and reuses it for every element, so the whole collection is
		// sent as one batch.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDprofitCI (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder SQL is logged here, not the per-row values.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		dbManager.prepareStatement(sql.toString());
		Iterator iterator = dtoCollection.iterator();
		while (iterator.hasNext()) {
			// Each element must be a PrpDprofitCIDto; any other type throws ClassCastException
			// before the batch runs.
			PrpDprofitCIDto prpDprofitCIDto = (PrpDprofitCIDto) iterator.next();
			dbManager.setString(1, prpDprofitCIDto.getRiskCode());
			dbManager.setString(2, prpDprofitCIDto.getKindCode());
			dbManager.setLong(3, prpDprofitCIDto.getRatePeriod());
			dbManager.setDateTime(4, prpDprofitCIDto.getValidDate());
			dbManager.setString(5, prpDprofitCIDto.getProfitFlag());
			dbManager.setString(6, prpDprofitCIDto.getProfitCode());
			dbManager.setString(7, prpDprofitCIDto.getCurrency());
			dbManager.setDouble(8, prpDprofitCIDto.getLowerRate());
			dbManager.setDouble(9, prpDprofitCIDto.getRate());
			dbManager.setDouble(10, prpDprofitCIDto.getUpperRate());
			dbManager.setString(11, prpDprofitCIDto.getRateDesc());
			dbManager.setString(12, prpDprofitCIDto.getValidStatus());
			dbManager.setString(13, prpDprofitCIDto.getFlag());
			// Queues the current bindings; the next loop pass overwrites all thirteen parameters
			// before queuing again.
			dbManager.addBatch();
		}
		// Executes all queued rows in one call after the loop has bound every element.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete the PrpDprofitCIDto from database by PrimaryKey
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod,
			String profitCode, String currency) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDprofitCI ");
		if (logger.isDebugEnabled()) {
			StringBuffer sqlTmp = new StringBuffer(sql.length() * 4);
			sqlTmp.append(sql.toString());
			sqlTmp.append("WHERE ");
			sqlTmp.append("RiskCode=").append("'").append(riskCode).append(
					"' AND ");
			sqlTmp.append("KindCode=").append("'").append(kindCode).append(
					"' AND ");
			sqlTmp.append("RatePeriod=").append("").append(ratePeriod).append(
					" AND ");
			sqlTmp.append("ProfitCode=").append("'").append(profitCode).append(
					"' AND ");
			sqlTmp.append("Currency=").append("'").append(currency).append("'");
			logger.debug(sqlTmp.toString());
		}
		// The five key columns match, in order, parameters 1 to 5 bound below; for example,
		// ratePeriod, a long, binds to RatePeriod through setLong.
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, riskCode);
		dbManager.setString(2, kindCode);
		dbManager.setLong(3, ratePeriod);
		dbManager.setString(4, profitCode);
		dbManager.setString(5, currency);
		// Removes every row matching those five values; the affected count is not checked, so a
		// key that matches nothing raises no error here.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update the PrpDprofitCIDto
	 * 
	 * @param prpDprofitCIDto
	 *            PrpDprofitCIDto
	 */
	public void update(PrpDprofitCIDto prpDprofitCIDto) throws Exception {
		// Only the eight non-key columns are assigned; the five key columns appear solely in the
		// WHERE clause, so update cannot change a row's key.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDprofitCI SET ");
		sql.append("ValidDate = ?, ");
		sql.append("ProfitFlag = ?, ");
		sql.append("LowerRate = ?, ");
		sql.append("Rate = ?, ");
		sql.append("UpperRate = ?, ");
		sql.append("RateDesc = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("Flag = ? ");
		// Debug-only text with the values written in; it is logged but never executed.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlTmp = new StringBuffer(sql.length() * 4);
			sqlTmp.append("UPDATE PrpDprofitCI SET ");
			sqlTmp.append(
					"ValidDate = '" + prpDprofitCIDto.getValidDate() + "', ")
					.toString();
			sqlTmp.append(
					"ProfitFlag = '" + prpDprofitCIDto.getProfitFlag()
							+ "', ").toString();
			sqlTmp.append(
					"LowerRate = " + prpDprofitCIDto.getLowerRate() + ", ")
					.toString();
			sqlTmp.append("Rate = " + prpDprofitCIDto.getRate() + ", ")
					.toString();
			sqlTmp.append(
					"UpperRate = " + prpDprofitCIDto.getUpperRate() + ", ")
					.toString();
			sqlTmp
					.append(
							"RateDesc = '" + prpDprofitCIDto.getRateDesc()
									+ "', ").toString();
			sqlTmp.append(
					"ValidStatus = '" + prpDprofitCIDto.getValidStatus()
							+ "', ").toString();
			sqlTmp.append("Flag = '" + prpDprofitCIDto.getFlag() + "' ")
					.toString();
			sqlTmp.append("WHERE ");
			sqlTmp.append("RiskCode=").append("'").append(
					prpDprofitCIDto.getRiskCode()).append("' AND ");
			sqlTmp.append("KindCode=").append("'").append(
					prpDprofitCIDto.getKindCode()).append("' AND ");
			sqlTmp.append("RatePeriod=").append("").append(
					prpDprofitCIDto.getRatePeriod()).append(" AND ");
			sqlTmp.append("ProfitCode=").append("'").append(
					prpDprofitCIDto.getProfitCode()).append("' AND ");
			sqlTmp.append("Currency=").append("'").append(
					prpDprofitCIDto.getCurrency()).append("'");
			logger.debug(sqlTmp.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		// SET values take parameters 1 to 8 and the key takes 9 to 13, following their order in
		// the SQL text; swapping them would write the wrong columns or match no row.
		dbManager.setDateTime(1, prpDprofitCIDto.getValidDate());
		dbManager.setString(2, prpDprofitCIDto.getProfitFlag());
		dbManager.setDouble(3, prpDprofitCIDto.getLowerRate());
		dbManager.setDouble(4, prpDprofitCIDto.getRate());
		dbManager.setDouble(5, prpDprofitCIDto.getUpperRate());
		dbManager.setString(6, prpDprofitCIDto.getRateDesc());
		dbManager.setString(7, prpDprofitCIDto.getValidStatus());
		dbManager.setString(8, prpDprofitCIDto.getFlag());
		dbManager.setString(9, prpDprofitCIDto.getRiskCode());
		dbManager.setString(10, prpDprofitCIDto.getKindCode());
		dbManager.setLong(11, prpDprofitCIDto.getRatePeriod());
		dbManager.setString(12, prpDprofitCIDto.getProfitCode());
		dbManager.setString(13, prpDprofitCIDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Retreive the PrpDprofitCIDto from database by PrimaryKey
	 */
	public PrpDprofitCIDto findByPrimaryKey(String riskCode, String kindCode,
			long ratePeriod, String profitCode, String currency)
			throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append("FROM PrpDprofitCI ");
		// Debug text repeats the WHERE clause with the key values inline; it is only logged.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlTmp = new StringBuffer(sql.length() * 4);
			sqlTmp.append(sql.toString());
			sqlTmp.append("WHERE ");
			sqlTmp.append("RiskCode=").append("'").append(riskCode).append(
					"' AND ");
			sqlTmp.append("KindCode=").append("'").append(kindCode).append(
					"' AND ");
			sqlTmp.append("RatePeriod=").append("").append(ratePeriod).append(
					" AND ");
			sqlTmp.append("ProfitCode=").append("'").append(profitCode).append(
					"' AND ");
			sqlTmp.append("Currency=").append("'").append(currency).append("'");
			logger.debug(sqlTmp.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, riskCode);
		dbManager.setString(2, kindCode);
		dbManager.setLong(3, ratePeriod);
		dbManager.setString(4, profitCode);
		dbManager.setString(5, currency);
		// Runs the keyed query, binding the same five parameters in the same order as delete.
		ResultSet rset = dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers receive null rather than an empty DTO.
		PrpDprofitCIDto prpDprofitCIDto = null;
		// Only the first row is read; any further rows are ignored.
		if (rset.next()) {
			prpDprofitCIDto = new PrpDprofitCIDto();
			prpDprofitCIDto.setRiskCode(dbManager.getString(rset, 1));
			prpDprofitCIDto.setKindCode(dbManager.getString(rset, 2));
			prpDprofitCIDto.setRatePeriod(dbManager.getLong(rset, 3));
			// Column numbers follow the SELECT list, and ValidDate is read with
			// DateTime.YEAR_TO_DAY precision.
			prpDprofitCIDto.setValidDate(dbManager.getDateTime(rset, DateTime.YEAR_TO_DAY, 4));
			prpDprofitCIDto.setProfitFlag(dbManager.getString(rset, 5));
			prpDprofitCIDto.setProfitCode(dbManager.getString(rset, 6));
			prpDprofitCIDto.setCurrency(dbManager.getString(rset, 7));
			prpDprofitCIDto.setLowerRate(dbManager.getDouble(rset, 8));
			prpDprofitCIDto.setRate(dbManager.getDouble(rset, 9));
			prpDprofitCIDto.setUpperRate(dbManager.getDouble(rset, 10));
			prpDprofitCIDto.setRateDesc(dbManager.getString(rset, 11));
			prpDprofitCIDto.setValidStatus(dbManager.getString(rset, 12));
			prpDprofitCIDto.setFlag(dbManager.getString(rset, 13));
		}
		// The DTO is fully filled before the result set is closed, so it no longer depends on the
		// cursor.
		rset.close();
		return prpDprofitCIDto;
	}

	/**
	 * Retreive the Collection of PrpDprofitCIDto from database by conditions
	 */
	public Collection findByConditions(String conditions, int start, int count)
			throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append("FROM PrpDprofitCI WHERE ");
		// conditions is appended as raw SQL after WHERE and is not bound, so it must be a complete
		// predicate on its own.
		sql.append(conditions);
		boolean supports = false; // paging is done in the SQL itself.
		// start is a 1-based page number and count is the page size; start 0 means no paging.
		// Because of short-circuit evaluation, the database product name is only fetched when
		// start > 0.
		if (start > 0
				&& dbManager
						.getConnection()
						.getMetaData()
						.getDatabaseProductName()
						.equalsIgnoreCase("Oracle")) {
			// Wraps the query in Oracle rownum paging. For start 3 and count 10, the inner limit
			// is rownum <= 30 and the outer filter is rownum_ > 20, giving rows 21 to 30.
			sql.insert(0,
					"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= ").append(count * start).append(
					") WHERE rownum_ > ").append(count * (start - 1)).toString();
			supports = true;
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rset = dbManager.executeQuery(sql.toString());
		int num = 0;
		// Without rownum paging, rows before the page are skipped by positioning the result set:
		// for start 3 and count 10, locate is passed 20. Page 1 needs no skip.
		if (!supports) {
			if (start > 1) {
				dbManager.locate(rset, (count * (start - 1)));
			}
		}
		// count is used as the list's initial capacity, so a negative count throws
		// IllegalArgumentException here.
		Collection resultSet = new ArrayList(count);
		PrpDprofitCIDto prpDprofitCIDto = null;
		while (rset.next()) {
			if (supports) {
				// The query already returns only the requested page.
			} else if (start > 0) { // Paging is done while reading.
				// num counts the rows read after the skip; when it reaches count + 1 the loop
				// stops, so at most count rows are returned. With start 0 neither branch limits
				// reading, and every matching row is returned.
				num++;
				if (num > count) {
					// Hit required records and break lookup.
					break;
				}
			}
			// Fields are filled by SELECT position, 1 to 13, in the same order as the column list
			// above.
			prpDprofitCIDto = new PrpDprofitCIDto();
			prpDprofitCIDto.setRiskCode(dbManager.getString(rset, 1));
			prpDprofitCIDto.setKindCode(dbManager.getString(rset, 2));
			prpDprofitCIDto.setRatePeriod(dbManager.getLong(rset, 3));
			prpDprofitCIDto.setValidDate(dbManager.getDateTime(rset, DateTime.YEAR_TO_DAY, 4));
			prpDprofitCIDto.setProfitFlag(dbManager.getString(rset, 5));
			prpDprofitCIDto.setProfitCode(dbManager.getString(rset, 6));
			prpDprofitCIDto.setCurrency(dbManager.getString(rset, 7));
			prpDprofitCIDto.setLowerRate(dbManager.getDouble(rset, 8));
			prpDprofitCIDto.setRate(dbManager.getDouble(rset, 9));
			prpDprofitCIDto.setUpperRate(dbManager.getDouble(rset, 10));
			prpDprofitCIDto.setRateDesc(dbManager.getString(rset, 11));
			prpDprofitCIDto.setValidStatus(dbManager.getString(rset, 12));
			prpDprofitCIDto.setFlag(dbManager.getString(rset, 13));
			resultSet.add(prpDprofitCIDto);
		}
		rset.close();
		return resultSet;
	}

	/**
	 * Retreive the Collection of PrpDprofitCIDto from database by conditions
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing start 0 turns off both rownum wrapping and in-loop paging, so every matching row
		// is returned; count 0 only sets the initial capacity.
		return this.findByConditions(conditions, 0, 0);
	}

	/**
	 * Delete all PrpDprofitCIDto from database by conditions
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDprofitCI WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Returns the number of rows the database reports as deleted; conditions goes in as raw
		// SQL, as in findByConditions.
		int n = dbManager.executeUpdate(sql.toString());
		return n;
	}

	/**
	 * Get the Count of PrpDprofitCIDto by conditions
	 */
	public int getCount(String conditions) throws Exception {
		// The value -1 is only a starting value; it is replaced by the total read below.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDprofitCI WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// count(*) without GROUP BY yields exactly one row, so the single next() call lands on it
		// and column 1 holds the total.
		ResultSet rset = dbManager.executeQuery(sql.toString());
		rset.next();
		count = dbManager.getInt(rset, 1);
		rset.close();
		return count;
	}
}
