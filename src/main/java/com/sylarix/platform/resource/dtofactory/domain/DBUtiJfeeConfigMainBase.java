/*
 * Maps rows of the UtiJfeeConfigMain table to and from UtiJfeeConfigMainDto objects through a
 * shared DBManager. It covers single and batched inserts, update and delete by MainID, lookup by
 * MainID, conditional and paged queries, and conditional delete and count. Each parameterised
 * method calls the manager in a fixed order: prepareStatement, then positional setters matching
 * the column list, then one execute call, so calls on one instance must not interleave. Writes
 * bind their values as parameters. The debug log shows the same statement with the values inlined
 * and quoted, for reading only. The sixteen columns appear in the same order in every column list,
 * and reads use indexes 1 to 16 in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>资源包层</p>
 */

public class DBUtiJfeeConfigMainBase {

	/**
	 * Protected so subclasses can run their own statements on the same manager; the parameterised
	 * methods here rely on it holding the statement from prepareStatement until the execute call.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBUtiJfeeConfigMainBase.class);

	/**
	 * Takes the manager as given; nothing in this class opens, commits or closes anything, so that
	 * stays with whoever supplies the manager.
	 */
	public DBUtiJfeeConfigMainBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Writes one row from the DTO; MainID is bound from the DTO and not generated here, so the
	 * caller must set it first.
	 */
	public void insert(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO UtiJfeeConfigMain (");
		sql.append("MainID,");
		sql.append("ClassCode,");
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("ValidDate,");
		sql.append("AreaType,");
		sql.append("JFeeConfigType,");
		sql.append("TCOL1,");
		sql.append("TCOL2,");
		sql.append("TCOL3,");
		sql.append("OperatorCode,");
		sql.append("OperateComCode,");
		sql.append("OperatorDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append(") ");
		// The log text is built only at debug level and copies sql before the placeholder VALUES
		// clause is appended, so it shows the column list followed by literal values; moving this
		// block below the VALUES append would print two VALUES clauses.
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuff = new StringBuffer(sql.length() * 4);
			debugBuff.append(sql.toString());
			debugBuff.append("VALUES(");
			// MainID is the only value left unquoted, matching its numeric binding with setLong
			// below.
			debugBuff.append("").append(utiJfeeConfigMainDto.getMainID()).append(",");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getClassCode()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getRiskCode()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getComCode()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getValidDate()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getAreaType()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getJFeeConfigType()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getTCOL1()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getTCOL2()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getTCOL3()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getOperatorCode()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getOperateComCode()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getOperatorDate()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getValidStatus()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getRemark()).append("',");
			debugBuff.append("'").append(utiJfeeConfigMainDto.getFlag()).append("')");

			logger.debug(debugBuff.toString());
		}
		// Sixteen placeholders, one per listed column; adding a column means extending the list,
		// this clause and the setter indexes together.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		this.dbManager.prepareStatement(sql.toString());

		// Parameter indexes follow the column list order: MainID is 1, Flag is 16, and ValidDate
		// at 5 and OperatorDate at 13 are the two DateTime columns.
		this.dbManager.setLong(1, utiJfeeConfigMainDto.getMainID());

		this.dbManager.setString(2, utiJfeeConfigMainDto.getClassCode());

		this.dbManager.setString(3, utiJfeeConfigMainDto.getRiskCode());

		this.dbManager.setString(4, utiJfeeConfigMainDto.getComCode());

		this.dbManager.setDateTime(5, utiJfeeConfigMainDto.getValidDate());

		this.dbManager.setString(6, utiJfeeConfigMainDto.getAreaType());

		this.dbManager.setString(7, utiJfeeConfigMainDto.getJFeeConfigType());

		this.dbManager.setString(8, utiJfeeConfigMainDto.getTCOL1());

		this.dbManager.setString(9, utiJfeeConfigMainDto.getTCOL2());

		this.dbManager.setString(10, utiJfeeConfigMainDto.getTCOL3());

