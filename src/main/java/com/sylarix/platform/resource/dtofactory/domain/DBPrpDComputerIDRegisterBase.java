/*
 * Maps rows of the PrpDComputerIDRegister table to and from PrpDComputerIDRegisterDto objects,
 * using the DBManager supplied at construction. Single-row writes and the key lookup prepare a
 * statement with placeholders, bind the eleven columns in one fixed order, and execute it. The
 * condition-based methods instead place the caller's condition text straight after WHERE and run
 * that SQL as it is. With debug logging on, most methods log a copy of the SQL with values quoted
 * inline, which is for reading only. findByConditions pages in SQL on Oracle and DB2, and by
 * skipping rows in JDBC on any other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 电脑登记信息表(基本)操作处理
 *
 */
public class DBPrpDComputerIDRegisterBase {
	
	/**
	 * Every method prepares, binds and runs its statement through this manager; it is protected so
	 * subclasses work on the same one.
	 */
	protected DBManager dbManager = null;
	
	private static Logger logger = Logger.getLogger(DBPrpDComputerIDRegisterBase.class);
	
	public DBPrpDComputerIDRegisterBase(DBManager aDBManager){
		dbManager = aDBManager;
	}
	
	/**
     * 插入一条记录
     * @param aPrpDComputerIDRegisterDto
     */
	public void insert(PrpDComputerIDRegisterDto aPrpDComputerIDRegisterDto) throws Exception{
		// The column list is built first so the debug copy and the real statement share it, and
		// only the VALUES part differs between them.
		StringBuffer sql = new StringBuffer(200);
		
		sql.append("INSERT INTO PrpDComputerIDRegister (");
		sql.append("SerialID,");
		sql.append("ComputerID,");
		sql.append("UserCode,");
		sql.append("Email,");
		sql.append("CreateDate,");
		sql.append("ValidDate,");
		sql.append("InValidDate,");
		sql.append("AuditUserCode,");
		sql.append("RegRemark,");
		sql.append("AuditOpinion,");
		sql.append("CheckFlag ");
		sql.append(") ");
		//---record the log or not? if yes, record the sql information.
		if(logger.isDebugEnabled()){
			// The logged text wraps every value in quotes, dates included, and a null value shows
			// as 'null', so it can differ from what the database receives.
			StringBuffer sqlBuffer = new StringBuffer(sql.length()*4);
			sqlBuffer.append(sql.toString());
			sqlBuffer.append("VALUES(");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getSerialID()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getComputerID()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getUserCode()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getEmail()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getCreateDate()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getValidDate()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getInValidDate()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getAuditUserCode()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getRegRemark()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getAuditOpinion()).append("',");
			sqlBuffer.append("'").append(aPrpDComputerIDRegisterDto.getCheckFlag()).append("')");
			logger.debug(sqlBuffer.toString());
		}
		
		// The placeholders are appended only after the log copy is made; the eleven markers match
		// the eleven columns above, in order.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		
		dbManager.prepareStatement(sql.toString());
		// Bind indices 1 to 11 follow the column list order, and positions 5 to 7 are the three
		// dates, bound through setDateTime.
		dbManager.setString(1,aPrpDComputerIDRegisterDto.getSerialID());
		dbManager.setString(2,aPrpDComputerIDRegisterDto.getComputerID());
		dbManager.setString(3,aPrpDComputerIDRegisterDto.getUserCode());
		dbManager.setString(4,aPrpDComputerIDRegisterDto.getEmail());
		dbManager.setDateTime(5,aPrpDComputerIDRegisterDto.getCreateDate());
		dbManager.setDateTime(6,aPrpDComputerIDRegisterDto.getValidDate());
		dbManager.setDateTime(7,aPrpDComputerIDRegisterDto.getInValidDate());
		dbManager.setString(8,aPrpDComputerIDRegisterDto.getAuditUserCode());
		dbManager.setString(9,aPrpDComputerIDRegisterDto.getRegRemark());
		dbManager.setString(10,aPrpDComputerIDRegisterDto.getAuditOpinion());
		dbManager.setString(11,aPrpDComputerIDRegisterDto.getCheckFlag());
		
