/*
 * Reads and writes rows of the PrpDclass table through one shared DBManager, mapping each row to
 * and from a PrpDclassDto. Each method builds its SQL text, writes a readable copy of it to the
 * debug log when debug logging is on, then prepares or runs the statement on the manager. The
 * key-based insert, update, delete and lookup bind values to "?" placeholders. The condition-based
 * find, delete and count methods paste the caller's condition text straight after WHERE. Every
 * read maps the 15 columns by position in the same fixed order, so the SELECT lists, INSERT lists
 * and setter indices must change together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no per-row state; all work goes through the DBManager given at construction, so calls on
 * one instance prepare and run statements one after another on that manager.
 */
public class DBPrpDclassBase {
	/**
	 * Protected so subclasses can reach the same manager; every method here assumes it is non-null
	 * and connected.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpDclassBase.class);

	/**
	 * Constructor with a DBManager instance
	 * @param dbManager DBManager
	 */
	public DBPrpDclassBase(DBManager dbManager) {
		// The manager is stored as given; it is not opened or checked here.
		this.dbManager = dbManager;
	}

	/**
	 * Insert a new record
	 * @param prpDclassDto PrpDclassDto
	 * @throws Exception
	 */
	public void insert(PrpDclassDto prpDclassDto) throws Exception {
		// The column list is kept apart from the VALUES part so the debug branch can append
		// literal values, while the executed statement gets placeholders.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDclass (");
		strSql.append("ClassCode,");
		strSql.append("ClassName,");
		strSql.append("ClassEName,");
		strSql.append("AccCode,");
		strSql.append("NewClassCode,");
		strSql.append("BusinessLineCode,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		strSql.append(") ");
		// The logged text is for reading only and never runs: values are joined with quotes as
		// they are, so a null field shows as 'null'.
		if(logger.isDebugEnabled()){
			// Four times the column-list length is just a starting buffer size; StringBuffer grows
			// if the values are longer.
			StringBuffer strDebugSql = new StringBuffer(strSql.length() * 4);
			strDebugSql.append(strSql.toString());
			strDebugSql.append("VALUES(");
			strDebugSql.append("'").append(prpDclassDto.getClassCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getClassName()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getClassEName()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getAccCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getNewClassCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getBusinessLineCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getValidStatus()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getValidDate()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getInvalidDate()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getCreatorCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getCreateTime()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getUpdaterCode()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getUpdateTime()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getRemark()).append("',");
			strDebugSql.append("'").append(prpDclassDto.getFlag()).append("')");
			logger.debug(strDebugSql.toString());
		}
		// Fifteen placeholders match the fifteen columns above; index 1 is ClassCode and index 15
		// is Flag, in the same order as the list.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, prpDclassDto.getClassCode());
		dbManager.setString(2, prpDclassDto.getClassName());
		dbManager.setString(3, prpDclassDto.getClassEName());
		dbManager.setString(4, prpDclassDto.getAccCode());
		dbManager.setString(5, prpDclassDto.getNewClassCode());
		dbManager.setString(6, prpDclassDto.getBusinessLineCode());
		dbManager.setString(7, prpDclassDto.getValidStatus());
		// The four date columns (indices 8, 9, 11 and 13) are bound with setDateTime; the rest are
		// bound as strings.
		dbManager.setDateTime(8, prpDclassDto.getValidDate());
		dbManager.setDateTime(9, prpDclassDto.getInvalidDate());
		dbManager.setString(10, prpDclassDto.getCreatorCode());
		dbManager.setDateTime(11, prpDclassDto.getCreateTime());
		dbManager.setString(12, prpDclassDto.getUpdaterCode());
		dbManager.setDateTime(13, prpDclassDto.getUpdateTime());
		dbManager.setString(14, prpDclassDto.getRemark());
		dbManager.setString(15, prpDclassDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert a collection records
	 * @param cptPrpDclassDtoList Collection
	 * @throws Exception
	 */
	public void insertAll(Collection cptPrpDclassDtoList) throws Exception {
		// Builds the same INSERT as insert, but prepares it once and reuses it for every element
		// of the collection.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDclass (");
		strSql.append("ClassCode,");
		strSql.append("ClassName,");
		strSql.append("ClassEName,");
		strSql.append("AccCode,");
		strSql.append("NewClassCode,");
		strSql.append("BusinessLineCode,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		strSql.append(") ");
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		dbManager.prepareStatement(strSql.toString());
		PrpDclassDto prpDclassDto = null;
		// Each element must be a PrpDclassDto, or the cast on the next line throws
		// ClassCastException partway through the loop.
		for(Iterator i = cptPrpDclassDtoList.iterator();i.hasNext();){
			prpDclassDto = (PrpDclassDto)i.next();
			dbManager.setString(1, prpDclassDto.getClassCode());
			dbManager.setString(2, prpDclassDto.getClassName());
			dbManager.setString(3, prpDclassDto.getClassEName());
			dbManager.setString(4, prpDclassDto.getAccCode());
			dbManager.setString(5, prpDclassDto.getNewClassCode());
			dbManager.setString(6, prpDclassDto.getBusinessLineCode());
			dbManager.setString(7, prpDclassDto.getValidStatus());
			dbManager.setDateTime(8, prpDclassDto.getValidDate());
			dbManager.setDateTime(9, prpDclassDto.getInvalidDate());
			dbManager.setString(10, prpDclassDto.getCreatorCode());
			dbManager.setDateTime(11, prpDclassDto.getCreateTime());
			dbManager.setString(12, prpDclassDto.getUpdaterCode());
			dbManager.setDateTime(13, prpDclassDto.getUpdateTime());
			dbManager.setString(14, prpDclassDto.getRemark());
			dbManager.setString(15, prpDclassDto.getFlag());
			// Each filled parameter set is queued; nothing reaches the database until the single
			// batch run after the loop.
			dbManager.addBatch();
		}
		// The batch runs once for the whole collection, including when the loop added nothing.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete a record
	 * @param classCode String
	 * @throws Exception
	 */
	public void delete(String classCode) throws Exception {
		// Deletes by ClassCode alone, which the lookup and update methods also treat as the row
		// key.
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDclass ");
		if(logger.isDebugEnabled()){
			StringBuffer strDebugSql = new StringBuffer(strSql.length() * 4);
			strDebugSql.append(strSql.toString());
			strDebugSql.append("WHERE ");
			strDebugSql.append("ClassCode=").append("'").append(classCode).append("'");
			logger.debug(strDebugSql.toString());
		}
		// WHERE is appended only after the debug block, because the debug text builds its own
		// WHERE with the literal key.
		strSql.append("WHERE ");
		strSql.append("ClassCode = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, classCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record
	 * @param prpDclassDto PrpDclassDto
	 * @throws Exception
	 */
	public void update(PrpDclassDto prpDclassDto) throws Exception {
		// ClassCode is left out of the SET list: it is used only in the WHERE clause, so this
		// method cannot change a row's key.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("UPDATE PrpDclass SET ");
		strSql.append("ClassName = ?, ");
		strSql.append("ClassEName = ?, ");
		strSql.append("AccCode = ?, ");
		strSql.append("NewClassCode = ?, ");
		strSql.append("BusinessLineCode = ?, ");
		strSql.append("ValidStatus = ?, ");
		strSql.append("ValidDate = ?, ");
		strSql.append("InvalidDate = ?, ");
		strSql.append("CreatorCode = ?, ");
		strSql.append("CreateTime = ?, ");
		strSql.append("UpdaterCode = ?, ");
		strSql.append("UpdateTime = ?, ");
		strSql.append("Remark = ?, ");
		strSql.append("Flag = ? ");
		// The debug text repeats the SET clause with literal values instead of copying strSql,
		// because strSql holds placeholders at this point.
		if(logger.isDebugEnabled()){
			StringBuffer strDebugSql = new StringBuffer(strSql.length() * 4);
			strDebugSql.append("UPDATE PrpDclass SET ");
			strDebugSql.append("ClassName = '").append(prpDclassDto.getClassName()).append("', ");
			strDebugSql.append("ClassEName = '").append(prpDclassDto.getClassEName()).append("', ");
			strDebugSql.append("AccCode = '").append(prpDclassDto.getAccCode()).append("', ");
			strDebugSql.append("NewClassCode = '").append(prpDclassDto.getNewClassCode()).append("', ");
			strDebugSql.append("BusinessLineCode = '").append(prpDclassDto.getBusinessLineCode()).append("', ");
			strDebugSql.append("ValidStatus = '").append(prpDclassDto.getValidStatus()).append("', ");
			strDebugSql.append("ValidDate = '").append(prpDclassDto.getValidDate()).append("', ");
			strDebugSql.append("InvalidDate = '").append(prpDclassDto.getInvalidDate()).append("', ");
			strDebugSql.append("CreatorCode = '").append(prpDclassDto.getCreatorCode()).append("', ");
			strDebugSql.append("CreateTime = '").append(prpDclassDto.getCreateTime()).append("', ");
			strDebugSql.append("UpdaterCode = '").append(prpDclassDto.getUpdaterCode()).append("', ");
			strDebugSql.append("UpdateTime = '").append(prpDclassDto.getUpdateTime()).append("', ");
			strDebugSql.append("Remark = '").append(prpDclassDto.getRemark()).append("', ");
			strDebugSql.append("Flag = '").append(prpDclassDto.getFlag()).append("' ");
			strDebugSql.append("WHERE ");
			strDebugSql.append("ClassCode=").append("'").append(prpDclassDto.getClassCode()).append("'");
			logger.debug(strDebugSql.toString());
		}
		strSql.append("WHERE ");
		strSql.append("ClassCode = ?");
		dbManager.prepareStatement(strSql.toString());
		// Indices here are shifted down by one from insert, since ClassName is the first SET
		// column.
		dbManager.setString(1, prpDclassDto.getClassName());
		dbManager.setString(2, prpDclassDto.getClassEName());
		dbManager.setString(3, prpDclassDto.getAccCode());
		dbManager.setString(4, prpDclassDto.getNewClassCode());
		dbManager.setString(5, prpDclassDto.getBusinessLineCode());
		dbManager.setString(6, prpDclassDto.getValidStatus());
		dbManager.setDateTime(7, prpDclassDto.getValidDate());
		dbManager.setDateTime(8, prpDclassDto.getInvalidDate());
		dbManager.setString(9, prpDclassDto.getCreatorCode());
		dbManager.setDateTime(10, prpDclassDto.getCreateTime());
		dbManager.setString(11, prpDclassDto.getUpdaterCode());
		dbManager.setDateTime(12, prpDclassDto.getUpdateTime());
		dbManager.setString(13, prpDclassDto.getRemark());
		dbManager.setString(14, prpDclassDto.getFlag());
		// The key is bound last, to the WHERE placeholder that follows the fourteen SET columns.
		dbManager.setString(15, prpDclassDto.getClassCode());
		dbManager.executePreparedUpdate();
	}


	/**
	 * Find a record with primary key(s)
	 * @param classCode String
	 * @throws Exception
	 * @return PrpDclassDto
	 */
	public PrpDclassDto findByPrimaryKey(String classCode) throws Exception {
		// Returns the matching row as a new DTO, or null when no row has this ClassCode.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("ClassCode,");
		strSql.append("ClassName,");
		strSql.append("ClassEName,");
		strSql.append("AccCode,");
		strSql.append("NewClassCode,");
		strSql.append("BusinessLineCode,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		strSql.append("FROM PrpDclass ");
		if(logger.isDebugEnabled()){
			StringBuffer strDebugSql = new StringBuffer(strSql.length() * 4);
			strDebugSql.append(strSql.toString());
			strDebugSql.append("WHERE ");
			strDebugSql.append("ClassCode=").append("'").append(classCode).append("'");
			logger.debug(strDebugSql.toString());
		}
		strSql.append("WHERE ");
		strSql.append("ClassCode = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, classCode);
		ResultSet rs = dbManager.executePreparedQuery();
		PrpDclassDto prpDclassDto = null;
		// Only the first row is read; any further rows with the same code are ignored.
		if(rs.next()){
			prpDclassDto = new PrpDclassDto();
			prpDclassDto.setClassCode(dbManager.getString(rs, 1));
			prpDclassDto.setClassName(dbManager.getString(rs, 2));
			prpDclassDto.setClassEName(dbManager.getString(rs, 3));
			prpDclassDto.setAccCode(dbManager.getString(rs, 4));
			prpDclassDto.setNewClassCode(dbManager.getString(rs, 5));
			prpDclassDto.setBusinessLineCode(dbManager.getString(rs, 6));
			prpDclassDto.setValidStatus(dbManager.getString(rs, 7));
			// All four date columns, including CreateTime and UpdateTime, are read with
			// DateTime.YEAR_TO_DAY.
			prpDclassDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
			prpDclassDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
			prpDclassDto.setCreatorCode(dbManager.getString(rs, 10));
			prpDclassDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
			prpDclassDto.setUpdaterCode(dbManager.getString(rs, 12));
			prpDclassDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
			prpDclassDto.setRemark(dbManager.getString(rs, 14));
			prpDclassDto.setFlag(dbManager.getString(rs, 15));
		}
		rs.close();
		return prpDclassDto;
	}

	/**
	 * Find records with conditions
	 * @param strConditions String
	 * @param curPage int
	 * @param rowsPerPage int
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String strConditions, int curPage, int rowsPerPage) throws Exception {
		// strConditions is required and is placed after WHERE with no change, so a caller who
		// wants every row must pass a true condition such as "1=1".
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("ClassCode,");
		strSql.append("ClassName,");
		strSql.append("ClassEName,");
		strSql.append("AccCode,");
		strSql.append("NewClassCode,");
		strSql.append("BusinessLineCode,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		strSql.append("FROM PrpDclass WHERE ");
		strSql.append(strConditions);
		// Records whether the database did the paging, so the Java-side skip and row limit below
		// are not applied a second time.
		boolean isOracleOracle = false;
		//如果是oracle数据库，用rownum方式来查询已达到分页的目的
		if(curPage > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
			strSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// For curPage 3 and rowsPerPage 10 this gives rownum <= 30 on the inner query and
			// rownum_ > 20 on the outer one, returning rows 21 to 30.
			strSql.append(") row_ WHERE rownum <= ").append(rowsPerPage * curPage);
			strSql.append(") WHERE rownum_ > ").append(rowsPerPage * (curPage - 1));
			isOracleOracle = true;
		}
		if(logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		// Run as a plain statement rather than a prepared one, since the text has no placeholders.
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		//如果是非oracle数据库则使用一般方式来分页
		int rowcount = 0;
		// Page 1 needs no skipping, so locate is called only from page 2 on: for curPage 3 and
		// rowsPerPage 10 it moves past the first 20 rows.
		if(!isOracleOracle && curPage > 1){
			dbManager.locate(rs, rowsPerPage * (curPage - 1));
		}
		// rowsPerPage sets only the list's starting capacity; with 0, as when paging is off, the
		// list still grows as rows are added.
		Collection cptPrpDclassDtoList = new ArrayList(rowsPerPage);
		PrpDclassDto prpDclassDto = null;
		while(rs.next()){
			// rowcount is counted only in non-Oracle paging mode, thanks to short-circuit
			// evaluation; with rowsPerPage 10 the eleventh row pushes it to 11 and ends the loop
			// before that row is mapped.
			if(!isOracleOracle && curPage > 0 && ++rowcount > rowsPerPage) break;
			prpDclassDto = new PrpDclassDto();
			prpDclassDto.setClassCode(dbManager.getString(rs, 1));
			prpDclassDto.setClassName(dbManager.getString(rs, 2));
			prpDclassDto.setClassEName(dbManager.getString(rs, 3));
			prpDclassDto.setAccCode(dbManager.getString(rs, 4));
			prpDclassDto.setNewClassCode(dbManager.getString(rs, 5));
			prpDclassDto.setBusinessLineCode(dbManager.getString(rs, 6));
			prpDclassDto.setValidStatus(dbManager.getString(rs, 7));
			prpDclassDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
			prpDclassDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
			prpDclassDto.setCreatorCode(dbManager.getString(rs, 10));
			prpDclassDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
			prpDclassDto.setUpdaterCode(dbManager.getString(rs, 12));
			prpDclassDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
			prpDclassDto.setRemark(dbManager.getString(rs, 14));
			prpDclassDto.setFlag(dbManager.getString(rs, 15));
			cptPrpDclassDtoList.add(prpDclassDto);
		}
		rs.close();
		return cptPrpDclassDtoList;
	}

	/**
	 * Find records with conditions
	 * @param strConditions String
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String strConditions) throws Exception {
		// Passing 0 for curPage turns off both paging paths, so every matching row is returned.
		return findByConditions(strConditions, 0, 0);
	}

	/**
	 * Delete records with conditions
	 * @param strConditions String
	 * @throws Exception
	 * @return int
	 */
	public int deleteByConditions(String strConditions) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		// As with findByConditions, the condition text is required and is used as given.
		strSql.append("DELETE FROM PrpDclass WHERE ");
		strSql.append(strConditions);
		if(logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		// Returns the number of rows the database reports as deleted, which is 0 when nothing
		// matched.
		int effectCount = dbManager.executeUpdate(strSql.toString());
		return effectCount;
	}
	/**
	 * Count records with conditions
	 * @param strConditions String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strConditions) throws Exception {
		// The -1 start value is always replaced below when the query succeeds.
		int count = -1;
		StringBuffer strSql = new StringBuffer(100);
		// The conditions are wrapped in a subquery and counted, so the same condition text used
		// with findByConditions gives that query's total row count.
		strSql.append("SELECT count(*) FROM (SELECT * FROM PrpDclass WHERE ");
		strSql.append(strConditions);
		strSql.append(")");
		if(logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		// count(*) without GROUP BY returns exactly one row, so the result of next() is not
		// checked.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}
