/*
 * Reads and writes rows of the PrpDrateFactor table through a DBManager, copying each row to and
 * from a PrpDrateFactorDto column by column in one fixed 21-column order. Single-row insert,
 * update, delete and key lookup use ? placeholders bound by position, and a row is identified by
 * six columns: RiskCode, FactorType, FactorCode, FactorTable, RateType and RatePeriod. The batch
 * insert prepares one statement and queues a set of bindings per object. The condition-based
 * methods append a caller-supplied predicate after WHERE, and findByConditions can also return one
 * page of results. Every method prepares or executes on the same DBManager and then binds or reads
 * through it, so the set and get calls always refer to the statement or result most recently
 * produced by that manager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps no state besides the DBManager, so every call runs on the connection that manager
 * currently holds.
 */
public class DBPrpDrateFactorBase {
	/**
	 * Protected so subclasses can issue their own statements through the same manager.
	 */
	protected DBManager dbManager = null;

	/**
	 * Static and shared by all instances; every debug message below is built only when this logger
	 * has debug enabled.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDrateFactorBase.class);

	/**
	 * Constructor
	 * 
	 * @param dbManager
	 *            DBManager object
	 */
	public DBPrpDrateFactorBase(DBManager dbManager) {
		// The manager is stored without a null check, so a null manager only fails, with a
		// NullPointerException, on the first database call.
		this.dbManager = dbManager;
	}

