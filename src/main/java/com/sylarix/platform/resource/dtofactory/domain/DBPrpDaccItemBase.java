/*
 * Reads and writes rows of the PrpDaccItem table through the DBManager passed to the constructor.
 * A row is keyed by AccItemCode plus AccYear. Each method builds its SQL, prepares or executes it
 * on that shared DBManager, then binds or reads the twelve columns in one fixed order, so the
 * statement must be prepared before any value is bound. Single-row and batch methods bind values
 * as parameters. The condition-based methods append the caller's conditions text directly after
 * WHERE. When debug logging is on, a readable copy of the statement with quoted literal values is
 * logged but never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDaccItemBase{	
	
	/**
	 * Shared by every method and by subclasses, so one instance carries one prepared statement at
	 * a time; overlapping calls on the same DBManager would replace each other's statement.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpDaccItemBase.class);
	/**
	 * The DBManager is kept as given; all later queries and updates run on its connection.
	 */
	public DBPrpDaccItemBase(DBManager dbManager){
		this.dbManager = dbManager;
	}
	
	/**
	* 插入到PrpDaccItem中
	*/
	public void insert(PrpDaccItemDto prpDaccItemDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDaccItem (");
		sql.append("AccItemCode,");
		sql.append("PositiveCName,");
		sql.append("PositiveEName,");
		sql.append("ItemPlace,");
		sql.append("NegativeCName,");
		sql.append("NegativeEName,");
		sql.append("AccYear,");
		sql.append("NewAccItemCode,");
		sql.append("ValidStatus,");
		sql.append("OperatorCode,");
		sql.append("OperatedTime,");
		sql.append("Flag ");
		sql.append(") ");
		// Builds a log-only copy with each value wrapped in quotes, so a null getter result shows
		// up as 'null'; the executed statement below uses placeholders instead.
		if(logger.isDebugEnabled()){
			StringBuffer sb=new StringBuffer(sql.length()*4);
			sb.append(sql.toString());
			sb.append("VALUES(");
			sb.append("'").append(prpDaccItemDto.getAccItemCode()).append("',");
			sb.append("'").append(prpDaccItemDto.getPositiveCName()).append("',");
			sb.append("'").append(prpDaccItemDto.getPositiveEName()).append("',");
			sb.append("'").append(prpDaccItemDto.getItemPlace()).append("',");
			sb.append("'").append(prpDaccItemDto.getNegativeCName()).append("',");
			sb.append("'").append(prpDaccItemDto.getNegativeEName()).append("',");
			sb.append("'").append(prpDaccItemDto.getAccYear()).append("',");
			sb.append("'").append(prpDaccItemDto.getNewAccItemCode()).append("',");
			sb.append("'").append(prpDaccItemDto.getValidStatus()).append("',");
			sb.append("'").append(prpDaccItemDto.getOperatorCode()).append("',");
			sb.append("'").append(prpDaccItemDto.getOperatedTime()).append("',");
			sb.append("'").append(prpDaccItemDto.getFlag()).append("')");
			logger.debug(sb.toString());
		}
		// Twelve placeholders, matching the twelve columns listed above in the same order.
		sql.append("VALUES(");
		sql.append("?,?,?,?,?,?,?,?,?,?,?,?)");
				
		// The prepared statement must exist before setString is called; the indexes 1 to 12 follow
		// the column list, so adding a column means changing the list, the placeholders and these
		// indexes together.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDaccItemDto.getAccItemCode());
		dbManager.setString(2, prpDaccItemDto.getPositiveCName());
		dbManager.setString(3, prpDaccItemDto.getPositiveEName());
		dbManager.setString(4, prpDaccItemDto.getItemPlace());
		dbManager.setString(5, prpDaccItemDto.getNegativeCName());
		dbManager.setString(6, prpDaccItemDto.getNegativeEName());
		dbManager.setString(7, prpDaccItemDto.getAccYear());
		dbManager.setString(8, prpDaccItemDto.getNewAccItemCode());
		dbManager.setString(9, prpDaccItemDto.getValidStatus());
		dbManager.setString(10, prpDaccItemDto.getOperatorCode());
		dbManager.setString(11, prpDaccItemDto.getOperatedTime());
		dbManager.setString(12, prpDaccItemDto.getFlag());
		// Runs the single insert on the statement just prepared.
		dbManager.executePreparedUpdate(); 
	}

	/**
	* 插入所有的数据到PrpDaccItem
	*/
	public void insertAll(Collection prpDaccItemDtoColl) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDaccItem (");
		sql.append("AccItemCode,");
		sql.append("PositiveCName,");
		sql.append("PositiveEName,");
		sql.append("ItemPlace,");
		sql.append("NegativeCName,");
		sql.append("NegativeEName,");
		sql.append("AccYear,");
		sql.append("NewAccItemCode,");
		sql.append("ValidStatus,");
		sql.append("OperatorCode,");
		sql.append("OperatedTime,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(");
		sql.append("?,?,?,?,?,?,?,?,?,?,?,?)");
		
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		// Prepared once and reused for every item, so each pass only rebinds the parameters and
		// queues them.
		dbManager.prepareStatement(sql.toString());
		PrpDaccItemDto prpDaccItemDto = null;
		for(Iterator iterator = prpDaccItemDtoColl.iterator();iterator.hasNext();) {
			// Each element must be a PrpDaccItemDto, or the cast throws ClassCastException.
			prpDaccItemDto = (PrpDaccItemDto)iterator.next();
			dbManager.setString(1, prpDaccItemDto.getAccItemCode());
			dbManager.setString(2, prpDaccItemDto.getPositiveCName());
			dbManager.setString(3, prpDaccItemDto.getPositiveEName());
			dbManager.setString(4, prpDaccItemDto.getItemPlace());
			dbManager.setString(5, prpDaccItemDto.getNegativeCName());
			dbManager.setString(6, prpDaccItemDto.getNegativeEName());
			dbManager.setString(7, prpDaccItemDto.getAccYear());
			dbManager.setString(8, prpDaccItemDto.getNewAccItemCode());
			dbManager.setString(9, prpDaccItemDto.getValidStatus());
			dbManager.setString(10, prpDaccItemDto.getOperatorCode());
			dbManager.setString(11, prpDaccItemDto.getOperatedTime());
			dbManager.setString(12, prpDaccItemDto.getFlag());
			// Queues the current parameter set; nothing reaches the database until the batch call
			// after the loop.
			dbManager.addBatch();
		}
        // Sends all queued inserts together after the loop.
        dbManager.executePreparedUpdateBatch();
	}

	/**
	* 删除PrpDaccItem
	*/
	public void delete(String accItemCode,String accYear) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDaccItem ");
		if(logger.isDebugEnabled()){
			StringBuffer sb=new StringBuffer(sql.length()*4);
			sb.append(sql.toString());
			sb.append("WHERE ");			
			sb.append("AccItemCode=").append("'").append(accItemCode).append("' AND ");
			sb.append("AccYear=").append("'").append(accYear).append("'");
			logger.debug(sb.toString());
		}
		// Both key columns are required, so the delete affects at most the rows matching this code
		// and year pair.
		sql.append("WHERE ");			
		sql.append("AccItemCode = ? And ");
		sql.append("AccYear = ?");
				
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, accItemCode);
		dbManager.setString(2, accYear);
		dbManager.executePreparedUpdate(); 
	}
	/**
	* 修改PrpDaccItem
	*/
	public void update(PrpDaccItemDto prpDaccItemDto) throws Exception {
		// Only the ten non-key columns are set; AccItemCode and AccYear go in the WHERE clause and
		// are never changed by this method.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDaccItem SET ");
		sql.append("PositiveCName = ?, ");
		sql.append("PositiveEName = ?, ");
		sql.append("ItemPlace = ?, ");
		sql.append("NegativeCName = ?, ");
		sql.append("NegativeEName = ?, ");
		sql.append("NewAccItemCode = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("OperatorCode = ?, ");
		sql.append("OperatedTime = ?, ");
		sql.append("Flag = ? ");		
		if(logger.isDebugEnabled()){
			StringBuffer sb=new StringBuffer(sql.length()*4);
			sb.append("UPDATE PrpDaccItem SET ");
			sb.append("PositiveCName = '").append(prpDaccItemDto.getPositiveCName()).append("', ");
			sb.append("PositiveEName = '").append(prpDaccItemDto.getPositiveEName()).append("', ");
			sb.append("ItemPlace = '").append(prpDaccItemDto.getItemPlace()).append("', ");
			sb.append("NegativeCName = '").append(prpDaccItemDto.getNegativeCName()).append("', ");
			sb.append("NegativeEName = '").append(prpDaccItemDto.getNegativeEName()).append("', ");
			sb.append("NewAccItemCode = '").append(prpDaccItemDto.getNewAccItemCode()).append("', ");
			sb.append("ValidStatus = '").append(prpDaccItemDto.getValidStatus()).append("', ");
			sb.append("OperatorCode = '").append(prpDaccItemDto.getOperatorCode()).append("', ");
			sb.append("OperatedTime = '").append(prpDaccItemDto.getOperatedTime()).append("', ");
			sb.append("Flag = '").append(prpDaccItemDto.getFlag()).append("' ");
			
			sb.append("WHERE ");			
			sb.append("AccItemCode=").append("'").append(prpDaccItemDto.getAccItemCode()).append("' AND ");
			sb.append("AccYear=").append("'").append(prpDaccItemDto.getAccYear()).append("'");
			logger.debug(sb.toString());
		}
		sql.append("WHERE ");
		sql.append("AccItemCode = ? And ");
		sql.append("AccYear = ?");
		
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDaccItemDto.getPositiveCName());
		dbManager.setString(2, prpDaccItemDto.getPositiveEName());
		dbManager.setString(3, prpDaccItemDto.getItemPlace());
		dbManager.setString(4, prpDaccItemDto.getNegativeCName());
		dbManager.setString(5, prpDaccItemDto.getNegativeEName());
		dbManager.setString(6, prpDaccItemDto.getNewAccItemCode());
		dbManager.setString(7, prpDaccItemDto.getValidStatus());
		dbManager.setString(8, prpDaccItemDto.getOperatorCode());
		dbManager.setString(9, prpDaccItemDto.getOperatedTime());
		dbManager.setString(10, prpDaccItemDto.getFlag());
		// Key values take the last two positions, 11 and 12, because the WHERE clause follows the
		// ten SET placeholders.
		dbManager.setString(11, prpDaccItemDto.getAccItemCode());
		dbManager.setString(12, prpDaccItemDto.getAccYear());
		
		dbManager.executePreparedUpdate(); 
	}

	/**
	* 按主键查找
	*/
	public PrpDaccItemDto findByPrimaryKey(String accItemCode,String accYear) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("AccItemCode,");
		sql.append("PositiveCName,");
		sql.append("PositiveEName,");
		sql.append("ItemPlace,");
		sql.append("NegativeCName,");
		sql.append("NegativeEName,");
		sql.append("AccYear,");
		sql.append("NewAccItemCode,");
		sql.append("ValidStatus,");
		sql.append("OperatorCode,");
		sql.append("OperatedTime,");
		sql.append("Flag ");
		sql.append("FROM PrpDaccItem ");
		if(logger.isDebugEnabled()){
			StringBuffer sb=new StringBuffer(sql.length()*4);
			sb.append(sql.toString());
			sb.append("WHERE ");			
			sb.append("AccItemCode=").append("'").append(accItemCode).append("' AND ");
			sb.append("AccYear=").append("'").append(accYear).append("'");
			logger.debug(sb.toString());
		}
		sql.append("WHERE ");
		sql.append("AccItemCode = ? And ");
		sql.append("AccYear = ?");
		
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, accItemCode);
		dbManager.setString(2, accYear);
		// Column positions read below follow the SELECT list order, so position 7 is AccYear, not
		// the seventh field set on the dto.
		ResultSet rs = dbManager.executePreparedQuery(); 
		PrpDaccItemDto prpDaccItemDto = null;
		// Only the first row is read; if no row matches, the method returns null.
		if (rs.next()) {
			prpDaccItemDto = new PrpDaccItemDto();
			prpDaccItemDto.setAccItemCode(dbManager.getString(rs,1));
			prpDaccItemDto.setPositiveCName(dbManager.getString(rs,2));
			prpDaccItemDto.setPositiveEName(dbManager.getString(rs,3));
			prpDaccItemDto.setItemPlace(dbManager.getString(rs,4));
			prpDaccItemDto.setNegativeCName(dbManager.getString(rs,5));
			prpDaccItemDto.setNegativeEName(dbManager.getString(rs,6));
			prpDaccItemDto.setAccYear(dbManager.getString(rs,7));
			prpDaccItemDto.setNewAccItemCode(dbManager.getString(rs,8));
			prpDaccItemDto.setValidStatus(dbManager.getString(rs,9));
			prpDaccItemDto.setOperatorCode(dbManager.getString(rs,10));
			prpDaccItemDto.setOperatedTime(dbManager.getString(rs,11));
			prpDaccItemDto.setFlag(dbManager.getString(rs,12));
		}
		// Closed before returning, so callers get a filled dto and no open cursor.
		rs.close(); 
		return prpDaccItemDto;
	}

	/**
	* 按条件分页查找
	*/
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("AccItemCode,");
		sql.append("PositiveCName,");
		sql.append("PositiveEName,");
		sql.append("ItemPlace,");
		sql.append("NegativeCName,");
		sql.append("NegativeEName,");
		sql.append("AccYear,");
		sql.append("NewAccItemCode,");
		sql.append("ValidStatus,");
		sql.append("OperatorCode,");
		sql.append("OperatedTime,");
		sql.append("Flag ");
		sql.append("FROM PrpDaccItem WHERE ");
		sql.append(conditions);
		// ---------- BEGIN:使用ORACLE特有的SQL语言特性进行分页 ----------
		boolean usedOracleSQLFeature = false;
		// Paging in SQL is used only when a page is requested and the connection reports Oracle;
		// otherwise the full result is paged in Java below.
		if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// Wraps the query with rownum bounds, for example pageNo 3 and rowsPerPage 10 give
			// rownum <= 30 and rownum_ > 20, keeping rows 21 to 30.
			sql.append(") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1)));
			usedOracleSQLFeature = true;
		}
		// ---------- END:使用ORACLE特有的SQL语言特性进行分页 ----------
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		
		int i = 0;
		// On other databases the cursor is moved past earlier pages, for example pageNo 3 and
		// rowsPerPage 10 skip 20 rows; page 1 needs no skip.
		if (!usedOracleSQLFeature && pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage is only an initial capacity; with unpaged calls it is 0 and the list grows
		// as rows are added.
		Collection<PrpDaccItemDto> coll = new ArrayList<PrpDaccItemDto>(rowsPerPage);
		PrpDaccItemDto prpDaccItemDto = null;
		// rs.next() runs before the limit check, and ++i is reached only for Java-side paging;
		// with rowsPerPage 10, the eleventh row advances the cursor, i becomes 11 and the loop
		// stops without adding it.
		while (rs.next() && (usedOracleSQLFeature || pageNo <= 0 || ++i <= rowsPerPage)) {		
			prpDaccItemDto = new PrpDaccItemDto();
			prpDaccItemDto.setAccItemCode(dbManager.getString(rs,1));
			prpDaccItemDto.setPositiveCName(dbManager.getString(rs,2));
			prpDaccItemDto.setPositiveEName(dbManager.getString(rs,3));
			prpDaccItemDto.setItemPlace(dbManager.getString(rs,4));
			prpDaccItemDto.setNegativeCName(dbManager.getString(rs,5));
			prpDaccItemDto.setNegativeEName(dbManager.getString(rs,6));
			prpDaccItemDto.setAccYear(dbManager.getString(rs,7));
			prpDaccItemDto.setNewAccItemCode(dbManager.getString(rs,8));
			prpDaccItemDto.setValidStatus(dbManager.getString(rs,9));
			prpDaccItemDto.setOperatorCode(dbManager.getString(rs,10));
			prpDaccItemDto.setOperatedTime(dbManager.getString(rs,11));
			prpDaccItemDto.setFlag(dbManager.getString(rs,12));
			coll.add(prpDaccItemDto);
		}
		rs.close(); 
		return coll;
	}
	
	/**
	* 按条件查找，没有分页
	*/	
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 turns off both the Oracle wrapper and the row limit, so every matching row is
		// returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	* 按条件删除
	*/
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDaccItem WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Returns the number of rows deleted as reported by the update.
		int nTotalCount = dbManager.executeUpdate(sql.toString());
		return nTotalCount;
	}

	/**
	* 按条件求记录条数，没有分页。
	*/
	public int getCount(String conditions) throws Exception {
		int nTotalCount = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDaccItem WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// A count(*) query always yields one row, so the result of next() is not checked.
		rs.next();
		nTotalCount = dbManager.getInt(rs, 1);
		rs.close();
		return nTotalCount;
	}
	
}
