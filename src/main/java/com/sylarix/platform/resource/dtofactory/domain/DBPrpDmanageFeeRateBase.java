/*
 * Reads and writes rows of the PrpDmanageFeeRate table, mapping each row's fourteen columns to and
 * from a PrpDmanageFeeRateDto. Every method goes through the shared dbManager. The keyed methods
 * prepare a statement, bind values by position and then execute it. The conditions-based methods
 * append a caller-supplied WHERE fragment and run the text directly. The four columns ComCode,
 * RiskCode, BusinessNature and ValidDate identify a row for delete, update and findByPrimaryKey.
 * When debug logging is on, methods log a readable copy of their SQL.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDmanageFeeRateBase {
	/**
	 * Shared by every method and by subclasses. Each method calls prepareStatement on it, then the
	 * set calls, then execute, so the calls must come in that order.
	 */
	protected DBManager dbManager=null;

	private static Logger logger = Logger.getLogger(DBPrpDmanageFeeRateBase.class);

	/**
	 * The manager is only stored here. Its connection is used as it stands by every method.
	 */
	public DBPrpDmanageFeeRateBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Adds one row from the DTO. The column list and the fourteen placeholders share one order, so
	 * binding positions 1 to 14 below must follow the column order above.
	 */
	public void insert(PrpDmanageFeeRateDto prpDmanageFeeRateDto) throws Exception {
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("INSERT INTO PrpDmanageFeeRate (");
			strSQL.append("ComCode,");
			strSQL.append("RiskCode,");
			strSQL.append("BusinessNature,");
			strSQL.append("ValidDate,");
			strSQL.append("ValidStatus,");
			strSQL.append("ManageFeeRate,");
			strSQL.append("PureRate,");
			strSQL.append("PayRate,");
			strSQL.append("InputDate,");
			strSQL.append("UpdateDate,");
			strSQL.append("InputCode,");
			strSQL.append("UpdateCode,");
			strSQL.append("Remark,");
			strSQL.append("Flag ");
		strSQL.append(") ");
		// Builds a second copy of the statement for logging only, with values inlined; it is never
		// executed. Text values are quoted and the numeric rates are not. It is built only when
		// debug is on, so normal runs skip the string work.
		if(logger.isDebugEnabled()) {
			// Four times the column text is only a sizing hint; the buffer grows if the values are
			// longer.
			StringBuffer insertSQL = new StringBuffer(4 * strSQL.length());
			insertSQL.append(strSQL.toString());
			insertSQL.append("VALUES(");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getComCode()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getRiskCode()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getBusinessNature()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getValidDate()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getValidStatus()).append("',");
				insertSQL.append("").append(prpDmanageFeeRateDto.getManageFeeRate()).append(",");
				insertSQL.append("").append(prpDmanageFeeRateDto.getPureRate()).append(",");
				insertSQL.append("").append(prpDmanageFeeRateDto.getPayRate()).append(",");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getInputDate()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getUpdateDate()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getInputCode()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getUpdateCode()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getRemark()).append("',");
				insertSQL.append("'").append(prpDmanageFeeRateDto.getFlag()).append("')");
			logger.debug(insertSQL.toString());
		}
		// Placeholders are appended only after the debug block, so the logged copy starts from the
		// bare column list.
		strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSQL.toString());
			dbManager.setString(1,prpDmanageFeeRateDto.getComCode());
			dbManager.setString(2,prpDmanageFeeRateDto.getRiskCode());
			dbManager.setString(3,prpDmanageFeeRateDto.getBusinessNature());
			// ValidDate, InputDate and UpdateDate are bound as DateTime and the three rates as
			// doubles; every other column is bound as a string.
			dbManager.setDateTime(4,prpDmanageFeeRateDto.getValidDate());
			dbManager.setString(5,prpDmanageFeeRateDto.getValidStatus());
			dbManager.setDouble(6,prpDmanageFeeRateDto.getManageFeeRate());
			dbManager.setDouble(7,prpDmanageFeeRateDto.getPureRate());
			dbManager.setDouble(8,prpDmanageFeeRateDto.getPayRate());
			dbManager.setDateTime(9,prpDmanageFeeRateDto.getInputDate());
			dbManager.setDateTime(10,prpDmanageFeeRateDto.getUpdateDate());
			dbManager.setString(11,prpDmanageFeeRateDto.getInputCode());
			dbManager.setString(12,prpDmanageFeeRateDto.getUpdateCode());
			dbManager.setString(13,prpDmanageFeeRateDto.getRemark());
			dbManager.setString(14,prpDmanageFeeRateDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every DTO with one prepared statement. Each element's fourteen values are bound and
	 * added to the batch, and the whole batch runs once at the end. Every element must be a
	 * PrpDmanageFeeRateDto, or the cast throws before the batch is executed.
	 */
	public void insertAll(Collection prpDmanageFeeRateDtos) throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDmanageFeeRate (");
			strSql.append("ComCode,");
			strSql.append("RiskCode,");
			strSql.append("BusinessNature,");
			strSql.append("ValidDate,");
			strSql.append("ValidStatus,");
			strSql.append("ManageFeeRate,");
			strSql.append("PureRate,");
			strSql.append("PayRate,");
			strSql.append("InputDate,");
			strSql.append("UpdateDate,");
			strSql.append("InputCode,");
			strSql.append("UpdateCode,");
			strSql.append("Remark,");
			strSql.append("Flag ");
		strSql.append(") ");
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder form is logged here, since the values change for each row.
		if(logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		dbManager.prepareStatement(strSql.toString());
		for(Iterator itPrpDmanageFeeRateDto = prpDmanageFeeRateDtos.iterator();itPrpDmanageFeeRateDto.hasNext();) {
			PrpDmanageFeeRateDto prpDmanageFeeRateDto = (PrpDmanageFeeRateDto)itPrpDmanageFeeRateDto.next();
				dbManager.setString(1,prpDmanageFeeRateDto.getComCode());
				dbManager.setString(2,prpDmanageFeeRateDto.getRiskCode());
				dbManager.setString(3,prpDmanageFeeRateDto.getBusinessNature());
				dbManager.setDateTime(4,prpDmanageFeeRateDto.getValidDate());
				dbManager.setString(5,prpDmanageFeeRateDto.getValidStatus());
				dbManager.setDouble(6,prpDmanageFeeRateDto.getManageFeeRate());
				dbManager.setDouble(7,prpDmanageFeeRateDto.getPureRate());
				dbManager.setDouble(8,prpDmanageFeeRateDto.getPayRate());
				dbManager.setDateTime(9,prpDmanageFeeRateDto.getInputDate());
				dbManager.setDateTime(10,prpDmanageFeeRateDto.getUpdateDate());
				dbManager.setString(11,prpDmanageFeeRateDto.getInputCode());
				dbManager.setString(12,prpDmanageFeeRateDto.getUpdateCode());
				dbManager.setString(13,prpDmanageFeeRateDto.getRemark());
				dbManager.setString(14,prpDmanageFeeRateDto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Removes the row that matches all four key values. The WHERE joins the four with And, so the
	 * full key must be given.
	 */
	public void delete(String comCode,String riskCode,String businessNature,DateTime validDate) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDmanageFeeRate ");
		if(logger.isDebugEnabled()) {
			StringBuffer deleteSQL = new StringBuffer(4 * strSql.length());
			deleteSQL.append(strSql.toString());
			deleteSQL.append("WHERE ");
			deleteSQL.append("ComCode=").append("'").append(comCode).append("' AND ");
			deleteSQL.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			deleteSQL.append("BusinessNature=").append("'").append(businessNature).append("' AND ");
			deleteSQL.append("ValidDate=").append("'").append(validDate).append("'");
			logger.debug(deleteSQL.toString());
		}
		strSql.append("WHERE ");
			strSql.append("ComCode = ? And ");
			strSql.append("RiskCode = ? And ");
			strSql.append("BusinessNature = ? And ");
			strSql.append("ValidDate = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1,comCode);
		dbManager.setString(2,riskCode);
		dbManager.setString(3,businessNature);
		dbManager.setDateTime(4,validDate);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites the ten non-key columns of the row whose four key values match the DTO. Key columns
	 * appear only in the WHERE, so this method cannot change a key.
	 */
	public void update(PrpDmanageFeeRateDto prpDmanageFeeRateDto) throws Exception {
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("UPDATE PrpDmanageFeeRate SET ");
		strSQL.append("ValidStatus = ?, ");
		strSQL.append("ManageFeeRate = ?, ");
		strSQL.append("PureRate = ?, ");
		strSQL.append("PayRate = ?, ");
		strSQL.append("InputDate = ?, ");
		strSQL.append("UpdateDate = ?, ");
		strSQL.append("InputCode = ?, ");
		strSQL.append("UpdateCode = ?, ");
		strSQL.append("Remark = ?, ");
		strSQL.append("Flag = ? ");
		if(logger.isDebugEnabled()) {
			StringBuffer updateSQL = new StringBuffer(4 * strSQL.length());
			updateSQL.append("UPDATE PrpDmanageFeeRate SET ");
			updateSQL.append("ValidStatus = '" + prpDmanageFeeRateDto.getValidStatus() + "', ");
			updateSQL.append("ManageFeeRate = " + prpDmanageFeeRateDto.getManageFeeRate() + ", ");
			updateSQL.append("PureRate = " + prpDmanageFeeRateDto.getPureRate() + ", ");
			updateSQL.append("PayRate = " + prpDmanageFeeRateDto.getPayRate() + ", ");
			updateSQL.append("InputDate = '" + prpDmanageFeeRateDto.getInputDate() + "', ");
			updateSQL.append("UpdateDate = '" + prpDmanageFeeRateDto.getUpdateDate() + "', ");
			updateSQL.append("InputCode = '" + prpDmanageFeeRateDto.getInputCode() + "', ");
			updateSQL.append("UpdateCode = '" + prpDmanageFeeRateDto.getUpdateCode() + "', ");
			updateSQL.append("Remark = '" + prpDmanageFeeRateDto.getRemark() + "', ");
			updateSQL.append("Flag = '" + prpDmanageFeeRateDto.getFlag() + "' ");
			updateSQL.append("WHERE ");
			updateSQL.append("ComCode=").append("'").append(prpDmanageFeeRateDto.getComCode()).append("' AND ");
			updateSQL.append("RiskCode=").append("'").append(prpDmanageFeeRateDto.getRiskCode()).append("' AND ");
			updateSQL.append("BusinessNature=").append("'").append(prpDmanageFeeRateDto.getBusinessNature()).append("' AND ");
			updateSQL.append("ValidDate=").append("'").append(prpDmanageFeeRateDto.getValidDate()).append("'");
			logger.debug(updateSQL.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("ComCode = ? And ");
		strSQL.append("RiskCode = ? And ");
		strSQL.append("BusinessNature = ? And ");
		strSQL.append("ValidDate = ?");
		// Positions 1 to 10 bind the SET values in SET order, and 11 to 14 bind the key for the
		// WHERE. Adding a column to SET shifts every key position up by one.
		dbManager.prepareStatement(strSQL.toString());
			dbManager.setString(1,prpDmanageFeeRateDto.getValidStatus());
			dbManager.setDouble(2,prpDmanageFeeRateDto.getManageFeeRate());
			dbManager.setDouble(3,prpDmanageFeeRateDto.getPureRate());
			dbManager.setDouble(4,prpDmanageFeeRateDto.getPayRate());
			dbManager.setDateTime(5,prpDmanageFeeRateDto.getInputDate());
			dbManager.setDateTime(6,prpDmanageFeeRateDto.getUpdateDate());
			dbManager.setString(7,prpDmanageFeeRateDto.getInputCode());
			dbManager.setString(8,prpDmanageFeeRateDto.getUpdateCode());
			dbManager.setString(9,prpDmanageFeeRateDto.getRemark());
			dbManager.setString(10,prpDmanageFeeRateDto.getFlag());
			dbManager.setString(11,prpDmanageFeeRateDto.getComCode());
			dbManager.setString(12,prpDmanageFeeRateDto.getRiskCode());
			dbManager.setString(13,prpDmanageFeeRateDto.getBusinessNature());
			dbManager.setDateTime(14,prpDmanageFeeRateDto.getValidDate());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row that matches the four key values, or null when none matches. Only the first
	 * row of the result is read.
	 */
	public PrpDmanageFeeRateDto findByPrimaryKey(String comCode,String riskCode,String businessNature,DateTime validDate) throws Exception {
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
			strSQL.append("ComCode,");
			strSQL.append("RiskCode,");
			strSQL.append("BusinessNature,");
			strSQL.append("ValidDate,");
			strSQL.append("ValidStatus,");
			strSQL.append("ManageFeeRate,");
			strSQL.append("PureRate,");
			strSQL.append("PayRate,");
			strSQL.append("InputDate,");
			strSQL.append("UpdateDate,");
			strSQL.append("InputCode,");
			strSQL.append("UpdateCode,");
			strSQL.append("Remark,");
			strSQL.append("Flag ");
		strSQL.append("FROM PrpDmanageFeeRate ");
		if(logger.isDebugEnabled()) {
			StringBuffer selectSQL = new StringBuffer(4 * strSQL.length());
			selectSQL.append(strSQL.toString());
			selectSQL.append("WHERE ");
			selectSQL.append("ComCode=").append("'").append(comCode).append("' AND ");
			selectSQL.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			selectSQL.append("BusinessNature=").append("'").append(businessNature).append("' AND ");
			selectSQL.append("ValidDate=").append("'").append(validDate).append("'");
			logger.debug(selectSQL.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("ComCode = ? And ");
		strSQL.append("RiskCode = ? And ");
		strSQL.append("BusinessNature = ? And ");
		strSQL.append("ValidDate = ?");
System.out.println(strSQL.toString());
		dbManager.prepareStatement(strSQL.toString());
		dbManager.setString(1,comCode);
		dbManager.setString(2,riskCode);
		dbManager.setString(3,businessNature);
		dbManager.setDateTime(4,validDate);
		ResultSet rs = dbManager.executePreparedQuery();
		PrpDmanageFeeRateDto prpDmanageFeeRateDto = null;
		if(rs.next()) {
			prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
				prpDmanageFeeRateDto.setComCode(dbManager.getString(rs,1));
				prpDmanageFeeRateDto.setRiskCode(dbManager.getString(rs,2));
				prpDmanageFeeRateDto.setBusinessNature(dbManager.getString(rs,3));
				// Date columns are read with DateTime.YEAR_TO_DAY, the same setting
				// findByConditions uses.
				prpDmanageFeeRateDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,4));
				prpDmanageFeeRateDto.setValidStatus(dbManager.getString(rs,5));
				prpDmanageFeeRateDto.setManageFeeRate(dbManager.getDouble(rs,6));
				prpDmanageFeeRateDto.setPureRate(dbManager.getDouble(rs,7));
				prpDmanageFeeRateDto.setPayRate(dbManager.getDouble(rs,8));
				prpDmanageFeeRateDto.setInputDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,9));
				prpDmanageFeeRateDto.setUpdateDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
				prpDmanageFeeRateDto.setInputCode(dbManager.getString(rs,11));
				prpDmanageFeeRateDto.setUpdateCode(dbManager.getString(rs,12));
				prpDmanageFeeRateDto.setRemark(dbManager.getString(rs,13));
				prpDmanageFeeRateDto.setFlag(dbManager.getString(rs,14));
		}
		rs.close();
		return prpDmanageFeeRateDto;
	}

	/**
	 * Returns rows matching a raw condition string, appended word for word after WHERE, so it must
	 * be a valid expression over this table's columns. pageNo counts from 1, and pageNo <= 0
	 * returns every matching row.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("ComCode,");
		strSQL.append("RiskCode,");
		strSQL.append("BusinessNature,");
		strSQL.append("ValidDate,");
		strSQL.append("ValidStatus,");
		strSQL.append("ManageFeeRate,");
		strSQL.append("PureRate,");
		strSQL.append("PayRate,");
		strSQL.append("InputDate,");
		strSQL.append("UpdateDate,");
		strSQL.append("InputCode,");
		strSQL.append("UpdateCode,");
		strSQL.append("Remark,");
		strSQL.append("Flag ");
		strSQL.append("FROM PrpDmanageFeeRate WHERE ");
		strSQL.append(conditions);

		System.out.print("++++++++++++++++"+strSQL.toString());
			
		// Records whether paging was done inside the SQL, so the loop below does not count or skip
		// rows a second time.
		boolean splitPageFlag = false;
		// On Oracle, paging is pushed into the query with nested rownum filters. Example: pageNo 3
		// with rowsPerPage 10 gives rownum <= 30 in the inner query and rownum_ > 20 outside, so
		// rows 21 to 30 come back.
		if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			strSQL.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			strSQL.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo-1));
			splitPageFlag = true;
		}
		if(logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// Unlike the keyed methods, this runs the text directly with no bound parameters.
		ResultSet rs = dbManager.executeQuery(strSQL.toString());
		int count = 0;
		
		// On other databases the cursor is moved past the earlier pages instead. For example,
		// pageNo 3 with 10 rows per page skips 20 rows, and page 1 skips nothing.
		if (splitPageFlag == false && pageNo>1) { // [pageNo<=0] 表示不进行分页操作，直接返回全部数据
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage only sets the starting capacity. The one-argument overload passes 0, and the
		// list grows as needed.
		Collection prpDmanageFeeRateDtoCollection = new ArrayList(rowsPerPage);
		PrpDmanageFeeRateDto prpDmanageFeeRateDto = null;

		// The count check runs only for client-side paging; short-circuiting leaves count
		// untouched otherwise. With 10 rows per page, the loop stops on the eleventh row, which is
		// read from the cursor but not added.
		while (rs.next() && (splitPageFlag == true || pageNo <= 0 || ++count <= rowsPerPage)) {
			prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
			prpDmanageFeeRateDto.setComCode(dbManager.getString(rs, 1));
			prpDmanageFeeRateDto.setRiskCode(dbManager.getString(rs, 2));
			prpDmanageFeeRateDto.setBusinessNature(dbManager.getString(rs, 3));
			prpDmanageFeeRateDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
			prpDmanageFeeRateDto.setValidStatus(dbManager.getString(rs, 5));
			prpDmanageFeeRateDto.setManageFeeRate(dbManager.getDouble(rs, 6));
			prpDmanageFeeRateDto.setPureRate(dbManager.getDouble(rs, 7));
			prpDmanageFeeRateDto.setPayRate(dbManager.getDouble(rs, 8));
			prpDmanageFeeRateDto.setInputDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
			prpDmanageFeeRateDto.setUpdateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
			prpDmanageFeeRateDto.setInputCode(dbManager.getString(rs, 11));
			prpDmanageFeeRateDto.setUpdateCode(dbManager.getString(rs, 12));
			prpDmanageFeeRateDto.setRemark(dbManager.getString(rs, 13));
			prpDmanageFeeRateDto.setFlag(dbManager.getString(rs, 14));
			prpDmanageFeeRateDtoCollection.add(prpDmanageFeeRateDto);
		}
		rs.close();
		return prpDmanageFeeRateDtoCollection;
	}

	/**
	 * Passing 0 for pageNo takes the unpaged branch, so every matching row is returned.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions,0,0);
	}

	/**
	 * Deletes every row that matches the raw condition string. It returns the affected-row count
	 * reported by dbManager.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDmanageFeeRate WHERE ");
		strSql.append(conditions);
		if(logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		int rows = dbManager.executeUpdate(strSql.toString());
		return rows;
	}

	/**
	 * count(*) always yields exactly one row, so the rs.next() result is not checked. The starting
	 * -1 is overwritten whenever the query succeeds.
	 */
	public int getCount(String conditions) throws Exception {
		int count = -1;
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT count(*) FROM PrpDmanageFeeRate WHERE ");
		strSql.append(conditions);
		if(logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		rs.next();
		count  = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}

}
