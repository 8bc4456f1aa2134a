/*
 * Data access for the Saa_Task table: builds SQL text and runs it through the injected DBManager,
 * mapping the eleven columns to and from Saa_TaskDto in a fixed order. Single-row insert, batch
 * insert, update, delete and primary-key lookup use prepared statements with positional
 * parameters. The condition-based query, delete and count append the caller's condition string
 * verbatim after WHERE. The paged query rewrites its SQL for Oracle or DB2 and otherwise skips and
 * counts rows on the client. When debug logging is on, several methods also log a copy of the
 * statement with values written inline, which is only logged and never executed.
 */
package com.sylarix.platform.saa.resource.dtofactory.domain;

import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Function : DBDto 定义表 Saa_Task
 */
public class DBSaa_TaskBase {
	/**
	 * The data handler object.
	 */
	protected DBManager dbManager = null;

	/**
	 * isDebugEnabled on this logger decides whether the inline-value SQL copies are built at all,
	 * so they cost nothing when debug is off.
	 */
	private static Logger logger = Logger.getLogger(DBSaa_TaskBase.class);

	/**
	 * @param dbManager
	 *            The data handler object.
	 */
	public DBSaa_TaskBase(DBManager dbManager) {
		// Every method runs its statements on this DBManager; nothing here opens or closes it, so
		// its lifetime belongs to the caller.
		this.dbManager = dbManager;
	}