	/**
	 * insert a record to PrpDrateFactor
	 * 
	 * @param prpDrateFactorDto
	 * @exception Exception
	 */
	public void insert(PrpDrateFactorDto prpDrateFactorDto) throws Exception {
		// 200 is only the starting capacity; the buffer grows as the column list is appended.
		StringBuffer sb = new StringBuffer(200);

		// The order of this column list fixes the parameter numbers used below: RiskCode is 1 and
		// Flag is 21, so adding a column means changing both the list and every index after it.
		sb.append("INSERT INTO PrpDrateFactor (");
		sb.append("RiskCode,");
		sb.append("FactorType,");
		sb.append("FactorCode,");
		sb.append("FactorName,");
		sb.append("FactorTable,");
		sb.append("FactorColumn,");
		sb.append("FactorFlag,");
		sb.append("ValueTable,");
		sb.append("ValueField1,");
		sb.append("ValueValue1,");
		sb.append("ValueField2,");
		sb.append("ValueValue2,");
		sb.append("FactorValue,");
		sb.append("RateType,");
		sb.append("RateGroupSegment,");
		sb.append("RateUsualSegment,");
		sb.append("RelationFactor,");
		sb.append("RatePeriod,");
		sb.append("ValidDate,");
		sb.append("ValidStatus,");
		sb.append("Flag ");
		sb.append(") ");
		// Builds a separate, human-readable copy of the statement with the values written in
		// place, only for the log; it is never executed, and a null string field shows up in it as
		// 'null'.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is only an initial capacity guess for the longer
			// logged text.
			StringBuffer sb_debug = new StringBuffer(sb.length() * 4);
			sb_debug.append(sb.toString());
			sb_debug.append("VALUES(");
			sb_debug.append("'").append(prpDrateFactorDto.getRiskCode())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorType())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorCode())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorName())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorTable())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorColumn())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorFlag())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValueTable())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValueField1())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValueValue1())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValueField2())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValueValue2())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFactorValue())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getRateType())
					.append("',");
			// RateGroupSegment, RateUsualSegment and RatePeriod are logged without quotes because
			// they are bound as numbers, not strings.
			sb_debug.append("").append(prpDrateFactorDto.getRateGroupSegment())
					.append(",");
			sb_debug.append("").append(prpDrateFactorDto.getRateUsualSegment())
					.append(",");
			sb_debug.append("'").append(prpDrateFactorDto.getRelationFactor())
					.append("',");
			sb_debug.append("").append(prpDrateFactorDto.getRatePeriod())
					.append(",");
			sb_debug.append("'").append(prpDrateFactorDto.getValidDate())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getValidStatus())
					.append("',");
			sb_debug.append("'").append(prpDrateFactorDto.getFlag()).append(
					"')");
			logger.debug(sb_debug.toString());
		}
		// 21 placeholders, one per listed column, in the same order.
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement must be prepared before any set call, because the set calls bind onto the
		// statement the manager prepared last.
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, prpDrateFactorDto.getRiskCode());
		dbManager.setString(2, prpDrateFactorDto.getFactorType());
		dbManager.setString(3, prpDrateFactorDto.getFactorCode());
		dbManager.setString(4, prpDrateFactorDto.getFactorName());
		dbManager.setString(5, prpDrateFactorDto.getFactorTable());
		dbManager.setString(6, prpDrateFactorDto.getFactorColumn());
		dbManager.setString(7, prpDrateFactorDto.getFactorFlag());
		dbManager.setString(8, prpDrateFactorDto.getValueTable());
		dbManager.setString(9, prpDrateFactorDto.getValueField1());
		dbManager.setString(10, prpDrateFactorDto.getValueValue1());
		dbManager.setString(11, prpDrateFactorDto.getValueField2());
		dbManager.setString(12, prpDrateFactorDto.getValueValue2());
		dbManager.setString(13, prpDrateFactorDto.getFactorValue());
		dbManager.setString(14, prpDrateFactorDto.getRateType());
		// The three numeric columns (15, 16 and 18) are bound with setLong, and every other column
		// except ValidDate is bound as a string.
		dbManager.setLong(15, prpDrateFactorDto.getRateGroupSegment());
		dbManager.setLong(16, prpDrateFactorDto.getRateUsualSegment());
		dbManager.setString(17, prpDrateFactorDto.getRelationFactor());
		dbManager.setLong(18, prpDrateFactorDto.getRatePeriod());
		// ValidDate is the one column bound as a DateTime.
		dbManager.setDateTime(19, prpDrateFactorDto.getValidDate());
		dbManager.setString(20, prpDrateFactorDto.getValidStatus());
		dbManager.setString(21, prpDrateFactorDto.getFlag());
		// Runs the single-row insert; the returned update count is not used.
		dbManager.executePreparedUpdate();
	}

	/**
	 * insert Collection to PrpDrateFactor
	 * 
	 * @param c
	 * @exception Exception
	 */
	public void insertAll(Collection c) throws Exception {
		StringBuffer sb = new StringBuffer(200);

		sb.append("INSERT INTO PrpDrateFactor (");
		sb.append("RiskCode,");
		sb.append("FactorType,");
		sb.append("FactorCode,");
		sb.append("FactorName,");
		sb.append("FactorTable,");
		sb.append("FactorColumn,");
		sb.append("FactorFlag,");
		sb.append("ValueTable,");
		sb.append("ValueField1,");
		sb.append("ValueValue1,");
		sb.append("ValueField2,");
		sb.append("ValueValue2,");
		sb.append("FactorValue,");
		sb.append("RateType,");
		sb.append("RateGroupSegment,");
		sb.append("RateUsualSegment,");
		sb.append("RelationFactor,");
		sb.append("RatePeriod,");
		sb.append("ValidDate,");
		sb.append("ValidStatus,");
		sb.append("Flag ");
		sb.append(") ");
		// The SQL has only placeholders, so it is prepared once and reused for every object in the
		// collection.
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the template is logged here, since values differ per row.
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		dbManager.prepareStatement(sb.toString());
		// Elements are cast to PrpDrateFactorDto one by one; a different element type throws
		// ClassCastException partway through, before the batch is executed by this call.
		Iterator iPrpDrateFactorDto = c.iterator();
		while (iPrpDrateFactorDto.hasNext()) {
			PrpDrateFactorDto prpDrateFactorDto = (PrpDrateFactorDto) iPrpDrateFactorDto
					.next();
			dbManager.setString(1, prpDrateFactorDto.getRiskCode());
			dbManager.setString(2, prpDrateFactorDto.getFactorType());
			dbManager.setString(3, prpDrateFactorDto.getFactorCode());
			dbManager.setString(4, prpDrateFactorDto.getFactorName());
			dbManager.setString(5, prpDrateFactorDto.getFactorTable());
			dbManager.setString(6, prpDrateFactorDto.getFactorColumn());
			dbManager.setString(7, prpDrateFactorDto.getFactorFlag());
			dbManager.setString(8, prpDrateFactorDto.getValueTable());
			dbManager.setString(9, prpDrateFactorDto.getValueField1());
			dbManager.setString(10, prpDrateFactorDto.getValueValue1());
			dbManager.setString(11, prpDrateFactorDto.getValueField2());
			dbManager.setString(12, prpDrateFactorDto.getValueValue2());
			dbManager.setString(13, prpDrateFactorDto.getFactorValue());
			dbManager.setString(14, prpDrateFactorDto.getRateType());
			dbManager.setLong(15, prpDrateFactorDto.getRateGroupSegment());
			dbManager.setLong(16, prpDrateFactorDto.getRateUsualSegment());
			dbManager.setString(17, prpDrateFactorDto.getRelationFactor());
			dbManager.setLong(18, prpDrateFactorDto.getRatePeriod());
			dbManager.setDateTime(19, prpDrateFactorDto.getValidDate());
			dbManager.setString(20, prpDrateFactorDto.getValidStatus());
			dbManager.setString(21, prpDrateFactorDto.getFlag());
			// Queues the current bindings as one row; the next pass overwrites all 21 parameters,
			// so no value carries over from one object to the next.
			dbManager.addBatch();
		}
		// Sends all queued rows together; for an empty collection the loop queues nothing before
		// this call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete the PrpDrateFactor record by primary key
	 * 
	 * @param RiskCode
	 * @param FactorType
	 * @param FactorCode
	 * @param FactorTable
	 * @param RateType
	 * @param RatePeriod
	 * @exception Exception
	 */
	public void delete(String RiskCode, String FactorType, String FactorCode,
			String FactorTable, String RateType, long RatePeriod)
			throws Exception {
		StringBuffer sb = new StringBuffer(100);

		// The WHERE clause is added after the debug block, so the logged copy can append the key
		// values as literals in its place.
		sb.append("DELETE FROM PrpDrateFactor ");
		if (logger.isDebugEnabled()) {
			StringBuffer sb_debug = new StringBuffer(sb.length() * 4);
			sb_debug.append(sb.toString());
			sb_debug.append("WHERE ");
			sb_debug.append("RiskCode=").append("'").append(RiskCode).append(
					"' AND ");
			sb_debug.append("FactorType=").append("'").append(FactorType)
					.append("' AND ");
			sb_debug.append("FactorCode=").append("'").append(FactorCode)
					.append("' AND ");
			sb_debug.append("FactorTable=").append("'").append(FactorTable)
					.append("' AND ");
			sb_debug.append("RateType=").append("'").append(RateType).append(
					"' AND ");
			// RatePeriod is numeric, so it is logged without quotes, matching setLong below.
			sb_debug.append("RatePeriod=").append("").append(RatePeriod)
					.append("");

			logger.debug(sb_debug.toString());
		}
		// All six key columns must match; if no row matches, nothing is deleted and no error is
		// raised, because the update count is discarded.
		sb.append("WHERE ");
		sb.append("RiskCode = ? And ");
		sb.append("FactorType = ? And ");
		sb.append("FactorCode = ? And ");
		sb.append("FactorTable = ? And ");
		sb.append("RateType = ? And ");
		sb.append("RatePeriod = ?");

		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, RiskCode);
		dbManager.setString(2, FactorType);
		dbManager.setString(3, FactorCode);
		dbManager.setString(4, FactorTable);
		dbManager.setString(5, RateType);
		dbManager.setLong(6, RatePeriod);

		dbManager.executePreparedUpdate();
	}

	/**
	 * Update the record in the PrpDrateFactor
	 * 
	 * @param prpDrateFactorDto
	 * @exception Exception
	 */
	public void update(PrpDrateFactorDto prpDrateFactorDto) throws Exception {
		StringBuffer sb = new StringBuffer(200);

		// The SET list covers the 15 non-key columns only; the six key columns appear only in
		// WHERE, so this method cannot change a row's key, and changing a key takes a delete
		// followed by an insert.
		sb.append("UPDATE PrpDrateFactor SET ");
		sb.append("FactorName = ?, ");
		sb.append("FactorColumn = ?, ");
		sb.append("FactorFlag = ?, ");
		sb.append("ValueTable = ?, ");
		sb.append("ValueField1 = ?, ");
		sb.append("ValueValue1 = ?, ");
		sb.append("ValueField2 = ?, ");
		sb.append("ValueValue2 = ?, ");
		sb.append("FactorValue = ?, ");
		sb.append("RateGroupSegment = ?, ");
		sb.append("RateUsualSegment = ?, ");
		sb.append("RelationFactor = ?, ");
		sb.append("ValidDate = ?, ");
		sb.append("ValidStatus = ?, ");
		sb.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			StringBuffer sb_debug = new StringBuffer(sb.length() * 4);
			// The logged copy starts from its own literal text instead of copying sb, so a change
			// to the SET list has to be made in both places to keep the log accurate.
			sb_debug.append("UPDATE PrpDrateFactor SET ");
			sb_debug.append("FactorName = '").append(
					prpDrateFactorDto.getFactorName()).append("', ");
			sb_debug.append("FactorColumn = '").append(
					prpDrateFactorDto.getFactorColumn()).append("', ");
			sb_debug.append("FactorFlag = '").append(
					prpDrateFactorDto.getFactorFlag()).append("', ");
			sb_debug.append("ValueTable = '").append(
					prpDrateFactorDto.getValueTable()).append("', ");
			sb_debug.append("ValueField1 = '").append(
					prpDrateFactorDto.getValueField1()).append("', ");
			sb_debug.append("ValueValue1 = '").append(
					prpDrateFactorDto.getValueValue1()).append("', ");
			sb_debug.append("ValueField2 = '").append(
					prpDrateFactorDto.getValueField2()).append("', ");
			sb_debug.append("ValueValue2 = '").append(
					prpDrateFactorDto.getValueValue2()).append("', ");
			sb_debug.append("FactorValue = '").append(
					prpDrateFactorDto.getFactorValue()).append("', ");
			sb_debug.append("RateGroupSegment = ").append(
					prpDrateFactorDto.getRateGroupSegment()).append(", ");
			sb_debug.append("RateUsualSegment = ").append(
					prpDrateFactorDto.getRateUsualSegment()).append(", ");
			sb_debug.append("RelationFactor = '").append(
					prpDrateFactorDto.getRelationFactor()).append("', ");
			sb_debug.append("ValidDate = '").append(
					prpDrateFactorDto.getValidDate()).append("', ");
			sb_debug.append("ValidStatus = '").append(
					prpDrateFactorDto.getValidStatus()).append("', ");
			sb_debug.append("Flag = '").append(prpDrateFactorDto.getFlag())
					.append("' ");

			sb_debug.append("WHERE ");
			sb_debug.append("RiskCode=").append("'").append(
					prpDrateFactorDto.getRiskCode()).append("' AND ");
			sb_debug.append("FactorType=").append("'").append(
					prpDrateFactorDto.getFactorType()).append("' AND ");
			sb_debug.append("FactorCode=").append("'").append(
					prpDrateFactorDto.getFactorCode()).append("' AND ");
			sb_debug.append("FactorTable=").append("'").append(
					prpDrateFactorDto.getFactorTable()).append("' AND ");
			sb_debug.append("RateType=").append("'").append(
					prpDrateFactorDto.getRateType()).append("' AND ");
			sb_debug.append("RatePeriod=").append("").append(
					prpDrateFactorDto.getRatePeriod()).append("");

			logger.debug(sb_debug.toString());
		}
		sb.append("WHERE ");
		sb.append("RiskCode = ? And ");
		sb.append("FactorType = ? And ");
		sb.append("FactorCode = ? And ");
		sb.append("FactorTable = ? And ");
		sb.append("RateType = ? And ");
		sb.append("RatePeriod = ?");

		dbManager.prepareStatement(sb.toString());
		// Parameters 1 to 15 follow the SET order and 16 to 21 the WHERE order; inserting a SET
		// column shifts every key index after it by one.
		dbManager.setString(1, prpDrateFactorDto.getFactorName());
		dbManager.setString(2, prpDrateFactorDto.getFactorColumn());
		dbManager.setString(3, prpDrateFactorDto.getFactorFlag());
		dbManager.setString(4, prpDrateFactorDto.getValueTable());
		dbManager.setString(5, prpDrateFactorDto.getValueField1());
		dbManager.setString(6, prpDrateFactorDto.getValueValue1());
		dbManager.setString(7, prpDrateFactorDto.getValueField2());
		dbManager.setString(8, prpDrateFactorDto.getValueValue2());
		dbManager.setString(9, prpDrateFactorDto.getFactorValue());
		dbManager.setLong(10, prpDrateFactorDto.getRateGroupSegment());
		dbManager.setLong(11, prpDrateFactorDto.getRateUsualSegment());
		dbManager.setString(12, prpDrateFactorDto.getRelationFactor());
		dbManager.setDateTime(13, prpDrateFactorDto.getValidDate());
		dbManager.setString(14, prpDrateFactorDto.getValidStatus());
		dbManager.setString(15, prpDrateFactorDto.getFlag());
		dbManager.setString(16, prpDrateFactorDto.getRiskCode());
		dbManager.setString(17, prpDrateFactorDto.getFactorType());
		dbManager.setString(18, prpDrateFactorDto.getFactorCode());
		dbManager.setString(19, prpDrateFactorDto.getFactorTable());
		dbManager.setString(20, prpDrateFactorDto.getRateType());
		dbManager.setLong(21, prpDrateFactorDto.getRatePeriod());

		// If no row has this key, the update changes nothing and the method still returns
		// normally.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Get a object of PrpDrateFactorDto by primary key
	 * 
	 * @param RiskCode
	 * @param FactorType
	 * @param FactorCode
	 * @param FactorTable
	 * @param RateType
	 * @param RatePeriod
	 * @return PrpDrateFactorDto
	 * @exception Exception
	 */
	public PrpDrateFactorDto findByPrimaryKey(String RiskCode,
			String FactorType, String FactorCode, String FactorTable,
			String RateType, long RatePeriod) throws Exception {
		StringBuffer sb = new StringBuffer(200);

		// Column positions in this select list are the indexes used when reading the ResultSet:
		// RateGroupSegment is 15, RatePeriod 18 and ValidDate 19.
		sb.append("SELECT ");
		sb.append("RiskCode,");
		sb.append("FactorType,");
		sb.append("FactorCode,");
		sb.append("FactorName,");
		sb.append("FactorTable,");
		sb.append("FactorColumn,");
		sb.append("FactorFlag,");
		sb.append("ValueTable,");
		sb.append("ValueField1,");
		sb.append("ValueValue1,");
		sb.append("ValueField2,");
		sb.append("ValueValue2,");
		sb.append("FactorValue,");
		sb.append("RateType,");
		sb.append("RateGroupSegment,");
		sb.append("RateUsualSegment,");
		sb.append("RelationFactor,");
		sb.append("RatePeriod,");
		sb.append("ValidDate,");
		sb.append("ValidStatus,");
		sb.append("Flag ");
		sb.append("FROM PrpDrateFactor ");
		if (logger.isDebugEnabled()) {
			StringBuffer sb_debug = new StringBuffer(sb.length() * 4);
			sb_debug.append(sb.toString());
			sb_debug.append("WHERE ");
			sb_debug.append("RiskCode=").append("'").append(RiskCode).append(
					"' AND ");
			sb_debug.append("FactorType=").append("'").append(FactorType)
					.append("' AND ");
			sb_debug.append("FactorCode=").append("'").append(FactorCode)
					.append("' AND ");
			sb_debug.append("FactorTable=").append("'").append(FactorTable)
					.append("' AND ");
			sb_debug.append("RateType=").append("'").append(RateType).append(
					"' AND ");
			sb_debug.append("RatePeriod=").append("").append(RatePeriod)
					.append("");

			logger.debug(sb_debug.toString());
		}
		sb.append("WHERE ");
		sb.append("RiskCode = ? And ");
		sb.append("FactorType = ? And ");
		sb.append("FactorCode = ? And ");
		sb.append("FactorTable = ? And ");
		sb.append("RateType = ? And ");
		sb.append("RatePeriod = ?");

		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, RiskCode);
		dbManager.setString(2, FactorType);
		dbManager.setString(3, FactorCode);
		dbManager.setString(4, FactorTable);
		dbManager.setString(5, RateType);
		dbManager.setLong(6, RatePeriod);

		// Returns null when no row matches, so callers must test the result before using it.
		ResultSet rs = dbManager.executePreparedQuery();
		PrpDrateFactorDto prpDrateFactorDto = null;
		// Only the first row is read; any further rows the query returned would be ignored.
		if (rs.next()) {
			prpDrateFactorDto = new PrpDrateFactorDto();
			prpDrateFactorDto.setRiskCode(dbManager.getString(rs, 1));
			prpDrateFactorDto.setFactorType(dbManager.getString(rs, 2));
			prpDrateFactorDto.setFactorCode(dbManager.getString(rs, 3));
			prpDrateFactorDto.setFactorName(dbManager.getString(rs, 4));
			prpDrateFactorDto.setFactorTable(dbManager.getString(rs, 5));
			prpDrateFactorDto.setFactorColumn(dbManager.getString(rs, 6));
			prpDrateFactorDto.setFactorFlag(dbManager.getString(rs, 7));
			prpDrateFactorDto.setValueTable(dbManager.getString(rs, 8));
			prpDrateFactorDto.setValueField1(dbManager.getString(rs, 9));
			prpDrateFactorDto.setValueValue1(dbManager.getString(rs, 10));
			prpDrateFactorDto.setValueField2(dbManager.getString(rs, 11));
			prpDrateFactorDto.setValueValue2(dbManager.getString(rs, 12));
			prpDrateFactorDto.setFactorValue(dbManager.getString(rs, 13));
			prpDrateFactorDto.setRateType(dbManager.getString(rs, 14));
			prpDrateFactorDto.setRateGroupSegment(dbManager.getLong(rs, 15));
			prpDrateFactorDto.setRateUsualSegment(dbManager.getLong(rs, 16));
			prpDrateFactorDto.setRelationFactor(dbManager.getString(rs, 17));
			prpDrateFactorDto.setRatePeriod(dbManager.getLong(rs, 18));
			// ValidDate is read through getDateTime with DateTime.YEAR_TO_DAY, unlike the other
			// columns, which are read as strings or longs.
			prpDrateFactorDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 19));
			prpDrateFactorDto.setValidStatus(dbManager.getString(rs, 20));
			prpDrateFactorDto.setFlag(dbManager.getString(rs, 21));
		}
		rs.close();
		return prpDrateFactorDto;
	}

	/**
	 * find the PrpDrateFactorDto collection by Conditions
	 * 
	 * @param Conditions
	 * @return Collection
	 * @exception Exception
	 */
	public Collection findByConditions(String Conditions, int nPageNo,
			int iPageSize) throws Exception {
		StringBuffer sb = new StringBuffer(200);

		sb.append("SELECT ");
		sb.append("RiskCode,");
		sb.append("FactorType,");
		sb.append("FactorCode,");
		sb.append("FactorName,");
		sb.append("FactorTable,");
		sb.append("FactorColumn,");
		sb.append("FactorFlag,");
		sb.append("ValueTable,");
		sb.append("ValueField1,");
		sb.append("ValueValue1,");
		sb.append("ValueField2,");
		sb.append("ValueValue2,");
		sb.append("FactorValue,");
		sb.append("RateType,");
		sb.append("RateGroupSegment,");
		sb.append("RateUsualSegment,");
		sb.append("RelationFactor,");
		sb.append("RatePeriod,");
		sb.append("ValidDate,");
		sb.append("ValidStatus,");
		sb.append("Flag ");
		// Conditions is appended as written after WHERE, so the caller must pass a complete
		// predicate such as "RiskCode = 'X' AND ValidStatus = '1'".
		sb.append("FROM PrpDrateFactor WHERE ");
		sb.append(Conditions);

		// Records whether paging was done in the SQL itself; if not, paging is done while reading
		// the ResultSet below.
		boolean isOracle = false;
		// Paging is attempted only for a page number above zero; the product name comparison
		// ignores case.
		if ((nPageNo > 0)
				&& dbManager.getConnection().getMetaData()
						.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			// Wraps the query in two rownum layers: for nPageNo 3 and iPageSize 10 the inner query
			// keeps rows with rownum <= 30 and the outer one keeps rownum_ > 20, leaving rows 21
			// to 30.
			sb
					.insert(0,
							"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// The page bounds are int products, so a very large page number times the page size
			// can overflow before it reaches the SQL.
			sb.append(") row_ WHERE rownum <= ").append(iPageSize * nPageNo)
					.append(") WHERE rownum_ > ").append(
							iPageSize * (nPageNo - 1));
			isOracle = true;
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}

		ResultSet rs = dbManager.executeQuery(sb.toString());
		int nCount = 0;
		// Without SQL paging, pages after the first skip ahead with locate: page 3 of size 10
		// skips 20 rows, while page 1 needs no skip.
		if ((!isOracle) && (nPageNo > 1))
			dbManager.locate(rs, iPageSize * (nPageNo - 1));

		// iPageSize is only the starting capacity; with 0, as in the unpaged overload, the list
		// starts empty and grows as needed.
		Collection c = new ArrayList(iPageSize);
		PrpDrateFactorDto prpDrateFactorDto = null;
		while (rs.next()) {
			// Applies only to non-Oracle paging: with iPageSize 10, the eleventh row read makes
			// nCount 11 and stops the loop, so the page holds 10 rows. With nPageNo 0 or below,
			// nothing is skipped or counted, and every matching row is returned.
			if ((nPageNo > 0) && (!isOracle) && (++nCount > iPageSize))
				break;

			prpDrateFactorDto = new PrpDrateFactorDto();
			prpDrateFactorDto.setRiskCode(dbManager.getString(rs, 1));
			prpDrateFactorDto.setFactorType(dbManager.getString(rs, 2));
			prpDrateFactorDto.setFactorCode(dbManager.getString(rs, 3));
			prpDrateFactorDto.setFactorName(dbManager.getString(rs, 4));
			prpDrateFactorDto.setFactorTable(dbManager.getString(rs, 5));
			prpDrateFactorDto.setFactorColumn(dbManager.getString(rs, 6));
			prpDrateFactorDto.setFactorFlag(dbManager.getString(rs, 7));
			prpDrateFactorDto.setValueTable(dbManager.getString(rs, 8));
			prpDrateFactorDto.setValueField1(dbManager.getString(rs, 9));
			prpDrateFactorDto.setValueValue1(dbManager.getString(rs, 10));
			prpDrateFactorDto.setValueField2(dbManager.getString(rs, 11));
			prpDrateFactorDto.setValueValue2(dbManager.getString(rs, 12));
			prpDrateFactorDto.setFactorValue(dbManager.getString(rs, 13));
			prpDrateFactorDto.setRateType(dbManager.getString(rs, 14));
			prpDrateFactorDto.setRateGroupSegment(dbManager.getLong(rs, 15));
			prpDrateFactorDto.setRateUsualSegment(dbManager.getLong(rs, 16));
			prpDrateFactorDto.setRelationFactor(dbManager.getString(rs, 17));
			prpDrateFactorDto.setRatePeriod(dbManager.getLong(rs, 18));
			prpDrateFactorDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 19));
			prpDrateFactorDto.setValidStatus(dbManager.getString(rs, 20));
			prpDrateFactorDto.setFlag(dbManager.getString(rs, 21));

			// Each row gets its own new DTO, so the objects in the returned collection are
			// independent of one another.
			c.add(prpDrateFactorDto);
		} // end of while
		rs.close();
		return c;
	}

	/**
	 * Page number 0 turns off both paging paths, so this returns every row that matches
	 * Conditions.
	 */
	public Collection findByConditions(String Conditions) throws Exception {
		return findByConditions(Conditions, 0, 0);
	}

	/**
	 * delete the record by Conditions
	 * 
	 * @param Conditions
	 * @return int
	 * @exception Exception
	 */
	public int deleteByConditions(String Conditions) throws Exception {
		StringBuffer sb = new StringBuffer(100);

		// Conditions is appended as written; the statement is run directly, not prepared.
		sb.append("DELETE FROM PrpDrateFactor WHERE ");
		sb.append(Conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		// Returns the number of rows deleted as reported by the manager, which is 0 when nothing
		// matches.
		int nCount = dbManager.executeUpdate(sb.toString());
		return nCount;
	}

	/**
	 * Get record count by Conditions
	 * 
	 * @param Conditions
	 * @return int
	 * @exception Exception
	 */
	public int getCount(String Conditions) throws Exception {
		// The starting value of -1 is always overwritten when the query succeeds.
		int nCount = -1;
		StringBuffer sb = new StringBuffer(100);

		// Conditions is appended after WHERE exactly as in findByConditions, so the same predicate
		// gives the count of rows that method would return when unpaged.
		sb.append("SELECT count(*) FROM PrpDrateFactor WHERE ");
		sb.append(Conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		ResultSet rs = dbManager.executeQuery(sb.toString());
		// count(*) without grouping yields exactly one row, so a single next() positions on it and
		// the result of next() is not checked.
		rs.next();
		nCount = dbManager.getInt(rs, 1);
		rs.close();
		return nCount;
	}
}
