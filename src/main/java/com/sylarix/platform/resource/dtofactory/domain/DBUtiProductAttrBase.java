/*
 * Reads and writes rows of table UtiProductAttr as UtiProductAttrDto objects, using the DBManager
 * supplied at construction. Each method builds SQL text in a StringBuffer, writes that SQL to the
 * debug log when debug is enabled, then runs it through the shared dbManager. Single-record
 * insert, update, delete and lookup bind values as numbered parameters, so
 * dbManager.prepareStatement must come before the set calls and the execute call. The
 * condition-based methods append the caller's condition text into the SQL as given. Queries copy
 * result columns 1 to 16 into a DTO in the same fixed column order the inserts use.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * All methods share the one dbManager field and keep no other instance state between calls.
 */
public class DBUtiProductAttrBase {
	/**
	 * 数据库操作类
	 */
	protected DBManager dbManager = null;

	/**
	 * 日志
	 */
	private static Logger logger = Logger.getLogger(DBUtiProductAttrBase.class);

	/**
	 * 构造函数
	 * @param dbManager
	 *            DBManager 数据库操作类
	 */
	public DBUtiProductAttrBase(DBManager dbManager) {
		// No null check is made here, so a null dbManager only fails with a NullPointerException
		// when a method first calls it.
		this.dbManager = dbManager;
	}