		dbManager.executePreparedUpdate();
	}
	
	/**
     * 插入多条记录
     * @param aPrpDComputerIDRegisterDtos
     */
	public void insertAll(Collection aPrpDComputerIDRegisterDtos) throws Exception{
		// Prepares one statement for the whole collection and sends all rows in a single batch;
		// only the placeholder SQL is logged, not the values.
		StringBuffer sql = new StringBuffer(200);
		
		sql.append("INSERT INTO PrpDComputerIDRegister (");
		sql.append("SerialID,");
		sql.append("ComputerID,");
		sql.append("UserCode,");
		sql.append("Email,");
		sql.append("CreateDate,");
		sql.append("ValidDate,");
		sql.append("InValidDate,");
		sql.append("AuditUserCode,");
		sql.append("RegRemark,");
		sql.append("AuditOpinion,");
		sql.append("CheckFlag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		
		//---record the log or not? if yes, record the sql information.
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		
		dbManager.prepareStatement(sql.toString());
		Iterator it = aPrpDComputerIDRegisterDtos.iterator();
		PrpDComputerIDRegisterDto tPrpDComputerIDRegisterDto = null;
		while (it.hasNext()) {
			// Each element must be a PrpDComputerIDRegisterDto, or the cast throws
			// ClassCastException before the batch is run.
			tPrpDComputerIDRegisterDto = (PrpDComputerIDRegisterDto)it.next();
			dbManager.setString(1,tPrpDComputerIDRegisterDto.getSerialID());
			dbManager.setString(2,tPrpDComputerIDRegisterDto.getComputerID());
			dbManager.setString(3,tPrpDComputerIDRegisterDto.getUserCode());
			dbManager.setString(4,tPrpDComputerIDRegisterDto.getEmail());
			dbManager.setDateTime(5,tPrpDComputerIDRegisterDto.getCreateDate());
			dbManager.setDateTime(6,tPrpDComputerIDRegisterDto.getValidDate());
			dbManager.setDateTime(7,tPrpDComputerIDRegisterDto.getInValidDate());
			dbManager.setString(8,tPrpDComputerIDRegisterDto.getAuditUserCode());
			dbManager.setString(9,tPrpDComputerIDRegisterDto.getRegRemark());
			dbManager.setString(10,tPrpDComputerIDRegisterDto.getAuditOpinion());
			dbManager.setString(11,tPrpDComputerIDRegisterDto.getCheckFlag());
			// All eleven parameters are bound before addBatch, so each queued row is complete.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();	
	}
	
	 /**
     * 根据主鍵删除记录
     * @param aSerialID
     */
	public void delete(String aSerialID) throws Exception{
		// Deletes the row or rows whose SerialID equals the argument.
		StringBuffer sql = new StringBuffer(100);
	
		sql.append("DELETE FROM PrpDComputerIDRegister ");
		//---record the log or not? if yes, record the sql information.
		if (logger.isDebugEnabled()){
			StringBuffer sqlBuffer = new StringBuffer(sql.length()*4);
			sqlBuffer.append(sql.toString());
			sqlBuffer.append("WHERE ");
			sqlBuffer.append("SerialID=").append("'").append(aSerialID).append("'");
			logger.debug(sqlBuffer.toString());
		}
		// The WHERE clause is added after the log copy, so the log shows the key in quotes while
		// the statement binds it as parameter 1.
		sql.append("WHERE ");
		sql.append("SerialID = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1,aSerialID);
		dbManager.executePreparedUpdate();
	}
	
	 /**
     * 根据主鍵更新记录
     * @param aPrpDComputerIDRegisterDto
     */
	public void update(PrpDComputerIDRegisterDto aPrpDComputerIDRegisterDto) throws Exception{
		// SerialID is not in the SET list; it is used only to pick the row, so this method cannot
		// change a row's key.
		StringBuffer sql = new StringBuffer(200);
		
		sql.append("UPDATE PrpDComputerIDRegister SET ");
		sql.append("ComputerID = ?, ");
		sql.append("UserCode = ?, ");
		sql.append("Email = ?, ");
		sql.append("CreateDate = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InValidDate = ?, ");
		sql.append("AuditUserCode = ?, ");
		sql.append("RegRemark = ?, ");
		sql.append("AuditOpinion = ?, ");
		sql.append("CheckFlag = ? ");
		//---record the log or not? if yes, record the sql information.
		if(logger.isDebugEnabled()){
			StringBuffer sqlBuffer = new StringBuffer(sql.length()*4);
			sqlBuffer.append("UPDATE PrpDComputerIDRegister SET ");
			sqlBuffer.append("ComputerID = '").append(aPrpDComputerIDRegisterDto.getComputerID()).append("', ");
			sqlBuffer.append("UserCode = '").append(aPrpDComputerIDRegisterDto.getUserCode()).append("', ");
			sqlBuffer.append("Email = '").append(aPrpDComputerIDRegisterDto.getEmail()).append("', ");
			sqlBuffer.append("CreateDate = '").append(aPrpDComputerIDRegisterDto.getCreateDate()).append("', ");
			sqlBuffer.append("ValidDate = '").append(aPrpDComputerIDRegisterDto.getValidDate()).append("', ");
			sqlBuffer.append("InValidDate = '").append(aPrpDComputerIDRegisterDto.getInValidDate()).append("', ");
			sqlBuffer.append("AuditUserCode = '").append(aPrpDComputerIDRegisterDto.getAuditUserCode()).append("', ");
			sqlBuffer.append("RegRemark = '").append(aPrpDComputerIDRegisterDto.getRegRemark()).append("', ");
			sqlBuffer.append("AuditOpinion = '").append(aPrpDComputerIDRegisterDto.getAuditOpinion()).append("', ");
			sqlBuffer.append("CheckFlag = '").append(aPrpDComputerIDRegisterDto.getCheckFlag()).append("' ");
			sqlBuffer.append("WHERE ");
			sqlBuffer.append("SerialID=").append("'").append(aPrpDComputerIDRegisterDto.getSerialID()).append("'");
			logger.debug(sqlBuffer.toString());
		}
		sql.append("WHERE ");
		sql.append("SerialID = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1,aPrpDComputerIDRegisterDto.getComputerID());
		dbManager.setString(2,aPrpDComputerIDRegisterDto.getUserCode());
		dbManager.setString(3,aPrpDComputerIDRegisterDto.getEmail());
		dbManager.setDateTime(4,aPrpDComputerIDRegisterDto.getCreateDate());
		dbManager.setDateTime(5,aPrpDComputerIDRegisterDto.getValidDate());
		dbManager.setDateTime(6,aPrpDComputerIDRegisterDto.getInValidDate());
		dbManager.setString(7,aPrpDComputerIDRegisterDto.getAuditUserCode());
		dbManager.setString(8,aPrpDComputerIDRegisterDto.getRegRemark());
		dbManager.setString(9,aPrpDComputerIDRegisterDto.getAuditOpinion());
		dbManager.setString(10,aPrpDComputerIDRegisterDto.getCheckFlag());
		// The key is bound last because its placeholder comes after the ten SET placeholders.
		dbManager.setString(11,aPrpDComputerIDRegisterDto.getSerialID());
		
		dbManager.executePreparedUpdate();
	}
	
	/**
     * 根据主鍵查询记录
     * @param aSerialID
     */
	public PrpDComputerIDRegisterDto findByPrimaryKey(String aSerialID) throws Exception{
		// Returns null when no row has this SerialID; if more than one matches, only the first row
		// returned is read.
		StringBuffer sql = new StringBuffer(200);
		
		sql.append("SELECT ");
		sql.append("SerialID,");
		sql.append("ComputerID,");
		sql.append("UserCode,");
		sql.append("Email,");
		sql.append("CreateDate,");
		sql.append("ValidDate,");
		sql.append("InValidDate,");
		sql.append("AuditUserCode,");
		sql.append("RegRemark,");
		sql.append("AuditOpinion,");
		sql.append("CheckFlag ");
		sql.append("FROM PrpDComputerIDRegister ");
		//---record the log or not? if yes, record the sql information.
		if (logger.isDebugEnabled()){
			StringBuffer sqlBuffer = new StringBuffer(sql.length()*4);
			sqlBuffer.append(sql.toString());
			sqlBuffer.append("WHERE ");
			sqlBuffer.append("SerialID=").append("'").append(aSerialID).append("'");
			logger.debug(sqlBuffer.toString());
		}
		sql.append("WHERE ");
		sql.append("SerialID = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1,aSerialID);
		ResultSet rs = dbManager.executePreparedQuery();
		
		PrpDComputerIDRegisterDto tPrpDComputerIDRegisterDto = null;
		if (rs.next()){
			tPrpDComputerIDRegisterDto = new PrpDComputerIDRegisterDto();
			// Columns are read by position, so these indices must stay in step with the SELECT
			// list above.
			tPrpDComputerIDRegisterDto.setSerialID(dbManager.getString(rs,1));
			tPrpDComputerIDRegisterDto.setComputerID(dbManager.getString(rs,2));
			tPrpDComputerIDRegisterDto.setUserCode(dbManager.getString(rs,3));
			tPrpDComputerIDRegisterDto.setEmail(dbManager.getString(rs,4));
			// The three dates are read with the DateTime.YEAR_TO_DAY setting.
			tPrpDComputerIDRegisterDto.setCreateDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,5));
			tPrpDComputerIDRegisterDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
			tPrpDComputerIDRegisterDto.setInValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,7));
			tPrpDComputerIDRegisterDto.setAuditUserCode(dbManager.getString(rs,8));
			tPrpDComputerIDRegisterDto.setRegRemark(dbManager.getString(rs,9));
			tPrpDComputerIDRegisterDto.setAuditOpinion(dbManager.getString(rs,10));
			tPrpDComputerIDRegisterDto.setCheckFlag(dbManager.getString(rs,11));
		}
		// The ResultSet is closed before returning the DTO.
		rs.close();
		return tPrpDComputerIDRegisterDto;
	}
	
	/**
     * 按条件查询集合
     * @param aCondition
     * @param pageNo
     * @param rowsPerPage
     */
	public Collection findByConditions(String aCondition, int pageNo, int rowsPerPage) throws Exception{
		// aCondition is placed after WHERE exactly as given, so it must be a complete, valid SQL
		// condition; pageNo of 0 or less means no paging and every matching row is returned.
		StringBuffer sql = new StringBuffer(200);
	  	
	  	sql.append("SELECT ");
		sql.append("SerialID,");
		sql.append("ComputerID,");
		sql.append("UserCode,");
		sql.append("Email,");
		sql.append("CreateDate,");
		sql.append("ValidDate,");
		sql.append("InValidDate,");
		sql.append("AuditUserCode,");
		sql.append("RegRemark,");
		sql.append("AuditOpinion,");
		sql.append("CheckFlag ");
		sql.append("FROM PrpDComputerIDRegister WHERE ");
		sql.append(aCondition);
	  	
	  	// This flag stays false when the database is neither Oracle nor DB2; rows are then skipped
	  	// and counted in JDBC further down.
	  	boolean bPageSupported = false;//check if current database support limit

		if(pageNo>0){
			// The product name comes from the JDBC connection metadata and is compared without
			// regard to case.
			String databaseName = dbManager.getConnection().getMetaData().getDatabaseProductName();
			if (databaseName.equalsIgnoreCase("Oracle")){//if it is Oracle, support it.
				// For example, pageNo 3 with rowsPerPage 10 keeps rownum up to 30 in the inner
				// query and rownum_ above 20 outside it, which gives rows 21 to 30.
				sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sql.append(") row_ WHERE rownum <= "+pageNo*rowsPerPage+") WHERE rownum_ > "+(pageNo-1)*rowsPerPage+"");
				bPageSupported = true;
			}else if (databaseName.equalsIgnoreCase("DB2")){//if it is DB2, support it.
				// The query is rebuilt around rownumber() over(...); any ORDER BY text from the
				// condition is copied into over() so the numbering follows the same order.
				String tSQL = sql.toString();
				sql.setLength(0);
				sql.append("select * from ( ").append(
						    "select rownumber() over(");
				// Only the first "order by" found in the lowercased SQL is used, and only when it
				// is not at the start of the string.
				int ti = tSQL.toLowerCase().indexOf("order by");
				if(ti > 0){
					sql.append(tSQL.substring(ti));
				}
				sql.append(") as rownumber_,");
				// substring(6) removes the leading "SELECT", so the original column list follows
				// the rownumber_ column; for pageNo 3 and rowsPerPage 10 the range is between 21
				// and 30.
				sql.append(tSQL.substring(6));
				sql.append(" ) as temp_ where rownumber_");
				sql.append(" between "+((pageNo-1)*rowsPerPage+1)+" and "+(pageNo*rowsPerPage)+"");
				bPageSupported = true;
			}
		}
      		

      	if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// The SQL is run as plain text with no bound parameters, because the condition is already
		// part of it.
		ResultSet rs = dbManager.executeQuery(sql.toString());

		int iCount = 0;
		//if current database not support this SQL. this is operated by jdbc.
		if(!bPageSupported && pageNo>1){
		    dbManager.locate(rs, (pageNo-1)*rowsPerPage	);
		}

		// rowsPerPage is the initial list capacity, so 0 works when not paging, but a negative
		// value makes ArrayList throw IllegalArgumentException.
		Collection tPrpDComputerIDRegisterDtos = new ArrayList(rowsPerPage);
		PrpDComputerIDRegisterDto tPrpDComputerIDRegisterDto = null;
		while (rs.next())	{
			// On databases without SQL paging, iCount stops the loop once rowsPerPage rows have
			// been read.
			if(!bPageSupported && pageNo>0){
			if((++iCount ) >rowsPerPage)break;  //当不支持SQL分页时要显示的记录数量
		}
			tPrpDComputerIDRegisterDto = new PrpDComputerIDRegisterDto();
			// Columns are read by name here because the DB2 wrapper puts rownumber_ first, which
			// would shift positional indices.
			tPrpDComputerIDRegisterDto.setSerialID(dbManager.getString(rs,"SerialID"));
			tPrpDComputerIDRegisterDto.setComputerID(dbManager.getString(rs,"ComputerID"));
			tPrpDComputerIDRegisterDto.setUserCode(dbManager.getString(rs,"UserCode"));
			tPrpDComputerIDRegisterDto.setEmail(dbManager.getString(rs,"Email"));
			tPrpDComputerIDRegisterDto.setCreateDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"CreateDate"));
			tPrpDComputerIDRegisterDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"ValidDate"));
			tPrpDComputerIDRegisterDto.setInValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"InValidDate"));
			tPrpDComputerIDRegisterDto.setAuditUserCode(dbManager.getString(rs,"AuditUserCode"));
			tPrpDComputerIDRegisterDto.setRegRemark(dbManager.getString(rs,"RegRemark"));
			tPrpDComputerIDRegisterDto.setAuditOpinion(dbManager.getString(rs,"AuditOpinion"));
			tPrpDComputerIDRegisterDto.setCheckFlag(dbManager.getString(rs,"CheckFlag"));
			
			tPrpDComputerIDRegisterDtos.add(tPrpDComputerIDRegisterDto);
		}

		rs.close();
		return tPrpDComputerIDRegisterDtos;
	}
  	/**
     * 按条件查询集合
     * @param aCondition
     */
	public Collection findByConditions(String aCondition) throws Exception{
		// Passing 0 for both paging arguments returns all matching rows.
		return findByConditions(aCondition,0,0);
	}
	
	/**
     * 按条件删除记录
     * @param aCondition
     */
	public int deleteByConditions(String aCondition) throws Exception{
		// Deletes every row that matches the raw condition and returns the affected row count
		// reported by executeUpdate.
		StringBuffer sql = new StringBuffer(100);
	  	
	  	sql.append("DELETE FROM PrpDComputerIDRegister WHERE ");
		sql.append(aCondition);
	    
      	if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		int affectedRows = dbManager.executeUpdate(sql.toString());
		return affectedRows;
	}
	
	/**
     * 根据条件返回记录总数
     * @param aCondition
     */
	public int getCount(String aCondition) throws Exception{
        // The -1 is always replaced, since a count(*) query without GROUP BY returns exactly one
        // row.
        int iCount = -1;
        StringBuffer sql = new StringBuffer(100);
	  	
	  	sql.append("SELECT count(*) FROM PrpDComputerIDRegister WHERE ");
		sql.append(aCondition);
		
      	if (logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		ResultSet rs = dbManager.executeQuery(sql.toString());
		// The single result row is read without checking next(), because count(*) always returns
		// one.
		rs.next();
		iCount = dbManager.getInt(rs,1);
		rs.close();
		return iCount;
	}

	
}
