/*
 * Maps rows of the PrpDkindClassRelate table to and from PrpDkindClassRelateDto objects through
 * one DBManager. A row is identified by the four columns RiskCode, KindCode, ClassTypeCode and
 * ProductClassCode; insert, insertAll, delete, update and findByPrimaryKey bind values into a
 * prepared statement, while findByConditions, deleteByConditions and getCount append a
 * caller-supplied SQL predicate verbatim after WHERE. The prepared methods follow one order: build
 * the SQL, call prepareStatement, set parameters by 1-based index, then execute. With debug
 * logging on, insert, delete, update and findByPrimaryKey build a second string with values quoted
 * inline, only for the log.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 数据库操作基类
 */
public class DBPrpDkindClassRelateBase {
	/**
	 * 数据库连接对象实例
	 */
	protected DBManager dbManager = null;

	/**
	 * 日志记录对象实例
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpDkindClassRelateBase.class);

	/**
	 * Stores the manager every method uses; subclasses reach it through the protected field. There
	 * is no null check here, so a null manager fails with a NullPointerException only at the first
	 * database call.
	 */
	public DBPrpDkindClassRelateBase(final DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 根据PrpDkindClassRelateDTO对象，向表PrpDkindClassRelate中插入相应的纪录。
	 * 
	 * @param prpDkindClassRelate
	 * @throws Exception
	 */
	public void insert(final PrpDkindClassRelateDto prpDkindClassRelate)
			throws Exception {

		// insert a new prpDkindClassRelate into db
		final StringBuffer sql = new StringBuffer(200);
		// Column order fixes placeholder order: the Nth column listed receives parameter N below,
		// from RiskCode as 1 to Flag as 13.
		sql.append("INSERT INTO PrpDkindClassRelate (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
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
		// debug SQL
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			// Built only when debug is enabled, so the string work is skipped otherwise; values
			// are wrapped in quotes for reading, a null value prints as 'null', and this text is
			// never executed.
			final StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString());
			debugSQL.append("VALUES(");
			debugSQL
					.append("'")
					.append(prpDkindClassRelate.getRiskCode())
					.append("',");
			debugSQL
					.append("'")
					.append(prpDkindClassRelate.getKindCode())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getClassTypeCode())
					.append("',");
			debugSQL.append("'").append(
					prpDkindClassRelate.getProductClassCode())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getValidStatus())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getValidDate())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getInvalidDate())
					.append("',");
			debugSQL.append("'")
					.append(prpDkindClassRelate.getCreatorCode())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getCreateTime())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getUpdaterCode())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getUpdateTime())
					.append("',");
			debugSQL.append("'").append(prpDkindClassRelate.getRemark()).append(
					"',");
			debugSQL.append("'").append(prpDkindClassRelate.getFlag()).append(
					"')");
			DBPrpDkindClassRelateBase.logger.debug(debugSQL.toString());
		}
		// prepare actual SQL
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Preparing must come before the setters below, which bind by index to the statement
		// prepared here.
		this.dbManager.prepareStatement(sql.toString());

		// set the actual parameters
		this.dbManager.setString(1, prpDkindClassRelate.getRiskCode());
		this.dbManager.setString(2, prpDkindClassRelate.getKindCode());
		this.dbManager.setString(3, prpDkindClassRelate.getClassTypeCode());
		this.dbManager.setString(4, prpDkindClassRelate.getProductClassCode());
		this.dbManager.setString(5, prpDkindClassRelate.getValidStatus());
		// Date columns 6, 7, 9 and 11 are bound with setDateTime; all other columns are bound as
		// strings.
		this.dbManager.setDateTime(6, prpDkindClassRelate.getValidDate());
		this.dbManager.setDateTime(7, prpDkindClassRelate.getInvalidDate());
		this.dbManager.setString(8, prpDkindClassRelate.getCreatorCode());
		this.dbManager.setDateTime(9, prpDkindClassRelate.getCreateTime());
		this.dbManager.setString(10, prpDkindClassRelate.getUpdaterCode());
		this.dbManager.setDateTime(11, prpDkindClassRelate.getUpdateTime());
		this.dbManager.setString(12, prpDkindClassRelate.getRemark());
		this.dbManager.setString(13, prpDkindClassRelate.getFlag());

		// execute the prepared SQL
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 将创建过的PrpDkindClassRelateDTO对象集合持久化到数据库中 增量创建方法 可以进行批量处理 提高效率
	 * 
	 * @param prpDkindClassRelate
	 * @throws Exception
	 */
	public void insertAll(final Collection prpDkindClassRelate)
			throws Exception {
		// insert a new prpDkindClassRelate into db
		final StringBuffer sql = new StringBuffer(200);

		// Same thirteen-column layout and placeholder positions as insert, so both methods produce
		// rows bound the same way.
		sql.append("INSERT INTO PrpDkindClassRelate (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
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
		// debug SQL
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			// Only the placeholder SQL is logged, once for the whole batch, not the per-row
			// values.
			DBPrpDkindClassRelateBase.logger.debug(sql.toString());
		}
		// prepare SQL with batch mode
		this.dbManager.prepareStatement(sql.toString());

		// set the actual parameters
		final Iterator i = prpDkindClassRelate.iterator();
		// Each element must be a PrpDkindClassRelateDto or the cast throws ClassCastException;
		// rows join the batch in the collection's iteration order, and all thirteen parameters are
		// rebound on every pass so no value is left from the previous row.
		while (i.hasNext()) {
			final PrpDkindClassRelateDto _prpdkindClassRelateDTO = (PrpDkindClassRelateDto) i
					.next();
			this.dbManager.setString(1, _prpdkindClassRelateDTO.getRiskCode());
			this.dbManager.setString(2, _prpdkindClassRelateDTO.getKindCode());
			this.dbManager.setString(3, _prpdkindClassRelateDTO
					.getClassTypeCode());
			this.dbManager.setString(4, _prpdkindClassRelateDTO
					.getProductClassCode());
			this.dbManager
					.setString(5, _prpdkindClassRelateDTO.getValidStatus());
			this.dbManager.setDateTime(6, _prpdkindClassRelateDTO
					.getValidDate());
			this.dbManager.setDateTime(7, _prpdkindClassRelateDTO
					.getInvalidDate());
			this.dbManager
					.setString(8, _prpdkindClassRelateDTO.getCreatorCode());
			this.dbManager.setDateTime(9, _prpdkindClassRelateDTO
					.getCreateTime());
			this.dbManager
					.setString(10, _prpdkindClassRelateDTO.getUpdaterCode());
			this.dbManager.setDateTime(11, _prpdkindClassRelateDTO
					.getUpdateTime());
			this.dbManager.setString(12, _prpdkindClassRelateDTO.getRemark());
			this.dbManager.setString(13, _prpdkindClassRelateDTO.getFlag());
			// add the row to the batch
			this.dbManager.addBatch();
		}
		// Queued rows are executed together here after the loop instead of one update per row.
		this.dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据主键删除数据库中的纪录
	 * 
	 * @param riskCode
	 * @param kindCode
	 * @param classTypeCode
	 * @param productClassCode
	 * @throws Exception
	 */
	public void delete(final String riskCode, final String kindCode,
			final String classTypeCode, final String productClassCode)
			throws Exception {
		// create a statement
		final StringBuffer sql = new StringBuffer(100);
		// Deletes the row whose four key columns all match; if none matches, the statement still
		// runs and changes nothing.
		sql.append("DELETE FROM PrpDkindClassRelate ");

		// debug SQL
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			final StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("RiskCode=").append("'").append(riskCode).append(
					"' AND ");
			debugSQL.append("KindCode=").append("'").append(kindCode).append(
					"' AND ");
			debugSQL.append("ClassTypeCode=").append("'")
					.append(classTypeCode).append("' AND ");
			debugSQL.append("ProductClassCode=").append("'").append(
					productClassCode).append("'");
			DBPrpDkindClassRelateBase.logger.debug(debugSQL.toString());
		}
		// create a prepared statement
		sql.append("WHERE ");
		// Placeholder order here must match the setString indices below: RiskCode 1, KindCode 2,
		// ClassTypeCode 3, ProductClassCode 4.
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");

		this.dbManager.prepareStatement(sql.toString());

		// set the input arguments
		this.dbManager.setString(1, riskCode);
		this.dbManager.setString(2, kindCode);
		this.dbManager.setString(3, classTypeCode);
		this.dbManager.setString(4, productClassCode);

		// execute the prepared SQL
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 根据PrpDkindClassRelateDTO对象对数据库中相应纪录进行更新。
	 * 
	 * @param prpDkindClassRelate
	 * @throws Exception
	 */
	public void update(final PrpDkindClassRelateDto prpDkindClassRelate)
			throws Exception {

		// create a statement
		final StringBuffer sql = new StringBuffer(200);
		// Only the nine non-key columns are in SET; the four key columns are used only to find the
		// row, so a key change cannot be made through update and needs delete plus insert.
		sql.append("UPDATE PrpDkindClassRelate SET ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		// debug SQL
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			final StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			// The debug copy restarts from literal text instead of copying sql, because sql
			// already holds placeholders that this version replaces with quoted values.
			debugSQL.append("UPDATE PrpDkindClassRelate SET ");
			debugSQL
					.append("ValidStatus = '")
					.append(prpDkindClassRelate.getValidStatus())
					.append("', ");
			debugSQL.append("ValidDate = '").append(
					prpDkindClassRelate.getValidDate()).append("', ");
			debugSQL.append("InvalidDate = '").append(
					prpDkindClassRelate.getInvalidDate()).append("', ");
			debugSQL.append("CreatorCode = '").append(
					prpDkindClassRelate.getCreatorCode()).append("', ");
			debugSQL.append("CreateTime = '").append(
					prpDkindClassRelate.getCreateTime()).append("', ");
			debugSQL.append("UpdaterCode = '").append(
					prpDkindClassRelate.getUpdaterCode()).append("', ");
			debugSQL.append("UpdateTime = '").append(
					prpDkindClassRelate.getUpdateTime()).append("', ");
			debugSQL.append("Remark = '").append(prpDkindClassRelate.getRemark())
					.append("', ");
			debugSQL.append("Flag = '").append(prpDkindClassRelate.getFlag())
					.append("' ");
			debugSQL.append("WHERE ");
			debugSQL.append("RiskCode=").append("'").append(
					prpDkindClassRelate.getRiskCode()).append("' AND ");
			debugSQL.append("KindCode=").append("'").append(
					prpDkindClassRelate.getKindCode()).append("' AND ");
			debugSQL.append("ClassTypeCode=").append("'").append(
					prpDkindClassRelate.getClassTypeCode()).append("' AND ");
			debugSQL.append("ProductClassCode=").append("'").append(
					prpDkindClassRelate.getProductClassCode()).append("'");
			DBPrpDkindClassRelateBase.logger.debug(debugSQL.toString());
		}
		// create a prepared statement
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");

		this.dbManager.prepareStatement(sql.toString());

		// set the input arguments
		this.dbManager.setString(1, prpDkindClassRelate.getValidStatus());
		this.dbManager.setDateTime(2, prpDkindClassRelate.getValidDate());
		this.dbManager.setDateTime(3, prpDkindClassRelate.getInvalidDate());
		this.dbManager.setString(4, prpDkindClassRelate.getCreatorCode());
		this.dbManager.setDateTime(5, prpDkindClassRelate.getCreateTime());
		this.dbManager.setString(6, prpDkindClassRelate.getUpdaterCode());
		this.dbManager.setDateTime(7, prpDkindClassRelate.getUpdateTime());
		this.dbManager.setString(8, prpDkindClassRelate.getRemark());
		this.dbManager.setString(9, prpDkindClassRelate.getFlag());
		this.dbManager.setString(10, prpDkindClassRelate.getRiskCode());
		this.dbManager.setString(11, prpDkindClassRelate.getKindCode());
		this.dbManager.setString(12, prpDkindClassRelate.getClassTypeCode());
		this.dbManager
				.setString(13, prpDkindClassRelate.getProductClassCode());

		// execute the prepared SQL
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键值，返回数据库中PrpDkindClassRelateDTO对象。
	 * 
	 * @param riskCode
	 * @param kindCode
	 * @param classTypeCode
	 * @param productClassCode
	 * @return 找不到时返回null
	 * @throws Exception
	 */
	public PrpDkindClassRelateDto findByPrimaryKey(final String riskCode,
			final String kindCode, final String classTypeCode,
			final String productClassCode) throws Exception {

		// build the select statement
		final StringBuffer sql = new StringBuffer(200);
		// The select order must match the getString and getDateTime indices 1 to 13 used when
		// filling the DTO.
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDkindClassRelate ");
		// debug SQL
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			final StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("RiskCode=").append("'").append(riskCode).append(
					"' AND ");
			debugSQL.append("KindCode=").append("'").append(kindCode).append(
					"' AND ");
			debugSQL.append("ClassTypeCode=").append("'")
					.append(classTypeCode).append("' AND ");
			debugSQL.append("ProductClassCode=").append("'").append(
					productClassCode).append("'");
			DBPrpDkindClassRelateBase.logger.debug(debugSQL.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");

		// execute the query
		this.dbManager.prepareStatement(sql.toString());
		this.dbManager.setString(1, riskCode);
		this.dbManager.setString(2, kindCode);
		this.dbManager.setString(3, classTypeCode);
		this.dbManager.setString(4, productClassCode);
		// Parameters are bound in WHERE order before the query runs; the returned ResultSet is
		// closed by this method after reading.
		final ResultSet rs = this.dbManager.executePreparedQuery();

		// fetch content from query result
		PrpDkindClassRelateDto prpDkindClassRelate = null;

		// Only the first row is read, since the full key is in the WHERE clause; when nothing
		// matches the method returns null, not an empty DTO.
		if (rs.next()) {
			prpDkindClassRelate = new PrpDkindClassRelateDto();

			prpDkindClassRelate.setRiskCode(this.dbManager.getString(rs, 1));
			prpDkindClassRelate.setKindCode(this.dbManager.getString(rs, 2));
			prpDkindClassRelate.setClassTypeCode(this.dbManager
					.getString(rs, 3));
			prpDkindClassRelate.setProductClassCode(this.dbManager.getString(
					rs, 4));
			prpDkindClassRelate
					.setValidStatus(this.dbManager.getString(rs, 5));
			// All four date columns, including CreateTime and UpdateTime, are read with the same
			// DateTime.YEAR_TO_DAY setting.
			prpDkindClassRelate.setValidDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					6));
			prpDkindClassRelate.setInvalidDate(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 7));
			prpDkindClassRelate.setCreatorCode(this.dbManager.getString(rs, 8));
			prpDkindClassRelate.setCreateTime(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 9));
			prpDkindClassRelate
					.setUpdaterCode(this.dbManager.getString(rs, 10));
			prpDkindClassRelate.setUpdateTime(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 11));
			prpDkindClassRelate.setRemark(this.dbManager.getString(rs, 12));
			prpDkindClassRelate.setFlag(this.dbManager.getString(rs, 13));
		}
		rs.close();

		return prpDkindClassRelate;
	}

	/**
	 * 按指定的条件查找满足条件的数据集合
	 * 
	 * @param conditions
	 *            查找条件
	 * @param pageNo
	 *            当前页
	 * @param rowsPerPage
	 *            每页显示的条数
	 * @throws Exception
	 */
	public Collection findByConditions(final String conditions,
			final int pageNo, final int rowsPerPage) throws Exception {
		// conditions goes verbatim after WHERE, so callers must pass a complete SQL predicate.
		final StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDkindClassRelate WHERE ");
		sql.append(conditions);

		boolean isPaging = false;

		// Paging is pushed into the SQL only when pageNo is positive and the connection metadata
		// reports the product name Oracle; other databases are paged on the result set below.
		if ((pageNo > 0)
				&& this.dbManager.getConnection().getMetaData()
						.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			// Wraps the query in a rownum window. Example: pageNo 3 and rowsPerPage 10 give rownum
			// <= 30 inside and rownum_ > 20 outside, so rows 21 to 30 come back.
			sql
					.insert(0,
							"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= ").append(
					rowsPerPage * pageNo);
			sql.append(") WHERE rownum_ > ").append(
					rowsPerPage * (pageNo - 1));
			// Marks that the SQL itself limits the page, which turns off both the locate call and
			// the row count in the loop.
			isPaging = true;
		}

		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			DBPrpDkindClassRelateBase.logger.debug(sql.toString());
		}

		// Run as a plain statement, not prepared, because conditions is already part of the text.
		final ResultSet rs = this.dbManager.executeQuery(sql.toString());
		int i = 0;

		// Fallback paging: for page 3 with 10 rows per page, locate is asked for offset 20 before
		// reading; page 1 needs no offset, hence the pageNo > 1 test.
		if (!isPaging && (pageNo > 1)) {
			this.dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage sizes the list, so it must not be negative or the ArrayList constructor
		// throws IllegalArgumentException; 0 from the one-argument overload is accepted.
		final Collection prpDkindClassRelates = new ArrayList(rowsPerPage);
		PrpDkindClassRelateDto prpDkindClassRelate = null;

		// The row cap applies only to fallback paging: isPaging or pageNo <= 0 disables it,
		// otherwise i counts rows and stops after rowsPerPage. rs.next() is evaluated first, so
		// the stopping test advances the cursor one row past the page before the loop ends.
		while (rs.next()
				&& (isPaging || (pageNo <= 0) || (++i <= rowsPerPage))) {
			prpDkindClassRelate = new PrpDkindClassRelateDto();

			prpDkindClassRelate.setRiskCode(this.dbManager.getString(rs, 1));
			prpDkindClassRelate.setKindCode(this.dbManager.getString(rs, 2));
			prpDkindClassRelate.setClassTypeCode(this.dbManager.getString(rs,
					3));
			prpDkindClassRelate.setProductClassCode(this.dbManager.getString(
					rs, 4));
			prpDkindClassRelate
					.setValidStatus(this.dbManager.getString(rs, 5));
			prpDkindClassRelate.setValidDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					6));
			prpDkindClassRelate.setInvalidDate(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 7));
			prpDkindClassRelate.setCreatorCode(this.dbManager.getString(rs, 8));
			prpDkindClassRelate.setCreateTime(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 9));
			prpDkindClassRelate.setUpdaterCode(this.dbManager.getString(rs, 10));
			prpDkindClassRelate.setUpdateTime(this.dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 11));
			prpDkindClassRelate.setRemark(this.dbManager.getString(rs, 12));
			prpDkindClassRelate.setFlag(this.dbManager.getString(rs, 13));
			prpDkindClassRelates.add(prpDkindClassRelate);
		}

		rs.close();

		return prpDkindClassRelates;
	}

	/**
	 * 按指定的条件查找满足条件的数据集合
	 * 
	 * @param conditions
	 *            查找条件
	 * @throws Exception
	 */
	public Collection findByConditions(final String conditions)
			throws Exception {
		// pageNo 0 skips both the Oracle wrapping and the row cap, so every matching row is
		// returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 按指定条件删除表PrpDkindClassRelate的纪录
	 * 
	 * @param conditions
	 * @throws Exception
	 */
	public int deleteByConditions(final String conditions) throws Exception {
		final StringBuffer sql = new StringBuffer(100);
		// conditions is appended verbatim, as in findByConditions; the method returns the row
		// count reported by executeUpdate.
		sql.append("DELETE FROM PrpDkindClassRelate WHERE ");
		sql.append(conditions);

		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			DBPrpDkindClassRelateBase.logger.debug(sql.toString());
		}

		final int count = this.dbManager.executeUpdate(sql.toString());

		return count;
	}

	/***************************************************************************
	 * 根据指定条件查询满足条件的记录数。<br> 该方法提供多条件查询的功能。
	 * 
	 * @param conditions
	 *            String 查询条件
	 * 
	 * @return int 总记录数
	 * 
	 * @throws Exception
	 */
	public int getCount(final String conditions) throws Exception {
		// -1 is only a starting value; it is replaced by the count read below.
		int count = -1;

		final StringBuffer sql = new StringBuffer(100);
		// count(*) over the subquery always yields exactly one row, which is why rs.next() below
		// is called without checking its result.
		sql
				.append("SELECT count(*) FROM (SELECT * FROM PrpDkindClassRelate WHERE ");
		sql.append(conditions);
		sql.append(")");
		if (DBPrpDkindClassRelateBase.logger.isDebugEnabled()) {
			DBPrpDkindClassRelateBase.logger.debug(sql.toString());
		}

		final ResultSet rs = this.dbManager.executeQuery(sql.toString());

		rs.next();
		count = this.dbManager.getInt(rs, 1);

		rs.close();

		return count;
	}

}
