/*
 * Reads and writes rows of the PrpDliab table as PrpDliabDto objects, sending all SQL through the
 * shared dbManager. Insert, update, delete and the key lookup bind values to ? placeholders, with
 * the three columns RiskCode, KindCode and LiabCode forming the match condition. findByConditions,
 * deleteByConditions and getCount insert a caller-supplied WHERE clause into the SQL text as
 * given. Each statement is built in a StringBuffer and written to the debug log in readable form
 * when debug is on. It is then either prepared, bound and executed, or executed directly on
 * dbManager. Insert, insertAll and both selects list the 14 columns in one order, and every
 * parameter and result index follows that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDliabBase {

	/**
	 * Shared by every method. No statement handle is passed between calls, so each method calls
	 * prepareStatement before its setString/setDateTime calls and before executing. Protected, so
	 * subclasses can reach it.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpDliabBase.class);

	/**
	 *
	 * @param aDBManager
	 */
	public DBPrpDliabBase(DBManager aDBManager) {
		// There is no null check here. A null manager surfaces as a NullPointerException on the
		// first method that touches dbManager.
		this.dbManager = aDBManager;
	}

	/**
	 *
	 * @param aPrpDliabDto
	 * @throws Exception
	 */
	public void insert(PrpDliabDto aPrpDliabDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDliab (");

		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("LiabCode,");
		sql.append("LiabCName,");
		sql.append("LiabEName,");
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

		// The readable copy is taken before VALUES is appended to sql, so the log shows quoted
		// literal values while the executed text keeps placeholders. A null field shows as 'null'
		// in the log only.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlLog = new StringBuffer(sql.length() * 4);
			sqlLog.append(sql.toString());
			sqlLog.append("VALUES(");

			sqlLog.append("'").append(aPrpDliabDto.getRiskCode()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getKindCode()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getLiabCode()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getLiabCName()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getLiabEName()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getValidStatus()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getValidDate()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getInvalidDate()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getCreatorCode()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getCreateTime()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getUpdaterCode()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getUpdateTime()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getRemark()).append("',");
			sqlLog.append("'").append(aPrpDliabDto.getFlag()).append("')");

			logger.debug(sqlLog.toString());
		}

		// Fourteen placeholders, one per column listed above. The setX indices below must keep
		// that same order.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aPrpDliabDto.getRiskCode());
		dbManager.setString(2, aPrpDliabDto.getKindCode());
		dbManager.setString(3, aPrpDliabDto.getLiabCode());
		dbManager.setString(4, aPrpDliabDto.getLiabCName());
		dbManager.setString(5, aPrpDliabDto.getLiabEName());
		dbManager.setString(6, aPrpDliabDto.getValidStatus());
		// The four date columns (indices 7, 8, 10 and 12) bind through setDateTime. All the others
		// bind through setString.
		dbManager.setDateTime(7, aPrpDliabDto.getValidDate());
		dbManager.setDateTime(8, aPrpDliabDto.getInvalidDate());
		dbManager.setString(9, aPrpDliabDto.getCreatorCode());
		dbManager.setDateTime(10, aPrpDliabDto.getCreateTime());
		dbManager.setString(11, aPrpDliabDto.getUpdaterCode());
		dbManager.setDateTime(12, aPrpDliabDto.getUpdateTime());
		dbManager.setString(13, aPrpDliabDto.getRemark());
		dbManager.setString(14, aPrpDliabDto.getFlag());

		// Nothing is caught here, so whatever executePreparedUpdate throws reaches the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 *
	 * @param c
	 * @throws Exception
	 */
	public void insertAll(Collection c) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDliab (");

		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("LiabCode,");
		sql.append("LiabCName,");
		sql.append("LiabEName,");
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

		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Only the placeholder text is logged, not the values of each row as insert does.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// The statement is prepared once and reused. Each element's values are bound and queued
		// with addBatch, and executePreparedUpdateBatch sends them all after the loop.
		dbManager.prepareStatement(sql.toString());

		Iterator iterator = c.iterator();
		PrpDliabDto aPrpDliabDto;
		while (iterator.hasNext()) {
			// Every element must be a PrpDliabDto. Any other type throws ClassCastException at
			// this cast, and a null element throws NullPointerException at the first getter, in
			// both cases before the batch is executed.
			aPrpDliabDto = (PrpDliabDto) iterator.next();

			dbManager.setString(1, aPrpDliabDto.getRiskCode());
			dbManager.setString(2, aPrpDliabDto.getKindCode());
			dbManager.setString(3, aPrpDliabDto.getLiabCode());
			dbManager.setString(4, aPrpDliabDto.getLiabCName());
			dbManager.setString(5, aPrpDliabDto.getLiabEName());
			dbManager.setString(6, aPrpDliabDto.getValidStatus());
			dbManager.setDateTime(7, aPrpDliabDto.getValidDate());
			dbManager.setDateTime(8, aPrpDliabDto.getInvalidDate());
			dbManager.setString(9, aPrpDliabDto.getCreatorCode());
			dbManager.setDateTime(10, aPrpDliabDto.getCreateTime());
			dbManager.setString(11, aPrpDliabDto.getUpdaterCode());
			dbManager.setDateTime(12, aPrpDliabDto.getUpdateTime());
			dbManager.setString(13, aPrpDliabDto.getRemark());
			dbManager.setString(14, aPrpDliabDto.getFlag());

			dbManager.addBatch();
		}

		dbManager.executePreparedUpdateBatch();
	}

	/**
	 *
	 * @param aRiskCode
	 * @param aKindCode
	 * @param aLiabCode
	 * @throws Exception
	 */
	public void delete(String aRiskCode, String aKindCode, String aLiabCode) throws Exception {
		// Removes the row matching all three codes. update and findByPrimaryKey use the same
		// three-column condition.
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpDliab ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlLog = new StringBuffer(sql.length() * 4);
			sqlLog.append(sql.toString());
			sqlLog.append("WHERE ");

			sqlLog.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");
			sqlLog.append("KindCode=").append("'").append(aKindCode).append("' AND ");
			sqlLog.append("LiabCode=").append("'").append(aLiabCode).append("'");

			logger.debug(sqlLog.toString());
		}

		sql.append("WHERE ");

		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("LiabCode = ?");

		dbManager.prepareStatement(sql.toString());
		// Binding order follows the WHERE list: RiskCode, KindCode, LiabCode.
		dbManager.setString(1, aRiskCode);
		dbManager.setString(2, aKindCode);
		dbManager.setString(3, aLiabCode);

		dbManager.executePreparedUpdate();
	}

	/**
	 *
	 * @param aPrpDliabDto
	 * @throws Exception
	 */
	public void update(PrpDliabDto aPrpDliabDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		// SET covers the 11 non-key columns, CreatorCode and CreateTime included, so the DTO must
		// carry their current values or they are overwritten. The three key columns appear only in
		// WHERE and cannot be changed by this method.
		sql.append("UPDATE PrpDliab SET ");

		sql.append("LiabCName = ?, ");
		sql.append("LiabEName = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		// The log text is built from scratch rather than copied from sql, because sql already
		// holds ? markers in its SET part.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlLog = new StringBuffer(sql.length() * 4);
			sqlLog.append("UPDATE PrpDliab SET ");

			sqlLog.append("LiabCName = '").append(aPrpDliabDto.getLiabCName()).append("', ");
			sqlLog.append("LiabEName = '").append(aPrpDliabDto.getLiabEName()).append("', ");
			sqlLog.append("ValidStatus = '").append(aPrpDliabDto.getValidStatus()).append("', ");
			sqlLog.append("ValidDate = '").append(aPrpDliabDto.getValidDate()).append("', ");
			sqlLog.append("InvalidDate = '").append(aPrpDliabDto.getInvalidDate()).append("', ");
			sqlLog.append("CreatorCode = '").append(aPrpDliabDto.getCreatorCode()).append("', ");
			sqlLog.append("CreateTime = '").append(aPrpDliabDto.getCreateTime()).append("', ");
			sqlLog.append("UpdaterCode = '").append(aPrpDliabDto.getUpdaterCode()).append("', ");
			sqlLog.append("UpdateTime = '").append(aPrpDliabDto.getUpdateTime()).append("', ");
			sqlLog.append("Remark = '").append(aPrpDliabDto.getRemark()).append("', ");
			sqlLog.append("Flag = '").append(aPrpDliabDto.getFlag()).append("' ");

			sqlLog.append("WHERE ");

			sqlLog.append("RiskCode=").append("'").append(aPrpDliabDto.getRiskCode()).append("' AND ");
			sqlLog.append("KindCode=").append("'").append(aPrpDliabDto.getKindCode()).append("' AND ");
			sqlLog.append("LiabCode=").append("'").append(aPrpDliabDto.getLiabCode()).append("'");

			logger.debug(sqlLog.toString());
		}

		sql.append("WHERE ");

		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("LiabCode = ?");

		dbManager.prepareStatement(sql.toString());
		// Indices 1–11 follow the SET order and 12–14 are the WHERE keys. For example,
		// getRiskCode() binds to 12 here but to 1 in insert.
		dbManager.setString(1, aPrpDliabDto.getLiabCName());
		dbManager.setString(2, aPrpDliabDto.getLiabEName());
		dbManager.setString(3, aPrpDliabDto.getValidStatus());
		dbManager.setDateTime(4, aPrpDliabDto.getValidDate());
		dbManager.setDateTime(5, aPrpDliabDto.getInvalidDate());
		dbManager.setString(6, aPrpDliabDto.getCreatorCode());
		dbManager.setDateTime(7, aPrpDliabDto.getCreateTime());
		dbManager.setString(8, aPrpDliabDto.getUpdaterCode());
		dbManager.setDateTime(9, aPrpDliabDto.getUpdateTime());
		dbManager.setString(10, aPrpDliabDto.getRemark());
		dbManager.setString(11, aPrpDliabDto.getFlag());
		dbManager.setString(12, aPrpDliabDto.getRiskCode());
		dbManager.setString(13, aPrpDliabDto.getKindCode());
		dbManager.setString(14, aPrpDliabDto.getLiabCode());

		// The count of affected rows is not returned to the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 *
	 * @param aRiskCode
	 * @param aKindCode
	 * @param aLiabCode
	 * @return com.sylarix.platform.dto.domain.PrpDliabDto
	 * @throws Exception
	 */
	public PrpDliabDto findByPrimaryKey(String aRiskCode, String aKindCode, String aLiabCode) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT "); 
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("LiabCode,");
		sql.append("LiabCName,");
		sql.append("LiabEName,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDliab ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlLog = new StringBuffer(sql.length() * 4);
			sqlLog.append(sql.toString());
			sqlLog.append("WHERE ");

			sqlLog.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");
			sqlLog.append("KindCode=").append("'").append(aKindCode).append("' AND ");
			sqlLog.append("LiabCode=").append("'").append(aLiabCode).append("'");

			logger.debug(sqlLog.toString());
		}

		sql.append("WHERE ");

		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("LiabCode = ?");

		// Prepared and bound exactly as in delete, with the keys at indices 1–3.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aRiskCode);
		dbManager.setString(2, aKindCode);
		dbManager.setString(3, aLiabCode);

		ResultSet resultSet = dbManager.executePreparedQuery();

		// Stays null when no row matches, so callers must check the result for null.
		PrpDliabDto aPrpDliabDto = null;

		// Only the first row is read. Result indices 1–14 follow the SELECT list above.
		if (resultSet.next()) {
			aPrpDliabDto = new PrpDliabDto();
			aPrpDliabDto.setRiskCode(dbManager.getString(resultSet, 1));
			aPrpDliabDto.setKindCode(dbManager.getString(resultSet, 2));
			aPrpDliabDto.setLiabCode(dbManager.getString(resultSet, 3));
			aPrpDliabDto.setLiabCName(dbManager.getString(resultSet, 4));
			aPrpDliabDto.setLiabEName(dbManager.getString(resultSet, 5));
			aPrpDliabDto.setValidStatus(dbManager.getString(resultSet, 6));
			// The four date columns are read with DateTime.YEAR_TO_DAY, the same as in
			// findByConditions.
			aPrpDliabDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
			aPrpDliabDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
			aPrpDliabDto.setCreatorCode(dbManager.getString(resultSet, 9));
			aPrpDliabDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
			aPrpDliabDto.setUpdaterCode(dbManager.getString(resultSet, 11));
			aPrpDliabDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 12));
			aPrpDliabDto.setRemark(dbManager.getString(resultSet, 13));
			aPrpDliabDto.setFlag(dbManager.getString(resultSet, 14));
		}

		resultSet.close();

		return aPrpDliabDto;
	}

	/**
	 *
	 * @param aWhereClause
	 * @param aPageNo
	 * @param aPageSize
	 * @return java.util.Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aWhereClause, int aPageNo, int aPageSize) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT "); 
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("LiabCode,");
		sql.append("LiabCName,");
		sql.append("LiabEName,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDliab WHERE ");

		// Appended verbatim, so aWhereClause must be a complete SQL condition with its own
		// quoting, for example RiskCode='X'. Called with aPageNo <= 0 the method returns every
		// matching row; with aPageNo >= 1 it returns one page of aPageSize rows.
		sql.append(aWhereClause);

		// 是否支持即时分页查找
		boolean pagingFlag = false;
		// Paging settings are checked only when aPageNo > 0. The product name comes from the
		// connection metadata on each call and is compared ignoring case.
		if ( (aPageNo > 0) &&
				dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			// On Oracle, paging is done in SQL. The inner ROWNUM caps rows at aPageSize*aPageNo
			// and the outer filter drops the first aPageSize*(aPageNo-1). For example, page 3 of
			// size 10 keeps rows 21 to 30.
			sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= ").append(aPageSize * aPageNo).append(") WHERE rownum_ > ").
					append(aPageSize * (aPageNo - 1));
			// Set here so the read loop below takes every row the wrapped query returns.
			pagingFlag = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// 不支持即时分页时直接定位到开始页数据
		int i = 0;
		// Page 1 needs no skip. For page 3 of size 10, locate is given 20, the number of rows
		// before that page.
		if ( !pagingFlag && (aPageNo > 1)) {
			dbManager.locate(resultSet, aPageSize * (aPageNo - 1));
		}

		// aPageSize sets only the initial capacity. With the 0 passed by the one-argument overload
		// the list still grows; a negative aPageSize makes ArrayList throw
		// IllegalArgumentException.
		Collection c = new ArrayList(aPageSize);

		PrpDliabDto aPrpDliabDto = null;

		// resultSet.next() runs first, then the row cap. ++i is reached only when pagingFlag is
		// false and aPageNo > 0, so i counts rows only in the non-Oracle paged case and stops
		// after aPageSize of them.
		while (resultSet.next() && (pagingFlag || (aPageNo <= 0) || (++i <= aPageSize)) ) {
			aPrpDliabDto = new PrpDliabDto();

			aPrpDliabDto.setRiskCode(dbManager.getString(resultSet, 1));
			aPrpDliabDto.setKindCode(dbManager.getString(resultSet, 2));
			aPrpDliabDto.setLiabCode(dbManager.getString(resultSet, 3));
			aPrpDliabDto.setLiabCName(dbManager.getString(resultSet, 4));
			aPrpDliabDto.setLiabEName(dbManager.getString(resultSet, 5));
			aPrpDliabDto.setValidStatus(dbManager.getString(resultSet, 6));
			aPrpDliabDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
			aPrpDliabDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
			aPrpDliabDto.setCreatorCode(dbManager.getString(resultSet, 9));
			aPrpDliabDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
			aPrpDliabDto.setUpdaterCode(dbManager.getString(resultSet, 11));
			aPrpDliabDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 12));
			aPrpDliabDto.setRemark(dbManager.getString(resultSet, 13));
			aPrpDliabDto.setFlag(dbManager.getString(resultSet, 14));

			c.add(aPrpDliabDto);
		}

		resultSet.close();

		return c;
	}

	/**
	 *
	 * @param aWhereClause
	 * @return java.util.Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aWhereClause) throws Exception {
		// Page number 0 turns off both paging paths, so every row matching the clause is returned.
		return findByConditions(aWhereClause, 0, 0);
	}

	/**
	 *
	 * @param aWhereClause
	 * @return int
	 * @throws Exception
	 */
	public int deleteByConditions(String aWhereClause) throws Exception {
		StringBuffer sql = new StringBuffer(100);

		// Deletes every row the verbatim clause matches and returns the count that executeUpdate
		// reports.
		sql.append("DELETE FROM PrpDliab WHERE ");

		sql.append(aWhereClause);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		int ret = dbManager.executeUpdate(sql.toString());

		return ret;
	}

	/**
	 *
	 * @param aWhereClause
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String aWhereClause) throws Exception {
		// -1 is only a starting value; the count read below replaces it before the return.
		int cnt = -1;

		StringBuffer sql = new StringBuffer(100);

		// The filtered SELECT is wrapped as a subquery and counted, so the clause may be any
		// condition valid in that inner query.
		sql.append("SELECT count(*) FROM (SELECT * FROM PrpDliab WHERE ");

		sql.append(aWhereClause);
		sql.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// 执行
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// COUNT(*) over a subquery always yields exactly one row, so the result of next() is not
		// checked.
		resultSet.next();
		cnt = dbManager.getInt(resultSet, 1);

		resultSet.close();

		return cnt;
	}

}
