/*
 * Maps rows of the PrpDProductClassType table to and from PrpDProductClassTypeDto objects through
 * a DBManager handed in at construction. Each keyed write or lookup builds its SQL in a
 * StringBuffer, prepares it on the shared manager, binds values by position and then executes, so
 * within one call the prepare, bind and execute steps must run in that order with no other
 * statement on the same manager in between. The condition-based methods append a caller-supplied
 * WHERE text as it stands and run it as a plain query or update. When debug logging is on, most
 * methods also log a copy of the statement with the values written between quotes; this copy is
 * built apart from the SQL that actually runs.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every method reads or writes the same thirteen columns in the same order, so a new column must
 * be added to each column list, bind sequence and row-mapping block together.
 */
public class DBPrpDProductClassTypeBase {
	/**
	 * Shared by all methods; each call prepares a fresh statement on it, replacing whatever the
	 * previous call prepared.
	 */
	protected DBManager dbManager = null;

	/**
	 * Static and shared by all instances; its debug level decides whether the logged copies of the
	 * SQL are built at all.
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpDProductClassTypeBase.class);

	/**
	 * 构造函数
	 * 
	 * @param dbManager
	 *            传入 DBManager
	 */
	public DBPrpDProductClassTypeBase(DBManager dbManager) {
		// The manager is stored as given, with no null check, so a null one only fails on the
		// first database call.
		this.dbManager = dbManager;
	}