		this.dbManager.setString(11, utiJfeeConfigMainDto.getOperatorCode());

		this.dbManager.setString(12, utiJfeeConfigMainDto.getOperateComCode());

		this.dbManager.setDateTime(13, utiJfeeConfigMainDto.getOperatorDate());

		this.dbManager.setString(14, utiJfeeConfigMainDto.getValidStatus());

		this.dbManager.setString(15, utiJfeeConfigMainDto.getRemark());

		this.dbManager.setString(16, utiJfeeConfigMainDto.getFlag());

		this.dbManager.executePreparedUpdate();
	}

	/**
	 * The statement is prepared once for the whole collection. Each element rebinds all sixteen
	 * parameters and is added to the batch, and the whole batch is sent in one call at the end.
	 */
	public void insertAll(Collection utiJfeeConfigMainDtos) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO UtiJfeeConfigMain (");
		sql.append("MainID,");
		sql.append("ClassCode,");
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("ValidDate,");
		sql.append("AreaType,");
		sql.append("JFeeConfigType,");
		sql.append("TCOL1,");
		sql.append("TCOL2,");
		sql.append("TCOL3,");
		sql.append("OperatorCode,");
		sql.append("OperateComCode,");
		sql.append("OperatorDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Prepared once outside the loop so every batched row reuses the same statement text.
		this.dbManager.prepareStatement(sql.toString());
		UtiJfeeConfigMainDto utiJfeeConfigMainDto;
		for (Iterator i = utiJfeeConfigMainDtos.iterator(); i.hasNext();) {
			// The raw collection is cast element by element, so an element that is not a
			// UtiJfeeConfigMainDto throws ClassCastException after earlier rows were queued but
			// before the batch is executed.
			utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) i.next();

			this.dbManager.setLong(1, utiJfeeConfigMainDto.getMainID());

			this.dbManager.setString(2, utiJfeeConfigMainDto.getClassCode());

			this.dbManager.setString(3, utiJfeeConfigMainDto.getRiskCode());

			this.dbManager.setString(4, utiJfeeConfigMainDto.getComCode());

			this.dbManager.setDateTime(5, utiJfeeConfigMainDto.getValidDate());

			this.dbManager.setString(6, utiJfeeConfigMainDto.getAreaType());

			this.dbManager.setString(7, utiJfeeConfigMainDto.getJFeeConfigType());

			this.dbManager.setString(8, utiJfeeConfigMainDto.getTCOL1());

			this.dbManager.setString(9, utiJfeeConfigMainDto.getTCOL2());

			this.dbManager.setString(10, utiJfeeConfigMainDto.getTCOL3());

			this.dbManager.setString(11, utiJfeeConfigMainDto.getOperatorCode());

			this.dbManager.setString(12, utiJfeeConfigMainDto.getOperateComCode());

			this.dbManager.setDateTime(13, utiJfeeConfigMainDto.getOperatorDate());

			this.dbManager.setString(14, utiJfeeConfigMainDto.getValidStatus());

			this.dbManager.setString(15, utiJfeeConfigMainDto.getRemark());

			this.dbManager.setString(16, utiJfeeConfigMainDto.getFlag());
			// Only queues the current bindings; no row reaches the table until the batch is
			// executed after the loop.
			this.dbManager.addBatch();
		}
		this.dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes the row whose MainID equals the given key; the method returns nothing, so a key that
	 * matches no row goes unreported.
	 */
	public void delete(long mainID) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM UtiJfeeConfigMain ");
		// As in insert, the log copy is taken before the WHERE clause is appended to sql, so the
		// logged text carries the clause once, with the key inlined.
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuff = new StringBuffer(sql.length() * 4);
			debugBuff.append(sql.toString());
			debugBuff.append("WHERE ");
			debugBuff.append("MainID=").append("").append(mainID).append("");
			logger.debug(debugBuff.toString());
		}
		sql.append("WHERE ");
		sql.append("MainID = ?");
		this.dbManager.prepareStatement(sql.toString());
		this.dbManager.setLong(1, mainID);

		this.dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites every non-key column from the DTO, so a caller changing one field must pass a DTO
	 * that carries the current values of all the others.
	 */
	public void update(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE UtiJfeeConfigMain SET ");

		sql.append("ClassCode = ?, ");

		sql.append("RiskCode = ?, ");

		sql.append("ComCode = ?, ");

		sql.append("ValidDate = ?, ");

		sql.append("AreaType = ?, ");

		sql.append("JFeeConfigType = ?, ");

		sql.append("TCOL1 = ?, ");

		sql.append("TCOL2 = ?, ");

		sql.append("TCOL3 = ?, ");

		sql.append("OperatorCode = ?, ");

		sql.append("OperateComCode = ?, ");

		sql.append("OperatorDate = ?, ");

		sql.append("ValidStatus = ?, ");

		sql.append("Remark = ?, ");

		sql.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuff = new StringBuffer(sql.length() * 4);
			debugBuff.append("UPDATE UtiJfeeConfigMain SET ");

			debugBuff.append("ClassCode = '").append(utiJfeeConfigMainDto.getClassCode()).append("', ");

			debugBuff.append("RiskCode = '").append(utiJfeeConfigMainDto.getRiskCode()).append("', ");

			debugBuff.append("ComCode = '").append(utiJfeeConfigMainDto.getComCode()).append("', ");

			debugBuff.append("ValidDate = '").append(utiJfeeConfigMainDto.getValidDate()).append("', ");

			debugBuff.append("AreaType = '").append(utiJfeeConfigMainDto.getAreaType()).append("', ");

			debugBuff.append("JFeeConfigType = '").append(utiJfeeConfigMainDto.getJFeeConfigType()).append("', ");

			debugBuff.append("TCOL1 = '").append(utiJfeeConfigMainDto.getTCOL1()).append("', ");

			debugBuff.append("TCOL2 = '").append(utiJfeeConfigMainDto.getTCOL2()).append("', ");

			debugBuff.append("TCOL3 = '").append(utiJfeeConfigMainDto.getTCOL3()).append("', ");

			debugBuff.append("OperatorCode = '").append(utiJfeeConfigMainDto.getOperatorCode()).append("', ");

			debugBuff.append("OperateComCode = '").append(utiJfeeConfigMainDto.getOperateComCode()).append("', ");

			debugBuff.append("OperatorDate = '").append(utiJfeeConfigMainDto.getOperatorDate()).append("', ");

			debugBuff.append("ValidStatus = '").append(utiJfeeConfigMainDto.getValidStatus()).append("', ");

			debugBuff.append("Remark = '").append(utiJfeeConfigMainDto.getRemark()).append("', ");

			debugBuff.append("Flag = '").append(utiJfeeConfigMainDto.getFlag()).append("' ");
			debugBuff.append("WHERE ");
			debugBuff.append("MainID=").append("").append(utiJfeeConfigMainDto.getMainID()).append("");
			logger.debug(debugBuff.toString());
		}
		sql.append("WHERE ");
		sql.append("MainID = ?");
		// The SET placeholders take indexes 1 to 15 in the order they were appended, and MainID,
		// the WHERE key, takes the last index, 16. This differs from insert, where MainID is 1.
		this.dbManager.prepareStatement(sql.toString());

		this.dbManager.setString(1, utiJfeeConfigMainDto.getClassCode());

		this.dbManager.setString(2, utiJfeeConfigMainDto.getRiskCode());

		this.dbManager.setString(3, utiJfeeConfigMainDto.getComCode());

		this.dbManager.setDateTime(4, utiJfeeConfigMainDto.getValidDate());

		this.dbManager.setString(5, utiJfeeConfigMainDto.getAreaType());

		this.dbManager.setString(6, utiJfeeConfigMainDto.getJFeeConfigType());

		this.dbManager.setString(7, utiJfeeConfigMainDto.getTCOL1());

		this.dbManager.setString(8, utiJfeeConfigMainDto.getTCOL2());

		this.dbManager.setString(9, utiJfeeConfigMainDto.getTCOL3());

		this.dbManager.setString(10, utiJfeeConfigMainDto.getOperatorCode());

		this.dbManager.setString(11, utiJfeeConfigMainDto.getOperateComCode());

		this.dbManager.setDateTime(12, utiJfeeConfigMainDto.getOperatorDate());

		this.dbManager.setString(13, utiJfeeConfigMainDto.getValidStatus());

		this.dbManager.setString(14, utiJfeeConfigMainDto.getRemark());

		this.dbManager.setString(15, utiJfeeConfigMainDto.getFlag());

		this.dbManager.setLong(16, utiJfeeConfigMainDto.getMainID());

		this.dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row with the given MainID as a DTO. When no row matches, it logs at info level
	 * and returns null. Only the first row of the result is read.
	 */
	public UtiJfeeConfigMainDto findByPrimaryKey(long mainID) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("MainID,");
		sql.append("ClassCode,");
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("ValidDate,");
		sql.append("AreaType,");
		sql.append("JFeeConfigType,");
		sql.append("TCOL1,");
		sql.append("TCOL2,");
		sql.append("TCOL3,");
		sql.append("OperatorCode,");
		sql.append("OperateComCode,");
		sql.append("OperatorDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM UtiJfeeConfigMain ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuff = new StringBuffer(sql.length() * 4);
			debugBuff.append(sql.toString());
			debugBuff.append("WHERE ");
			debugBuff.append("MainID=").append("").append(mainID).append("");
			logger.debug(debugBuff.toString());
		}
		sql.append("WHERE ");
		sql.append("MainID = ?");
		this.dbManager.prepareStatement(sql.toString());
		this.dbManager.setLong(1, mainID);

		ResultSet rs = this.dbManager.executePreparedQuery();
		UtiJfeeConfigMainDto utiJfeeConfigMainDto = null;
		if (rs.next()) {
			utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();

			utiJfeeConfigMainDto.setMainID(this.dbManager.getLong(rs, 1));

			utiJfeeConfigMainDto.setClassCode(this.dbManager.getString(rs, 2));

			utiJfeeConfigMainDto.setRiskCode(this.dbManager.getString(rs, 3));

			utiJfeeConfigMainDto.setComCode(this.dbManager.getString(rs, 4));

			// Both date columns are read with DateTime.YEAR_TO_DAY, the same constant used in
			// findByConditions, so the DTO gets ValidDate and OperatorDate at that precision.
			utiJfeeConfigMainDto.setValidDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));

			utiJfeeConfigMainDto.setAreaType(this.dbManager.getString(rs, 6));

			utiJfeeConfigMainDto.setJFeeConfigType(this.dbManager.getString(rs, 7));

			utiJfeeConfigMainDto.setTCOL1(this.dbManager.getString(rs, 8));

			utiJfeeConfigMainDto.setTCOL2(this.dbManager.getString(rs, 9));

			utiJfeeConfigMainDto.setTCOL3(this.dbManager.getString(rs, 10));

			utiJfeeConfigMainDto.setOperatorCode(this.dbManager.getString(rs, 11));

			utiJfeeConfigMainDto.setOperateComCode(this.dbManager.getString(rs, 12));

			utiJfeeConfigMainDto.setOperatorDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));

			utiJfeeConfigMainDto.setValidStatus(this.dbManager.getString(rs, 14));

			utiJfeeConfigMainDto.setRemark(this.dbManager.getString(rs, 15));

			utiJfeeConfigMainDto.setFlag(this.dbManager.getString(rs, 16));

		} else {
			logger.info("DBUtiJfeeConfigMainBase.findByPrimaryKey() failure!");
		}
		rs.close();
		return utiJfeeConfigMainDto;
	}

	/**
	 * Appends the caller's text verbatim after WHERE, so it must be a valid SQL predicate and may
	 * carry its own ORDER BY; rows come back as DTOs in result order. A pageNo of 0 or below turns
	 * paging off and returns every row. A pageNo n above 0 returns at most rowsOfPage rows,
	 * starting after the first rowsOfPage*(n-1).
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsOfPage) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("MainID,");
		sql.append("ClassCode,");
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("ValidDate,");
		sql.append("AreaType,");
		sql.append("JFeeConfigType,");
		sql.append("TCOL1,");
		sql.append("TCOL2,");
		sql.append("TCOL3,");
		sql.append("OperatorCode,");
		sql.append("OperateComCode,");
		sql.append("OperatorDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM UtiJfeeConfigMain WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = this.dbManager.executeQuery(sql.toString());
		int rows = 0;
		// For example, pageNo 3 with rowsOfPage 10 passes offset 20 to locate; pages 1 and 0 skip
		// nothing.
		if (pageNo > 1) {
			this.dbManager.locate(rs, rowsOfPage * (pageNo - 1));
		}
		// rowsOfPage is only the starting capacity here; a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection c = new ArrayList(rowsOfPage);
		UtiJfeeConfigMainDto utiJfeeConfigMainDto = null;
		while (rs.next()) {
			rows++;
			// The limit is checked after a row is read. With rowsOfPage 10, the eleventh row
			// raises rows to 11 and ends the loop without being mapped. With pageNo 0 the check
			// never fires, so rowsOfPage has no effect.
			if ((pageNo > 0) && (rows > rowsOfPage)) {
				break;
			}
			utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();

			utiJfeeConfigMainDto.setMainID(this.dbManager.getLong(rs, 1));

			utiJfeeConfigMainDto.setClassCode(this.dbManager.getString(rs, 2));

			utiJfeeConfigMainDto.setRiskCode(this.dbManager.getString(rs, 3));

			utiJfeeConfigMainDto.setComCode(this.dbManager.getString(rs, 4));

			utiJfeeConfigMainDto.setValidDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));

			utiJfeeConfigMainDto.setAreaType(this.dbManager.getString(rs, 6));

			utiJfeeConfigMainDto.setJFeeConfigType(this.dbManager.getString(rs, 7));

			utiJfeeConfigMainDto.setTCOL1(this.dbManager.getString(rs, 8));

			utiJfeeConfigMainDto.setTCOL2(this.dbManager.getString(rs, 9));

			utiJfeeConfigMainDto.setTCOL3(this.dbManager.getString(rs, 10));

			utiJfeeConfigMainDto.setOperatorCode(this.dbManager.getString(rs, 11));

			utiJfeeConfigMainDto.setOperateComCode(this.dbManager.getString(rs, 12));

			utiJfeeConfigMainDto.setOperatorDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));

			utiJfeeConfigMainDto.setValidStatus(this.dbManager.getString(rs, 14));

			utiJfeeConfigMainDto.setRemark(this.dbManager.getString(rs, 15));

			utiJfeeConfigMainDto.setFlag(this.dbManager.getString(rs, 16));

			c.add(utiJfeeConfigMainDto);

		}
		rs.close();
		return c;
	}

	/**
	 * Uses pageNo 0, which reads every matching row; the rowsOfPage of 0 only sets the list's
	 * initial capacity.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes every row matching the verbatim condition and returns the count from executeUpdate;
	 * an always-true condition empties the table.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM UtiJfeeConfigMain WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		int rows = this.dbManager.executeUpdate(sql.toString());
		return rows;
	}

	/**
	 * count(*) always yields exactly one row, so a single next() positions the cursor on it, and
	 * its value replaces the starting -1.
	 */
	public int getCount(String conditions) throws Exception {
		int rows = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM UtiJfeeConfigMain WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = this.dbManager.executeQuery(sql.toString());
		rs.next();
		rows = this.dbManager.getInt(rs, 1);
		rs.close();
		return rows;
	}
}
