/*
 * Maps rows of the PrpDlimit table to PrpDlimitDto objects and back, through a DBManager handed in
 * at construction. It can insert one row or a batch, update or delete by the RiskCode plus
 * LimitCode pair, read by that pair, and read, count or delete by a caller-supplied WHERE
 * fragment, with optional paging. Each method builds its SQL in a StringBuffer. When debug logging
 * is on, it logs a readable copy with the values inlined, then prepares or runs the statement
 * through the shared dbManager. All twenty-five columns appear in the same order in every column
 * list, and the 1-to-25 indices used for binding and reading depend on that order. The current
 * statement is held inside dbManager, so prepareStatement has to run before the set calls and the
 * execute call that follow it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDlimitBase{

	/**
	 * Every method sends its SQL through this manager, which holds the current prepared statement
	 * between calls. It is protected so subclasses can reach the same connection.
	 */
	protected DBManager dbManager=null;
	/**
	 * Used only for debug-level tracing of the SQL text. No other log level is written anywhere in
	 * this class.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDlimitBase.class);

	/**
	 * Stores the manager without any checks. A null here only fails later, when the first method
	 * calls into it.
	 */
	public DBPrpDlimitBase(DBManager dbManager){
		this.dbManager = dbManager;
	}

	/**
	 * 将PrpDlimitDto中的数据插入进指定的数据库表
	 */
	public void insert(PrpDlimitDto prpDlimitDto) throws Exception{
		StringBuffer query = new StringBuffer(200);
		query.append("INSERT INTO PrpDlimit (");
		query.append("RiskCode,");
		query.append("LimitCode,");
		query.append("LimitCName,");
		query.append("LimitEName,");
		query.append("KindCode,");
		query.append("ItemCode,");
		query.append("ModeCode,");
		query.append("LimitPriority,");
		query.append("LimitFlag,");
		query.append("LimitRange,");
		query.append("LiabDescCode,");
		query.append("LimitUnit,");
		query.append("LimitFee,");
		query.append("LimitRelation,");
		query.append("LimitRelationDesc,");
		query.append("NewLimitCode,");
		query.append("ValidStatus,");
		query.append("ValidDate,");
		query.append("InvalidDate,");
		query.append("CreatorCode,");
		query.append("CreateTime,");
		query.append("UpdaterCode,");
		query.append("UpdateTime,");
		query.append("Remark,");
		query.append("Flag ");
		query.append(") ");
		// The debug copy wraps every value in single quotes except LimitFee, which is numeric. A
		// null getter result appears as 'null'. This text is only logged, and the executed
		// statement uses placeholders instead.
		if (logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(query.length() * 4);
			buffer.append(query.toString());
			buffer.append("VALUES(");
			buffer.append("'").append(prpDlimitDto.getRiskCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitCName()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitEName()).append("',");
			buffer.append("'").append(prpDlimitDto.getKindCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getItemCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getModeCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitPriority()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitFlag()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitRange()).append("',");
			buffer.append("'").append(prpDlimitDto.getLiabDescCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitUnit()).append("',");
			buffer.append("").append(prpDlimitDto.getLimitFee()).append(",");
			buffer.append("'").append(prpDlimitDto.getLimitRelation()).append("',");
			buffer.append("'").append(prpDlimitDto.getLimitRelationDesc()).append("',");
			buffer.append("'").append(prpDlimitDto.getNewLimitCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getValidStatus()).append("',");
			buffer.append("'").append(prpDlimitDto.getValidDate()).append("',");
			buffer.append("'").append(prpDlimitDto.getInvalidDate()).append("',");
			buffer.append("'").append(prpDlimitDto.getCreatorCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getCreateTime()).append("',");
			buffer.append("'").append(prpDlimitDto.getUpdaterCode()).append("',");
			buffer.append("'").append(prpDlimitDto.getUpdateTime()).append("',");
			buffer.append("'").append(prpDlimitDto.getRemark()).append("',");
			buffer.append("'").append(prpDlimitDto.getFlag()).append("')");
			logger.debug(buffer.toString());
		}
		// Twenty-five placeholders, one for each column listed above. Adding a column means
		// changing the column list, this count and the bind indices together.
		query.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Must come before the set calls, because they bind values to the statement dbManager is
		// holding at that moment.
		dbManager.prepareStatement(query.toString());
		dbManager.setString(1, prpDlimitDto.getRiskCode());
		dbManager.setString(2, prpDlimitDto.getLimitCode());
		dbManager.setString(3, prpDlimitDto.getLimitCName());
		dbManager.setString(4, prpDlimitDto.getLimitEName());
		dbManager.setString(5, prpDlimitDto.getKindCode());
		dbManager.setString(6, prpDlimitDto.getItemCode());
		dbManager.setString(7, prpDlimitDto.getModeCode());
		dbManager.setString(8, prpDlimitDto.getLimitPriority());
		dbManager.setString(9, prpDlimitDto.getLimitFlag());
		dbManager.setString(10, prpDlimitDto.getLimitRange());
		dbManager.setString(11, prpDlimitDto.getLiabDescCode());
		dbManager.setString(12, prpDlimitDto.getLimitUnit());
		// LimitFee is the only numeric column, so it is bound with setDouble. This matches its
		// unquoted form in the debug text.
		dbManager.setDouble(13, prpDlimitDto.getLimitFee());
		dbManager.setString(14, prpDlimitDto.getLimitRelation());
		dbManager.setString(15, prpDlimitDto.getLimitRelationDesc());
		dbManager.setString(16, prpDlimitDto.getNewLimitCode());
		dbManager.setString(17, prpDlimitDto.getValidStatus());
		// The four date columns (ValidDate, InvalidDate, CreateTime, UpdateTime) are bound from
		// the DTO's DateTime values with setDateTime.
		dbManager.setDateTime(18, prpDlimitDto.getValidDate());
		dbManager.setDateTime(19, prpDlimitDto.getInvalidDate());
		dbManager.setString(20, prpDlimitDto.getCreatorCode());
		dbManager.setDateTime(21, prpDlimitDto.getCreateTime());
		dbManager.setString(22, prpDlimitDto.getUpdaterCode());
		dbManager.setDateTime(23, prpDlimitDto.getUpdateTime());
		dbManager.setString(24, prpDlimitDto.getRemark());
		dbManager.setString(25, prpDlimitDto.getFlag());
		// Runs the single-row insert. Any database error, such as a duplicate key, surfaces as the
		// declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 将Collection对象PrpDlimitDto中的所有对象插入进指定的数据库表
	 */
	public void insertAll(Collection prpDlimitDtos) throws Exception{
		StringBuffer query = new StringBuffer(200);
		query.append("INSERT INTO PrpDlimit (");
		query.append("RiskCode,");
		query.append("LimitCode,");
		query.append("LimitCName,");
		query.append("LimitEName,");
		query.append("KindCode,");
		query.append("ItemCode,");
		query.append("ModeCode,");
		query.append("LimitPriority,");
		query.append("LimitFlag,");
		query.append("LimitRange,");
		query.append("LiabDescCode,");
		query.append("LimitUnit,");
		query.append("LimitFee,");
		query.append("LimitRelation,");
		query.append("LimitRelationDesc,");
		query.append("NewLimitCode,");
		query.append("ValidStatus,");
		query.append("ValidDate,");
		query.append("InvalidDate,");
		query.append("CreatorCode,");
		query.append("CreateTime,");
		query.append("UpdaterCode,");
		query.append("UpdateTime,");
		query.append("Remark,");
		query.append("Flag ");
		query.append(") ");
		// The placeholders are appended before logging, so the debug line shows '?' marks rather
		// than values. It is logged once for the whole batch.
		query.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()){
			logger.debug(query.toString());
		}
		// The statement is prepared once and reused for every element of the collection.
		dbManager.prepareStatement(query.toString());
		Iterator it = prpDlimitDtos.iterator();
		while(it.hasNext()){
			// The collection is raw, so each element must be a PrpDlimitDto or the cast throws
			// ClassCastException. That would happen partway through, after earlier rows have
			// already been queued.
			PrpDlimitDto prpDlimitDto=(PrpDlimitDto)it.next();
			dbManager.setString(1, prpDlimitDto.getRiskCode());
			dbManager.setString(2, prpDlimitDto.getLimitCode());
			dbManager.setString(3, prpDlimitDto.getLimitCName());
			dbManager.setString(4, prpDlimitDto.getLimitEName());
			dbManager.setString(5, prpDlimitDto.getKindCode());
			dbManager.setString(6, prpDlimitDto.getItemCode());
			dbManager.setString(7, prpDlimitDto.getModeCode());
			dbManager.setString(8, prpDlimitDto.getLimitPriority());
			dbManager.setString(9, prpDlimitDto.getLimitFlag());
			dbManager.setString(10, prpDlimitDto.getLimitRange());
			dbManager.setString(11, prpDlimitDto.getLiabDescCode());
			dbManager.setString(12, prpDlimitDto.getLimitUnit());
			dbManager.setDouble(13, prpDlimitDto.getLimitFee());
			dbManager.setString(14, prpDlimitDto.getLimitRelation());
			dbManager.setString(15, prpDlimitDto.getLimitRelationDesc());
			dbManager.setString(16, prpDlimitDto.getNewLimitCode());
			dbManager.setString(17, prpDlimitDto.getValidStatus());
			dbManager.setDateTime(18, prpDlimitDto.getValidDate());
			dbManager.setDateTime(19, prpDlimitDto.getInvalidDate());
			dbManager.setString(20, prpDlimitDto.getCreatorCode());
			dbManager.setDateTime(21, prpDlimitDto.getCreateTime());
			dbManager.setString(22, prpDlimitDto.getUpdaterCode());
			dbManager.setDateTime(23, prpDlimitDto.getUpdateTime());
			dbManager.setString(24, prpDlimitDto.getRemark());
			dbManager.setString(25, prpDlimitDto.getFlag());
			// Queues the current bindings. All twenty-five parameters are set again on each pass,
			// so no value carries over from the previous element.
			dbManager.addBatch();
		}
		// Sends every queued row in one batch call. Rows are queued in iteration order.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据主键删除PrpDlimitDto
	 */
	public void delete(String riskCode, String limitCode) throws Exception{
		StringBuffer query = new StringBuffer(100);
		query.append("DELETE FROM PrpDlimit ");
		if (logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(query.length() * 4);
			buffer.append(query.toString());
			buffer.append("WHERE ");
			// The log text uses AND while the real query uses And. SQL keywords are
			// case-insensitive, so the two read the same.
			buffer.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			buffer.append("LimitCode=").append("'").append(limitCode).append("'");
			logger.debug(buffer.toString());
		}
		// The WHERE clause is appended after the debug block, which builds its own copy with the
		// literal key values.
		query.append("WHERE ");
		query.append("RiskCode = ? And ");
		query.append("LimitCode = ?");
		dbManager.prepareStatement(query.toString());
		// Parameter 1 is RiskCode and parameter 2 is LimitCode, in the same order as the
		// placeholders.
		dbManager.setString(1, riskCode);
		dbManager.setString(2, limitCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 修改PrpDlimitDto中的数据到特定的记录上
	 */
	public void update(PrpDlimitDto prpDlimitDto) throws Exception{
		// The SET list covers the twenty-three non-key columns. RiskCode and LimitCode are never
		// changed here and serve only to select the row.
		StringBuffer query = new StringBuffer(200);
		query.append("UPDATE PrpDlimit SET ");
		query.append("LimitCName = ?, ");
		query.append("LimitEName = ?, ");
		query.append("KindCode = ?, ");
		query.append("ItemCode = ?, ");
		query.append("ModeCode = ?, ");
		query.append("LimitPriority = ?, ");
		query.append("LimitFlag = ?, ");
		query.append("LimitRange = ?, ");
		query.append("LiabDescCode = ?, ");
		query.append("LimitUnit = ?, ");
		query.append("LimitFee = ?, ");
		query.append("LimitRelation = ?, ");
		query.append("LimitRelationDesc = ?, ");
		query.append("NewLimitCode = ?, ");
		query.append("ValidStatus = ?, ");
		query.append("ValidDate = ?, ");
		query.append("InvalidDate = ?, ");
		query.append("CreatorCode = ?, ");
		query.append("CreateTime = ?, ");
		query.append("UpdaterCode = ?, ");
		query.append("UpdateTime = ?, ");
		query.append("Remark = ?, ");
		query.append("Flag = ? ");
		// The buffer starts over instead of copying query, because query holds placeholders and
		// the log needs the actual values.
		if (logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(query.length() * 4);
			buffer.append("UPDATE PrpDlimit SET ");
			buffer.append("LimitCName = '").append(prpDlimitDto.getLimitCName()).append("', ");
			buffer.append("LimitEName = '").append(prpDlimitDto.getLimitEName()).append("', ");
			buffer.append("KindCode = '").append(prpDlimitDto.getKindCode()).append("', ");
			buffer.append("ItemCode = '").append(prpDlimitDto.getItemCode()).append("', ");
			buffer.append("ModeCode = '").append(prpDlimitDto.getModeCode()).append("', ");
			buffer.append("LimitPriority = '").append(prpDlimitDto.getLimitPriority()).append("', ");
			buffer.append("LimitFlag = '").append(prpDlimitDto.getLimitFlag()).append("', ");
			buffer.append("LimitRange = '").append(prpDlimitDto.getLimitRange()).append("', ");
			buffer.append("LiabDescCode = '").append(prpDlimitDto.getLiabDescCode()).append("', ");
			buffer.append("LimitUnit = '").append(prpDlimitDto.getLimitUnit()).append("', ");
			buffer.append("LimitFee = ").append(prpDlimitDto.getLimitFee()).append(", ");
			buffer.append("LimitRelation = '").append(prpDlimitDto.getLimitRelation()).append("', ");
			buffer.append("LimitRelationDesc = '").append(prpDlimitDto.getLimitRelationDesc()).append("', ");
			buffer.append("NewLimitCode = '").append(prpDlimitDto.getNewLimitCode()).append("', ");
			buffer.append("ValidStatus = '").append(prpDlimitDto.getValidStatus()).append("', ");
			buffer.append("ValidDate = '").append(prpDlimitDto.getValidDate()).append("', ");
			buffer.append("InvalidDate = '").append(prpDlimitDto.getInvalidDate()).append("', ");
			buffer.append("CreatorCode = '").append(prpDlimitDto.getCreatorCode()).append("', ");
			buffer.append("CreateTime = '").append(prpDlimitDto.getCreateTime()).append("', ");
			buffer.append("UpdaterCode = '").append(prpDlimitDto.getUpdaterCode()).append("', ");
			buffer.append("UpdateTime = '").append(prpDlimitDto.getUpdateTime()).append("', ");
			buffer.append("Remark = '").append(prpDlimitDto.getRemark()).append("', ");
			buffer.append("Flag = '").append(prpDlimitDto.getFlag()).append("' ");
			buffer.append("WHERE ");
			buffer.append("RiskCode=").append("'").append(prpDlimitDto.getRiskCode()).append("' AND ");
			buffer.append("LimitCode=").append("'").append(prpDlimitDto.getLimitCode()).append("'");
			logger.debug(buffer.toString());
		}
		query.append("WHERE ");
		query.append("RiskCode = ? And ");
		query.append("LimitCode = ?");
		dbManager.prepareStatement(query.toString());
		// Indices are shifted relative to insert, because the key columns are left out of SET. For
		// example, LimitCName is parameter 1 here but 3 in insert, and LimitFee is 11 here but 13
		// there.
		dbManager.setString(1, prpDlimitDto.getLimitCName());
		dbManager.setString(2, prpDlimitDto.getLimitEName());
		dbManager.setString(3, prpDlimitDto.getKindCode());
		dbManager.setString(4, prpDlimitDto.getItemCode());
		dbManager.setString(5, prpDlimitDto.getModeCode());
		dbManager.setString(6, prpDlimitDto.getLimitPriority());
		dbManager.setString(7, prpDlimitDto.getLimitFlag());
		dbManager.setString(8, prpDlimitDto.getLimitRange());
		dbManager.setString(9, prpDlimitDto.getLiabDescCode());
		dbManager.setString(10, prpDlimitDto.getLimitUnit());
		dbManager.setDouble(11, prpDlimitDto.getLimitFee());
		dbManager.setString(12, prpDlimitDto.getLimitRelation());
		dbManager.setString(13, prpDlimitDto.getLimitRelationDesc());
		dbManager.setString(14, prpDlimitDto.getNewLimitCode());
		dbManager.setString(15, prpDlimitDto.getValidStatus());
		dbManager.setDateTime(16, prpDlimitDto.getValidDate());
		dbManager.setDateTime(17, prpDlimitDto.getInvalidDate());
		dbManager.setString(18, prpDlimitDto.getCreatorCode());
		dbManager.setDateTime(19, prpDlimitDto.getCreateTime());
		dbManager.setString(20, prpDlimitDto.getUpdaterCode());
		dbManager.setDateTime(21, prpDlimitDto.getUpdateTime());
		dbManager.setString(22, prpDlimitDto.getRemark());
		dbManager.setString(23, prpDlimitDto.getFlag());
		// The key values go last, as parameters 24 and 25, to fill the WHERE placeholders.
		dbManager.setString(24, prpDlimitDto.getRiskCode());
		dbManager.setString(25, prpDlimitDto.getLimitCode());
		// The affected-row count is not read. A key with no matching row therefore changes nothing
		// and returns normally.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键从数据库表中找出对应的记录，并且返回其对应的DTO对象
	 */
	public PrpDlimitDto findByPrimaryKey(String riskCode, String limitCode) throws Exception{
		StringBuffer query = new StringBuffer(200);
		query.append("SELECT ");
		query.append("RiskCode,");
		query.append("LimitCode,");
		query.append("LimitCName,");
		query.append("LimitEName,");
		query.append("KindCode,");
		query.append("ItemCode,");
		query.append("ModeCode,");
		query.append("LimitPriority,");
		query.append("LimitFlag,");
		query.append("LimitRange,");
		query.append("LiabDescCode,");
		query.append("LimitUnit,");
		query.append("LimitFee,");
		query.append("LimitRelation,");
		query.append("LimitRelationDesc,");
		query.append("NewLimitCode,");
		query.append("ValidStatus,");
		query.append("ValidDate,");
		query.append("InvalidDate,");
		query.append("CreatorCode,");
		query.append("CreateTime,");
		query.append("UpdaterCode,");
		query.append("UpdateTime,");
		query.append("Remark,");
		query.append("Flag ");
		// The select list follows the insert column order, so reading by index 1 to 25 lines up
		// with the DTO fields.
		query.append("FROM PrpDlimit ");
		if (logger.isDebugEnabled()){
			StringBuffer buffer = new StringBuffer(query.length() * 4);
			buffer.append(query.toString());
			buffer.append("WHERE ");
			buffer.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			buffer.append("LimitCode=").append("'").append(limitCode).append("'");
			logger.debug(buffer.toString());
		}
		query.append("WHERE ");
		query.append("RiskCode = ? And ");
		query.append("LimitCode = ?");
		dbManager.prepareStatement(query.toString());
		dbManager.setString(1, riskCode);
		dbManager.setString(2, limitCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers must check the result for null.
		PrpDlimitDto prpDlimitDto=null;
		// Only the first returned row is read. Any further rows are ignored.
		if (resultSet.next()) {
			prpDlimitDto=new PrpDlimitDto();
			prpDlimitDto.setRiskCode(dbManager.getString(resultSet,1));
			prpDlimitDto.setLimitCode(dbManager.getString(resultSet,2));
			prpDlimitDto.setLimitCName(dbManager.getString(resultSet,3));
			prpDlimitDto.setLimitEName(dbManager.getString(resultSet,4));
			prpDlimitDto.setKindCode(dbManager.getString(resultSet,5));
			prpDlimitDto.setItemCode(dbManager.getString(resultSet,6));
			prpDlimitDto.setModeCode(dbManager.getString(resultSet,7));
			prpDlimitDto.setLimitPriority(dbManager.getString(resultSet,8));
			prpDlimitDto.setLimitFlag(dbManager.getString(resultSet,9));
			prpDlimitDto.setLimitRange(dbManager.getString(resultSet,10));
			prpDlimitDto.setLiabDescCode(dbManager.getString(resultSet,11));
			prpDlimitDto.setLimitUnit(dbManager.getString(resultSet,12));
			// Column 13, LimitFee, is read with getDouble. Every other non-date column is read as
			// a string.
			prpDlimitDto.setLimitFee(dbManager.getDouble(resultSet,13));
			prpDlimitDto.setLimitRelation(dbManager.getString(resultSet,14));
			prpDlimitDto.setLimitRelationDesc(dbManager.getString(resultSet,15));
			prpDlimitDto.setNewLimitCode(dbManager.getString(resultSet,16));
			prpDlimitDto.setValidStatus(dbManager.getString(resultSet,17));
			// All four date columns, including CreateTime and UpdateTime, are read with the
			// DateTime.YEAR_TO_DAY setting.
			prpDlimitDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,18));
			prpDlimitDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,19));
			prpDlimitDto.setCreatorCode(dbManager.getString(resultSet,20));
			prpDlimitDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,21));
			prpDlimitDto.setUpdaterCode(dbManager.getString(resultSet,22));
			prpDlimitDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,23));
			prpDlimitDto.setRemark(dbManager.getString(resultSet,24));
			prpDlimitDto.setFlag(dbManager.getString(resultSet,25));
		}
		// The result set is closed before returning, whether or not a row was found.
		resultSet.close();
		return prpDlimitDto;
	}

	/**
	 * 根据查询条件和分页信息从数据库表中找出对应的记录，并且返回其对应设置着这些资料的DTO对象的集合。
	 * 如果pageNO<=0则认为是不分页，此时忽略rowsPerPage参数
	 */
	public Collection findByConditions(String conditions,int pageNO,int rowsPerPage) throws Exception{
		StringBuffer query = new StringBuffer(200);
		query.append("SELECT ");
		query.append("RiskCode,");
		query.append("LimitCode,");
		query.append("LimitCName,");
		query.append("LimitEName,");
		query.append("KindCode,");
		query.append("ItemCode,");
		query.append("ModeCode,");
		query.append("LimitPriority,");
		query.append("LimitFlag,");
		query.append("LimitRange,");
		query.append("LiabDescCode,");
		query.append("LimitUnit,");
		query.append("LimitFee,");
		query.append("LimitRelation,");
		query.append("LimitRelationDesc,");
		query.append("NewLimitCode,");
		query.append("ValidStatus,");
		query.append("ValidDate,");
		query.append("InvalidDate,");
		query.append("CreatorCode,");
		query.append("CreateTime,");
		query.append("UpdaterCode,");
		query.append("UpdateTime,");
		query.append("Remark,");
		query.append("Flag ");
		query.append("FROM PrpDlimit WHERE ");
		// The conditions text is appended verbatim after WHERE, so the caller must supply a
		// complete predicate. An empty string leaves a bare WHERE, which is not valid SQL; callers
		// wanting every row can pass something like 1=1.
		query.append(conditions);
		boolean supportPaging=false;
		// Paging is pushed into the SQL only when pageNO is positive and the database reports its
		// product name as Oracle, compared ignoring case. For other databases, rows are skipped
		// and counted on the client below.
		if (pageNO>0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			// Wraps the query so Oracle numbers the rows. For pageNO 3 and rowsPerPage 10, the
			// inner filter keeps rownum <= 30 and the outer one keeps rownum_ > 20, which returns
			// rows 21 to 30.
			query.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			query.append(") row_ WHERE rownum <= ").append(rowsPerPage*pageNO).append(") WHERE rownum_ > ").append(rowsPerPage*(pageNO-1));
			supportPaging=true;
		}
		if (logger.isDebugEnabled()){
			logger.debug(query.toString());
		}
		// The statement is run as a plain string rather than a prepared one, because the
		// conditions are already embedded in the text.
		ResultSet resultSet=dbManager.executeQuery(query.toString());
		int currentPage=0;
		// Client-side fallback: for pageNO above 1, locate skips rowsPerPage*(pageNO-1) rows, so
		// page 3 of 10 skips 20. Page 1 needs no skip.
		if (!supportPaging && pageNO>1) {
			dbManager.locate(resultSet,rowsPerPage*(pageNO-1));
		}
		// Initial capacity is rowsPerPage, so the unpaged overload's value of 0 starts the list
		// empty and lets it grow. A negative rowsPerPage makes the ArrayList constructor throw
		// IllegalArgumentException.
		Collection<PrpDlimitDto> prpDlimitDtoColl = new ArrayList<PrpDlimitDto>(rowsPerPage);
		PrpDlimitDto prpDlimitDto=null;
		// resultSet.next() is evaluated first. Oracle paging or pageNO <= 0 then takes every row
		// returned. Otherwise currentPage counts taken rows; with rowsPerPage 10, the eleventh
		// pass raises it to 11 and the loop stops after ten rows.
		while(resultSet.next() && (supportPaging || pageNO<=0 || ++currentPage<=rowsPerPage)){
			prpDlimitDto=new PrpDlimitDto();
			prpDlimitDto.setRiskCode(dbManager.getString(resultSet,1));
			prpDlimitDto.setLimitCode(dbManager.getString(resultSet,2));
			prpDlimitDto.setLimitCName(dbManager.getString(resultSet,3));
			prpDlimitDto.setLimitEName(dbManager.getString(resultSet,4));
			prpDlimitDto.setKindCode(dbManager.getString(resultSet,5));
			prpDlimitDto.setItemCode(dbManager.getString(resultSet,6));
			prpDlimitDto.setModeCode(dbManager.getString(resultSet,7));
			prpDlimitDto.setLimitPriority(dbManager.getString(resultSet,8));
			prpDlimitDto.setLimitFlag(dbManager.getString(resultSet,9));
			prpDlimitDto.setLimitRange(dbManager.getString(resultSet,10));
			prpDlimitDto.setLiabDescCode(dbManager.getString(resultSet,11));
			prpDlimitDto.setLimitUnit(dbManager.getString(resultSet,12));
			prpDlimitDto.setLimitFee(dbManager.getDouble(resultSet,13));
			prpDlimitDto.setLimitRelation(dbManager.getString(resultSet,14));
			prpDlimitDto.setLimitRelationDesc(dbManager.getString(resultSet,15));
			prpDlimitDto.setNewLimitCode(dbManager.getString(resultSet,16));
			prpDlimitDto.setValidStatus(dbManager.getString(resultSet,17));
			prpDlimitDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,18));
			prpDlimitDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,19));
			prpDlimitDto.setCreatorCode(dbManager.getString(resultSet,20));
			prpDlimitDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,21));
			prpDlimitDto.setUpdaterCode(dbManager.getString(resultSet,22));
			prpDlimitDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,23));
			prpDlimitDto.setRemark(dbManager.getString(resultSet,24));
			prpDlimitDto.setFlag(dbManager.getString(resultSet,25));
			prpDlimitDtoColl.add(prpDlimitDto);
		}
		// Closes the result set whether the loop ended by running out of rows or by reaching the
		// page limit.
		resultSet.close();
		return prpDlimitDtoColl;
	}

	/**
	 * 根据查询条件从数据库表中找出对应的记录，并且返回其对应设置着这些资料的DTO对象的集合。
	 */
	public Collection findByConditions(String conditions) throws Exception{
		// Passing pageNO 0 selects the unpaged path, which returns every matching row and ignores
		// rowsPerPage.
		return findByConditions(conditions,0,0);
	}

	/**
	 * 根据查询条件删除此表中对应的记录，并且返回删除的记录条数。
	 */
	public int deleteByConditions(String conditions) throws Exception{
		StringBuffer query = new StringBuffer(100);
		query.append("DELETE FROM PrpDlimit WHERE ");
		// As in findByConditions, the text after WHERE is taken verbatim. An empty conditions
		// string leaves a bare WHERE, so the caller must supply a full predicate.
		query.append(conditions);
		if (logger.isDebugEnabled()){
			logger.debug(query.toString());
		}
		// Returns the row count that dbManager's executeUpdate reports for the delete.
		int rows=dbManager.executeUpdate(query.toString());
		return rows;
	}

	/**
	 * 根据查询条件从数据库表中找出对应的记录，并且返回记录的个数。
	 */
	public int getCount(String conditions) throws Exception{
		// Starts at -1 but is overwritten by the query result on every path that returns normally.
		int i=-1;
		StringBuffer query = new StringBuffer(100);
		// Counts over a subquery of the filtered table, so the outer query always yields exactly
		// one row holding the total.
		query.append("SELECT count(*) FROM (SELECT * FROM PrpDlimit WHERE ");
		query.append(conditions);
		query.append(")");
		if (logger.isDebugEnabled()){
			logger.debug(query.toString());
		}
		ResultSet resultSet=dbManager.executeQuery(query.toString());
		// The result of next() is not checked, which relies on count(*) always returning one row.
		resultSet.next();
		// Reads the count from column 1. Zero means no rows matched the conditions.
		i=dbManager.getInt(resultSet,1);
		resultSet.close();
		return i;
	}
}