	/**
	 * 插入对象数据
	 * 
	 * @param prpDProductClassTypeDto
	 *            对象dto数据
	 * @throws Exception
	 */
	public void insert(PrpDProductClassTypeDto prpDProductClassTypeDto)
			throws Exception {

		StringBuffer strSql1 = new StringBuffer(200);
		strSql1.append("INSERT INTO PrpDProductClassType (");
		strSql1.append("ClassTypeCode,");
		strSql1.append("ClassTypeCname,");
		strSql1.append("ClassTypeEname,");
		strSql1.append("Note,");
		strSql1.append("ValidStatus,");
		strSql1.append("ValidDate,");
		strSql1.append("InvalidDate,");
		strSql1.append("CreatorCode,");
		strSql1.append("CreateTime,");
		strSql1.append("UpdaterCode,");
		strSql1.append("UpdateTime,");
		strSql1.append("Remark,");
		strSql1.append("Flag ");
		strSql1.append(") ");

		// The logged copy turns each getter result into text, so a null field shows as 'null'
		// between quotes; it is never executed.
		if (logger.isDebugEnabled()) {
			// Sized at four times the column list to leave room for the spliced-in values.
			StringBuffer strSql2 = new StringBuffer(strSql1.length() * 4);
			strSql2.append(strSql1.toString());
			strSql2.append("VALUES(");
			strSql2.append("'").append(prpDProductClassTypeDto.getClassTypeCode())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getClassTypeCname())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getClassTypeEname())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getNote()).append(
					"',");
			strSql2.append("'").append(prpDProductClassTypeDto.getValidStatus())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getValidDate())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getInvalidDate())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getCreatorCode())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getCreateTime())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getUpdaterCode())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getUpdateTime())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getRemark())
					.append("',");
			strSql2.append("'").append(prpDProductClassTypeDto.getFlag())
					.append("')");

			logger.debug(strSql2.toString());
		}

		// Thirteen placeholders, one for each column listed above, bound in the same order below.
		strSql1.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Must come before the set calls, which bind to the statement prepared here.
		dbManager.prepareStatement(strSql1.toString());

		dbManager.setString(1, prpDProductClassTypeDto.getClassTypeCode());
		dbManager.setString(2, prpDProductClassTypeDto.getClassTypeCname());
		dbManager.setString(3, prpDProductClassTypeDto.getClassTypeEname());
		dbManager.setString(4, prpDProductClassTypeDto.getNote());
		dbManager.setString(5, prpDProductClassTypeDto.getValidStatus());
		// Positions 6, 7, 9 and 11 are the date columns and are bound with setDateTime; the rest
		// are strings.
		dbManager.setDateTime(6, prpDProductClassTypeDto.getValidDate());
		dbManager.setDateTime(7, prpDProductClassTypeDto.getInvalidDate());
		dbManager.setString(8, prpDProductClassTypeDto.getCreatorCode());
		dbManager.setDateTime(9, prpDProductClassTypeDto.getCreateTime());
		dbManager.setString(10, prpDProductClassTypeDto.getUpdaterCode());
		dbManager.setDateTime(11, prpDProductClassTypeDto.getUpdateTime());
		dbManager.setString(12, prpDProductClassTypeDto.getRemark());
		dbManager.setString(13, prpDProductClassTypeDto.getFlag());

		dbManager.executePreparedUpdate();
	}

	/**
	 * 批量插入对象数据
	 * 
	 * @param collection
	 *            插入数据集合
	 * @throws Exception
	 */
	public void insertAll(Collection collection) throws Exception {

		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDProductClassType (");
		strSql.append("ClassTypeCode,");
		strSql.append("ClassTypeCname,");
		strSql.append("ClassTypeEname,");
		strSql.append("Note,");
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
		// Built once for the whole batch; unlike insert, only the placeholder form is logged, not
		// per-row values.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// Prepared once; each loop pass rebinds all thirteen parameters and queues them with
		// addBatch.
		dbManager.prepareStatement(strSql.toString());

		Iterator i = collection.iterator();
		PrpDProductClassTypeDto prpDProductClassTypeDto = null;

		while (i.hasNext()) {
			// Each element is cast, so an element of another type throws ClassCastException and
			// the batch execution below is not reached.
			prpDProductClassTypeDto = (PrpDProductClassTypeDto) i.next();

			dbManager.setString(1, prpDProductClassTypeDto.getClassTypeCode());
			dbManager.setString(2, prpDProductClassTypeDto.getClassTypeCname());
			dbManager.setString(3, prpDProductClassTypeDto.getClassTypeEname());
			dbManager.setString(4, prpDProductClassTypeDto.getNote());
			dbManager.setString(5, prpDProductClassTypeDto.getValidStatus());
			dbManager.setDateTime(6, prpDProductClassTypeDto.getValidDate());
			dbManager.setDateTime(7, prpDProductClassTypeDto.getInvalidDate());
			dbManager.setString(8, prpDProductClassTypeDto.getCreatorCode());
			dbManager.setDateTime(9, prpDProductClassTypeDto.getCreateTime());
			dbManager.setString(10, prpDProductClassTypeDto.getUpdaterCode());
			dbManager.setDateTime(11, prpDProductClassTypeDto.getUpdateTime());
			dbManager.setString(12, prpDProductClassTypeDto.getRemark());
			dbManager.setString(13, prpDProductClassTypeDto.getFlag());
			dbManager.addBatch();
		}
		// An empty collection reaches this call with nothing queued.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 删除对象数据
	 * 
	 * @param classTypeCode
	 *            传入 java.lang.String,
	 * @throws Exception
	 */
	public void delete(String classTypeCode)
			throws Exception {

		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDProductClassType ");

		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(strSql.length() * 4);
			sb.append(strSql.toString());
			sb.append("WHERE ");
			sb.append("ClassTypeCode=").append("'").append(classTypeCode).append(
					"'");
			logger.debug(sb.toString());
		}
		// The WHERE clause is added only after the debug copy is taken, so the log shows the
		// literal key while the executed SQL uses a placeholder.
		strSql.append("WHERE ");
		strSql.append("ClassTypeCode = ?");

		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, classTypeCode);
		// Removes every row whose ClassTypeCode equals the argument; the affected row count is not
		// returned.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 修改对象数据
	 * 
	 * @param prpDProductClassTypeDto
	 *            对象dto数据
	 * @throws Exception
	 */
	public void update(PrpDProductClassTypeDto prpDProductClassTypeDto)
			throws Exception {
		// ClassTypeCode is left out of the SET list; it appears only in the WHERE clause, so the
		// key itself cannot be changed here.
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("UPDATE PrpDProductClassType SET ");
		strSql.append("ClassTypeCname = ?, ");
		strSql.append("ClassTypeEname = ?, ");
		strSql.append("Note = ?, ");
		strSql.append("ValidStatus = ?, ");
		strSql.append("ValidDate = ?, ");
		strSql.append("InvalidDate = ?, ");
		strSql.append("CreatorCode = ?, ");
		strSql.append("CreateTime = ?, ");
		strSql.append("UpdaterCode = ?, ");
		strSql.append("UpdateTime = ?, ");
		strSql.append("Remark = ?, ");
		strSql.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			StringBuffer sb1 = new StringBuffer(strSql.length() * 4);
			sb1.append("UPDATE PrpDProductClassType SET ");
			// append returns the same buffer, so reassigning sb1 on each step leaves it pointing
			// at one buffer.
			sb1 =
					sb1.append("ClassTypeCname = '").append(
							prpDProductClassTypeDto.getClassTypeCname()).append("', ");
			sb1 =
					sb1.append("ClassTypeEname = '").append(
							prpDProductClassTypeDto.getClassTypeEname()).append("', ");
			sb1 =
					sb1.append("Note = '").append(prpDProductClassTypeDto.getNote())
							.append("', ");
			sb1 =
					sb1.append("ValidStatus = '").append(
							prpDProductClassTypeDto.getValidStatus()).append("', ");
			sb1 =
					sb1
							.append("ValidDate = '").append(
									prpDProductClassTypeDto.getValidDate()).append(
									"', ");
			sb1 =
					sb1.append("InvalidDate = '").append(
							prpDProductClassTypeDto.getInvalidDate()).append("', ");
			sb1 =
					sb1.append("CreatorCode = '").append(
							prpDProductClassTypeDto.getCreatorCode()).append("', ");
			sb1 =
					sb1.append("CreateTime = '").append(
							prpDProductClassTypeDto.getCreateTime()).append("', ");
			sb1 =
					sb1.append("UpdaterCode = '").append(
							prpDProductClassTypeDto.getUpdaterCode()).append("', ");
			sb1 =
					sb1.append("UpdateTime = '").append(
							prpDProductClassTypeDto.getUpdateTime()).append("', ");
			sb1 =
					sb1.append("Remark = '").append(prpDProductClassTypeDto.getRemark())
							.append("', ");
			sb1 =
					sb1.append("Flag = '").append(prpDProductClassTypeDto.getFlag())
							.append("' ");
			sb1.append("WHERE ");
			sb1.append("ClassTypeCode=").append("'").append(
					prpDProductClassTypeDto.getClassTypeCode()).append("'");
			logger.debug(sb1.toString());
		}
		strSql.append("WHERE ");
		strSql.append("ClassTypeCode = ?");

		dbManager.prepareStatement(strSql.toString());

		// Positions are one lower than in insert because the key is not in the SET list: the
		// Chinese name is 1 and Flag is 12.
		dbManager.setString(1, prpDProductClassTypeDto.getClassTypeCname());
		dbManager.setString(2, prpDProductClassTypeDto.getClassTypeEname());
		dbManager.setString(3, prpDProductClassTypeDto.getNote());
		dbManager.setString(4, prpDProductClassTypeDto.getValidStatus());
		dbManager.setDateTime(5, prpDProductClassTypeDto.getValidDate());
		dbManager.setDateTime(6, prpDProductClassTypeDto.getInvalidDate());
		dbManager.setString(7, prpDProductClassTypeDto.getCreatorCode());
		dbManager.setDateTime(8, prpDProductClassTypeDto.getCreateTime());
		dbManager.setString(9, prpDProductClassTypeDto.getUpdaterCode());
		dbManager.setDateTime(10, prpDProductClassTypeDto.getUpdateTime());
		dbManager.setString(11, prpDProductClassTypeDto.getRemark());
		dbManager.setString(12, prpDProductClassTypeDto.getFlag());
		// The key binds last, to the WHERE placeholder, as parameter 13.
		dbManager.setString(13, prpDProductClassTypeDto.getClassTypeCode());

		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键查找对象数据
	 * 
	 * @param classTypeCode
	 *            传入 java.lang.String,
	 * @return 对象dto数据
	 * @throws Exception
	 */
	public PrpDProductClassTypeDto findByPrimaryKey(
			String classTypeCode)
			throws Exception {

		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("ClassTypeCode,");
		strSql.append("ClassTypeCname,");
		strSql.append("ClassTypeEname,");
		strSql.append("Note,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		strSql.append("FROM PrpDProductClassType ");

		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(strSql.length() * 4);
			sb.append(strSql.toString());
			sb.append("WHERE ");
			sb.append("ClassTypeCode=").append("'").append(classTypeCode).append(
					"'");
			logger.debug(sb.toString());
		}
		strSql.append("WHERE ");
		strSql.append("ClassTypeCode = ?");

		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, classTypeCode);

		// Prepared query, so the key is passed as a bound value rather than spliced into the text.
		ResultSet rs = dbManager.executePreparedQuery();

		PrpDProductClassTypeDto prpDProductClassTypeDto = null;

		// Only the first row is read; when nothing matches, the method returns null rather than an
		// empty DTO.
		if (rs.next()) {
			prpDProductClassTypeDto = new PrpDProductClassTypeDto();

			prpDProductClassTypeDto.setClassTypeCode(dbManager.getString(rs, 1));
			prpDProductClassTypeDto.setClassTypeCname(dbManager.getString(rs, 2));
			prpDProductClassTypeDto.setClassTypeEname(dbManager.getString(rs, 3));
			prpDProductClassTypeDto.setNote(dbManager.getString(rs, 4));
			prpDProductClassTypeDto.setValidStatus(dbManager.getString(rs, 5));
			// Columns 6, 7, 9 and 11 are read as DateTime with DateTime.YEAR_TO_DAY, matching the
			// columns bound with setDateTime on write.
			prpDProductClassTypeDto.setValidDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 6));
			prpDProductClassTypeDto.setInvalidDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 7));
			prpDProductClassTypeDto.setCreatorCode(dbManager.getString(rs, 8));
			prpDProductClassTypeDto.setCreateTime(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 9));
			prpDProductClassTypeDto.setUpdaterCode(dbManager.getString(rs, 10));
			prpDProductClassTypeDto.setUpdateTime(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 11));
			prpDProductClassTypeDto.setRemark(dbManager.getString(rs, 12));
			prpDProductClassTypeDto.setFlag(dbManager.getString(rs, 13));
		}
		rs.close();

		return (prpDProductClassTypeDto);
	}

	/**
	 * 根据条件查询对象数据，并分页返回
	 * 
	 * @param strWhere
	 *            传入 String,查询条件
	 * @param pageNo
	 *            传入 int,页数
	 * @param rowsPerPage
	 *            传入 int,每页的条数
	 * @return 类型Collection对象
	 * @throws Exception
	 */
	public Collection findByConditions(String strWhere,
			int pageNo, int rowsPerPage)
			throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("ClassTypeCode,");
		strSql.append("ClassTypeCname,");
		strSql.append("ClassTypeEname,");
		strSql.append("Note,");
		strSql.append("ValidStatus,");
		strSql.append("ValidDate,");
		strSql.append("InvalidDate,");
		strSql.append("CreatorCode,");
		strSql.append("CreateTime,");
		strSql.append("UpdaterCode,");
		strSql.append("UpdateTime,");
		strSql.append("Remark,");
		strSql.append("Flag ");
		// strWhere follows WHERE as it stands, so it must be a complete condition; an empty string
		// leaves a bare WHERE and the query fails, while "1=1" selects every row.
		strSql.append("FROM PrpDProductClassType WHERE ");
		strSql.append(strWhere);

		// Records whether paging was done in SQL, so the row-skipping and counting below are
		// skipped.
		boolean isOraclePagination = false;

		// Oracle: page in SQL via rownum
		if ((pageNo > 0)
				&& (dbManager.getConnection().getMetaData()
						.getDatabaseProductName().equalsIgnoreCase("Oracle"))) {
			// Wraps the whole query as an inner select so rownum can be applied to its ordered
			// result.
			strSql
					.insert(0,
							"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// For pageNo 3 and rowsPerPage 10 this keeps rows with rownum up to 30, then those
			// with rownum_ above 20: rows 21 to 30.
			strSql
					.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo)
					.append(") WHERE rownum_ > ").append(
							rowsPerPage * (pageNo - 1));
			isOraclePagination = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// Plain, not prepared, execution, since the condition text is already part of the SQL.
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		int row = 0;

		// On other databases the result is skipped forward in Java: for pageNo 3 and rowsPerPage
		// 10, locate moves past 20 rows; page 1 needs no skip.
		if (!isOraclePagination && (pageNo > 1)) {
			dbManager.locate(rs, (rowsPerPage * (pageNo - 1)));
		}

		// rowsPerPage is only the starting capacity; a negative value makes ArrayList throw
		// IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PrpDProductClassTypeDto prpDProductClassTypeDto = null;

		// Conditions are checked left to right, so row is incremented only on the Java-paging
		// path; there the loop stops once rowsPerPage rows are taken, for example after the 10th
		// row when rowsPerPage is 10.
		while (rs.next()
				&& (isOraclePagination || (pageNo <= 0) || (++row <= rowsPerPage))) {
			prpDProductClassTypeDto = new PrpDProductClassTypeDto();

			prpDProductClassTypeDto.setClassTypeCode(dbManager.getString(rs, 1));
			prpDProductClassTypeDto.setClassTypeCname(dbManager.getString(rs, 2));
			prpDProductClassTypeDto.setClassTypeEname(dbManager.getString(rs, 3));
			prpDProductClassTypeDto.setNote(dbManager.getString(rs, 4));
			prpDProductClassTypeDto.setValidStatus(dbManager.getString(rs, 5));
			prpDProductClassTypeDto.setValidDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 6));
			prpDProductClassTypeDto.setInvalidDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 7));
			prpDProductClassTypeDto.setCreatorCode(dbManager.getString(rs, 8));
			prpDProductClassTypeDto.setCreateTime(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 9));
			prpDProductClassTypeDto.setUpdaterCode(dbManager.getString(rs, 10));
			prpDProductClassTypeDto.setUpdateTime(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 11));
			prpDProductClassTypeDto.setRemark(dbManager.getString(rs, 12));
			prpDProductClassTypeDto.setFlag(dbManager.getString(rs, 13));
			collection.add(prpDProductClassTypeDto);
		}

		rs.close();

		return collection;
	}

	/**
	 * 根据条件查询对象数据
	 * 
	 * @param strWhere
	 *            传入 String,查询条件
	 * @return 类型Collection对象
	 * @throws Exception
	 */
	public Collection findByConditions(String strWhere)
			throws Exception {
		// pageNo 0 turns off both paging paths, so every matching row is returned.
		return findByConditions(strWhere, 0, 0);
	}

	/**
	 * 根据条件删除对象数据
	 * 
	 * @param strWhere
	 *            传入 String,查询条件
	 * @return 返回删除记录数
	 * @throws Exception
	 */
	public int deleteByConditions(String strWhere)
			throws Exception {

		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDProductClassType WHERE ");
		strSql.append(strWhere);

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// Returns the number of rows the delete removed, as reported by executeUpdate.
		int rowCount = dbManager.executeUpdate(strSql.toString());
		return rowCount;
	}

	/**
	 * 获得数据记录数量
	 * 
	 * @param strWhere
	 *            传入 String,查询条件
	 * @return 返回记录数量
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {

		// The -1 is always replaced by the query result unless an exception is thrown first.
		int sum = -1;

		StringBuffer strSql = new StringBuffer(100);
		// The condition is applied inside a subquery, and the outer query counts the rows it
		// yields.
		strSql.append("SELECT count(*) FROM (SELECT * FROM PrpDProductClassType WHERE ");
		strSql.append(strWhere).append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		ResultSet rs = dbManager.executeQuery(strSql.toString());

		// count(*) without GROUP BY always returns exactly one row, so the result of next() is not
		// checked.
		rs.next();
		sum = dbManager.getInt(rs, 1);
		rs.close();

		return sum;
	}
}
