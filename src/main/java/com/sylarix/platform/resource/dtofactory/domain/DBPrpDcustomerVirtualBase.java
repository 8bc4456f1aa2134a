/*
 * Runs inserts, batch inserts, key deletes, updates, key lookups, filtered and paged searches,
 * filtered deletes and row counts on the PrpDcustomerVirtual table, using one caller-supplied
 * DBManager held in dbManager. Each method builds its SQL text in a StringBuffer and, when debug
 * logging is on, logs a readable form. It then either prepares the statement and binds parameters
 * by position, or runs the finished text directly. Insert and select list the seventeen columns in
 * one fixed order, and rows are read back into PrpDcustomerVirtualDto by the same positions, so
 * column lists, placeholders and indices must change together. CustomerCode plus VersionNo form
 * the key that delete, update and findByPrimaryKey match on.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * <p>
 * Title: PrpDcustomerVirtual表数据操作类
 * </p>
 * 
 * <p>
 * Description: PrpDcustomerVirtual表数据操作类用于操作PrpDcustomerVirtual表的增、删、改、查.
 * </p>
 * 
 */
public class DBPrpDcustomerVirtualBase {

	/**
	 * Supplied by the caller and used by every method to prepare, bind, execute and read results;
	 * no method in this class opens or closes it.
	 */
	protected DBManager dbManager = null;

	/**
	 * Debug strings are built only inside isDebugEnabled checks, so the extra string work is
	 * skipped when debug output is off.
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpDcustomerVirtualBase.class);

	/**
	 * Stores the manager without checking it; a null manager fails only when a method first uses
	 * it.
	 */
	public DBPrpDcustomerVirtualBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 向表PrpDcustomerVirtual中插入一条记录
	 *
	 * @param prpDcustomerVirtualDto
	 *            实体DTO
	 * @throws Exception
	 */
	public void insert(PrpDcustomerVirtualDto prpDcustomerVirtualDto)
			throws Exception {
		// Column list for the insert; the seventeen names here must match, in count and order, the
		// placeholders and the bind indices further down.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDcustomerVirtual (");
		
        sql.append("CustomerCode,");
        
        sql.append("VersionNo,");
        
        sql.append("CustomerCName,");
        
        sql.append("CustomerEName,");
        
        sql.append("LinkerName,");
        
        sql.append("LinkerPhoneNumber,");
        
        sql.append("LinkerAddress,");
        
        sql.append("LinkerPostcode,");
        
        sql.append("Remark,");
        
        sql.append("ComCode,");
        
        sql.append("HandlerCode,");
        
        sql.append("OperatorCode,");
        
        sql.append("FirstDate,");
        
        sql.append("UpdaterCode,");
        
        sql.append("UpdateDate,");
        
        sql.append("ValidStatus,");
        
        // The last column has no trailing comma, so adding a column means moving the comma onto
        // the new second-to-last entry.
        sql.append("InvalidDate ");
		sql.append(") ");

		// The logged statement puts the values inline inside quotes for reading only; it is never
		// executed, and the executed statement uses placeholders.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("VALUES(");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getCustomerCode()).append("',");
			
			// VersionNo is an int, so it is logged without quotes; a null string field is appended
			// by StringBuffer as the text null inside the quotes.
			debugSql.append("").append(prpDcustomerVirtualDto.getVersionNo()).append(",");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getCustomerCName()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getCustomerEName()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getLinkerName()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getLinkerPhoneNumber()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getLinkerAddress()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getLinkerPostcode()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getRemark()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getComCode()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getHandlerCode()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getOperatorCode()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getFirstDate()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getUpdaterCode()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getUpdateDate()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getValidStatus()).append("',");
			
