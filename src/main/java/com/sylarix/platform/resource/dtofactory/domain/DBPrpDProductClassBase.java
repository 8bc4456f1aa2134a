/*
 * Performs single-table CRUD on PrpDProductClass through a shared DBManager: insert, batch insert,
 * update and delete by the composite key (ClassTypeCode, ProductClassCode), key lookup, filtered
 * and paged queries, condition deletes and counts. Every statement is built as text, then either
 * prepared and bound by index or executed directly when the caller supplies a WHERE fragment.
 * Column order is the same thirteen-column list everywhere, so bind indices and result-set indices
 * line up with it. Each method prepares its own statement on the manager, so calls must not
 * interleave on one manager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 集成了常用的SQL语句,用于PrpDProductClass表的基本操作
 * ，如插入、删除、更新以及按照主键查询等<br>
 */
public class DBPrpDProductClassBase {
	/**
	 * Shared by every method and visible to subclasses; each prepareStatement call replaces the
	 * statement the previous method left on it.
	 */
	protected DBManager dbManager = null;

	/**
	 * Used only to print the SQL text when debug logging is on; it never affects what is executed.
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpDProductClassBase.class);

	/**
	 * The manager is kept as given; nothing in this class opens, commits or closes its connection.
	 */
	public DBPrpDProductClassBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 将参数中的 PrpDProductClassDto 对象中的属性值插入到DB中<br>
	 * 
	 * @param prpDProductClassDto
	 *            PrpDProductClassDto 值对象<br>
	 * @throw Exception
	 */
	public void insert(PrpDProductClassDto prpDProductClassDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDProductClass (");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ProductClassCName,");
		sql.append("ProductClassEName,");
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

		// The debug text inlines each value in quotes purely for reading, and is built before the
		// placeholders are appended; a null field prints as 'null' here but is bound as null
		// below.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlWithValue = new StringBuffer(sql.length() * 4);
			sqlWithValue.append(sql.toString());
			sqlWithValue.append("VALUES(");
			sqlWithValue.append("'").append(prpDProductClassDto.getClassTypeCode())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getProductClassCode())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getProductClassCName())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getProductClassEName())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getValidStatus())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getValidDate())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getInvalidDate())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getCreatorCode())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getCreateTime())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getUpdaterCode())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getUpdateTime())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getRemark())
					.append("',");
			sqlWithValue.append("'").append(prpDProductClassDto.getFlag()).append("')");
			logger.debug(sqlWithValue.toString());
		}

		// Thirteen placeholders, one per column above, so the setter indices 1 to 13 must follow
		// that exact column order.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, prpDProductClassDto.getClassTypeCode());
		dbManager.setString(2, prpDProductClassDto.getProductClassCode());
		dbManager.setString(3, prpDProductClassDto.getProductClassCName());
		dbManager.setString(4, prpDProductClassDto.getProductClassEName());
		dbManager.setString(5, prpDProductClassDto.getValidStatus());
		// Date columns 6, 7, 9 and 11 go through setDateTime; the rest are bound as strings.
		dbManager.setDateTime(6, prpDProductClassDto.getValidDate());
		dbManager.setDateTime(7, prpDProductClassDto.getInvalidDate());
		dbManager.setString(8, prpDProductClassDto.getCreatorCode());
		dbManager.setDateTime(9, prpDProductClassDto.getCreateTime());
		dbManager.setString(10, prpDProductClassDto.getUpdaterCode());
		dbManager.setDateTime(11, prpDProductClassDto.getUpdateTime());
		dbManager.setString(12, prpDProductClassDto.getRemark());
		dbManager.setString(13, prpDProductClassDto.getFlag());

		dbManager.executePreparedUpdate();
	}

	/**
	 * 向DB中插入一组PrpDProductClassDto对象<br>
	 * 
	 * @param collection
	 *            集合中存放一组PrpDProductClassDto对象
	 * @throw Exception
	 * 
	 *        注:所有的PrpDProductClassDto对象应该是同一种数据类型<br>
	 */

	public void insertAll(Collection collection) throws Exception {
		// Same INSERT as the single-row method, but prepared once and reused for every element.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDProductClass (");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ProductClassCName,");
		sql.append("ProductClassEName,");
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
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Only the placeholder template is logged, since the values differ per row.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		dbManager.prepareStatement(sql.toString());

		PrpDProductClassDto prpDProductClassDto;
		Iterator i = collection.iterator();
		while (i.hasNext()) {
			// Each element is cast, so anything other than a PrpDProductClassDto throws
			// ClassCastException partway through the loop.
			prpDProductClassDto = (PrpDProductClassDto) i.next();
			dbManager.setString(1, prpDProductClassDto.getClassTypeCode());
			dbManager.setString(2, prpDProductClassDto.getProductClassCode());
			dbManager.setString(3, prpDProductClassDto.getProductClassCName());
			dbManager.setString(4, prpDProductClassDto.getProductClassEName());
			dbManager.setString(5, prpDProductClassDto.getValidStatus());
			dbManager.setDateTime(6, prpDProductClassDto.getValidDate());
			dbManager.setDateTime(7, prpDProductClassDto.getInvalidDate());
			dbManager.setString(8, prpDProductClassDto.getCreatorCode());
			dbManager.setDateTime(9, prpDProductClassDto.getCreateTime());
			dbManager.setString(10, prpDProductClassDto.getUpdaterCode());
			dbManager.setDateTime(11, prpDProductClassDto.getUpdateTime());
			dbManager.setString(12, prpDProductClassDto.getRemark());
			dbManager.setString(13, prpDProductClassDto.getFlag());
			// Each row's bindings are queued; nothing reaches the database until the batch call
			// after the loop.
			dbManager.addBatch();
		}

		// Sends all queued rows in one batch; with an empty collection it runs with nothing
		// queued.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 按照给出的主键删除数据<br>
	 * 
	 * @param classTypeCode
	 * 
	 * @param productClassCode
	 * 
	 * @throw Exception
	 */
	public void delete(String classTypeCode, String productClassCode)
			throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDProductClass ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlWithValue = new StringBuffer(sql.length() * 4);
			sqlWithValue.append(sql.toString());
			sqlWithValue.append("WHERE ");
			sqlWithValue.append("ClassTypeCode=").append("'").append(classTypeCode)
					.append("' AND ");
			sqlWithValue.append("ProductClassCode=").append("'")
					.append(productClassCode).append("'");
			logger.debug(sqlWithValue.toString());
		}

		// Both key columns are required, so at most the one row matching the full composite key is
		// removed.
		sql.append("WHERE ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, classTypeCode);
		dbManager.setString(2, productClassCode);

		dbManager.executePreparedUpdate();
	}

	/**
	 * 将参数中 PrpDProductClassDto 中属性值更新到DB中<br>
	 * 
	 * @param prpDProductClassDto
	 *            存放属性值的值对象
	 * @throw Exception
	 *            <br>
	 *            注:主键属性为更新条件,非主键属性为被更新的值<br>
	 */
	public void update(PrpDProductClassDto prpDProductClassDto) throws Exception {
		// Only the eleven non-key columns are assigned; the two key columns appear solely in the
		// WHERE clause, so this cannot change a row's key.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDProductClass SET ");
		sql.append("ProductClassCName = ?, ");
		sql.append("ProductClassEName = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		// Rebuilt from scratch rather than copied from sql, because the values must sit inside the
		// SET list rather than after it.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlWithValue = new StringBuffer(sql.length() * 4);
			sqlWithValue.append("UPDATE PrpDProductClass SET ");
			sqlWithValue.append("ProductClassCName = '")
					.append(prpDProductClassDto.getProductClassCName()).append("', ");
			sqlWithValue.append("ProductClassEName = '")
					.append(prpDProductClassDto.getProductClassEName()).append("', ");
			sqlWithValue.append("ValidStatus = '")
					.append(prpDProductClassDto.getValidStatus()).append("', ");
			sqlWithValue.append("ValidDate = '")
					.append(prpDProductClassDto.getValidDate()).append("', ");
			sqlWithValue.append("InvalidDate = '")
					.append(prpDProductClassDto.getInvalidDate()).append("', ");
			sqlWithValue.append("CreatorCode = '")
					.append(prpDProductClassDto.getCreatorCode()).append("', ");
			sqlWithValue.append("CreateTime = '")
					.append(prpDProductClassDto.getCreateTime()).append("', ");
			sqlWithValue.append("UpdaterCode = '")
					.append(prpDProductClassDto.getUpdaterCode()).append("', ");
			sqlWithValue.append("UpdateTime = '")
					.append(prpDProductClassDto.getUpdateTime()).append("', ");
			sqlWithValue.append("Remark = '").append(prpDProductClassDto.getRemark())
					.append("', ");
			sqlWithValue.append("Flag = '").append(prpDProductClassDto.getFlag())
					.append("' ");
			sqlWithValue.append("WHERE ");
			sqlWithValue.append("ClassTypeCode=").append("'")
					.append(prpDProductClassDto.getClassTypeCode()).append("' AND ");
			sqlWithValue.append("ProductClassCode=").append("'")
					.append(prpDProductClassDto.getProductClassCode()).append("'");
			logger.debug(sqlWithValue.toString());
		}

		sql.append("WHERE ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");
		dbManager.prepareStatement(sql.toString());
		// Indices 1 to 11 follow the SET order; 12 and 13 bind the WHERE keys, e.g. ClassTypeCode
		// goes to 12 and ProductClassCode to 13.
		dbManager.setString(1, prpDProductClassDto.getProductClassCName());
		dbManager.setString(2, prpDProductClassDto.getProductClassEName());
		dbManager.setString(3, prpDProductClassDto.getValidStatus());
		dbManager.setDateTime(4, prpDProductClassDto.getValidDate());
		dbManager.setDateTime(5, prpDProductClassDto.getInvalidDate());
		dbManager.setString(6, prpDProductClassDto.getCreatorCode());
		dbManager.setDateTime(7, prpDProductClassDto.getCreateTime());
		dbManager.setString(8, prpDProductClassDto.getUpdaterCode());
		dbManager.setDateTime(9, prpDProductClassDto.getUpdateTime());
		dbManager.setString(10, prpDProductClassDto.getRemark());
		dbManager.setString(11, prpDProductClassDto.getFlag());

		dbManager.setString(12, prpDProductClassDto.getClassTypeCode());
		dbManager.setString(13, prpDProductClassDto.getProductClassCode());

		dbManager.executePreparedUpdate();
	}

	/**
	 * 按照参数中的主键属性获取PrpDProductClassDto对象<br>
	 * 
	 * @param classTypeCode
	 * 
	 * @param productClassCode
	 * @return 返回获取的PrpDProductClassDto对象
	 * @throw 返回Exception
	 */
	public PrpDProductClassDto findByPrimaryKey(String classTypeCode,
			String productClassCode) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ProductClassCName,");
		sql.append("ProductClassEName,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDProductClass ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlWithValue = new StringBuffer(sql.length() * 4);
			sqlWithValue.append(sql.toString());
			sqlWithValue.append("WHERE ");
			sqlWithValue.append("ClassTypeCode=").append("'").append(classTypeCode)
					.append("' AND ");
			sqlWithValue.append("ProductClassCode=").append("'")
					.append(productClassCode).append("'");
			logger.debug(sqlWithValue.toString());
		}

		sql.append("WHERE ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, classTypeCode);
		dbManager.setString(2, productClassCode);

		// Same thirteen-column order as insert, so the getters below read indices 1 to 13 in that
		// order.
		ResultSet resultSet = dbManager.executePreparedQuery();

		// Stays null when no row matches, which is how callers see "not found".
		PrpDProductClassDto prpDProductClassDto = null;
		// Only the first row is read, as the full composite key identifies at most one row.
		if (resultSet.next()) {
			prpDProductClassDto = new PrpDProductClassDto();
			prpDProductClassDto.setClassTypeCode(dbManager.getString(resultSet, 1));
			prpDProductClassDto
					.setProductClassCode(dbManager.getString(resultSet, 2));
			prpDProductClassDto
					.setProductClassCName(dbManager.getString(resultSet, 3));
			prpDProductClassDto
					.setProductClassEName(dbManager.getString(resultSet, 4));
			prpDProductClassDto.setValidStatus(dbManager.getString(resultSet, 5));
			// All four date columns, CreateTime and UpdateTime included, are read with the same
			// DateTime.YEAR_TO_DAY argument.
			prpDProductClassDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
			prpDProductClassDto
					.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
			prpDProductClassDto.setCreatorCode(dbManager.getString(resultSet, 8));
			prpDProductClassDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
			prpDProductClassDto.setUpdaterCode(dbManager.getString(resultSet, 10));
			prpDProductClassDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 11));
			prpDProductClassDto.setRemark(dbManager.getString(resultSet, 12));
			prpDProductClassDto.setFlag(dbManager.getString(resultSet, 13));
		}

		// Closed here because the result set is created and consumed entirely within this method.
		resultSet.close();

		return prpDProductClassDto;
	}

	/**
	 * 按照给定的查询条件进行查询,并返回一组PrpDProductClassDto对象
	 * <p>
	 * {@code
	 * <pre>
	 * Collection coll = prpDProductClassDao.findByConditions(&quot;FlightNo = 'CA163' AND Seat = 26A&quot;);
	 * Iterator iterator = coll.iterator();
	 * while(iterator.hasNext()){
	 *     PrpDProductClassDto prpDProductClassDto = (PrpDProductClassDto) iterator.next();
	 *     ......
	 * }
	 * </pre>
	 * }
	 * </p>
	 * 
	 * @param conditions
	 *            待定的查询条件
	 * @param pageNumber
	 *            第几页,该值大于或等于1
	 * @param rowsOfPage
	 *            每页包含的纪录数
	 * @return 一组PrpDProductClassDto对象
	 * @throw Exception
	 *            <br>
	 *            注意:pageNumber小于或等于0时,会返回所有查询到的纪录<br>
	 */
	public Collection findByConditions(String conditions, int pageNumber,
			int rowsOfPage) throws Exception {
		// conditions is appended verbatim after WHERE, so it must be a complete predicate; an
		// empty string leaves a bare WHERE.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ProductClassCName,");
		sql.append("ProductClassEName,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDProductClass WHERE ");
		sql.append(conditions);

		// Set only when the database itself will cut out the page, which tells the row loop below
		// not to count rows.
		boolean supportRowNo = false;
		// Database metadata is consulted only when paging is requested; pageNumber 0 or less skips
		// it and returns every row.
		if (pageNumber > 0) {
			String databaseProductName = dbManager.getConnection().getMetaData()
					.getDatabaseProductName();

			// Oracle pages with nested rownum filters; for pageNumber 3 and rowsOfPage 10 the
			// inner query keeps rownum <= 30 and the outer keeps rownum_ > 20, giving rows 21 to
			// 30.
			if (databaseProductName.equalsIgnoreCase("Oracle")) {
				sql.insert(0,
						"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sql.append(") row_ WHERE rownum <= ").append(
						rowsOfPage * pageNumber).append(
						") WHERE rownum_ > ").append(rowsOfPage * (pageNumber - 1));
				supportRowNo = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Executed directly rather than prepared, since conditions is already embedded in the
		// text.
		ResultSet resultSet = dbManager.executeQuery(sql.toString());

		int i = 0;
		// For other databases the cursor is moved past earlier pages in Java; page 3 of 10 skips
		// 20 rows, and page 1 skips none.
		if (!supportRowNo && pageNumber > 1) {
			dbManager.locate(resultSet, rowsOfPage * (pageNumber - 1));
		}

		// Initial capacity is rowsOfPage, which is 0 for the unpaged overload; a negative value
		// makes ArrayList throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsOfPage);
		PrpDProductClassDto prpDProductClassDto = null;
		// next() runs before the counter, so on the Java paging path one row past the page is read
		// and dropped; with rowsOfPage 0 or less on that path nothing is collected.
		while (resultSet.next()
				&& (supportRowNo || pageNumber <= 0 || ++i <= rowsOfPage)) {
			prpDProductClassDto = new PrpDProductClassDto();
			prpDProductClassDto.setClassTypeCode(dbManager.getString(resultSet, 1));
			prpDProductClassDto
					.setProductClassCode(dbManager.getString(resultSet, 2));
			prpDProductClassDto
					.setProductClassCName(dbManager.getString(resultSet, 3));
			prpDProductClassDto
					.setProductClassEName(dbManager.getString(resultSet, 4));
			prpDProductClassDto.setValidStatus(dbManager.getString(resultSet, 5));
			prpDProductClassDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
			prpDProductClassDto
					.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
			prpDProductClassDto.setCreatorCode(dbManager.getString(resultSet, 8));
			prpDProductClassDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
			prpDProductClassDto.setUpdaterCode(dbManager.getString(resultSet, 10));
			prpDProductClassDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 11));
			prpDProductClassDto.setRemark(dbManager.getString(resultSet, 12));
			prpDProductClassDto.setFlag(dbManager.getString(resultSet, 13));

			collection.add(prpDProductClassDto);
		}

		// Closed here because the result set is created and consumed entirely within this method.
		resultSet.close();

		return collection;
	}

	/**
	 * 按照给定的查询条件进行查询,并返回一组PrpDProductClassDto对象
	 * <p>
	 * {@code
	 * <pre>
	 * Collection coll = prpDProductClassDao.findByConditions(&quot;FlightNo = 'CA163' AND Seat = 26A&quot;);
	 * Iterator iterator = coll.iterator();
	 * while(iterator.hasNext()){
	 *     PrpDProductClassDto prpDProductClassDto = (PrpDProductClassDto) iterator.next();
	 *     ......
	 * }
	 * </pre>
	 * }
	 * </p>
	 * 
	 * @param conditions
	 *            待定的查询条件
	 * @return 一组PrpDProductClassDto对象
	 * @throw Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNumber 0 disables paging, so every matching row is returned and no metadata lookup
		// happens.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 按照给定的查询条件删除数据
	 * 
	 * @param conditions
	 *            删除条件
	 * @return 返回操作所影响的纪录条数
	 * @throw Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDProductClass WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Returns the affected row count reported by executeUpdate, so 0 means nothing matched.
		int count = dbManager.executeUpdate(sql.toString());

		return count;
	}

	/**
	 * 查询出满足条件的纪录总数<br>
	 * <p>
	 * {@code
	 * <pre>
	 * PageInfo.getPageInfo().setMaxPage(prpDProductClassDao.getCount(
	 *         &quot;Seat = 26A&quot;)); // Just sample code
	 * </pre>
	 * }
	 * </p>
	 * 
	 * @param conditions
	 *            查询满足的条件
	 * @return 查询出满足条件的纪录总数
	 * @throw Exception
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 start value is always replaced by the count read below.
		int count = -1;

		StringBuffer sql = new StringBuffer(100);
		// conditions sits inside a subquery that is then counted.
		sql.append("SELECT count(*) FROM (SELECT * FROM PrpDProductClass WHERE ");
		sql.append(conditions);
		sql.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// count(*) always yields exactly one row, so the result of next() is not checked.
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);
		resultSet.close();

		return count;
	}

}