	/**
	 * 新增一条记录
	 * @param utitProductAttrDto
	 *            utitProductAttrDto UtiProductAttrDto 要增加的记录对象
	 * @exception Exception
	 *                增加记录时的所有异常
	 */
	public void insert(UtiProductAttrDto utitProductAttrDto) throws Exception {
		// The column order below fixes the parameter numbers 1 to 16 bound further down, so adding
		// or moving a column means renumbering every setter after it.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO UtiProductAttr (");
		sqlBuffer.append("AttrCode,");
		sqlBuffer.append("AttrName,");
		sqlBuffer.append("AttrType,");
		sqlBuffer.append("ReferTable,");
		sqlBuffer.append("ReferTableName,");
		sqlBuffer.append("ReferCodeType,");
		sqlBuffer.append("ReferCodeTypeName,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");

		// 如果系统定义了debug model则输出可以直接执行的sql
		if (logger.isDebugEnabled()) {
			// The logged copy puts each value inline between single quotes so the line can be
			// pasted and run by hand; a null getter result is appended as the text null.
			StringBuffer tempSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			tempSqlBuffer.append(sqlBuffer.toString());
			tempSqlBuffer.append("VALUES(");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getAttrCode())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getAttrName())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getAttrType())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getReferTable())
					.append("',");
			tempSqlBuffer.append("'").append(
					utitProductAttrDto.getReferTableName()).append("',");
			tempSqlBuffer.append("'").append(
					utitProductAttrDto.getReferCodeType()).append("',");
			tempSqlBuffer.append("'").append(
					utitProductAttrDto.getReferCodeTypeName()).append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getValidStatus())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getValidDate())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getInvalidDate())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getCreatorCode())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getCreateTime())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getUpdaterCode())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getUpdateTime())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getRemark())
					.append("',");
			tempSqlBuffer.append("'").append(utitProductAttrDto.getFlag()).append("')");
			logger.debug(tempSqlBuffer.toString());
		}

		// Only this placeholder form is executed; the quoted form above is used for logging and
		// never sent to the database.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, utitProductAttrDto.getAttrCode());
		dbManager.setString(2, utitProductAttrDto.getAttrName());
		dbManager.setString(3, utitProductAttrDto.getAttrType());
		dbManager.setString(4, utitProductAttrDto.getReferTable());
		dbManager.setString(5, utitProductAttrDto.getReferTableName());
		dbManager.setString(6, utitProductAttrDto.getReferCodeType());
		dbManager.setString(7, utitProductAttrDto.getReferCodeTypeName());
		dbManager.setString(8, utitProductAttrDto.getValidStatus());
		// Columns 9, 10, 12 and 14 are the date columns and are bound with setDateTime; all the
		// others are bound as strings.
		dbManager.setDateTime(9, utitProductAttrDto.getValidDate());
		dbManager.setDateTime(10, utitProductAttrDto.getInvalidDate());
		dbManager.setString(11, utitProductAttrDto.getCreatorCode());
		dbManager.setDateTime(12, utitProductAttrDto.getCreateTime());
		dbManager.setString(13, utitProductAttrDto.getUpdaterCode());
		dbManager.setDateTime(14, utitProductAttrDto.getUpdateTime());
		dbManager.setString(15, utitProductAttrDto.getRemark());
		dbManager.setString(16, utitProductAttrDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 批量新增
	 * @param UtiProductAttrDtoList
	 *            utiProductAttrDtoList Collection 要增加的记录集合
	 * @exception Exception
	 *                增加时的所有异常
	 */
	public void insertAll(Collection UtiProductAttrDtoList) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO UtiProductAttr (");
		sqlBuffer.append("AttrCode,");
		sqlBuffer.append("AttrName,");
		sqlBuffer.append("AttrType,");
		sqlBuffer.append("ReferTable,");
		sqlBuffer.append("ReferTableName,");
		sqlBuffer.append("ReferCodeType,");
		sqlBuffer.append("ReferCodeTypeName,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");

		// The placeholders are appended before logging, so the debug line shows question marks
		// rather than any row's values.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// 如果系统定义了Debug则输出
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// The statement is prepared once and reused for every element, with only the bound values
		// changing per row.
		dbManager.prepareStatement(sqlBuffer.toString());

		UtiProductAttrDto utiProductAttrDto;

		// The raw collection is iterated and each element cast, so an element that is not a
		// UtiProductAttrDto throws ClassCastException before the batch is executed, and a null
		// collection throws at iterator().
		for (Iterator i = UtiProductAttrDtoList.iterator(); i.hasNext();) {
			utiProductAttrDto = (UtiProductAttrDto) i.next();
			dbManager.setString(1, utiProductAttrDto.getAttrCode());
			dbManager.setString(2, utiProductAttrDto.getAttrName());
			dbManager.setString(3, utiProductAttrDto.getAttrType());
			dbManager.setString(4, utiProductAttrDto.getReferTable());
			dbManager.setString(5, utiProductAttrDto.getReferTableName());
			dbManager.setString(6, utiProductAttrDto.getReferCodeType());
			dbManager.setString(7, utiProductAttrDto.getReferCodeTypeName());
			dbManager.setString(8, utiProductAttrDto.getValidStatus());
			dbManager.setDateTime(9, utiProductAttrDto.getValidDate());
			dbManager.setDateTime(10, utiProductAttrDto.getInvalidDate());
			dbManager.setString(11, utiProductAttrDto.getCreatorCode());
			dbManager.setDateTime(12, utiProductAttrDto.getCreateTime());
			dbManager.setString(13, utiProductAttrDto.getUpdaterCode());
			dbManager.setDateTime(14, utiProductAttrDto.getUpdateTime());
			dbManager.setString(15, utiProductAttrDto.getRemark());
			dbManager.setString(16, utiProductAttrDto.getFlag());
			// Each element's 16 bound values are queued as one batch entry; nothing is written
			// until the batch is executed after the loop.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 按主键删除记录
	 * @param attrCode
	 *            String 属性代码
	 * @exception Exception
	 *                删除时的所有异常
	 */
	public void delete(String attrCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		// The trailing space is needed because WHERE is appended straight after this text in both
		// the logged and executed forms.
		sqlBuffer.append("DELETE FROM UtiProductAttr ");

		// 如果系统定义了debug model则输出可以直接执行的sql
		if (logger.isDebugEnabled()) {
			StringBuffer tempSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			tempSqlBuffer.append(sqlBuffer.toString());
			tempSqlBuffer.append("WHERE ");
			tempSqlBuffer.append("AttrCode=").append("'").append(attrCode).append("'");
			logger.debug(tempSqlBuffer.toString());
		}

		sqlBuffer.append("WHERE ");
		sqlBuffer.append("AttrCode = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		// The key is bound as the only parameter, so its value never becomes part of the SQL text.
		dbManager.setString(1, attrCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 更新一条记录
	 * @param utiProductAttrDto
	 *            UtiProductAttrDto 要更新的记录对象
	 * @exception Exception
	 *                更新时的所有异常
	 */
	public void update(UtiProductAttrDto utiProductAttrDto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		// AttrCode is left out of the SET list because it identifies the row in the WHERE clause,
		// so this method cannot change a record's code.
		sqlBuffer.append("UPDATE UtiProductAttr SET ");
		sqlBuffer.append("AttrName = ?, ");
		sqlBuffer.append("AttrType = ?, ");
		sqlBuffer.append("ReferTable = ?, ");
		sqlBuffer.append("ReferTableName = ?, ");
		sqlBuffer.append("ReferCodeType = ?, ");
		sqlBuffer.append("ReferCodeTypeName = ?, ");
		sqlBuffer.append("ValidStatus = ?, ");
		sqlBuffer.append("ValidDate = ?, ");
		sqlBuffer.append("InvalidDate = ?, ");
		sqlBuffer.append("CreatorCode = ?, ");
		sqlBuffer.append("CreateTime = ?, ");
		sqlBuffer.append("UpdaterCode = ?, ");
		sqlBuffer.append("UpdateTime = ?, ");
		sqlBuffer.append("Remark = ?, ");
		sqlBuffer.append("Flag = ? ");

		// 如果系统定义了debug model则输出可以直接执行的sql
		if (logger.isDebugEnabled()) {
			StringBuffer tempSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			// The logged form is rebuilt from the start instead of copying sqlBuffer, because
			// sqlBuffer holds placeholders and this copy needs the values inline.
			tempSqlBuffer.append("UPDATE UtiProductAttr SET ");
			tempSqlBuffer.append(
					"AttrName = '").append(utiProductAttrDto.getAttrName()).append("', ");
			tempSqlBuffer.append(
					"AttrType = '").append(utiProductAttrDto.getAttrType()).append("', ");
			tempSqlBuffer.append(
					"ReferTable = '").append(utiProductAttrDto.getReferTable()).append(
							"', ");
			tempSqlBuffer.append("ReferTableName = '").append(
					utiProductAttrDto.getReferTableName()).append("', ");
			tempSqlBuffer.append("ReferCodeType = '").append(
					utiProductAttrDto.getReferCodeType()).append("', ");
			tempSqlBuffer.append("ReferCodeTypeName = '").append(
					utiProductAttrDto.getReferCodeTypeName()).append("', ");
			tempSqlBuffer.append(
					"ValidStatus = '").append(utiProductAttrDto.getValidStatus()).append(
							"', ");
			tempSqlBuffer.append(
					"ValidDate = '").append(utiProductAttrDto.getValidDate()).append(
							"', ");
			tempSqlBuffer.append("InvalidDate = '").append(
					utiProductAttrDto.getInvalidDate()).append("', ");
			tempSqlBuffer.append("CreatorCode = '").append(
					utiProductAttrDto.getCreatorCode()).append("', ");
			tempSqlBuffer.append("CreateTime = '").append(
					utiProductAttrDto.getCreateTime()).append("', ");
			tempSqlBuffer.append("UpdaterCode = '").append(
					utiProductAttrDto.getUpdaterCode()).append("', ");
			tempSqlBuffer.append("UpdateTime = '").append(
					utiProductAttrDto.getUpdateTime()).append("', ");
			tempSqlBuffer.append("Remark = '").append(utiProductAttrDto.getRemark())
					.append("', ");
			tempSqlBuffer.append("Flag = '").append(utiProductAttrDto.getFlag()).append(
					"' ");
			tempSqlBuffer.append("WHERE ");
			tempSqlBuffer.append(
					"AttrCode=").append("'").append(utiProductAttrDto.getAttrCode()).append(
							"'");
			logger.debug(tempSqlBuffer.toString());
		}

		sqlBuffer.append("WHERE ");
		sqlBuffer.append("AttrCode = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		// Numbers are one lower than in insert for each column because AttrCode moves to the end:
		// AttrName is parameter 2 in insert but 1 here.
		dbManager.setString(1, utiProductAttrDto.getAttrName());
		dbManager.setString(2, utiProductAttrDto.getAttrType());
		dbManager.setString(3, utiProductAttrDto.getReferTable());
		dbManager.setString(4, utiProductAttrDto.getReferTableName());
		dbManager.setString(5, utiProductAttrDto.getReferCodeType());
		dbManager.setString(6, utiProductAttrDto.getReferCodeTypeName());
		dbManager.setString(7, utiProductAttrDto.getValidStatus());
		dbManager.setDateTime(8, utiProductAttrDto.getValidDate());
		dbManager.setDateTime(9, utiProductAttrDto.getInvalidDate());
		dbManager.setString(10, utiProductAttrDto.getCreatorCode());
		dbManager.setDateTime(11, utiProductAttrDto.getCreateTime());
		dbManager.setString(12, utiProductAttrDto.getUpdaterCode());
		dbManager.setDateTime(13, utiProductAttrDto.getUpdateTime());
		dbManager.setString(14, utiProductAttrDto.getRemark());
		dbManager.setString(15, utiProductAttrDto.getFlag());
		// The key binds last as parameter 16 to match the single placeholder in the WHERE clause.
		dbManager.setString(16, utiProductAttrDto.getAttrCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 按主键从数据库中读取一条记录
	 * @param attrCode
	 *            String 属性代码
	 * @return UtiProductAttrDto 根据主键获得的数据对象
	 * @exception Exception
	 *                查询时的所有异常
	 */
	public UtiProductAttrDto findByPrimaryKey(String attrCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("AttrCode,");
		sqlBuffer.append("AttrName,");
		sqlBuffer.append("AttrType,");
		sqlBuffer.append("ReferTable,");
		sqlBuffer.append("ReferTableName,");
		sqlBuffer.append("ReferCodeType,");
		sqlBuffer.append("ReferCodeTypeName,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append("FROM UtiProductAttr ");

		// 如果系统定义了debug model则输出可以直接执行的sql
		if (logger.isDebugEnabled()) {
			StringBuffer tempSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			tempSqlBuffer.append(sqlBuffer.toString());
			tempSqlBuffer.append("WHERE ");
			tempSqlBuffer.append("AttrCode=").append("'").append(attrCode).append("'");
			logger.debug(tempSqlBuffer.toString());
		}

		sqlBuffer.append("WHERE ");
		sqlBuffer.append("AttrCode = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, attrCode);

		ResultSet resultSet = dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers get null rather than an exception for a
		// missing key.
		UtiProductAttrDto utiProductAttrDto = null;

		// 实现javabean与数据库映射
		if (resultSet.next()) {
			utiProductAttrDto = new UtiProductAttrDto();
			utiProductAttrDto.setAttrCode(dbManager.getString(resultSet, 1));
			utiProductAttrDto.setAttrName(dbManager.getString(resultSet, 2));
			utiProductAttrDto.setAttrType(dbManager.getString(resultSet, 3));
			utiProductAttrDto.setReferTable(dbManager.getString(resultSet, 4));
			utiProductAttrDto.setReferTableName(dbManager.getString(resultSet, 5));
			utiProductAttrDto.setReferCodeType(dbManager.getString(resultSet, 6));
			utiProductAttrDto.setReferCodeTypeName(dbManager.getString(resultSet, 7));
			utiProductAttrDto.setValidStatus(dbManager.getString(resultSet, 8));
			// All four date columns, including CreateTime and UpdateTime, are read with the
			// YEAR_TO_DAY precision.
			utiProductAttrDto.setValidDate(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 9));
			utiProductAttrDto.setInvalidDate(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 10));
			utiProductAttrDto.setCreatorCode(dbManager.getString(resultSet, 11));
			utiProductAttrDto.setCreateTime(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 12));
			utiProductAttrDto.setUpdaterCode(dbManager.getString(resultSet, 13));
			utiProductAttrDto.setUpdateTime(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 14));
			utiProductAttrDto.setRemark(dbManager.getString(resultSet, 15));
			utiProductAttrDto.setFlag(dbManager.getString(resultSet, 16));
		}

		// The result set is closed before the DTO is returned, so the DTO holds copied values
		// only.
		resultSet.close();
		return utiProductAttrDto;
	}

	/**
	 * 按条件查询
	 * @param condition
	 *            String 查询条件
	 * @param pageNo
	 *            int 页号
	 * @param itemsCountPerPage
	 *            int 每页的记录数
	 * @return Collection 查询结果集合
	 * @exception Exception
	 *                查询时的所有异常
	 */
	public Collection findByConditions(String condition, int pageNo,
			int itemsCountPerPage) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("AttrCode,");
		sqlBuffer.append("AttrName,");
		sqlBuffer.append("AttrType,");
		sqlBuffer.append("ReferTable,");
		sqlBuffer.append("ReferTableName,");
		sqlBuffer.append("ReferCodeType,");
		sqlBuffer.append("ReferCodeTypeName,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		// No trailing space here because the next append starts with a space. The condition is
		// required and appended as given; to select every row a caller passes a condition such as
		// 1=1.
		sqlBuffer.append("FROM UtiProductAttr");
		sqlBuffer.append(" WHERE ").append(condition);

		// Records whether paging was done in SQL, which decides below whether the cursor must be
		// moved and rows counted in Java.
		boolean isPaged = false;

		// 确定分页的方式
		if (pageNo > 0
				&& dbManager.getConnection().getMetaData().getDatabaseProductName()
						.equalsIgnoreCase("Oracle")) {
			// Wraps the whole query so rownum can be numbered over the filtered rows, then
			// filtered again by that number in the outer query.
			sqlBuffer
					.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// For pageNo 3 and 10 rows per page, the inner limit is rownum <= 30 and the outer
			// filter rownum_ > 20, giving rows 21 to 30.
			sqlBuffer.append(new StringBuilder(") row_ WHERE rownum <= ").append(
					itemsCountPerPage * pageNo).append(") WHERE rownum_ > ").append(
					itemsCountPerPage * (pageNo - 1)).toString());
			isPaged = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

		int itemsCount = 0;

		// 未在SQL中分页时，将游标定位到所请求页之前的位置
		if (!isPaged && pageNo > 1) {
			dbManager.locate(resultSet, itemsCountPerPage * (pageNo - 1));
		}

		// The capacity is 0 when called from the one-argument overload; a negative
		// itemsCountPerPage makes the ArrayList constructor throw IllegalArgumentException.
		Collection utiProductAttrDtoList = new ArrayList(itemsCountPerPage);
		UtiProductAttrDto utiProductAttrDto = null;

		// 实现与数据库映射
		while (resultSet.next() && (isPaged || pageNo <= 0 || ++itemsCount <= itemsCountPerPage)) {
			utiProductAttrDto = new UtiProductAttrDto();
			utiProductAttrDto.setAttrCode(dbManager.getString(resultSet, 1));
			utiProductAttrDto.setAttrName(dbManager.getString(resultSet, 2));
			utiProductAttrDto.setAttrType(dbManager.getString(resultSet, 3));
			utiProductAttrDto.setReferTable(dbManager.getString(resultSet, 4));
			utiProductAttrDto.setReferTableName(dbManager.getString(resultSet, 5));
			utiProductAttrDto.setReferCodeType(dbManager.getString(resultSet, 6));
			utiProductAttrDto.setReferCodeTypeName(dbManager.getString(resultSet, 7));
			utiProductAttrDto.setValidStatus(dbManager.getString(resultSet, 8));
			utiProductAttrDto.setValidDate(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 9));
			utiProductAttrDto.setInvalidDate(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 10));
			utiProductAttrDto.setCreatorCode(dbManager.getString(resultSet, 11));
			utiProductAttrDto.setCreateTime(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 12));
			utiProductAttrDto.setUpdaterCode(dbManager.getString(resultSet, 13));
			utiProductAttrDto.setUpdateTime(dbManager.getDateTime(resultSet,
					DateTime.YEAR_TO_DAY, 14));
			utiProductAttrDto.setRemark(dbManager.getString(resultSet, 15));
			utiProductAttrDto.setFlag(dbManager.getString(resultSet, 16));
			utiProductAttrDtoList.add(utiProductAttrDto);
		}

		resultSet.close();
		return utiProductAttrDtoList;
	}

	/**
	 * 查找所有符合条件的记录
	 * @param condition
	 *            String 查询条件
	 * @return Collection 查询结果集合
	 * @exception Exception
	 *                查询时的所有异常
	 */
	public Collection findByConditions(String condition) throws Exception {
		// Passing 0 as pageNo skips both the Oracle wrapping and the per-page counter, so every
		// matching row is returned.
		return findByConditions(condition, 0, 0);
	}

	/**
	 * 按条件删除记录
	 * @param condition
	 *            String
	 * @return int 删除的记录数
	 * @exception Exception
	 */
	public int deleteByConditions(String condition) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM UtiProductAttr WHERE ");
		// The condition is appended verbatim after WHERE, so it must be valid SQL for this table
		// on its own.
		sqlBuffer.append(condition);

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// Returns the row count that executeUpdate reports, which is 0 when nothing matched.
		int count = dbManager.executeUpdate(sqlBuffer.toString());
		return count;
	}

	/**
	 * 查询符合条件的记录数
	 * @param condition
	 *            String
	 * @return int
	 * @exception Exception
	 */
	public int getCount(String condition) throws Exception {
		// The -1 is always replaced by the value read below, since a count over the subquery
		// always yields one row.
		int count = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		// The caller's condition filters an inner select, and count(*) is taken over the rows that
		// select returns.
		sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM UtiProductAttr WHERE ");
		sqlBuffer.append(condition).append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		// The return value of next() is not checked because the aggregate query returns exactly
		// one row.
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}
}