			debugSql.append("'").append(prpDcustomerVirtualDto.getInvalidDate()).append("')");
			logger.debug(debugSql.toString());
		}

		// Seventeen placeholders, bound below as indices 1 to 17 in the same order as the column
		// list.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		
		// Index 1 is CustomerCode and index 2 is VersionNo, the two key columns that delete,
		// update and findByPrimaryKey match on.
		dbManager.setString(1, prpDcustomerVirtualDto.getCustomerCode());
		
		dbManager.setInt(2, prpDcustomerVirtualDto.getVersionNo());
		
		dbManager.setString(3, prpDcustomerVirtualDto.getCustomerCName());
		
		dbManager.setString(4, prpDcustomerVirtualDto.getCustomerEName());
		
		dbManager.setString(5, prpDcustomerVirtualDto.getLinkerName());
		
		dbManager.setString(6, prpDcustomerVirtualDto.getLinkerPhoneNumber());
		
		dbManager.setString(7, prpDcustomerVirtualDto.getLinkerAddress());
		
		dbManager.setString(8, prpDcustomerVirtualDto.getLinkerPostcode());
		
		dbManager.setString(9, prpDcustomerVirtualDto.getRemark());
		
		dbManager.setString(10, prpDcustomerVirtualDto.getComCode());
		
		dbManager.setString(11, prpDcustomerVirtualDto.getHandlerCode());
		
		dbManager.setString(12, prpDcustomerVirtualDto.getOperatorCode());
		
		// FirstDate, UpdateDate and InvalidDate at indices 13, 15 and 17 are the only values bound
		// with setDateTime.
		dbManager.setDateTime(13, prpDcustomerVirtualDto.getFirstDate());
		
		dbManager.setString(14, prpDcustomerVirtualDto.getUpdaterCode());
		
		dbManager.setDateTime(15, prpDcustomerVirtualDto.getUpdateDate());
		
		dbManager.setString(16, prpDcustomerVirtualDto.getValidStatus());
		
		dbManager.setDateTime(17, prpDcustomerVirtualDto.getInvalidDate());
		
		
		// Runs the single insert; any database failure, such as a duplicate key, propagates as the
		// declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 向表PrpDcustomerVirtual中批量插入数据
	 *
	 * @param prpDcustomerVirtualDtoArr
	 *            实体集合
	 * @throws Exception
	 */
	public void insertAll(Collection prpDcustomerVirtualDtoArr)
			throws Exception {
		// Same column list and placeholder count as insert, but the statement is prepared once and
		// reused for every element.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDcustomerVirtual (");
		
        sql.append("CustomerCode,");
        
        sql.append("VersionNo,");
        
        sql.append("CustomerCName,");
        
        sql.append("CustomerEName,");
        
        sql.append("LinkerName,");
        
        sql.append("LinkerPhoneNumber,");
        
        sql.append("LinkerAddress,");
        
        sql.append("LinkerPostcode,");
        
        sql.append("Remark,");
        
        sql.append("ComCode,");
        
        sql.append("HandlerCode,");
        
        sql.append("OperatorCode,");
        
        sql.append("FirstDate,");
        
        sql.append("UpdaterCode,");
        
        sql.append("UpdateDate,");
        
        sql.append("ValidStatus,");
        
        sql.append("InvalidDate ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Only the placeholder text is logged here, because the values differ from element to
		// element.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		dbManager.prepareStatement(sql.toString());

		// A null collection throws NullPointerException at iterator(), and each element must be a
		// PrpDcustomerVirtualDto or the cast throws ClassCastException. An empty collection adds
		// nothing and still reaches the batch call.
		for (Iterator i = prpDcustomerVirtualDtoArr.iterator(); i.hasNext();) {

			PrpDcustomerVirtualDto prpDcustomerVirtualDto = (PrpDcustomerVirtualDto) i
					.next();
			
			// All seventeen indices are set again for every element, so no bound value carries
			// over from the previous element.
			dbManager.setString(1, prpDcustomerVirtualDto.getCustomerCode());
			
			dbManager.setInt(2, prpDcustomerVirtualDto.getVersionNo());
			
			dbManager.setString(3, prpDcustomerVirtualDto.getCustomerCName());
			
			dbManager.setString(4, prpDcustomerVirtualDto.getCustomerEName());
			
			dbManager.setString(5, prpDcustomerVirtualDto.getLinkerName());
			
			dbManager.setString(6, prpDcustomerVirtualDto.getLinkerPhoneNumber());
			
			dbManager.setString(7, prpDcustomerVirtualDto.getLinkerAddress());
			
			dbManager.setString(8, prpDcustomerVirtualDto.getLinkerPostcode());
			
			dbManager.setString(9, prpDcustomerVirtualDto.getRemark());
			
			dbManager.setString(10, prpDcustomerVirtualDto.getComCode());
			
			dbManager.setString(11, prpDcustomerVirtualDto.getHandlerCode());
			
			dbManager.setString(12, prpDcustomerVirtualDto.getOperatorCode());
			
			dbManager.setDateTime(13, prpDcustomerVirtualDto.getFirstDate());
			
			dbManager.setString(14, prpDcustomerVirtualDto.getUpdaterCode());
			
			dbManager.setDateTime(15, prpDcustomerVirtualDto.getUpdateDate());
			
			dbManager.setString(16, prpDcustomerVirtualDto.getValidStatus());
			
			dbManager.setDateTime(17, prpDcustomerVirtualDto.getInvalidDate());
			
			
			// Queues the current bindings as one batch entry; the rows are sent only when the
			// batch runs after the loop.
			dbManager.addBatch();
		}
		// Runs every queued insert in one call once all elements have been added.
		dbManager.executePreparedUpdateBatch();
	}

	
	/**
	 * 按表PrpDcustomerVirtual主键删除数据表记录的方法
	 *
	 * @param customerCode
	 * @param versionNo
	 * 
	 * @throws Exception
	 */
	public void delete(String customerCode, int versionNo) throws Exception  {
		// Deletes by the two-part key; the WHERE clause is added after the debug block has read
		// the shared prefix.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDcustomerVirtual ");

		// The debug text quotes customerCode and leaves versionNo unquoted, which matches the
		// string and int binds below.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			
			debugSql.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
			
			debugSql.append("VersionNo=").append("").append(versionNo).append("");
			logger.debug(debugSql.toString());
		}

		sql.append("WHERE ");
		
		// Two placeholders, bound below as 1 for customerCode and 2 for versionNo.
		sql.append("CustomerCode = ? And ");
		
		sql.append("VersionNo = ?");
		
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, customerCode);
		
		dbManager.setInt(2, versionNo);
		
		
		// The method is void and keeps no row count, so deleting a key that has no row raises no
		// error here.
		dbManager.executePreparedUpdate();
	}

	
	/**
	 * 更新表PrpDcustomerVirtual的一条记录
	 *
	 * @param prpDcustomerVirtualDto
	 *            实体DTO
	 * @throws Exception
	 */
	public void update(PrpDcustomerVirtualDto prpDcustomerVirtualDto)
			throws Exception {
		// SET lists the fifteen non-key columns. CustomerCode and VersionNo appear only in WHERE,
		// so this method cannot change a row's key.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDcustomerVirtual SET ");
		
		sql.append("CustomerCName = ?, ");
		
		sql.append("CustomerEName = ?, ");
		
		sql.append("LinkerName = ?, ");
		
		sql.append("LinkerPhoneNumber = ?, ");
		
		sql.append("LinkerAddress = ?, ");
		
		sql.append("LinkerPostcode = ?, ");
		
		sql.append("Remark = ?, ");
		
		sql.append("ComCode = ?, ");
		
		sql.append("HandlerCode = ?, ");
		
		sql.append("OperatorCode = ?, ");
		
		sql.append("FirstDate = ?, ");
		
		sql.append("UpdaterCode = ?, ");
		
		sql.append("UpdateDate = ?, ");
		
		sql.append("ValidStatus = ?, ");
		
		sql.append("InvalidDate = ? ");
		
		// Restates the SET part with the values inline, then adds the WHERE clause. Every SET
		// value is quoted, including the dates, and VersionNo alone is unquoted.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append("UPDATE PrpDcustomerVirtual SET ");
			
			debugSql.append(
				new StringBuilder("CustomerCName = '").append(
						prpDcustomerVirtualDto.getCustomerCName()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("CustomerEName = '").append(
						prpDcustomerVirtualDto.getCustomerEName()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("LinkerName = '").append(
						prpDcustomerVirtualDto.getLinkerName()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("LinkerPhoneNumber = '").append(
						prpDcustomerVirtualDto.getLinkerPhoneNumber()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("LinkerAddress = '").append(
						prpDcustomerVirtualDto.getLinkerAddress()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("LinkerPostcode = '").append(
						prpDcustomerVirtualDto.getLinkerPostcode()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("Remark = '").append(
						prpDcustomerVirtualDto.getRemark()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("ComCode = '").append(
						prpDcustomerVirtualDto.getComCode()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("HandlerCode = '").append(
						prpDcustomerVirtualDto.getHandlerCode()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("OperatorCode = '").append(
						prpDcustomerVirtualDto.getOperatorCode()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("FirstDate = '").append(
						prpDcustomerVirtualDto.getFirstDate()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("UpdaterCode = '").append(
						prpDcustomerVirtualDto.getUpdaterCode()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("UpdateDate = '").append(
						prpDcustomerVirtualDto.getUpdateDate()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("ValidStatus = '").append(
						prpDcustomerVirtualDto.getValidStatus()).append("', ")
						.toString());
			
			debugSql.append(
				new StringBuilder("InvalidDate = '").append(
						prpDcustomerVirtualDto.getInvalidDate()).append("' ")
						.toString());
			
			debugSql.append("WHERE ");
			
			debugSql.append("CustomerCode=").append("'").append(
					prpDcustomerVirtualDto.getCustomerCode()).append("' AND ");
			
			debugSql.append("VersionNo=").append("").append(
					prpDcustomerVirtualDto.getVersionNo()).append("");
			logger.debug(debugSql.toString());
		}

		// WHERE is appended only after the debug block, which writes its own copy of the clause
		// instead of reading it from sql.
		sql.append("WHERE ");
		
		sql.append("CustomerCode = ? And ");
		
		sql.append("VersionNo = ?");
		
		dbManager.prepareStatement(sql.toString());
		
		// Binding order differs from insert: indices 1 to 15 follow the SET list, and the key
		// binds last at 16 and 17.
		dbManager.setString(1, prpDcustomerVirtualDto.getCustomerCName());
		
		dbManager.setString(2, prpDcustomerVirtualDto.getCustomerEName());
		
		dbManager.setString(3, prpDcustomerVirtualDto.getLinkerName());
		
		dbManager.setString(4, prpDcustomerVirtualDto.getLinkerPhoneNumber());
		
		dbManager.setString(5, prpDcustomerVirtualDto.getLinkerAddress());
		
		dbManager.setString(6, prpDcustomerVirtualDto.getLinkerPostcode());
		
		dbManager.setString(7, prpDcustomerVirtualDto.getRemark());
		
		dbManager.setString(8, prpDcustomerVirtualDto.getComCode());
		
		dbManager.setString(9, prpDcustomerVirtualDto.getHandlerCode());
		
		dbManager.setString(10, prpDcustomerVirtualDto.getOperatorCode());
		
		dbManager.setDateTime(11, prpDcustomerVirtualDto.getFirstDate());
		
		dbManager.setString(12, prpDcustomerVirtualDto.getUpdaterCode());
		
		dbManager.setDateTime(13, prpDcustomerVirtualDto.getUpdateDate());
		
		dbManager.setString(14, prpDcustomerVirtualDto.getValidStatus());
		
		dbManager.setDateTime(15, prpDcustomerVirtualDto.getInvalidDate());
		
		// The key values come last because their two placeholders are the last in the statement.
		dbManager.setString(16, prpDcustomerVirtualDto.getCustomerCode());
		
		dbManager.setInt(17, prpDcustomerVirtualDto.getVersionNo());
		
		// The count of changed rows is discarded, so a key with no matching row goes unnoticed by
		// the caller.
		dbManager.executePreparedUpdate();
	}

	
	/**
	 * 按表PrpDcustomerVirtual主键查询数据表记录的方法
	 *
	 * @param customerCode
	 * @param versionNo
	 * 
	 * @return prpDcustomerVirtualDto 实体DTO
	 * @throws Exception
	 */
	public PrpDcustomerVirtualDto findByPrimaryKey(String customerCode, int versionNo) throws Exception  {
		// Same seventeen columns in the same order as insert, because the mapping below reads them
		// by position from 1 to 17.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		
		sql.append("CustomerCode,");
        
        sql.append("VersionNo,");
        
        sql.append("CustomerCName,");
        
        sql.append("CustomerEName,");
        
        sql.append("LinkerName,");
        
        sql.append("LinkerPhoneNumber,");
        
        sql.append("LinkerAddress,");
        
        sql.append("LinkerPostcode,");
        
        sql.append("Remark,");
        
        sql.append("ComCode,");
        
        sql.append("HandlerCode,");
        
        sql.append("OperatorCode,");
        
        sql.append("FirstDate,");
        
        sql.append("UpdaterCode,");
        
        sql.append("UpdateDate,");
        
        sql.append("ValidStatus,");
        
        sql.append("InvalidDate ");
		sql.append("FROM PrpDcustomerVirtual ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			
			debugSql.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
			
			debugSql.append("VersionNo=").append("").append(versionNo).append("");
			logger.debug(debugSql.toString());
		}

		// The key filter uses the same two placeholders and bind order as delete.
		sql.append("WHERE ");
		
		sql.append("CustomerCode = ? And ");
		
		sql.append("VersionNo = ?");
		
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, customerCode);
		
		dbManager.setInt(2, versionNo);
		
		
		ResultSet dataSet = dbManager.executePreparedQuery();
		// Stays null when no row matches, and that null is what the caller receives.
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = null;

		// Only the first row is read; any further rows for the same key are ignored.
		if (dataSet.next()) {
			prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
			
			prpDcustomerVirtualDto.setCustomerCode(dbManager.getString(dataSet, 1));
			
			prpDcustomerVirtualDto.setVersionNo(dbManager.getInt(dataSet, 2));
			
			prpDcustomerVirtualDto.setCustomerCName(dbManager.getString(dataSet, 3));
			
			prpDcustomerVirtualDto.setCustomerEName(dbManager.getString(dataSet, 4));
			
			prpDcustomerVirtualDto.setLinkerName(dbManager.getString(dataSet, 5));
			
			prpDcustomerVirtualDto.setLinkerPhoneNumber(dbManager.getString(dataSet, 6));
			
			prpDcustomerVirtualDto.setLinkerAddress(dbManager.getString(dataSet, 7));
			
			prpDcustomerVirtualDto.setLinkerPostcode(dbManager.getString(dataSet, 8));
			
			prpDcustomerVirtualDto.setRemark(dbManager.getString(dataSet, 9));
			
			prpDcustomerVirtualDto.setComCode(dbManager.getString(dataSet, 10));
			
			prpDcustomerVirtualDto.setHandlerCode(dbManager.getString(dataSet, 11));
			
			prpDcustomerVirtualDto.setOperatorCode(dbManager.getString(dataSet, 12));
			
			// All three date columns are read with the DateTime.YEAR_TO_DAY setting.
			prpDcustomerVirtualDto.setFirstDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 13));
			
			prpDcustomerVirtualDto.setUpdaterCode(dbManager.getString(dataSet, 14));
			
			prpDcustomerVirtualDto.setUpdateDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 15));
			
			prpDcustomerVirtualDto.setValidStatus(dbManager.getString(dataSet, 16));
			
			prpDcustomerVirtualDto.setInvalidDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 17));
			
		}
		dataSet.close();

		return prpDcustomerVirtualDto;
	}

	/**
	 * 按表PrpDcustomerVirtual的自定义条件查询数据记录集的方法
	 *
	 * @param sqlConditions
	 *            查询条件
	 * @param index
	 *            页号
	 * @param pageSize
	 *            每页记录数
	 * @return Collection prpDcustomerVirtualDtoArr 实体集合
	 * @throws Exception
	 */
	public Collection findByConditions(String sqlConditions, int index,int pageSize) throws Exception  {
		// Selects the same columns in the same order as findByPrimaryKey, so the row mapping below
		// is identical.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		
        sql.append("CustomerCode,");
        
        sql.append("VersionNo,");
        
        sql.append("CustomerCName,");
        
        sql.append("CustomerEName,");
        
        sql.append("LinkerName,");
        
        sql.append("LinkerPhoneNumber,");
        
        sql.append("LinkerAddress,");
        
        sql.append("LinkerPostcode,");
        
        sql.append("Remark,");
        
        sql.append("ComCode,");
        
        sql.append("HandlerCode,");
        
        sql.append("OperatorCode,");
        
        sql.append("FirstDate,");
        
        sql.append("UpdaterCode,");
        
        sql.append("UpdateDate,");
        
        sql.append("ValidStatus,");
        
        sql.append("InvalidDate ");
		sql.append("FROM PrpDcustomerVirtual WHERE ");
		// The caller supplies the whole predicate text, which is appended after WHERE as it is; it
		// must be a valid condition on its own, for example 1=1 to match every row.
		sql.append(sqlConditions);

		// True when the database itself limits the rows to one page, in which case the loop below
		// takes every row that is returned.
		boolean sqlFlag = false;

		// index is a page number starting at 1; a value of 0 or less turns paging off.
		if (index > 0) {
			// The product name comes from the JDBC connection metadata. Only Oracle gets the
			// rownum wrapper, and any other database is paged by skipping and counting rows here
			// in Java.
			String databaseType = dbManager.getConnection().getMetaData().getDatabaseProductName();
			if (databaseType.equalsIgnoreCase("Oracle")) {
				startSqlStore(sql, pageSize, index);
				sqlFlag = true;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Runs as a plain statement, not a prepared one, because the condition is already part of
		// the text.
		ResultSet dataSet = dbManager.executeQuery(sql.toString());
		int i = 0;

		// Without the wrapper, the rows of earlier pages are skipped first: for index 3 and
		// pageSize 10, locate is asked to move past (3-1)*10 = 20 rows before reading starts.
		if (!sqlFlag && index > 1) {
			dbManager.locate(dataSet, (index - 1) * pageSize);
		}

		// Initial capacity is pageSize. The one-argument overload passes 0, which is valid, and
		// the list grows as rows are added; a negative pageSize would make ArrayList throw
		// IllegalArgumentException.
		Collection prpDcustomerVirtualDtoArr = new ArrayList(pageSize);
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = null;

		// With sqlFlag set or paging off, every returned row is taken. Otherwise ++i counts the
		// rows read for this page and stops once it passes pageSize; for pageSize 10 the loop ends
		// when i reaches 11. dataSet.next() is evaluated first, so the cursor has already moved
		// one row past the page when the loop stops.
		while (dataSet.next() && (sqlFlag || index <= 0 || ++i <= pageSize)) {
			prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
			
			prpDcustomerVirtualDto.setCustomerCode(dbManager.getString(dataSet, 1));
			
			prpDcustomerVirtualDto.setVersionNo(dbManager.getInt(dataSet, 2));
			
			prpDcustomerVirtualDto.setCustomerCName(dbManager.getString(dataSet, 3));
			
			prpDcustomerVirtualDto.setCustomerEName(dbManager.getString(dataSet, 4));
			
			prpDcustomerVirtualDto.setLinkerName(dbManager.getString(dataSet, 5));
			
			prpDcustomerVirtualDto.setLinkerPhoneNumber(dbManager.getString(dataSet, 6));
			
			prpDcustomerVirtualDto.setLinkerAddress(dbManager.getString(dataSet, 7));
			
			prpDcustomerVirtualDto.setLinkerPostcode(dbManager.getString(dataSet, 8));
			
			prpDcustomerVirtualDto.setRemark(dbManager.getString(dataSet, 9));
			
			prpDcustomerVirtualDto.setComCode(dbManager.getString(dataSet, 10));
			
			prpDcustomerVirtualDto.setHandlerCode(dbManager.getString(dataSet, 11));
			
			prpDcustomerVirtualDto.setOperatorCode(dbManager.getString(dataSet, 12));
			
			prpDcustomerVirtualDto.setFirstDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 13));
			
			prpDcustomerVirtualDto.setUpdaterCode(dbManager.getString(dataSet, 14));
			
			prpDcustomerVirtualDto.setUpdateDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 15));
			
			prpDcustomerVirtualDto.setValidStatus(dbManager.getString(dataSet, 16));
			
			prpDcustomerVirtualDto.setInvalidDate(dbManager.getDateTime(dataSet, DateTime.YEAR_TO_DAY, 17));
			
			// Rows are added in the order the database returns them, since the only ordering comes
			// from the caller's condition text.
			prpDcustomerVirtualDtoArr.add(prpDcustomerVirtualDto);
		}
		dataSet.close();
		return prpDcustomerVirtualDtoArr;

	}

	/**
	 * 用Oracle的rownum把查询语句包装为分页查询
	 */
	private void startSqlStore(StringBuffer sql, int pageSize, int index) {
		// Wraps the query for Oracle rownum paging. The inner bound keeps the first index*pageSize
		// rows, and the outer bound drops the earlier pages. For index 3 and pageSize 10, it keeps
		// rows 21 to 30.
		sql.insert(0,
				"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
		// The wrapper adds a rownum_ column after the seventeen selected ones; the mapping reads
		// only indices 1 to 17, so the extra column is ignored.
		sql.append(new StringBuilder(") row_ WHERE rownum <= ").append(
				index * pageSize).append(") WHERE rownum_ > ").append(
				(index - 1) * pageSize).toString());

	}

	/**
	 * 按表PrpDcustomerVirtual的自定义条件查询数据记录集的方法
	 *
	 * @param sqlConditions
	 *            查询条件
	 * @return Collection prpDcustomerVirtualDtoArr 实体集合
	 * @throws Exception
	 */
	public Collection findByConditions(String sqlConditions) throws Exception  {
		// Passes index 0 so paging is off and every row matching the condition is returned.
		return findByConditions(sqlConditions, 0, 0);
	}

	/**
	 * 按表PrpDcustomerVirtual的自定义条件删除数据表记录的方法
	 *
	 * @param sqlConditions
	 *            查询条件
	 * @return int 影响记录的行数
	 * @throws Exception
	 */
	public int deleteByConditions(String sqlConditions) throws Exception  {
		StringBuffer sql = new StringBuffer(100);
		// The condition text is appended as it is, the same way as in findByConditions.
		sql.append("DELETE FROM PrpDcustomerVirtual WHERE ");
		sql.append(sqlConditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Returns the number of rows that executeUpdate reports as deleted.
		int nums = dbManager.executeUpdate(sql.toString());

		return nums;
	}

	/**
	 * 计算表PrpDcustomerVirtual的记录数的方法
	 *
	 * @param sqlConditions
	 * @return int
	 */
	public int getCount(String sqlConditions)  throws Exception {
		// Starts at -1, and stays -1 only if the count query yields no row at all.
		int results = -1;
		StringBuffer sql = new StringBuffer(100);
		// Wraps the filtered select in a subquery and counts its rows; the condition text is again
		// appended as it is.
		sql.append("SELECT count(*) FROM (SELECT * FROM PrpDcustomerVirtual WHERE ");
		sql.append(sqlConditions);
		sql.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet dataSet = dbManager.executeQuery(sql.toString());

		// count(*) yields one row, so the loop runs once and results takes the count, which is 0
		// when nothing matches.
		while (dataSet.next()) {
			results = dbManager.getInt(dataSet, 1);
		}
		dataSet.close();

		return results;
	}

}