	/**
	 * @throws Exception
	 */
	public void insert(Saa_TaskDto saa_TaskDto) throws Exception {

		// The column list is built once and shared: the debug copy and the real statement each
		// append their own VALUES part to it.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO Saa_Task (");

		sqlBuffer.append("Id,");
		sqlBuffer.append("TaskCode,");
		sqlBuffer.append("ParentCode,");
		sqlBuffer.append("TaskCName,");
		sqlBuffer.append("TaskTName,");
		sqlBuffer.append("TaskEName,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append(") ");

		// The debug copy writes the id without quotes and every other value inside single quotes,
		// purely for reading in the log.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is only a starting capacity; the buffer grows if
			// the values are longer.
			StringBuffer sqlBufferDebug = new StringBuffer(sqlBuffer.length() * 4);
			sqlBufferDebug.append(sqlBuffer.toString());
			sqlBufferDebug.append("VALUES(");
			sqlBufferDebug.append("");
			sqlBufferDebug.append(saa_TaskDto.getId());
			sqlBufferDebug.append("");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getTaskCode());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getParentCode());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getTaskCName());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getTaskTName());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getTaskEName());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getCreatorCode());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getCreateTime());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getUpdaterCode());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getUpdateTime());
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(",");
			sqlBufferDebug.append("'");
			sqlBufferDebug.append(saa_TaskDto.getValidStatus());
			sqlBufferDebug.append("')");

			logger.debug(sqlBufferDebug.toString());
		}

		// Eleven placeholders, one per column in the order listed above; the setter indexes 1 to
		// 11 below must keep that same order.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sqlBuffer.toString());
		// Binding follows column order: the id as a double, the two times through setDateTime, all
		// other fields as strings.
		dbManager.setDouble(1, saa_TaskDto.getId());
		dbManager.setString(2, saa_TaskDto.getTaskCode());
		dbManager.setString(3, saa_TaskDto.getParentCode());
		dbManager.setString(4, saa_TaskDto.getTaskCName());
		dbManager.setString(5, saa_TaskDto.getTaskTName());
		dbManager.setString(6, saa_TaskDto.getTaskEName());
		dbManager.setString(7, saa_TaskDto.getCreatorCode());
		dbManager.setDateTime(8, saa_TaskDto.getCreateTime());
		dbManager.setString(9, saa_TaskDto.getUpdaterCode());
		dbManager.setDateTime(10, saa_TaskDto.getUpdateTime());
		dbManager.setString(11, saa_TaskDto.getValidStatus());
		dbManager.executePreparedUpdate();
	}

	/**
	 * @throws Exception
	 */
	public void insertAll(Collection c) throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO Saa_Task (");

		sqlBuffer.append("Id,");
		sqlBuffer.append("TaskCode,");
		sqlBuffer.append("ParentCode,");
		sqlBuffer.append("TaskCName,");
		sqlBuffer.append("TaskTName,");
		sqlBuffer.append("TaskEName,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append(") ");

		// Placeholders are added before logging here because each element has different values, so
		// only the template is logged.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// The statement is prepared once before the loop, and each pass rebinds all eleven
		// parameters before adding a batch entry.
		dbManager.prepareStatement(sqlBuffer.toString());
		Iterator iterator = c.iterator();
		Saa_TaskDto saa_TaskDto = null;
		while (iterator.hasNext()) {
			// Every element must be a Saa_TaskDto; any other type throws ClassCastException
			// partway through, after earlier elements were already added to the batch.
			saa_TaskDto = (Saa_TaskDto) iterator.next();
			dbManager.setDouble(1, saa_TaskDto.getId());
			dbManager.setString(2, saa_TaskDto.getTaskCode());
			dbManager.setString(3, saa_TaskDto.getParentCode());
			dbManager.setString(4, saa_TaskDto.getTaskCName());
			dbManager.setString(5, saa_TaskDto.getTaskTName());
			dbManager.setString(6, saa_TaskDto.getTaskEName());
			dbManager.setString(7, saa_TaskDto.getCreatorCode());
			dbManager.setDateTime(8, saa_TaskDto.getCreateTime());
			dbManager.setString(9, saa_TaskDto.getUpdaterCode());
			dbManager.setDateTime(10, saa_TaskDto.getUpdateTime());
			dbManager.setString(11, saa_TaskDto.getValidStatus());

			dbManager.addBatch();
		}
		// Runs all queued rows in one batch execution; with an empty collection no batch entry has
		// been added before this call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete the a table data.
	 * 
	 * @param id
	 * @throws Exception
	 */
	public void delete(double id) throws Exception {

		// Removes the row with the given Id; the debug line shows the id inline, while the
		// executed statement binds it as parameter 1.
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM Saa_Task ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlBufferDebug = new StringBuffer(sqlBuffer.length() * 4);
			sqlBufferDebug.append(sqlBuffer.toString());
			sqlBufferDebug.append("WHERE ");
			sqlBufferDebug.append("Id=");
			sqlBufferDebug.append("");
			sqlBufferDebug.append(id);
			sqlBufferDebug.append("");

			logger.debug(sqlBufferDebug.toString());
		}

		// The WHERE part is appended only after the debug block, which builds its own inline form
		// from the same prefix.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("Id = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setDouble(1, id);
		dbManager.executePreparedUpdate();
	}

	/**
	 * @throws Exception
	 */
	public void update(Saa_TaskDto saa_TaskDto) throws Exception {

		// Writes all ten non-key columns, including CreatorCode and CreateTime, so any field the
		// caller leaves unset overwrites the stored value with the DTO default (empty string or a
		// new DateTime).
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE Saa_Task SET ");

		sqlBuffer.append("TaskCode = ?, ");
		sqlBuffer.append("ParentCode = ?, ");
		sqlBuffer.append("TaskCName = ?, ");
		sqlBuffer.append("TaskTName = ?, ");
		sqlBuffer.append("TaskEName = ?, ");
		sqlBuffer.append("CreatorCode = ?, ");
		sqlBuffer.append("CreateTime = ?, ");
		sqlBuffer.append("UpdaterCode = ?, ");
		sqlBuffer.append("UpdateTime = ?, ");
		// No comma after the last SET column, so the statement reads correctly when WHERE follows.
		sqlBuffer.append("ValidStatus = ? ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlBufferDebug = new StringBuffer(sqlBuffer.length() * 4);
			sqlBufferDebug.append("UPDATE Saa_Task SET ");
			sqlBufferDebug.append("TaskCode = '" + saa_TaskDto.getTaskCode() + "', ");
			sqlBufferDebug.append("ParentCode = '" + saa_TaskDto.getParentCode() + "', ");
			sqlBufferDebug.append("TaskCName = '" + saa_TaskDto.getTaskCName() + "', ");
			sqlBufferDebug.append("TaskTName = '" + saa_TaskDto.getTaskTName() + "', ");
			sqlBufferDebug.append("TaskEName = '" + saa_TaskDto.getTaskEName() + "', ");
			sqlBufferDebug.append("CreatorCode = '" + saa_TaskDto.getCreatorCode() + "', ");
			sqlBufferDebug.append("CreateTime = '" + saa_TaskDto.getCreateTime() + "', ");
			sqlBufferDebug.append("UpdaterCode = '" + saa_TaskDto.getUpdaterCode() + "', ");
			sqlBufferDebug.append("UpdateTime = '" + saa_TaskDto.getUpdateTime() + "', ");
			sqlBufferDebug.append("ValidStatus = '" + saa_TaskDto.getValidStatus() + "' ");

			sqlBufferDebug.append("WHERE ");
			sqlBufferDebug.append("Id=");
			sqlBufferDebug.append("");
			sqlBufferDebug.append(saa_TaskDto.getId());
			sqlBufferDebug.append("");

			logger.debug(sqlBufferDebug.toString());
		}

		sqlBuffer.append("WHERE ");
		sqlBuffer.append("Id = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		// Parameter order differs from insert: the ten SET columns take indexes 1 to 10 and the Id
		// for the WHERE clause comes last at 11.
		dbManager.setString(1, saa_TaskDto.getTaskCode());
		dbManager.setString(2, saa_TaskDto.getParentCode());
		dbManager.setString(3, saa_TaskDto.getTaskCName());
		dbManager.setString(4, saa_TaskDto.getTaskTName());
		dbManager.setString(5, saa_TaskDto.getTaskEName());
		dbManager.setString(6, saa_TaskDto.getCreatorCode());
		dbManager.setDateTime(7, saa_TaskDto.getCreateTime());
		dbManager.setString(8, saa_TaskDto.getUpdaterCode());
		dbManager.setDateTime(9, saa_TaskDto.getUpdateTime());
		dbManager.setString(10, saa_TaskDto.getValidStatus());
		dbManager.setDouble(11, saa_TaskDto.getId());

		dbManager.executePreparedUpdate();
	}

	/**
	 * @param id
	 */
	public Saa_TaskDto findByPrimaryKey(double id) throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");

		sqlBuffer.append("Id,");
		sqlBuffer.append("TaskCode,");
		sqlBuffer.append("ParentCode,");
		sqlBuffer.append("TaskCName,");
		sqlBuffer.append("TaskTName,");
		sqlBuffer.append("TaskEName,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append("FROM Saa_Task ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlBufferDebug = new StringBuffer(sqlBuffer.length() * 4);
			sqlBufferDebug.append(sqlBuffer.toString());
			sqlBufferDebug.append("WHERE ");
			sqlBufferDebug.append("Id=");
			sqlBufferDebug.append("");
			sqlBufferDebug.append(id);
			sqlBufferDebug.append("");

			logger.debug(sqlBufferDebug.toString());
		}

		sqlBuffer.append("WHERE ");
		sqlBuffer.append("Id = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setDouble(1, id);

		// Only one row can match because the lookup is by Id.
		ResultSet resultSet = dbManager.executePreparedQuery();

		Saa_TaskDto saa_TaskDto = null;
		// Reads at most the first row; if nothing matches, saa_TaskDto stays null and null is
		// returned.
		if (resultSet.next()) {

			saa_TaskDto = new Saa_TaskDto();
			// Columns are read by position, so indexes 1 to 11 must match the SELECT list order
			// above.
			saa_TaskDto.setId(dbManager.getDouble(resultSet, 1));
			saa_TaskDto.setTaskCode(dbManager.getString(resultSet, 2));
			saa_TaskDto.setParentCode(dbManager.getString(resultSet, 3));
			saa_TaskDto.setTaskCName(dbManager.getString(resultSet, 4));
			saa_TaskDto.setTaskTName(dbManager.getString(resultSet, 5));
			saa_TaskDto.setTaskEName(dbManager.getString(resultSet, 6));
			saa_TaskDto.setCreatorCode(dbManager.getString(resultSet, 7));
			// Both time columns are read with the DateTime.YEAR_TO_DAY setting.
			saa_TaskDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
			saa_TaskDto.setUpdaterCode(dbManager.getString(resultSet, 9));
			saa_TaskDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
			saa_TaskDto.setValidStatus(dbManager.getString(resultSet, 11));

		}
		// The result set is closed on the normal path before the DTO (or null) is returned.
		resultSet.close();
		return saa_TaskDto;
	}

	/**
	 * @param pageNo
	 * @param pageSize
	 */
	public Collection findByConditions(String conditions, int pageNo, int pageSize) throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");

		sqlBuffer.append("Id,");
		sqlBuffer.append("TaskCode,");
		sqlBuffer.append("ParentCode,");
		sqlBuffer.append("TaskCName,");
		sqlBuffer.append("TaskTName,");
		sqlBuffer.append("TaskEName,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("ValidStatus ");
		sqlBuffer.append("FROM Saa_Task ");

		// The condition is appended verbatim and may include an ORDER BY, which the DB2 branch
		// searches for; it must not be empty, since nothing else follows WHERE.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append(conditions);

		// pagingFlag records whether the database did the paging, which decides below whether rows
		// are skipped and counted on the client.
		boolean pagingFlag = false;
		// pageNo is 1-based; 0 or less skips all paging and returns every matching row.
		if (pageNo > 0) {
			// The product name is compared case-insensitively; any database other than Oracle or
			// DB2 falls through to client-side paging.
			if (dbManager
					.getConnection()
					.getMetaData()
					.getDatabaseProductName()
					.equalsIgnoreCase("Oracle")) {
				// Oracle: the inner level keeps rows up to pageSize*pageNo and the outer level
				// drops the first pageSize*(pageNo-1), so pageNo 3 with pageSize 10 yields rows 21
				// to 30.
				sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuffer.append(") row_ WHERE rownum <= ");
				sqlBuffer.append(pageSize * pageNo);
				sqlBuffer.append(") WHERE rownum_ > ");
				sqlBuffer.append(pageSize * (pageNo - 1));
				pagingFlag = true;
			} else if (dbManager
					.getConnection()
					.getMetaData()
					.getDatabaseProductName()
					.equalsIgnoreCase("DB2")) {
				// DB2: the finished query is saved, the buffer cleared, and a new query built
				// around the saved text with a rownumber() column.
				String tmpSql = sqlBuffer.toString();
				sqlBuffer.setLength(0);

				sqlBuffer.append("select * from ( ");
				sqlBuffer.append("select ");
				sqlBuffer.append("rownumber()");
				sqlBuffer.append(" over(");
				// Any ORDER BY found in the query is copied into over(), so numbering follows that
				// order; if there is none, over() is left empty.
				int orderbyPos = tmpSql.toLowerCase().indexOf("order by");
				if (orderbyPos > 0) {
					sqlBuffer.append(tmpSql.substring(orderbyPos));
				}
				sqlBuffer.append(") as rownumber_,");
				// Cuts the leading SELECT word so the original column list follows the rownumber_
				// column; this depends on the saved query starting with SELECT, as built above.
				sqlBuffer.append(tmpSql.substring("select".length()));
				sqlBuffer.append(" ");
				sqlBuffer.append(") as temp_ where rownumber_");
				sqlBuffer.append(" between ");
				// Row numbers are 1-based and BETWEEN is inclusive: pageNo 3 with pageSize 10
				// gives 21 to 30.
				sqlBuffer.append(pageSize * (pageNo - 1) + 1);
				sqlBuffer.append(" and ");
				sqlBuffer.append(pageSize * pageNo);
				pagingFlag = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		// Runs the built text as a plain statement, since the caller's condition is already inside
		// it.
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

		int myRows = 0;
		// Without database-side paging, skip to the requested page manually
		if (!pagingFlag && pageNo > 1) {
			// Other databases: the cursor is moved past earlier pages with DBManager.locate, e.g.
			// pageNo 3 with pageSize 10 skips 20 rows.
			dbManager.locate(resultSet, (pageNo - 1) * pageSize);
		}

		// pageSize is only a starting capacity; with 0 from the unpaged overload the list starts
		// empty and grows.
		Collection c = new ArrayList(pageSize);
		Saa_TaskDto saa_TaskDto = null;
		while (resultSet.next()) {
			// Rows are counted only under client-side paging, where the loop stops after pageSize
			// rows; database paging and the unpaged call keep every row returned.
			if (pagingFlag || pageNo <= 0) {
			} else if (++myRows > pageSize) {
				break;
			}

			saa_TaskDto = new Saa_TaskDto();
			// Columns are read by name rather than position because the DB2 wrapper puts
			// rownumber_ first and the Oracle wrapper adds rownum_, which would shift the indexes.
			saa_TaskDto.setId(dbManager.getDouble(resultSet, "Id"));
			saa_TaskDto.setTaskCode(dbManager.getString(resultSet, "TaskCode"));
			saa_TaskDto.setParentCode(dbManager.getString(resultSet, "ParentCode"));
			saa_TaskDto.setTaskCName(dbManager.getString(resultSet, "TaskCName"));
			saa_TaskDto.setTaskTName(dbManager.getString(resultSet, "TaskTName"));
			saa_TaskDto.setTaskEName(dbManager.getString(resultSet, "TaskEName"));
			saa_TaskDto.setCreatorCode(dbManager.getString(resultSet, "CreatorCode"));
			saa_TaskDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "CreateTime"));
			saa_TaskDto.setUpdaterCode(dbManager.getString(resultSet, "UpdaterCode"));
			saa_TaskDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "UpdateTime"));
			saa_TaskDto.setValidStatus(dbManager.getString(resultSet, "ValidStatus"));
			c.add(saa_TaskDto);
		}

		resultSet.close();

		return c;

	}

	/**
	 * @param conditions
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {

		// Passes pageNo 0, which turns off both database and client paging, so every row matching
		// the condition is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * @param conditions
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Deletes every row matching the caller's condition, appended verbatim after WHERE, and
		// returns the affected row count from DBManager.executeUpdate.
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM Saa_Task WHERE ");
		sqlBuffer.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		int updCount = dbManager.executeUpdate(sqlBuffer.toString());
		return updCount;
	}

	/**
	 * @param conditions
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 start value is replaced by the count read from the first column below.
		int returnCount = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM Saa_Task WHERE ");
		sqlBuffer.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		// count(*) gives exactly one row, so next() is called without checking its result.
		rs.next();
		returnCount = dbManager.getInt(rs, 1);

		rs.close();
		return returnCount;

	}
}
