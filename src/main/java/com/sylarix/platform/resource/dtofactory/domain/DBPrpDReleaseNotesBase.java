/*
 * Reads and writes rows of the PrpDReleaseNotes table, converting between result rows and
 * PrpDReleaseNotesDto objects. Each method builds its SQL in a fresh buffer and drives the shared
 * DBManager in a fixed order: prepare or execute, bind values by position, then execute and read.
 * Delete, update and findByPrimaryKey all match a row on the three columns Version, SysCode and
 * ReleaseDate. The condition-based methods append the caller's WHERE fragment exactly as given.
 * When debug logging is on, a separate copy of the SQL with values quoted inline is logged; that
 * copy is never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The unchecked warnings come from the raw Collection and Iterator types and the casts in
 * insertAll and findByConditions.
 */
@SuppressWarnings({ "deprecation", "unchecked" })
public class DBPrpDReleaseNotesBase {
	// Every method sends its statement through this one manager, so each prepare, bind and execute
	// sequence runs against whatever connection it holds.
	protected DBManager dbManager = null; // 记录集资源管理类

	// Only used behind isDebugEnabled checks, so the debug SQL strings are built only when they
	// will be logged.
	private static Logger logger = Logger.getLogger(DBPrpDReleaseNotesBase.class);

	/**
	 * 构造方法
	 * 
	 * @param dbManager
	 *            DBManager
	 */
	public DBPrpDReleaseNotesBase(DBManager dbManager) {
		// The manager is stored without a null check; a null value surfaces as a
		// NullPointerException on the first query or update.
		this.dbManager = dbManager;
	}

