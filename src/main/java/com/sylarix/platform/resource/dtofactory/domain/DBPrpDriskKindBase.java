/*
 * Reads and writes rows of table PrpDriskKind, whose nine text columns map one to one onto
 * PrpDriskKindDto properties and whose key is UwYear plus RiskKindCode. Each method builds its SQL
 * in a StringBuffer and hands it to the shared DBManager. The single-row methods bind values to ?
 * placeholders in column order before executing. The condition-based methods instead splice a
 * caller-written predicate into the text and execute it directly. When debug logging is on,
 * insert, delete, update and key lookup also log a copy of the statement with the values written
 * inline; that copy is built only for the log.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDriskKindBase{

	/**
	 * Supplied by the caller and used by every method to prepare, bind and execute; this class
	 * neither opens nor closes it.
	 */
	protected DBManager dbManager = null;
	
	private final static Logger logger = Logger.getLogger(DBPrpDriskKindBase.class);
  	
	public DBPrpDriskKindBase(DBManager fDBManager){
		dbManager = fDBManager;
	}
	
	public void insert(PrpDriskKindDto prpDriskKindDto)throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDriskKind (");
		
		sql.append("UwYear,") ;
		sql.append("RiskKindCode,") ;
		sql.append("CodeCName,") ;
		sql.append("CodeEName,") ;
		sql.append("NewKindCode,") ;
		sql.append("ValidStatus,") ;
		sql.append("OperatorCode,") ;
		sql.append("OperatedTime,") ;
		sql.append("Flag ");
		sql.append(") ");
		
		// The log copy is built before VALUES is appended, so it can reuse the column list; a null
		// field is appended as the text null inside quotes.
		if(logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length()*4);
			debugSql.append(sql.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(prpDriskKindDto.getUwYear()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getRiskKindCode()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getCodeCName()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getCodeEName()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getNewKindCode()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getValidStatus()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getOperatorCode()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getOperatedTime()).append("',") ;
			debugSql.append("'").append(prpDriskKindDto.getFlag()).append("')") ;
			logger.debug(debugSql.toString());
		}
		// Nine placeholders are bound below as 1 to 9 in the column order above, so adding a
		// column means changing the list, this count and the setString indices together.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
				
		dbManager.setString(1,prpDriskKindDto.getUwYear());
		dbManager.setString(2,prpDriskKindDto.getRiskKindCode());
		dbManager.setString(3,prpDriskKindDto.getCodeCName());
		dbManager.setString(4,prpDriskKindDto.getCodeEName());
		dbManager.setString(5,prpDriskKindDto.getNewKindCode());
		dbManager.setString(6,prpDriskKindDto.getValidStatus());
		dbManager.setString(7,prpDriskKindDto.getOperatorCode());
		dbManager.setString(8,prpDriskKindDto.getOperatedTime());
		dbManager.setString(9,prpDriskKindDto.getFlag());
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Inserts every DTO in the collection through one prepared statement: each element is bound
	 * and added to the batch, and the batch runs once after the loop. Elements that are not
	 * PrpDriskKindDto make the cast throw ClassCastException.
	 */
	public void insertAll(Collection prpDriskKinds) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDriskKind (");
		sql.append("UwYear,") ;
		sql.append("RiskKindCode,") ;
		sql.append("CodeCName,") ;
		sql.append("CodeEName,") ;
		sql.append("NewKindCode,") ;
		sql.append("ValidStatus,") ;
		sql.append("OperatorCode,") ;
		sql.append("OperatedTime,") ;
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		dbManager.prepareStatement(sql.toString());
		Iterator iterator = prpDriskKinds.iterator();			
        while (iterator.hasNext()) {
            PrpDriskKindDto prpDriskKindDto = (PrpDriskKindDto) iterator.next();
            
			dbManager.setString(1,prpDriskKindDto.getUwYear());
			dbManager.setString(2,prpDriskKindDto.getRiskKindCode());
			dbManager.setString(3,prpDriskKindDto.getCodeCName());
			dbManager.setString(4,prpDriskKindDto.getCodeEName());
			dbManager.setString(5,prpDriskKindDto.getNewKindCode());
			dbManager.setString(6,prpDriskKindDto.getValidStatus());
			dbManager.setString(7,prpDriskKindDto.getOperatorCode());
			dbManager.setString(8,prpDriskKindDto.getOperatedTime());
			dbManager.setString(9,prpDriskKindDto.getFlag());
            dbManager.addBatch();
        }
		// Runs after the loop even when the collection was empty and nothing was added to the
		// batch.
		dbManager.executePreparedUpdateBatch();
	} 	
		
	/**
	 * Removes the row whose UwYear and RiskKindCode both match; the two keys bind to placeholders
	 * 1 and 2.
	 */
	public void delete(String uwYear ,String riskKindCode) 
		throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDriskKind ");
		if(logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length()*4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("UwYear=").append("'").append(uwYear).append("' AND ");
			debugSql.append("RiskKindCode=").append("'").append(riskKindCode).append("'");			
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");
		sql.append("UwYear = ? And ");
		sql.append("RiskKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,uwYear) ;
		dbManager.setString(2,riskKindCode) ;
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Overwrites the seven non-key columns of the row identified by the DTO's UwYear and
	 * RiskKindCode; the key columns themselves are not changed here.
	 */
	public void update(PrpDriskKindDto prpDriskKindDto) 
		throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDriskKind SET ");
		
		sql.append("CodeCName = ?, ") ;
		sql.append("CodeEName = ?, ") ;
		sql.append("NewKindCode = ?, ") ;
		sql.append("ValidStatus = ?, ") ;
		sql.append("OperatorCode = ?, ") ;
		sql.append("OperatedTime = ?, ") ;
		sql.append("Flag = ? ") ;
		if(logger.isDebugEnabled()){
			// The log copy starts afresh because sql already holds ? placeholders at this point.
			StringBuffer debugSql = new StringBuffer(sql.length()*4);
			debugSql.append("UPDATE PrpDriskKind SET ");
			debugSql.append("CodeCName = '").append(prpDriskKindDto.getCodeCName()).append("', ") ;
			debugSql.append("CodeEName = '").append(prpDriskKindDto.getCodeEName()).append("', ") ;
			debugSql.append("NewKindCode = '").append(prpDriskKindDto.getNewKindCode()).append("', ") ;
			debugSql.append("ValidStatus = '").append(prpDriskKindDto.getValidStatus()).append("', ") ;
			debugSql.append("OperatorCode = '").append(prpDriskKindDto.getOperatorCode()).append("', ") ;
			debugSql.append("OperatedTime = '").append(prpDriskKindDto.getOperatedTime()).append("', ") ;
			debugSql.append("Flag = '").append(prpDriskKindDto.getFlag()).append("' ") ;
			
			debugSql.append("WHERE ");
			debugSql.append("UwYear=").append("'").append(prpDriskKindDto.getUwYear()).append("' AND ");
			debugSql.append("RiskKindCode=").append("'").append(prpDriskKindDto.getRiskKindCode()).append("'");			
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");
		sql.append("UwYear = ? And ");
		sql.append("RiskKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		// SET values take indices 1 to 7 and the WHERE keys take 8 and 9, matching the placeholder
		// order in the text above.
		dbManager.setString(1,prpDriskKindDto.getCodeCName()) ;
		dbManager.setString(2,prpDriskKindDto.getCodeEName()) ;
		dbManager.setString(3,prpDriskKindDto.getNewKindCode()) ;
		dbManager.setString(4,prpDriskKindDto.getValidStatus()) ;
		dbManager.setString(5,prpDriskKindDto.getOperatorCode()) ;
		dbManager.setString(6,prpDriskKindDto.getOperatedTime()) ;
		dbManager.setString(7,prpDriskKindDto.getFlag()) ;
		dbManager.setString(8,prpDriskKindDto.getUwYear()) ;
		dbManager.setString(9,prpDriskKindDto.getRiskKindCode()) ;
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Returns the row for the two key values, or null when no row matches; only the first row of
	 * the result is read.
	 */
	public PrpDriskKindDto findByPrimaryKey(String uwYear,String riskKindCode) 
		throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		
		sql.append("UwYear,") ;
		sql.append("RiskKindCode,") ;
		sql.append("CodeCName,") ;
		sql.append("CodeEName,") ;
		sql.append("NewKindCode,") ;
		sql.append("ValidStatus,") ;
		sql.append("OperatorCode,") ;
		sql.append("OperatedTime,") ;
		sql.append("Flag ");
		sql.append("FROM PrpDriskKind ");
		if(logger.isDebugEnabled()){
			StringBuffer debugSql = new StringBuffer(sql.length()*4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("UwYear=").append("'").append(uwYear).append("' AND ");
			debugSql.append("RiskKindCode=").append("'").append(riskKindCode).append("'");			
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");
		sql.append("UwYear = ? And ");
		sql.append("RiskKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,uwYear) ;
		dbManager.setString(2,riskKindCode) ;
		ResultSet rs = dbManager.executePreparedQuery();
		PrpDriskKindDto prpDriskKindDto = null;
		if(rs.next()){
			prpDriskKindDto = new PrpDriskKindDto();
			prpDriskKindDto.setUwYear(dbManager.getString(rs,1));
			prpDriskKindDto.setRiskKindCode(dbManager.getString(rs,2));
			prpDriskKindDto.setCodeCName(dbManager.getString(rs,3));
			prpDriskKindDto.setCodeEName(dbManager.getString(rs,4));
			prpDriskKindDto.setNewKindCode(dbManager.getString(rs,5));
			prpDriskKindDto.setValidStatus(dbManager.getString(rs,6));
			prpDriskKindDto.setOperatorCode(dbManager.getString(rs,7));
			prpDriskKindDto.setOperatedTime(dbManager.getString(rs,8));
			prpDriskKindDto.setFlag(dbManager.getString(rs,9));
		}
		rs.close();
		return prpDriskKindDto;	
	}

	
	/**
	 * Returns rows matching a predicate that is appended verbatim after WHERE, optionally one page
	 * at a time. A page of 0 or less returns every row. pageSize is also the initial ArrayList
	 * capacity, so it must not be negative.
	 */
	public Collection findByConditions(String conditions,int page,int pageSize)throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("UwYear,");
		sql.append("RiskKindCode,");
		sql.append("CodeCName,");
		sql.append("CodeEName,");
		sql.append("NewKindCode,");
		sql.append("ValidStatus,");
		sql.append("OperatorCode,");
		sql.append("OperatedTime,");
		sql.append("Flag ");
		sql.append("FROM PrpDriskKind WHERE ");
		sql.append(conditions);
		
		boolean fetchSupport = false;
		// On Oracle, paging is pushed into the query with ROWNUM: for page 3 and pageSize 10, the
		// inner filter keeps rownum up to 30 and the outer filter keeps rownum_ above 20, giving
		// rows 21 to 30. Any other product name leaves the SQL unwrapped.
		if(page>0&&dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
			sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= "+pageSize * page+") WHERE rownum_ > "+pageSize * (page-1));
			fetchSupport = true;
		}
		
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int count = 0;
		
		// Without Oracle paging, the rows before the page are skipped on the result set instead;
		// for page 3 and pageSize 10, locate is given 20, and page 1 skips nothing.
		if(!fetchSupport&&page>1){
			dbManager.locate(rs,pageSize*(page-1));
		}
		
		Collection prpDriskKindDtoColl = new ArrayList(pageSize);
		PrpDriskKindDto prpDriskKindDto = null;
		// The count only limits non-Oracle paged reads, stopping after pageSize rows; Oracle-paged
		// and unpaged reads take every row the result set returns.
		while(rs.next()&&(fetchSupport||page<=0||(++count<=pageSize))){
			prpDriskKindDto = new PrpDriskKindDto();	
			prpDriskKindDto.setUwYear(dbManager.getString(rs,1));
			prpDriskKindDto.setRiskKindCode(dbManager.getString(rs,2));
			prpDriskKindDto.setCodeCName(dbManager.getString(rs,3));
			prpDriskKindDto.setCodeEName(dbManager.getString(rs,4));
			prpDriskKindDto.setNewKindCode(dbManager.getString(rs,5));
			prpDriskKindDto.setValidStatus(dbManager.getString(rs,6));
			prpDriskKindDto.setOperatorCode(dbManager.getString(rs,7));
			prpDriskKindDto.setOperatedTime(dbManager.getString(rs,8));
			prpDriskKindDto.setFlag(dbManager.getString(rs,9));
			prpDriskKindDtoColl.add(prpDriskKindDto);
		}
		rs.close();	
		return prpDriskKindDtoColl;
	}
	
	/**
	 * Unpaged form: page 0 disables both paging branches and the row limit.
	 */
	public Collection findByConditions(String conditions)throws Exception{
		return findByConditions(conditions,0,0);
	}
	
	/**
	 * Deletes every row matching the verbatim predicate and returns the row count reported by the
	 * manager.
	 */
	public int deleteByConditions(String conditions)throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDriskKind WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		int count = dbManager.executeUpdate(sql.toString());	
		return count;	
	}
	
	/**
	 * Counts rows matching the verbatim predicate. count(*) yields exactly one row, so rs.next()
	 * is not checked, and the initial -1 is replaced whenever the query succeeds.
	 */
	public int getCount(String conditions)throws Exception{
		int totalCount = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDriskKind WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		rs.next();
		totalCount = dbManager.getInt(rs,1);
		rs.close();
		return totalCount;
	}
	
}
