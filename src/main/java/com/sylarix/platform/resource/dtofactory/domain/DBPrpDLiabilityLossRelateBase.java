/*
 * Reads and writes rows of the PrpDLiabilityLossRelate table, each identified by the three columns
 * LiabDescCode, LossType and LossCode, and converts them to and from PrpDLiabilityLossRelateDto.
 * Every method builds its SQL text in a StringBuffer, passes it to the shared dbManager, binds
 * values and runs it. The keyed methods use positional placeholders. The condition-based methods
 * append the caller's predicate text exactly as given. Wherever all 13 columns appear, they follow
 * one fixed order, and the bind positions and result-set indexes depend on that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDLiabilityLossRelateBase {

	/**
	 * Each method prepares a statement on this manager and then binds positions on it, so the set
	 * calls apply to the statement prepared just before them. The field is protected so subclasses
	 * can run their own queries through the same manager.
	 */
	protected DBManager dbManager = null;

	/**
	 * Debug output is built only when this logger has debug enabled, so the extra string work
	 * costs nothing otherwise.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDLiabilityLossRelateBase.class);

	/**
	 * The manager is stored without a check, so a null manager only fails later, with a
	 * NullPointerException on the first database call.
	 */
	public DBPrpDLiabilityLossRelateBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Insert a record
	 * @param prpDLiabilityLossRelateDto
	 */
	public void insert(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception{
		// Insert into the database a record
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDLiabilityLossRelate (");
		sql.append("LiabDescCode,");
		sql.append("LossType,");
		sql.append("LossCode,");
		sql.append("LossDesc,");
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
		
		// Writes the partial INSERT text, the column list without VALUES, to standard output on
		// every call, whatever the logger level.
		System.out.println("------------------"+sql.toString());

		// This text places each value inline in single quotes for reading only and is never
		// executed. A null field shows up as 'null', because StringBuffer.append writes the word
		// null for a null reference.
		if (logger.isDebugEnabled()) {
			// Print record parameter values if debug is enabled
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("VALUES(");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getLiabDescCode()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getLossType()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getLossCode()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getLossDesc()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getValidStatus()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getValidDate()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getInvalidDate()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getCreatorCode()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getCreateTime()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getUpdaterCode()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getUpdateTime()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getRemark()).append("',");
			sqlDebug.append("'").append(prpDLiabilityLossRelateDto.getFlag()).append("')");
			logger.debug(sqlDebug.toString());
		}

		// The placeholders are appended only after the debug block, so the debug copy holds
		// literal values instead. There must be exactly 13 question marks, one per listed column.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Prepare statement and set parameters
		dbManager.prepareStatement(sql.toString());

		// Positions 1 to 13 follow the column list above. ValidDate, InvalidDate, CreateTime and
		// UpdateTime go through setDateTime and the rest through setString.
		dbManager.setString(1, prpDLiabilityLossRelateDto.getLiabDescCode());
		dbManager.setString(2, prpDLiabilityLossRelateDto.getLossType());
		dbManager.setString(3, prpDLiabilityLossRelateDto.getLossCode());
		dbManager.setString(4, prpDLiabilityLossRelateDto.getLossDesc());
		dbManager.setString(5, prpDLiabilityLossRelateDto.getValidStatus());
		dbManager.setDateTime(6, prpDLiabilityLossRelateDto.getValidDate());
		dbManager.setDateTime(7, prpDLiabilityLossRelateDto.getInvalidDate());
		dbManager.setString(8, prpDLiabilityLossRelateDto.getCreatorCode());
		dbManager.setDateTime(9, prpDLiabilityLossRelateDto.getCreateTime());
		dbManager.setString(10, prpDLiabilityLossRelateDto.getUpdaterCode());
		dbManager.setDateTime(11, prpDLiabilityLossRelateDto.getUpdateTime());
		dbManager.setString(12, prpDLiabilityLossRelateDto.getRemark());
		dbManager.setString(13, prpDLiabilityLossRelateDto.getFlag());

		// Execute the update
		dbManager.executePreparedUpdate();

	}

	/**
	 * Insert a record collection into PrpDLiabilityLossRelate
	 * @param prpDLiabilityLossRelateList
	 */
	public void insertAll(Collection prpDLiabilityLossRelateList)
	throws Exception {
		// Generate the insertion statement
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDLiabilityLossRelate (");
		sql.append("LiabDescCode,");
		sql.append("LossType,");
		sql.append("LossCode,");
		sql.append("LossDesc,");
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
		// The same statement serves every row: it is prepared once and then rebound for each
		// element before being added to the batch.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		if (logger.isDebugEnabled()) {
			// Print insertion SQL statement if in debug mode
			logger.debug(sql.toString());
		}

		// Set parameters
		dbManager.prepareStatement(sql.toString());

		// Every element must be a PrpDLiabilityLossRelateDto, or the cast throws
		// ClassCastException partway through. If the collection is empty, the loop adds nothing
		// and executePreparedUpdateBatch still runs once.
		Iterator iter = prpDLiabilityLossRelateList.iterator();
		PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = null;
		while (iter.hasNext()) {
			prpDLiabilityLossRelateDto = (PrpDLiabilityLossRelateDto)iter.next();
			dbManager.setString(1, prpDLiabilityLossRelateDto.getLiabDescCode());
			dbManager.setString(2, prpDLiabilityLossRelateDto.getLossType());
			dbManager.setString(3, prpDLiabilityLossRelateDto.getLossCode());
			dbManager.setString(4, prpDLiabilityLossRelateDto.getLossDesc());
			dbManager.setString(5, prpDLiabilityLossRelateDto.getValidStatus());
			dbManager.setDateTime(6, prpDLiabilityLossRelateDto.getValidDate());
			dbManager.setDateTime(7, prpDLiabilityLossRelateDto.getInvalidDate());
			dbManager.setString(8, prpDLiabilityLossRelateDto.getCreatorCode());
			dbManager.setDateTime(9, prpDLiabilityLossRelateDto.getCreateTime());
			dbManager.setString(10, prpDLiabilityLossRelateDto.getUpdaterCode());
			dbManager.setDateTime(11, prpDLiabilityLossRelateDto.getUpdateTime());
			dbManager.setString(12, prpDLiabilityLossRelateDto.getRemark());
			dbManager.setString(13, prpDLiabilityLossRelateDto.getFlag());
			
			// Add a record to the batch
			dbManager.addBatch();
		}
		// Execute batch update
		dbManager.executePreparedUpdateBatch();
		
	}

	/**
	 * Delete a record according to the primary key given.
	 */
	public void delete(String liabDescCode, String lossType, String lossCode)
	throws Exception {
		// Removes the row matching all three key values, which are bound as strings. The method
		// returns no count, so the caller is not told when no row matched.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDLiabilityLossRelate ");
		
		if (logger.isDebugEnabled()) {
			// Print deletion SQL statement if debug is enabled
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("WHERE ");
			sqlDebug.append("LiabDescCode=").append("'").append(liabDescCode).append("' AND ");
			sqlDebug.append("LossType=").append("'").append(lossType).append("' AND ");
			sqlDebug.append("LossCode=").append("'").append(lossCode).append("'");
			logger.debug(sqlDebug.toString());
		}

		// The placeholder order here, LiabDescCode then LossType then LossCode, must match the
		// setString positions below. The mixed-case And is valid because SQL keywords ignore case.
		sql.append("WHERE ");
		sql.append("LiabDescCode = ? And ");
		sql.append("LossType = ? And ");
		sql.append("LossCode = ?");
		

		dbManager.prepareStatement(sql.toString());


		dbManager.setString(1, liabDescCode);
		dbManager.setString(2, lossType);
		dbManager.setString(3, lossCode);

		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record
	 */
	public void update(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception{

		// Update records in the database
		StringBuffer sql = new StringBuffer(200);

		// Only the ten non-key columns are in SET, and the three key columns appear only in the
		// WHERE clause. So this method cannot change a row's key. A DTO whose key matches no row
		// updates nothing and raises no error here.
		sql.append("UPDATE PrpDLiabilityLossRelate SET ");
		sql.append("LossDesc = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		if (logger.isDebugEnabled()) {
			// Print update SQL statement if debug is enabled
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			// The debug text is rebuilt from the start rather than copied from sql, because sql
			// already holds placeholders and the log should show values.
			sqlDebug.append("UPDATE PrpDLiabilityLossRelate SET ");

			sqlDebug.append("LossDesc = '").append(prpDLiabilityLossRelateDto.getLossDesc()).append("', ");
			sqlDebug.append("ValidStatus = '").append(prpDLiabilityLossRelateDto.getValidStatus()).append("', ");
			sqlDebug.append("ValidDate = '").append(prpDLiabilityLossRelateDto.getValidDate()).append("', ");
			sqlDebug.append("InvalidDate = '").append(prpDLiabilityLossRelateDto.getInvalidDate()).append("', ");
			sqlDebug.append("CreatorCode = '").append(prpDLiabilityLossRelateDto.getCreatorCode()).append("', ");
			sqlDebug.append("CreateTime = '").append(prpDLiabilityLossRelateDto.getCreateTime()).append("', ");
			sqlDebug.append("UpdaterCode = '").append(prpDLiabilityLossRelateDto.getUpdaterCode()).append("', ");
			sqlDebug.append("UpdateTime = '").append(prpDLiabilityLossRelateDto.getUpdateTime()).append("', ");
			sqlDebug.append("Remark = '").append(prpDLiabilityLossRelateDto.getRemark()).append("', ");
			sqlDebug.append("Flag = '").append(prpDLiabilityLossRelateDto.getFlag()).append("' ");
			sqlDebug.append("WHERE ");
			sqlDebug.append("LiabDescCode=").append("'").append(prpDLiabilityLossRelateDto.getLiabDescCode()).append("' AND ");
			sqlDebug.append("LossType=").append("'").append(prpDLiabilityLossRelateDto.getLossType()).append("' AND ");
			sqlDebug.append("LossCode=").append("'").append(prpDLiabilityLossRelateDto.getLossCode()).append("'");

			logger.debug(sqlDebug.toString());
		}

		sql.append("WHERE ");
		sql.append("LiabDescCode = ? And ");
		sql.append("LossType = ? And ");
		sql.append("LossCode = ?");

		dbManager.prepareStatement(sql.toString());


		// Binding follows placeholder order: positions 1 to 10 fill the SET columns in listed
		// order, and 11 to 13 fill the WHERE key. Moving a SET line without renumbering these
		// calls would put values into the wrong columns.
		dbManager.setString(1, prpDLiabilityLossRelateDto.getLossDesc());
		dbManager.setString(2, prpDLiabilityLossRelateDto.getValidStatus());
		dbManager.setDateTime(3, prpDLiabilityLossRelateDto.getValidDate());
		dbManager.setDateTime(4, prpDLiabilityLossRelateDto.getInvalidDate());
		dbManager.setString(5, prpDLiabilityLossRelateDto.getCreatorCode());
		dbManager.setDateTime(6, prpDLiabilityLossRelateDto.getCreateTime());
		dbManager.setString(7, prpDLiabilityLossRelateDto.getUpdaterCode());
		dbManager.setDateTime(8, prpDLiabilityLossRelateDto.getUpdateTime());
		dbManager.setString(9, prpDLiabilityLossRelateDto.getRemark());
		dbManager.setString(10, prpDLiabilityLossRelateDto.getFlag());
		dbManager.setString(11, prpDLiabilityLossRelateDto.getLiabDescCode());
		dbManager.setString(12, prpDLiabilityLossRelateDto.getLossType());
		dbManager.setString(13, prpDLiabilityLossRelateDto.getLossCode());

		dbManager.executePreparedUpdate();
	}

	/**
	 * Find a record based on the primary key.
	 * Return null if the record is not found.
	 */
	public PrpDLiabilityLossRelateDto findByPrimaryKey(String liabDescCode,
			String lossType, String lossCode)
	throws Exception {
		// This stays null unless a row is found, which gives the method its documented null result
		// for a missing key.
		PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = null;

		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("LiabDescCode,");
		sql.append("LossType,");
		sql.append("LossCode,");
		sql.append("LossDesc,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDLiabilityLossRelate ");
		
		if (logger.isDebugEnabled()) {
			// Generate SQL according to the primary key condition if debug is enabled and print it
			StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("WHERE ");
			sqlDebug.append("LiabDescCode=").append("'").append(liabDescCode).append("' AND ");
			sqlDebug.append("LossType=").append("'").append(lossType).append("' AND ");
			sqlDebug.append("LossCode=").append("'").append(lossCode).append("'");
			logger.debug(sqlDebug.toString());
		}

		sql.append("WHERE ");
		sql.append("LiabDescCode = ? And ");
		sql.append("LossType = ? And ");
		sql.append("LossCode = ?");
		

		dbManager.prepareStatement(sql.toString());


		dbManager.setString(1, liabDescCode);
		dbManager.setString(2, lossType);
		dbManager.setString(3, lossCode);

		ResultSet rs = dbManager.executePreparedQuery();

		// Only the first row is read. The four date columns are requested at DateTime.YEAR_TO_DAY
		// precision, including CreateTime and UpdateTime.
		if (rs.next()) {
			prpDLiabilityLossRelateDto = new PrpDLiabilityLossRelateDto();
			prpDLiabilityLossRelateDto.setLiabDescCode(dbManager.getString(rs, 1));
			prpDLiabilityLossRelateDto.setLossType(dbManager.getString(rs, 2));
			prpDLiabilityLossRelateDto.setLossCode(dbManager.getString(rs, 3));
			prpDLiabilityLossRelateDto.setLossDesc(dbManager.getString(rs, 4));
			prpDLiabilityLossRelateDto.setValidStatus(dbManager.getString(rs, 5));
			prpDLiabilityLossRelateDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
			prpDLiabilityLossRelateDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
			prpDLiabilityLossRelateDto.setCreatorCode(dbManager.getString(rs, 8));
			prpDLiabilityLossRelateDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
			prpDLiabilityLossRelateDto.setUpdaterCode(dbManager.getString(rs, 10));
			prpDLiabilityLossRelateDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
			prpDLiabilityLossRelateDto.setRemark(dbManager.getString(rs, 12));
			prpDLiabilityLossRelateDto.setFlag(dbManager.getString(rs, 13));

		}
		rs.close();

		return prpDLiabilityLossRelateDto;
	}

	/**
	 * Find matching records based on query conditions and do paging on them.
	 * @param aConditions	- The aConditions string of the query
	 * @param pageNo	- The page number, begins at 1
	 * @param rowsPerPage	- The number of records per page
	 * @return - A record collection of java.lang.ArrayList
	 */
	public Collection findByConditions(String aConditions, int pageNo,
			int rowsPerPage) throws Exception{
		// Generate the query statement
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("LiabDescCode,");
		sql.append("LossType,");
		sql.append("LossCode,");
		sql.append("LossDesc,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		// aConditions is placed straight after WHERE with no binding or escaping, so it must be a
		// complete SQL predicate, such as 1=1 to match every row.
		sql.append("FROM PrpDLiabilityLossRelate WHERE ");
		sql.append(aConditions);

		// If we can support paging by SQL, we should modify the SQL to use it.
		boolean supportPaging = false;

		// Oracle
		if(pageNo > 0 
				&& dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= ").append(pageNo * rowsPerPage);
			sql.append(") WHERE rownum_ > ").append((pageNo-1) * rowsPerPage);
			supportPaging = true;
		}
		
		if (logger.isDebugEnabled()) {
			// Print the query statement
			logger.debug(sql.toString());
		}

		ResultSet rs = dbManager.executeQuery(sql.toString());

		int currentIdx = 0;

		// Without SQL paging, the rows of earlier pages are skipped on the client. For example,
		// page 3 with 10 rows per page skips 20 rows, and page 1 skips none.
		if(!supportPaging && pageNo > 1) {
			// locate records
			dbManager.locate(rs, (pageNo - 1) * rowsPerPage);
		}

		PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = null;
		// The initial capacity is rowsPerPage. The value 0 passed by the one-argument overload is
		// allowed, but a negative value makes the ArrayList constructor throw
		// IllegalArgumentException.
		Collection prpDLiabilityLossRelates = new ArrayList(rowsPerPage);
		// rs.next() runs first, so the cursor advances even on the row that ends the loop. The
		// counter is only incremented when neither supportPaging nor pageNo <= 0 short-circuits.
		// With pageNo 1 and rowsPerPage 10, the eleventh row brings currentIdx to 11 and stops the
		// loop. When pageNo <= 0, every row is returned.
		while (rs.next() && (supportPaging || pageNo <= 0 || ++currentIdx <= rowsPerPage)) {

			prpDLiabilityLossRelateDto = new PrpDLiabilityLossRelateDto();
			prpDLiabilityLossRelateDto.setLiabDescCode(dbManager.getString(rs, 1));
			prpDLiabilityLossRelateDto.setLossType(dbManager.getString(rs, 2));
			prpDLiabilityLossRelateDto.setLossCode(dbManager.getString(rs, 3));
			prpDLiabilityLossRelateDto.setLossDesc(dbManager.getString(rs, 4));
			prpDLiabilityLossRelateDto.setValidStatus(dbManager.getString(rs, 5));
			prpDLiabilityLossRelateDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
			prpDLiabilityLossRelateDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
			prpDLiabilityLossRelateDto.setCreatorCode(dbManager.getString(rs, 8));
			prpDLiabilityLossRelateDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
			prpDLiabilityLossRelateDto.setUpdaterCode(dbManager.getString(rs, 10));
			prpDLiabilityLossRelateDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
			prpDLiabilityLossRelateDto.setRemark(dbManager.getString(rs, 12));
			prpDLiabilityLossRelateDto.setFlag(dbManager.getString(rs, 13));

			prpDLiabilityLossRelates.add(prpDLiabilityLossRelateDto);
		}
		rs.close();

		return prpDLiabilityLossRelates;
	}

	/**
	 * Find all records based on query conditions.
	 * @param aConditions	- The aConditions string of the query
	 * @return - A record collection of java.lang.ArrayList
	 */
	public Collection findByConditions(String aConditions)
	throws Exception {
		// A pageNo of 0 turns off the Oracle wrapping, the locate skip and the row limit, so every
		// matching row is returned.
		return findByConditions(aConditions, 0, 0);
	}

	/**
     * Delete all records based on the given query conditions.
     * @param aConditions - Query conditions
     * @return return - Number of records deleted
     */
	public int deleteByConditions(String aConditions)
	throws Exception {
		// The conditions text is appended unchanged, as in findByConditions. The result is
		// whatever row count dbManager.executeUpdate reports.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDLiabilityLossRelate ");
		sql.append("WHERE ");
		sql.append(aConditions);
		
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		int updateCount = 0;
		
		// Use executeUpdate() to do the deletion
		updateCount = dbManager.executeUpdate(sql.toString());
		
		return updateCount;
	}

	/**
	 * Query the number of records according to the given condition
	 * @param aConditions	- The aConditions string of the query
	 * @return	- Number of records in database
	 */
	public int getCount(String aConditions) throws Exception{
		// The initial -1 is always overwritten after rs.next(), because a count(*) query returns
		// exactly one row.
		int count = -1;
		// Generate a SQL
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM ");
		// The caller's predicate is applied inside a subquery, and the outer query counts the rows
		// it yields.
		sql.append("(SELECT * FROM PrpDLiabilityLossRelate WHERE ");
		sql.append(aConditions).append(")");
		
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Execute the SQL statement
		ResultSet rs = dbManager.executeQuery(sql.toString());

		// Extract the number of records from the result set
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();

		return count;
	}

}