	/**
	 * 插入 DTO对象
	 * 
	 * @param prpDReleaseNotesDto
	 *            BaseDto 将要插入库中的 DTO对象
	 * @throws Exception
	 */
	public void insert(PrpDReleaseNotesDto prpDReleaseNotesDto)
			throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(200);
		// 1.1 添加insert语句相关的列名表
		sqlBuffer.append("INSERT INTO PrpDReleaseNotes (");
		// The column order here fixes parameter indices 1 to 8 used by the setters below, so both
		// must change together.
		sqlBuffer.append("Version,");
		sqlBuffer.append("SysCode,");
		sqlBuffer.append("ReleaseDate,");
		sqlBuffer.append("NoteType,");
		sqlBuffer.append("EndUpdateData,");
		sqlBuffer.append("UpdateUserCode,");
		sqlBuffer.append("Content,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append(") ");
		// The logged text wraps every value in quotes for readability; a null field shows up as
		// 'null'. The capacity of four times the prefix length is only an initial sizing guess.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("VALUES(");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getVersion()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getSysCode()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getReleaseDate()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getNoteType()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getEndUpdateData()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getUpdateUserCode()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getContent()).append("',");
			debugSqlBuffer.append("'").append(prpDReleaseNotesDto.getValidStatus()).append("')");
			logger.debug(debugSqlBuffer.toString());
		}
		// 1.2 添加insert语句相关的values部分关联
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
		// 2. 对数据库里添加数据,这里使用PreparedStatement,以提高数据库执行效率
		dbManager.prepareStatement(sqlBuffer.toString());
		// 2.1 设置sql语句中的参数值
		dbManager.setString(1, prpDReleaseNotesDto.getVersion());
		dbManager.setString(2, prpDReleaseNotesDto.getSysCode());
		// ReleaseDate (3) and EndUpdateData (5) are bound as DateTime values, and all other
		// columns are bound as strings.
		dbManager.setDateTime(3, prpDReleaseNotesDto.getReleaseDate());
		dbManager.setString(4, prpDReleaseNotesDto.getNoteType());
		dbManager.setDateTime(5, prpDReleaseNotesDto.getEndUpdateData());
		dbManager.setString(6, prpDReleaseNotesDto.getUpdateUserCode());
		dbManager.setString(7, prpDReleaseNotesDto.getContent());
		dbManager.setString(8, prpDReleaseNotesDto.getValidStatus());
		// 2.2 执行数据库操作

		dbManager.executePreparedUpdate();
	}

	/**
	 * InsertAll DTO对象List
	 * 
	 * @param prpDReleaseNotesDtoList
	 *            Collection 将要插入库中的 DTO对象集合
	 * @throws Exception
	 */
	public void insertAll(Collection prpDReleaseNotesDtoList) throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(200);
		// 1.1 添加insert语句相关的列名表
		sqlBuffer.append("INSERT INTO PrpDReleaseNotes (");
		// The column list and parameter order match insert exactly, so one DTO binds the same way
		// in both methods.
		sqlBuffer.append("Version,");
		sqlBuffer.append("SysCode,");
		sqlBuffer.append("ReleaseDate,");
		sqlBuffer.append("NoteType,");
		sqlBuffer.append("EndUpdateData,");
		sqlBuffer.append("UpdateUserCode,");
		sqlBuffer.append("Content,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append(") ");

		// 1.2 添加insert语句相关的values部分关联
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
		// Only the placeholder SQL is logged here, once for the whole batch, not the values of
		// each row.
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// 2. 对数据库里添加数据,这里使用PreparedStatement,以提高数据库执行效率
		dbManager.prepareStatement(sqlBuffer.toString());
		// 2.1 设置sql语句中的参数值
		Iterator it = prpDReleaseNotesDtoList.iterator();
		PrpDReleaseNotesDto prpDReleaseNotesDto;
		// Every element must be a PrpDReleaseNotesDto, otherwise the cast throws
		// ClassCastException. An empty collection queues nothing before the batch is executed.
		while (it.hasNext()) {
			prpDReleaseNotesDto = (PrpDReleaseNotesDto) it.next();
			dbManager.setString(1, prpDReleaseNotesDto.getVersion());
			dbManager.setString(2, prpDReleaseNotesDto.getSysCode());
			dbManager.setDateTime(3, prpDReleaseNotesDto.getReleaseDate());
			dbManager.setString(4, prpDReleaseNotesDto.getNoteType());
			dbManager.setDateTime(5, prpDReleaseNotesDto.getEndUpdateData());
			dbManager.setString(6, prpDReleaseNotesDto.getUpdateUserCode());
			dbManager.setString(7, prpDReleaseNotesDto.getContent());
			dbManager.setString(8, prpDReleaseNotesDto.getValidStatus());			
			// Each addBatch queues the current eight bindings; no row is written until
			// executePreparedUpdateBatch runs after the loop.
			dbManager.addBatch();
		}
		// 2.2 执行数据库操作
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 按照主键删除 PrpDReleaseNotes 表的一条记录
	 * 
	 * @param Version
	 *            String
	 * @param SysCode
	 *            String
	 * @param ReleaseDate
	 *            DateTime
	 * @throws Exception
	 */
	public void delete(String Version, String SysCode, DateTime ReleaseDate)
			throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDReleaseNotes ");
		// The debug copy is built before the WHERE clause is added to the real buffer, so it
		// appends its own WHERE with quoted key values.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("Version=").append("'").append(Version).append("' AND ");
			debugSqlBuffer.append("SysCode=").append("'").append(SysCode).append("' AND ");
			debugSqlBuffer.append("ReleaseDate=").append("'").append(ReleaseDate).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		// 1.1 添加where条件
		sqlBuffer.append("WHERE ");
		// The placeholders follow the order Version, SysCode, ReleaseDate, matching parameter
		// indices 1 to 3 below.
		sqlBuffer.append("Version = ? And ");
		sqlBuffer.append("SysCode = ? And ");
		sqlBuffer.append("ReleaseDate = ?");
		// 2. 删除数据库里的数据,这里使用PreparedStatement,以提高数据库执行效率
		dbManager.prepareStatement(sqlBuffer.toString());
		// 2.1 设置sql语句中的参数值
		dbManager.setString(1, Version);
		dbManager.setString(2, SysCode);
		dbManager.setDateTime(3, ReleaseDate);
		// 2.2 执行数据库操作

		dbManager.executePreparedUpdate();
	}

	/**
	 * 按照主键更新 PrpDReleaseNotes 表的一条记录
	 * 
	 * @param prpDReleaseNotesDto
	 *            PrpDReleaseNotesDto
	 * @throws Exception
	 */
	public void update(PrpDReleaseNotesDto prpDReleaseNotesDto)
			throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(200);
		// 1.1 添加update语句相关值
		sqlBuffer.append("UPDATE PrpDReleaseNotes SET ");
		// Only the five non-key columns are set. The key columns appear only in the WHERE clause,
		// so this method cannot change Version, SysCode or ReleaseDate.
		sqlBuffer.append("NoteType = ?, ");
		sqlBuffer.append("EndUpdateData = ?, ");
		sqlBuffer.append("UpdateUserCode = ?, ");
		sqlBuffer.append("Content = ?, ");
		sqlBuffer.append("ValidStatus = ? ");		
		// The debug copy restates the SET list itself, because it also needs the values inline.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append("UPDATE PrpDReleaseNotes SET ");
			debugSqlBuffer.append("NoteType = '").append(prpDReleaseNotesDto.getNoteType()).append("', ");
			debugSqlBuffer.append("EndUpdateData = '").append(prpDReleaseNotesDto.getEndUpdateData()).append("', ");
			debugSqlBuffer.append("UpdateUserCode = '").append(prpDReleaseNotesDto.getUpdateUserCode()).append("', ");
			debugSqlBuffer.append("Content = '").append(prpDReleaseNotesDto.getContent()).append("', ");
			debugSqlBuffer.append("ValidStatus = '").append(prpDReleaseNotesDto.getValidStatus()).append("' ");
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("Version=").append("'").append(prpDReleaseNotesDto.getVersion()).append("' AND ");
			debugSqlBuffer.append("SysCode=").append("'").append(prpDReleaseNotesDto.getSysCode()).append("' AND ");
			debugSqlBuffer.append("ReleaseDate=").append("'").append(prpDReleaseNotesDto.getReleaseDate()).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		// 1.2 添加where条件
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("Version = ? And ");
		sqlBuffer.append("SysCode = ? And ");
		sqlBuffer.append("ReleaseDate = ?");
		// 2. 数据库操作
		// 2.1 PrepareStatement
		dbManager.prepareStatement(sqlBuffer.toString());
		// 2.2 设置更新参数
		dbManager.setString(1, prpDReleaseNotesDto.getNoteType());
		dbManager.setDateTime(2, prpDReleaseNotesDto.getEndUpdateData());
		dbManager.setString(3, prpDReleaseNotesDto.getUpdateUserCode());
		dbManager.setString(4, prpDReleaseNotesDto.getContent());
		dbManager.setString(5, prpDReleaseNotesDto.getValidStatus());
		// Indices 6 to 8 bind the WHERE key columns after the five SET values, so inserting a SET
		// column shifts these numbers.
		dbManager.setString(6, prpDReleaseNotesDto.getVersion());
		dbManager.setString(7, prpDReleaseNotesDto.getSysCode());
		dbManager.setDateTime(8, prpDReleaseNotesDto.getReleaseDate());

		dbManager.executePreparedUpdate();
	}

	/**
	 * 按照主键查找PrpDReleaseNotes表一条记录
	 * 
	 * @param Version
	 *            String
	 * @param SysCode
	 *            String
	 * @param ReleaseDate
	 *            DateTime
	 * @throws Exception
	 * @return PrpDReleaseNotesDto
	 */
	public PrpDReleaseNotesDto findByPrimaryKey(String Version, String SysCode,
			DateTime ReleaseDate) throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(200);
		// 1.1 添加select语句相关

		sqlBuffer.append("SELECT ");
		// The positions 1 to 8 of this column list are what the getters below read by index.
		sqlBuffer.append("Version,");
		sqlBuffer.append("SysCode,");
		sqlBuffer.append("ReleaseDate,");
		sqlBuffer.append("NoteType,");
		sqlBuffer.append("EndUpdateData,");
		sqlBuffer.append("UpdateUserCode,");
		sqlBuffer.append("Content,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append("FROM PrpDReleaseNotes ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("Version=").append("'").append(Version).append("' AND ");
			debugSqlBuffer.append("SysCode=").append("'").append(SysCode).append("' AND ");
			debugSqlBuffer.append("ReleaseDate=").append("'").append(ReleaseDate).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		// 1.2 添加where条件
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("Version = ? And ");
		sqlBuffer.append("SysCode = ? And ");
		sqlBuffer.append("ReleaseDate = ?");

		// 2. 数据库操作
		// 2.1 PrepareStatement
		dbManager.prepareStatement(sqlBuffer.toString());
		// 2.2 设置查询参数
		dbManager.setString(1, Version);
		dbManager.setString(2, SysCode);
		dbManager.setDateTime(3, ReleaseDate);

		// 2.3 执行查询
		ResultSet rs = dbManager.executePreparedQuery();
		// This stays null when no row matches, so callers receive null rather than an exception.
		PrpDReleaseNotesDto prpDReleaseNotesDto = null;

		// 2.4 获取查询记录
		if (rs.next()) {
			// Only the first row is mapped; with a unique key match there is at most one.
			prpDReleaseNotesDto = new PrpDReleaseNotesDto();
			prpDReleaseNotesDto.setVersion(dbManager.getString(rs, 1));
			prpDReleaseNotesDto.setSysCode(dbManager.getString(rs, 2));
			// Both date columns are read with YEAR_TO_DAY precision, so any time-of-day part is
			// not carried into the DTO.
			prpDReleaseNotesDto.setReleaseDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 3));

			prpDReleaseNotesDto.setNoteType(dbManager.getString(rs, 4));
			prpDReleaseNotesDto.setEndUpdateData(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, 5));

			prpDReleaseNotesDto.setUpdateUserCode(dbManager.getString(rs, 6));
			prpDReleaseNotesDto.setContent(dbManager.getString(rs, 7));
			prpDReleaseNotesDto.setValidStatus(dbManager.getString(rs, 8));
		}
		rs.close();
		// 2.5 返回PrpDReleaseNotesDto对象
		return prpDReleaseNotesDto;
	}

	/**
	 * 多条件查询
	 * 
	 * @param sqlWhere
	 *            String
	 * @param currentPage
	 *            int
	 * @param pageSize
	 *            int
	 * @throws Exception
	 * @return Collection <PrpDReleaseNotesDto>
	 */
	public Collection findByConditions(String sqlWhere, int currentPage,
			int pageSize) throws Exception {
		// 1.生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(200);
		// 1.1添加select语句相关的列名
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("Version,");
		sqlBuffer.append("SysCode,");
		sqlBuffer.append("ReleaseDate,");
		sqlBuffer.append("NoteType,");
		sqlBuffer.append("EndUpdateData,");
		sqlBuffer.append("UpdateUserCode,");
		sqlBuffer.append("Content,");
		sqlBuffer.append("ValidStatus ");
		// The WHERE keyword is fixed here, so sqlWhere must be a non-empty condition. For example,
		// "1=1" selects every row, while an empty string leaves an incomplete statement.
		sqlBuffer.append("FROM PrpDReleaseNotes WHERE ");

		sqlBuffer.append(sqlWhere);

		// Set when the database does the paging itself, which turns off the client-side skip and
		// row limit further down.
		boolean isQuerySoonDone = false;

		// 2.处理sql语句
		if (currentPage > 0) {
			// Paging applies only when currentPage is positive. The product name from the
			// connection metadata picks the dialect and is compared case-insensitively.
			if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// For pageSize 10 and currentPage 3, the inner query keeps rownum <= 30 and the
				// outer query keeps rownum_ > 20, which gives rows 21 to 30.
				sqlBuffer.insert(0,
						"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuffer.append(") row_ WHERE rownum <= "
						+ (pageSize * currentPage));
				sqlBuffer.append(") WHERE rownum_ > "
						+ (pageSize * (currentPage - 1)));
				isQuerySoonDone = true; // 如果是oracle,则以下不再处理
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {
				// The query is rebuilt around rownumber() over(...). The rank column rownumber_ is
				// placed before the original columns.
				String sql;
				sql = sqlBuffer.toString();
				sqlBuffer.setLength(0);
				sqlBuffer
						.append("select * from ( select rownumber() over(");
				// The search runs on a lowercased copy but copies from the original text, so the
				// ORDER BY keeps its case. An index of 0 or -1 leaves over() empty.
				int intIndex = sql.toLowerCase().indexOf("order by");
				if (intIndex > 0) {
					sqlBuffer.append(sql.substring(intIndex)); // order by 子句
				}
				sqlBuffer.append(") as rownumber_,");
				// substring(6) drops the leading "SELECT", so the original column list follows
				// "rownumber_," inside the subquery.
				sqlBuffer.append(sql.substring(6));
				sqlBuffer.append(" ) as temp_ where rownumber_");
				// For pageSize 10 and currentPage 3 this gives between 21 and 30, both ends
				// inclusive.
				sqlBuffer
						.append(" between "
								+ (pageSize * (currentPage - 1) + 1)
								+ " and "
								+ (pageSize * currentPage));
				isQuerySoonDone = true; // 如果是db2,则以下不再处理

			}
		}
		// 3.执行查询
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		// Counts the rows taken on the client-side paging path; it is incremented only when that
		// path is active.
		int j = 0;
		if (!isQuerySoonDone) {
			// On other databases the cursor is moved past the earlier pages, for example by
			// pageSize * 2 = 20 rows for page 3. Page 1 needs no move.
			if (currentPage > 1)
				dbManager.locate(rs, pageSize * (currentPage - 1));
		}

		// 4.将查询结果放到Collection
		Collection coll = new ArrayList(pageSize);
		PrpDReleaseNotesDto prpDReleaseNotesDto = null;
		// rs.next() runs first, so on the client-side path the loop stops when j reaches pageSize
		// + 1, e.g. on the 11th row for size 10. With database paging, or currentPage <= 0, all
		// returned rows are kept.
		while (rs.next() && (isQuerySoonDone || (currentPage <= 0) || (++j <= pageSize))) {
			prpDReleaseNotesDto = new PrpDReleaseNotesDto();
			// Columns are read by name rather than position because the Oracle and DB2 wrappers
			// add rownum_ or rownumber_, which shifts column positions.
			prpDReleaseNotesDto.setVersion(dbManager.getString(rs,
					"Version"));
			prpDReleaseNotesDto.setSysCode(dbManager.getString(rs,
					"SysCode"));
			prpDReleaseNotesDto.setReleaseDate(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, "ReleaseDate"));

			prpDReleaseNotesDto.setNoteType(dbManager.getString(rs,
					"NoteType"));
			prpDReleaseNotesDto.setEndUpdateData(dbManager.getDateTime(rs,
					DateTime.YEAR_TO_DAY, "EndUpdateData"));

			prpDReleaseNotesDto.setUpdateUserCode(dbManager.getString(rs,
					"UpdateUserCode"));
			prpDReleaseNotesDto.setContent(dbManager.getString(rs,
					"Content"));
			prpDReleaseNotesDto.setValidStatus(dbManager.getString(rs,
					"ValidStatus"));
			coll.add(prpDReleaseNotesDto);
		}
		// 5.返回Collection
		rs.close();
		return coll;
	}

	/**
	 * 多条件查询
	 * 
	 * @param sqlWhere
	 *            String
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String sqlWhere) throws Exception {
		// Passing currentPage 0 skips all paging, so every matching row is returned. A pageSize of
		// 0 is accepted as the list's initial capacity.
		return findByConditions(sqlWhere, 0, 0);
	}

	/**
	 * 删除 PrpDReleaseNotes 表的多个记录
	 * 
	 * @param sqlWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int deleteByConditions(String sqlWhere) throws Exception {
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(100);
		// 1.1 添加delete语句
		sqlBuffer.append("DELETE FROM PrpDReleaseNotes WHERE ");
		// The condition is appended as given; an empty string leaves the statement ending in
		// WHERE, which is not valid SQL.
		sqlBuffer.append(sqlWhere);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// 2. 执行sql语句
		int n = dbManager.executeUpdate(sqlBuffer.toString());
		// Returns the count reported by executeUpdate for this delete.
		return n;

	}

	/**
	 * 查询 PrpDReleaseNotes 表满足条件的记录数
	 * 
	 * @param sqlWhere
	 *            String
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(String sqlWhere) throws Exception {
		// The -1 is replaced by the query result; it is returned only if no exception occurs
		// before then, which never leaves it unchanged.
		int totalnum = -1;
		// 1. 生成sql语句
		StringBuffer sqlBuffer = new StringBuffer(100);
		// 1.1 添加count语句
		sqlBuffer.append("SELECT count(*) FROM PrpDReleaseNotes WHERE ");
		sqlBuffer.append(sqlWhere);
		// 当debug时打印sql日志
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// 2. 执行sql语句
		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		// The result of next() is not checked because COUNT(*) without GROUP BY always yields
		// exactly one row.
		rs.next();
		totalnum = dbManager.getInt(rs, 1);
		rs.close();

		return totalnum;

	}
}
