/*
 * Maps rows of the PrpDinvestRationLimit table to and from PrpDinvestRationLimitDto objects
 * through a DBManager supplied at construction. Single-row insert, update, delete and key lookup
 * each build SQL with placeholders, prepare it on the DBManager, bind values by position and then
 * execute, so prepareStatement must come before the setters. Delete, update and lookup identify a
 * row by five key columns: RiskCode, ComCode, InsuredYear, StartDate and LimitCode. The
 * condition-based methods append caller-supplied SQL text after WHERE. For reads they can page
 * results, either in SQL on Oracle and DB2 or, on other databases, by skipping rows of the result
 * set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDinvestRationLimitBase {

	/**
	 * Every method prepares or runs its statement on this shared manager. Each method closes only
	 * the ResultSets it opens; none of them closes the manager.
	 */
	protected DBManager dbManager = null;	
	
	/**
	 * Static and shared by all instances. Its debug level decides whether the readable SQL text is
	 * built at all.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDinvestRationLimitBase.class);
	/**
	 * Constructor
	 */
	public DBPrpDinvestRationLimitBase(DBManager dBManager) {
		this.dbManager = dBManager;
	}
	/**
	 * Insert one row in PrpDinvestRationLimit table
	 * @param0 prpDinvestRationLimitDto
	 * @return void
	 * @throws Exception
	 */
	public void insert(PrpDinvestRationLimitDto prpDinvestRationLimitDto) throws Exception {
		
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDinvestRationLimit (");
		
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("InsuredYear,");
		sql.append("StartDate,");
		sql.append("EndDate,");
		sql.append("LimitGrade,");
		sql.append("LimitCode,");
		sql.append("LimitName,");
		sql.append("RationType,");
		sql.append("RationName,");
		sql.append("KindCode,");
		sql.append("ItemCode,");
		sql.append("ModeCode,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("Flag ");
		sql.append(") ");
		
		// Built only when debug is on, so normal runs skip the string work. Values are inlined
		// here just for reading; the statement that actually runs binds them through placeholders
		// below.
		if (logger.isDebugEnabled()) {			
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			logSql.append(sql.toString());
			logSql.append("VALUES(");
			
			logSql.append("'").append(prpDinvestRationLimitDto.getRiskCode()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getComCode()).append("',");
			// InsuredYear and LimitFee are numeric, so the log leaves them unquoted, unlike the
			// text and date columns.
			logSql.append("").append(prpDinvestRationLimitDto.getInsuredYear()).append(",");
			logSql.append("'").append(prpDinvestRationLimitDto.getStartDate()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getEndDate()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getLimitGrade()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getLimitCode()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getLimitName()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getRationType()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getRationName()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getKindCode()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getItemCode()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getModeCode()).append("',");
			logSql.append("'").append(prpDinvestRationLimitDto.getCurrency()).append("',");
			logSql.append("").append(prpDinvestRationLimitDto.getLimitFee()).append(",");
			logSql.append("'").append(prpDinvestRationLimitDto.getFlag()).append("')");
			logger.debug(logSql.toString());
		}
		// Sixteen placeholders, one per listed column and in the same order.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		
		// Positions 1 to 16 follow the column list above. A new column must be added to that list,
		// get a placeholder and get a setter here, or every later binding shifts by one.
		dbManager.setString(1,prpDinvestRationLimitDto.getRiskCode());
		dbManager.setString(2,prpDinvestRationLimitDto.getComCode());
		dbManager.setInt(3,prpDinvestRationLimitDto.getInsuredYear());
		dbManager.setDateTime(4,prpDinvestRationLimitDto.getStartDate());
		dbManager.setDateTime(5,prpDinvestRationLimitDto.getEndDate());
		dbManager.setString(6,prpDinvestRationLimitDto.getLimitGrade());
		dbManager.setString(7,prpDinvestRationLimitDto.getLimitCode());
		dbManager.setString(8,prpDinvestRationLimitDto.getLimitName());
		dbManager.setString(9,prpDinvestRationLimitDto.getRationType());
		dbManager.setString(10,prpDinvestRationLimitDto.getRationName());
		dbManager.setString(11,prpDinvestRationLimitDto.getKindCode());
		dbManager.setString(12,prpDinvestRationLimitDto.getItemCode());
		dbManager.setString(13,prpDinvestRationLimitDto.getModeCode());
		dbManager.setString(14,prpDinvestRationLimitDto.getCurrency());
		dbManager.setDouble(15,prpDinvestRationLimitDto.getLimitFee());
		dbManager.setString(16,prpDinvestRationLimitDto.getFlag());
		dbManager.executePreparedUpdate();
	}
	/**
	 * Insert all rows of the collection in PrpDinvestRationLimit table as one batch
	 * @param0 col
	 * @return void
	 * @throws Exception
	 */
	public void insertAll(Collection col) throws Exception {
		
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDinvestRationLimit (");
		
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("InsuredYear,");
		sql.append("StartDate,");
		sql.append("EndDate,");
		sql.append("LimitGrade,");
		sql.append("LimitCode,");
		sql.append("LimitName,");
		sql.append("RationType,");
		sql.append("RationName,");
		sql.append("KindCode,");
		sql.append("ItemCode,");
		sql.append("ModeCode,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("Flag ");
		sql.append(") ");
		
		// The statement is prepared once and reused for each element of the collection.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) logger.debug(sql.toString());
		dbManager.prepareStatement(sql.toString());
		// Each element must be a PrpDinvestRationLimitDto, or the cast throws ClassCastException
		// partway through the loop, after earlier rows were already queued.
		for (Iterator iter = col.iterator(); iter.hasNext();) {
			PrpDinvestRationLimitDto prpDinvestRationLimitDto = (PrpDinvestRationLimitDto) iter.next();
		
			dbManager.setString(1,prpDinvestRationLimitDto.getRiskCode());
			dbManager.setString(2,prpDinvestRationLimitDto.getComCode());
			dbManager.setInt(3,prpDinvestRationLimitDto.getInsuredYear());
			dbManager.setDateTime(4,prpDinvestRationLimitDto.getStartDate());
			dbManager.setDateTime(5,prpDinvestRationLimitDto.getEndDate());
			dbManager.setString(6,prpDinvestRationLimitDto.getLimitGrade());
			dbManager.setString(7,prpDinvestRationLimitDto.getLimitCode());
			dbManager.setString(8,prpDinvestRationLimitDto.getLimitName());
			dbManager.setString(9,prpDinvestRationLimitDto.getRationType());
			dbManager.setString(10,prpDinvestRationLimitDto.getRationName());
			dbManager.setString(11,prpDinvestRationLimitDto.getKindCode());
			dbManager.setString(12,prpDinvestRationLimitDto.getItemCode());
			dbManager.setString(13,prpDinvestRationLimitDto.getModeCode());
			dbManager.setString(14,prpDinvestRationLimitDto.getCurrency());
			dbManager.setDouble(15,prpDinvestRationLimitDto.getLimitFee());
			dbManager.setString(16,prpDinvestRationLimitDto.getFlag());
			// Queues the current bindings; the next iteration overwrites all 16 parameters before
			// queuing again.
			dbManager.addBatch();
		}
		// Sends every queued row in one batch. For an empty collection, nothing was added before
		// this call.
		dbManager.executePreparedUpdateBatch();
	}
	/**
	 * Delete one row from PrpDinvestRationLimit table
	 * @param0 riskCode
	 * @param1 comCode
	 * @param2 insuredYear
	 * @param3 startDate
	 * @param4 limitCode
	 * @return void
	 * @throws Exception
	 */
	public void delete(String riskCode,String comCode,int insuredYear,DateTime startDate,String limitCode) throws Exception {

		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDinvestRationLimit ");
		if (logger.isDebugEnabled()) {	
			StringBuffer condition = new StringBuffer(sql.length() * 4);
			condition.append(sql.toString());
			condition.append("WHERE ");
			condition.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			condition.append("ComCode=").append("'").append(comCode).append("' AND ");
			condition.append("InsuredYear=").append("").append(insuredYear).append(" AND ");
			condition.append("StartDate=").append("'").append(startDate).append("' AND ");
			condition.append("LimitCode=").append("'").append(limitCode).append("'");
			logger.debug(condition.toString());		
		}		
		// All five key values must match for a row to be removed. The placeholder order here fixes
		// the setter indexes 1 to 5 below.
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("ComCode = ? And ");
		sql.append("InsuredYear = ? And ");
		sql.append("StartDate = ? And ");
		sql.append("LimitCode = ?");
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1,riskCode);
		dbManager.setString(2,comCode);
		dbManager.setInt(3,insuredYear);
		dbManager.setDateTime(4,startDate);
		dbManager.setString(5,limitCode);
		dbManager.executePreparedUpdate();
	}
	/**
	 * update one row in PrpDinvestRationLimit table
	 * @param0 prpDinvestRationLimitDto
	 * @return void
	 * @throws Exception
	 */
	public void update(PrpDinvestRationLimitDto prpDinvestRationLimitDto) throws Exception {
		
		
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDinvestRationLimit SET ");	
	
		// Only non-key columns are set. The five key columns appear only in the WHERE clause, so
		// update cannot move a row to a new key; that takes a delete followed by an insert.
		sql.append("EndDate = ?, ");
		sql.append("LimitGrade = ?, ");
		sql.append("LimitName = ?, ");
		sql.append("RationType = ?, ");
		sql.append("RationName = ?, ");
		sql.append("KindCode = ?, ");
		sql.append("ItemCode = ?, ");
		sql.append("ModeCode = ?, ");
		sql.append("Currency = ?, ");
		sql.append("LimitFee = ?, ");
		sql.append("Flag = ? ");
		
		if (logger.isDebugEnabled()) {
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			// The log rebuilds the whole statement instead of copying sql, because it inlines the
			// values and adds the WHERE clause, which sql does not have yet.
			logSql.append("UPDATE PrpDinvestRationLimit SET ");
			
			logSql.append("EndDate = '").append(prpDinvestRationLimitDto.getEndDate()).append("', ");
			logSql.append("LimitGrade = '").append(prpDinvestRationLimitDto.getLimitGrade()).append("', ");
			logSql.append("LimitName = '").append(prpDinvestRationLimitDto.getLimitName()).append("', ");
			logSql.append("RationType = '").append(prpDinvestRationLimitDto.getRationType()).append("', ");
			logSql.append("RationName = '").append(prpDinvestRationLimitDto.getRationName()).append("', ");
			logSql.append("KindCode = '").append(prpDinvestRationLimitDto.getKindCode()).append("', ");
			logSql.append("ItemCode = '").append(prpDinvestRationLimitDto.getItemCode()).append("', ");
			logSql.append("ModeCode = '").append(prpDinvestRationLimitDto.getModeCode()).append("', ");
			logSql.append("Currency = '").append(prpDinvestRationLimitDto.getCurrency()).append("', ");
			logSql.append("LimitFee = ").append(prpDinvestRationLimitDto.getLimitFee()).append(", ");
			logSql.append("Flag = '").append(prpDinvestRationLimitDto.getFlag()).append("' ");	
			logSql.append("WHERE ");
			logSql.append("RiskCode=").append("'").append(prpDinvestRationLimitDto.getRiskCode()).append("' AND ");
			logSql.append("ComCode=").append("'").append(prpDinvestRationLimitDto.getComCode()).append("' AND ");
			logSql.append("InsuredYear=").append("").append(prpDinvestRationLimitDto.getInsuredYear()).append(" AND ");
			logSql.append("StartDate=").append("'").append(prpDinvestRationLimitDto.getStartDate()).append("' AND ");
			logSql.append("LimitCode=").append("'").append(prpDinvestRationLimitDto.getLimitCode()).append("'");
			
			logger.debug(logSql.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("ComCode = ? And ");
		sql.append("InsuredYear = ? And ");
		sql.append("StartDate = ? And ");
		sql.append("LimitCode = ?");
		dbManager.prepareStatement(sql.toString());
	
		// Indexes 1 to 11 bind the SET values and 12 to 16 bind the WHERE key. Both blocks must
		// keep the order of the SQL text.
		dbManager.setDateTime(1,prpDinvestRationLimitDto.getEndDate());
		dbManager.setString(2,prpDinvestRationLimitDto.getLimitGrade());
		dbManager.setString(3,prpDinvestRationLimitDto.getLimitName());
		dbManager.setString(4,prpDinvestRationLimitDto.getRationType());
		dbManager.setString(5,prpDinvestRationLimitDto.getRationName());
		dbManager.setString(6,prpDinvestRationLimitDto.getKindCode());
		dbManager.setString(7,prpDinvestRationLimitDto.getItemCode());
		dbManager.setString(8,prpDinvestRationLimitDto.getModeCode());
		dbManager.setString(9,prpDinvestRationLimitDto.getCurrency());
		dbManager.setDouble(10,prpDinvestRationLimitDto.getLimitFee());
		dbManager.setString(11,prpDinvestRationLimitDto.getFlag());
		dbManager.setString(12,prpDinvestRationLimitDto.getRiskCode());
		dbManager.setString(13,prpDinvestRationLimitDto.getComCode());
		dbManager.setInt(14,prpDinvestRationLimitDto.getInsuredYear());
		dbManager.setDateTime(15,prpDinvestRationLimitDto.getStartDate());
		dbManager.setString(16,prpDinvestRationLimitDto.getLimitCode());
		dbManager.executePreparedUpdate();
	}
	/**
	 * Find one row by primary key from PrpDinvestRationLimit table
	 * @param0 riskCode
	 * @param1 comCode
	 * @param2 insuredYear
	 * @param3 startDate
	 * @param4 limitCode
	 * @return PrpDinvestRationLimitDto
	 * @throws Exception
	 */
	public PrpDinvestRationLimitDto findByPrimaryKey(String riskCode,String comCode,int insuredYear,DateTime startDate,String limitCode) throws Exception {
		
		StringBuffer sql = new StringBuffer(200);
		// Stays null when no row matches, and that null is what the caller receives.
		PrpDinvestRationLimitDto prpDinvestRationLimitDto = null;
		sql.append("SELECT ");
		
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("InsuredYear,");
		sql.append("StartDate,");
		sql.append("EndDate,");
		sql.append("LimitGrade,");
		sql.append("LimitCode,");
		sql.append("LimitName,");
		sql.append("RationType,");
		sql.append("RationName,");
		sql.append("KindCode,");
		sql.append("ItemCode,");
		sql.append("ModeCode,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("Flag ");
		sql.append("FROM PrpDinvestRationLimit ");		
		if (logger.isDebugEnabled()) {
			StringBuffer condition = new StringBuffer(sql.length() * 4);
			condition.append(sql.toString());
			condition.append("WHERE ");
			condition.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			condition.append("ComCode=").append("'").append(comCode).append("' AND ");
			condition.append("InsuredYear=").append("").append(insuredYear).append(" AND ");
			condition.append("StartDate=").append("'").append(startDate).append("' AND ");
			condition.append("LimitCode=").append("'").append(limitCode).append("'");
			
			logger.debug(condition.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("ComCode = ? And ");
		sql.append("InsuredYear = ? And ");
		sql.append("StartDate = ? And ");
		sql.append("LimitCode = ?");
		
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1,riskCode);
		dbManager.setString(2,comCode);
		dbManager.setInt(3,insuredYear);
		dbManager.setDateTime(4,startDate);
		dbManager.setString(5,limitCode);
		ResultSet rst = dbManager.executePreparedQuery();
		
		// Only the first row is read. Columns are fetched by position, so their order must match
		// the SELECT list exactly.
		if (rst.next()) {
			prpDinvestRationLimitDto = new PrpDinvestRationLimitDto();
			prpDinvestRationLimitDto.setRiskCode(dbManager.getString(rst, 1));
			prpDinvestRationLimitDto.setComCode(dbManager.getString(rst, 2));
			prpDinvestRationLimitDto.setInsuredYear(dbManager.getInt(rst,3));
			// Both dates are read with DateTime.YEAR_TO_DAY passed as the precision argument.
			prpDinvestRationLimitDto.setStartDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY, 4));
			prpDinvestRationLimitDto.setEndDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY, 5));
			prpDinvestRationLimitDto.setLimitGrade(dbManager.getString(rst, 6));
			prpDinvestRationLimitDto.setLimitCode(dbManager.getString(rst, 7));
			prpDinvestRationLimitDto.setLimitName(dbManager.getString(rst, 8));
			prpDinvestRationLimitDto.setRationType(dbManager.getString(rst, 9));
			prpDinvestRationLimitDto.setRationName(dbManager.getString(rst, 10));
			prpDinvestRationLimitDto.setKindCode(dbManager.getString(rst, 11));
			prpDinvestRationLimitDto.setItemCode(dbManager.getString(rst, 12));
			prpDinvestRationLimitDto.setModeCode(dbManager.getString(rst, 13));
			prpDinvestRationLimitDto.setCurrency(dbManager.getString(rst, 14));
			prpDinvestRationLimitDto.setLimitFee(dbManager.getDouble(rst,15));
			prpDinvestRationLimitDto.setFlag(dbManager.getString(rst, 16));
		}
		// Closes the ResultSet whether or not a row was found.
		rst.close();
		return prpDinvestRationLimitDto;
	}
	/**
	 * Find Collection by conditions from PrpDinvestRationLimit table
	 * @param0 conditions
	 * @param1 pageNo
	 * @param2 rowsPerPage
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
 		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		
		
		sql.append("RiskCode,");
		sql.append("ComCode,");
		sql.append("InsuredYear,");
		sql.append("StartDate,");
		sql.append("EndDate,");
		sql.append("LimitGrade,");
		sql.append("LimitCode,");
		sql.append("LimitName,");
		sql.append("RationType,");
		sql.append("RationName,");
		sql.append("KindCode,");
		sql.append("ItemCode,");
		sql.append("ModeCode,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("Flag ");
		// The conditions text is appended verbatim. It must form a valid predicate and may end
		// with an ORDER BY, for example "1=1 ORDER BY RiskCode".
		sql.append("FROM PrpDinvestRationLimit WHERE ");
		sql.append(conditions);

		boolean withPageNo = false;
		
		// A pageNo of zero or less disables paging entirely, and rowsPerPage is then ignored.
		if (pageNo > 0) {
			// The product name is compared case-insensitively to pick the SQL paging form. Any
			// other product falls through to the cursor skipping below.
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			    // Wraps the query so Oracle numbers the rows and filters the window. For example,
			    // pageNo 3 with rowsPerPage 10 keeps rownum at most 30 and rownum_ above 20, which
			    // gives rows 21 to 30.
			    sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			    sql.append(") row_ WHERE rownum <= " + rowsPerPage*pageNo + ") WHERE rownum_ > " + rowsPerPage*(pageNo-1));
			    withPageNo = true;
			} else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
			    // The original text is kept in str and the buffer is rebuilt around it.
			    String str = sql.toString();
			    sql.setLength(0);
				sql.append("select * from ( select rownumber() over(");
				
		        // Any ORDER BY tail is copied into the over() clause, so the numbering follows the
		        // caller's sort. With no ORDER BY, over() stays empty. The tail also remains in
		        // the inner select copied below.
		        int pos = str.toLowerCase().indexOf("order by");
			    if (pos > 0) 
			  	sql.append(str.substring(pos));
			    sql.append(") as rownumber_,");
			    // Dropping the first six characters removes the leading "SELECT", so the original
			    // column list follows the rownumber_ column in the same select.
			    sql.append(str.substring(6));
			    sql.append(" ) as temp_ where rownumber_");
			    // The window is inclusive on both ends. For example, pageNo 3 with rowsPerPage 10
			    // gives between 21 and 30.
			    sql.append(" between " + (rowsPerPage * (pageNo - 1) + 1) + " and " + (rowsPerPage * pageNo));
			    withPageNo = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rst = dbManager.executeQuery(sql.toString());
		int limit = 0;
		// On other databases, paging moves the cursor past earlier pages. For example, pageNo 3
		// with rowsPerPage 10 skips 20 rows. Page 1 needs no skip.
		if (!withPageNo && pageNo > 1) {dbManager.locate(rst,rowsPerPage * (pageNo - 1));}
		// rowsPerPage is only the starting capacity here. A negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection col = new ArrayList(rowsPerPage);
		PrpDinvestRationLimitDto prpDinvestRationLimitDto = null;
		// The counter rises only when paging is done by cursor, because the earlier terms
		// short-circuit. In that case it stops after rowsPerPage rows. SQL-paged or unpaged reads
		// take every row returned.
		while (rst.next()  && (withPageNo || pageNo <= 0 || ++limit <= rowsPerPage)) {
			prpDinvestRationLimitDto = new PrpDinvestRationLimitDto();
			// Columns are read by name, so the extra rownum_ or rownumber_ column added by paging
			// does not disturb the mapping.
			prpDinvestRationLimitDto.setRiskCode(dbManager.getString(rst,"RiskCode"));
			prpDinvestRationLimitDto.setComCode(dbManager.getString(rst,"ComCode"));
			prpDinvestRationLimitDto.setInsuredYear(dbManager.getInt(rst,"InsuredYear"));
			prpDinvestRationLimitDto.setStartDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"StartDate"));
			prpDinvestRationLimitDto.setEndDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"EndDate"));
			prpDinvestRationLimitDto.setLimitGrade(dbManager.getString(rst,"LimitGrade"));
			prpDinvestRationLimitDto.setLimitCode(dbManager.getString(rst,"LimitCode"));
			prpDinvestRationLimitDto.setLimitName(dbManager.getString(rst,"LimitName"));
			prpDinvestRationLimitDto.setRationType(dbManager.getString(rst,"RationType"));
			prpDinvestRationLimitDto.setRationName(dbManager.getString(rst,"RationName"));
			prpDinvestRationLimitDto.setKindCode(dbManager.getString(rst,"KindCode"));
			prpDinvestRationLimitDto.setItemCode(dbManager.getString(rst,"ItemCode"));
			prpDinvestRationLimitDto.setModeCode(dbManager.getString(rst,"ModeCode"));
			prpDinvestRationLimitDto.setCurrency(dbManager.getString(rst,"Currency"));
			prpDinvestRationLimitDto.setLimitFee(dbManager.getDouble(rst,"LimitFee"));
			prpDinvestRationLimitDto.setFlag(dbManager.getString(rst,"Flag"));
			col.add(prpDinvestRationLimitDto);
		}
		rst.close();
		return col;
	}
	/**
	 * find Collection by conditions from PrpDinvestRationLimit table
	 * @param0 conditions
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// A pageNo of 0 turns paging off, so every row matching the conditions is returned.
		return findByConditions(conditions,0,0);
	}
	/**
	 * Delete rows by conditions from PrpDinvestRationLimit table
	 * @param0 conditions
	 * @return number of deleted rows
	 * @throws Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {
 		// Returns the row count reported by executeUpdate, which can be zero when nothing matches.
 		int count = 0;
		StringBuffer sql = new StringBuffer(100);
		// The conditions text is appended verbatim after WHERE, so it must form a complete
		// predicate.
		sql.append("DELETE FROM PrpDinvestRationLimit WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		count = dbManager.executeUpdate(sql.toString());
		return count;
	}
	/**
	 * Get count by conditions from PrpDinvestRationLimit table
	 * @param0 conditions
	 * @return number of matching rows
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception {
 		// The -1 initial value is always overwritten once the query runs.
 		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDinvestRationLimit WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rst = dbManager.executeQuery(sql.toString());
		// A count(*) query always yields exactly one row, so the result of next() is not checked.
		rst.next();
		count = dbManager.getInt(rst,1);
		rst.close();
		return count;
	}
}
