/*
 * Maps rows of the UtiMenu table to UtiMenuDto objects and back, working through the DBManager
 * passed to the constructor. Each method builds its SQL in a StringBuffer and, when debug logging
 * is on, logs a readable form of it before running it on that manager. insert, insertAll, delete,
 * update and findByPrimaryKey bind values to '?' placeholders with prepareStatement and the set
 * methods, then run an execute call. findByConditions, deleteByConditions and getCount append the
 * caller's WHERE text directly to the statement. No method here opens, commits or closes the
 * connection; that is left to whoever owns the DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every statement lists the 23 columns in one fixed order, from MenuID to CheckClass, and the
 * placeholder and result-set indexes below follow that same order, so adding or moving a column
 * means changing every method together.
 */
public class DBUtiMenuBase{
	/**
	 * Shared by all methods. A statement is prepared on the manager and then bound and run through
	 * separate calls, so one call must finish before another starts on the same manager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static and shared by all instances. Its debug check gates the building of the log-only SQL
	 * strings, so that work costs nothing when debug is off.
	 */
	private static Logger logger = Logger.getLogger(DBUtiMenuBase.class);
	/**
	 * Stores the manager without checking it; a null manager only fails, with a
	 * NullPointerException, when a method is first called.
	 */
	public DBUtiMenuBase(DBManager dbManager){
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one row. Placeholders 1 to 23 are bound in column order, with MenuLevel (3) and
	 * DisplayNo (9) bound as ints and the rest as strings.
	 */
	public void insert(UtiMenuDto utiMenuDto) throws Exception{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO UtiMenu (");
		strSql.append("MenuID,");
		strSql.append("UpperMenuID,");
		strSql.append("MenuLevel,");
		strSql.append("SystemCode,");
		strSql.append("MenuCName,");
		strSql.append("MenuEName,");
		strSql.append("URL,");
		strSql.append("Target,");
		strSql.append("DisplayNo,");
		strSql.append("Image,");
		strSql.append("ImageExpand,");
		strSql.append("ImageCollapse,");
		strSql.append("IconExpand,");
		strSql.append("IconCollapse,");
		strSql.append("TaskCode,");
		strSql.append("PermitRiskClass,");
		strSql.append("ExceptRiskCode,");
		strSql.append("ExceptRiskClass,");
		strSql.append("PermitRiskCode,");
		strSql.append("ValidStatus,");
		strSql.append("Remark,");
		strSql.append("Flag,");
		strSql.append("CheckClass ");
		strSql.append(") ");
		// The log copy inlines the values purely for reading and is never executed. A null String
		// is appended as the text null inside quotes, and numeric columns are written without
		// quotes. The capacity of length times 4 is only a starting size; StringBuffer grows as
		// needed.
		if (logger.isDebugEnabled()){
			StringBuffer temStrSQL = new StringBuffer(strSql.length() * 4);
			temStrSQL.append(strSql.toString());
			temStrSQL.append("VALUES(");
			temStrSQL.append("'").append(utiMenuDto.getMenuID()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getUpperMenuID()).append("',");
			temStrSQL.append("").append(utiMenuDto.getMenuLevel()).append(",");
			temStrSQL.append("'").append(utiMenuDto.getSystemCode()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getMenuCName()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getMenuEName()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getURL()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getTarget()).append("',");
			temStrSQL.append("").append(utiMenuDto.getDisplayNo()).append(",");
			temStrSQL.append("'").append(utiMenuDto.getImage()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getImageExpand()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getImageCollapse()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getIconExpand()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getIconCollapse()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getTaskCode()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getPermitRiskClass()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getExceptRiskCode()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getExceptRiskClass()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getPermitRiskCode()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getValidStatus()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getRemark()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getFlag()).append("',");
			temStrSQL.append("'").append(utiMenuDto.getCheckClass()).append("')");
			logger.debug(temStrSQL.toString());
		}
		// The placeholder VALUES clause is appended only after the log copy has taken the column
		// list. Its 23 question marks must match the 23 column names and the set calls numbered 1
		// to 23.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1,utiMenuDto.getMenuID());
		dbManager.setString(2,utiMenuDto.getUpperMenuID());
		dbManager.setInt(3,utiMenuDto.getMenuLevel());
		dbManager.setString(4,utiMenuDto.getSystemCode());
		dbManager.setString(5,utiMenuDto.getMenuCName());
		dbManager.setString(6,utiMenuDto.getMenuEName());
		dbManager.setString(7,utiMenuDto.getURL());
		dbManager.setString(8,utiMenuDto.getTarget());
		dbManager.setInt(9,utiMenuDto.getDisplayNo());
		dbManager.setString(10,utiMenuDto.getImage());
		dbManager.setString(11,utiMenuDto.getImageExpand());
		dbManager.setString(12,utiMenuDto.getImageCollapse());
		dbManager.setString(13,utiMenuDto.getIconExpand());
		dbManager.setString(14,utiMenuDto.getIconCollapse());
		dbManager.setString(15,utiMenuDto.getTaskCode());
		dbManager.setString(16,utiMenuDto.getPermitRiskClass());
		dbManager.setString(17,utiMenuDto.getExceptRiskCode());
		dbManager.setString(18,utiMenuDto.getExceptRiskClass());
		dbManager.setString(19,utiMenuDto.getPermitRiskCode());
		dbManager.setString(20,utiMenuDto.getValidStatus());
		dbManager.setString(21,utiMenuDto.getRemark());
		dbManager.setString(22,utiMenuDto.getFlag());
		dbManager.setString(23,utiMenuDto.getCheckClass());
		// The update count is not read, so the caller learns nothing about the insert beyond
		// whether an exception was thrown.
		dbManager.executePreparedUpdate();
	}
/**
 * Prepares one statement for all rows, binds each element's 23 values and queues them with
 * addBatch, then sends the whole batch in a single call. Every element must be a UtiMenuDto.
 * Otherwise the cast throws ClassCastException partway through, after earlier rows were queued but
 * before anything was executed. A null collection fails at iterator().
 */
public void insertAll(Collection rowCollection) throws Exception{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO UtiMenu (");
		strSql.append("MenuID,");
		strSql.append("UpperMenuID,");
		strSql.append("MenuLevel,");
		strSql.append("SystemCode,");
		strSql.append("MenuCName,");
		strSql.append("MenuEName,");
		strSql.append("URL,");
		strSql.append("Target,");
		strSql.append("DisplayNo,");
		strSql.append("Image,");
		strSql.append("ImageExpand,");
		strSql.append("ImageCollapse,");
		strSql.append("IconExpand,");
		strSql.append("IconCollapse,");
		strSql.append("TaskCode,");
		strSql.append("PermitRiskClass,");
		strSql.append("ExceptRiskCode,");
		strSql.append("ExceptRiskClass,");
		strSql.append("PermitRiskCode,");
		strSql.append("ValidStatus,");
		strSql.append("Remark,");
		strSql.append("Flag,");
		strSql.append("CheckClass ");
		strSql.append(") ");
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder form is logged, because the values change from row to row.
		if (logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		dbManager.prepareStatement(strSql.toString());
		for (Iterator it = rowCollection.iterator(); it.hasNext();){
			UtiMenuDto utiMenuDto = (UtiMenuDto)it.next();
			dbManager.setString(1,utiMenuDto.getMenuID());
			dbManager.setString(2,utiMenuDto.getUpperMenuID());
			dbManager.setInt(3,utiMenuDto.getMenuLevel());
			dbManager.setString(4,utiMenuDto.getSystemCode());
			dbManager.setString(5,utiMenuDto.getMenuCName());
			dbManager.setString(6,utiMenuDto.getMenuEName());
			dbManager.setString(7,utiMenuDto.getURL());
			dbManager.setString(8,utiMenuDto.getTarget());
			dbManager.setInt(9,utiMenuDto.getDisplayNo());
			dbManager.setString(10,utiMenuDto.getImage());
			dbManager.setString(11,utiMenuDto.getImageExpand());
			dbManager.setString(12,utiMenuDto.getImageCollapse());
			dbManager.setString(13,utiMenuDto.getIconExpand());
			dbManager.setString(14,utiMenuDto.getIconCollapse());
			dbManager.setString(15,utiMenuDto.getTaskCode());
			dbManager.setString(16,utiMenuDto.getPermitRiskClass());
			dbManager.setString(17,utiMenuDto.getExceptRiskCode());
			dbManager.setString(18,utiMenuDto.getExceptRiskClass());
			dbManager.setString(19,utiMenuDto.getPermitRiskCode());
			dbManager.setString(20,utiMenuDto.getValidStatus());
			dbManager.setString(21,utiMenuDto.getRemark());
			dbManager.setString(22,utiMenuDto.getFlag());
			dbManager.setString(23,utiMenuDto.getCheckClass());
			// Queues the current bindings. The next pass overwrites all 23 before queuing again,
			// so no value carries over from one row to the next.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes the rows whose MenuID equals the argument. The update count is ignored, so a key
	 * that matches nothing is not reported.
	 */
	public void delete(String menuID) throws Exception{
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM UtiMenu ");
		if (logger.isDebugEnabled()){
			StringBuffer temStrSQL = new StringBuffer(strSql.length() * 4);
			temStrSQL.append(strSql.toString());
			temStrSQL.append("WHERE ");
			temStrSQL.append("MenuID=").append("'").append(menuID).append("'");
			logger.debug(temStrSQL.toString());
		}
		// The WHERE clause is added to the real statement after the log copy, and it binds the key
		// instead of inlining it.
		strSql.append("WHERE ");
		strSql.append("MenuID = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1,menuID);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites all 22 non-key columns of the row whose MenuID matches, leaving MenuID itself
	 * unchanged. The indexes are shifted by one compared with insert: UpperMenuID is 1 here and
	 * MenuID is 23, because MenuID binds the WHERE clause.
	 */
	public void update(UtiMenuDto utiMenuDto) throws Exception{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("UPDATE UtiMenu SET ");
		strSql.append("UpperMenuID = ?, ");
		strSql.append("MenuLevel = ?, ");
		strSql.append("SystemCode = ?, ");
		strSql.append("MenuCName = ?, ");
		strSql.append("MenuEName = ?, ");
		strSql.append("URL = ?, ");
		strSql.append("Target = ?, ");
		strSql.append("DisplayNo = ?, ");
		strSql.append("Image = ?, ");
		strSql.append("ImageExpand = ?, ");
		strSql.append("ImageCollapse = ?, ");
		strSql.append("IconExpand = ?, ");
		strSql.append("IconCollapse = ?, ");
		strSql.append("TaskCode = ?, ");
		strSql.append("PermitRiskClass = ?, ");
		strSql.append("ExceptRiskCode = ?, ");
		strSql.append("ExceptRiskClass = ?, ");
		strSql.append("PermitRiskCode = ?, ");
		strSql.append("ValidStatus = ?, ");
		strSql.append("Remark = ?, ");
		strSql.append("Flag = ?, ");
		strSql.append("CheckClass = ? ");
		// The log text is built from scratch rather than copied from strSql, because each SET item
		// needs its value inline. MenuLevel and DisplayNo appear unquoted.
		if (logger.isDebugEnabled()){
			StringBuffer temStrSQL = new StringBuffer(strSql.length() * 4);
			temStrSQL.append("UPDATE UtiMenu SET ");
			temStrSQL.append("UpperMenuID = "+"'"+utiMenuDto.getUpperMenuID()+"', ");
			temStrSQL.append("MenuLevel = "+utiMenuDto.getMenuLevel()+", ");
			temStrSQL.append("SystemCode = "+"'"+utiMenuDto.getSystemCode()+"', ");
			temStrSQL.append("MenuCName = "+"'"+utiMenuDto.getMenuCName()+"', ");
			temStrSQL.append("MenuEName = "+"'"+utiMenuDto.getMenuEName()+"', ");
			temStrSQL.append("URL = "+"'"+utiMenuDto.getURL()+"', ");
			temStrSQL.append("Target = "+"'"+utiMenuDto.getTarget()+"', ");
			temStrSQL.append("DisplayNo = "+utiMenuDto.getDisplayNo()+", ");
			temStrSQL.append("Image = "+"'"+utiMenuDto.getImage()+"', ");
			temStrSQL.append("ImageExpand = "+"'"+utiMenuDto.getImageExpand()+"', ");
			temStrSQL.append("ImageCollapse = "+"'"+utiMenuDto.getImageCollapse()+"', ");
			temStrSQL.append("IconExpand = "+"'"+utiMenuDto.getIconExpand()+"', ");
			temStrSQL.append("IconCollapse = "+"'"+utiMenuDto.getIconCollapse()+"', ");
			temStrSQL.append("TaskCode = "+"'"+utiMenuDto.getTaskCode()+"', ");
			temStrSQL.append("PermitRiskClass = "+"'"+utiMenuDto.getPermitRiskClass()+"', ");
			temStrSQL.append("ExceptRiskCode = "+"'"+utiMenuDto.getExceptRiskCode()+"', ");
			temStrSQL.append("ExceptRiskClass = "+"'"+utiMenuDto.getExceptRiskClass()+"', ");
			temStrSQL.append("PermitRiskCode = "+"'"+utiMenuDto.getPermitRiskCode()+"', ");
			temStrSQL.append("ValidStatus = "+"'"+utiMenuDto.getValidStatus()+"', ");
			temStrSQL.append("Remark = "+"'"+utiMenuDto.getRemark()+"', ");
			temStrSQL.append("Flag = "+"'"+utiMenuDto.getFlag()+"', ");
			temStrSQL.append("CheckClass = "+"'"+utiMenuDto.getCheckClass()+"' ");
			temStrSQL.append("WHERE ");
			temStrSQL.append("MenuID=").append("'").append(utiMenuDto.getMenuID()).append("'");
			logger.debug(temStrSQL.toString());
		}
		strSql.append("WHERE ");
		strSql.append("MenuID = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1,utiMenuDto.getUpperMenuID());
		dbManager.setInt(2,utiMenuDto.getMenuLevel());
		dbManager.setString(3,utiMenuDto.getSystemCode());
		dbManager.setString(4,utiMenuDto.getMenuCName());
		dbManager.setString(5,utiMenuDto.getMenuEName());
		dbManager.setString(6,utiMenuDto.getURL());
		dbManager.setString(7,utiMenuDto.getTarget());
		dbManager.setInt(8,utiMenuDto.getDisplayNo());
		dbManager.setString(9,utiMenuDto.getImage());
		dbManager.setString(10,utiMenuDto.getImageExpand());
		dbManager.setString(11,utiMenuDto.getImageCollapse());
		dbManager.setString(12,utiMenuDto.getIconExpand());
		dbManager.setString(13,utiMenuDto.getIconCollapse());
		dbManager.setString(14,utiMenuDto.getTaskCode());
		dbManager.setString(15,utiMenuDto.getPermitRiskClass());
		dbManager.setString(16,utiMenuDto.getExceptRiskCode());
		dbManager.setString(17,utiMenuDto.getExceptRiskClass());
		dbManager.setString(18,utiMenuDto.getPermitRiskCode());
		dbManager.setString(19,utiMenuDto.getValidStatus());
		dbManager.setString(20,utiMenuDto.getRemark());
		dbManager.setString(21,utiMenuDto.getFlag());
		dbManager.setString(22,utiMenuDto.getCheckClass());
		// The key is bound last, to the single placeholder in the WHERE clause. It must match an
		// existing MenuID or no row changes.
		dbManager.setString(23,utiMenuDto.getMenuID());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row with the given MenuID, or null when none matches. If several rows matched,
	 * only the first one returned is read.
	 */
	public UtiMenuDto findByPrimaryKey(String menuID) throws Exception{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("MenuID,");
		strSql.append("UpperMenuID,");
		strSql.append("MenuLevel,");
		strSql.append("SystemCode,");
		strSql.append("MenuCName,");
		strSql.append("MenuEName,");
		strSql.append("URL,");
		strSql.append("Target,");
		strSql.append("DisplayNo,");
		strSql.append("Image,");
		strSql.append("ImageExpand,");
		strSql.append("ImageCollapse,");
		strSql.append("IconExpand,");
		strSql.append("IconCollapse,");
		strSql.append("TaskCode,");
		strSql.append("PermitRiskClass,");
		strSql.append("ExceptRiskCode,");
		strSql.append("ExceptRiskClass,");
		strSql.append("PermitRiskCode,");
		strSql.append("ValidStatus,");
		strSql.append("Remark,");
		strSql.append("Flag,");
		strSql.append("CheckClass ");
		strSql.append("FROM UtiMenu ");
		if (logger.isDebugEnabled()){
			StringBuffer temStrSQL = new StringBuffer(strSql.length() * 4);
			temStrSQL.append(strSql.toString());
			temStrSQL.append("WHERE ");
			temStrSQL.append("MenuID=").append("'").append(menuID).append("'");
			logger.debug(temStrSQL.toString());
		}
		strSql.append("WHERE ");
		strSql.append("MenuID = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1,menuID);
		ResultSet rs = dbManager.executePreparedQuery();
		UtiMenuDto defaultUtiMenuDto = null;
		// The getters read by position, 1 to 23, in the SELECT list order above. Positions 3 and 9
		// are read as ints.
		if (rs.next()){
			defaultUtiMenuDto = new UtiMenuDto();
			defaultUtiMenuDto.setMenuID(dbManager.getString(rs,1));
			defaultUtiMenuDto.setUpperMenuID(dbManager.getString(rs,2));
			defaultUtiMenuDto.setMenuLevel(dbManager.getInt(rs,3));
			defaultUtiMenuDto.setSystemCode(dbManager.getString(rs,4));
			defaultUtiMenuDto.setMenuCName(dbManager.getString(rs,5));
			defaultUtiMenuDto.setMenuEName(dbManager.getString(rs,6));
			defaultUtiMenuDto.setURL(dbManager.getString(rs,7));
			defaultUtiMenuDto.setTarget(dbManager.getString(rs,8));
			defaultUtiMenuDto.setDisplayNo(dbManager.getInt(rs,9));
			defaultUtiMenuDto.setImage(dbManager.getString(rs,10));
			defaultUtiMenuDto.setImageExpand(dbManager.getString(rs,11));
			defaultUtiMenuDto.setImageCollapse(dbManager.getString(rs,12));
			defaultUtiMenuDto.setIconExpand(dbManager.getString(rs,13));
			defaultUtiMenuDto.setIconCollapse(dbManager.getString(rs,14));
			defaultUtiMenuDto.setTaskCode(dbManager.getString(rs,15));
			defaultUtiMenuDto.setPermitRiskClass(dbManager.getString(rs,16));
			defaultUtiMenuDto.setExceptRiskCode(dbManager.getString(rs,17));
			defaultUtiMenuDto.setExceptRiskClass(dbManager.getString(rs,18));
			defaultUtiMenuDto.setPermitRiskCode(dbManager.getString(rs,19));
			defaultUtiMenuDto.setValidStatus(dbManager.getString(rs,20));
			defaultUtiMenuDto.setRemark(dbManager.getString(rs,21));
			defaultUtiMenuDto.setFlag(dbManager.getString(rs,22));
			defaultUtiMenuDto.setCheckClass(dbManager.getString(rs,23));
		}
		// Closed before returning, so the DTO holds only copied values and no live link to the
		// result set.
		rs.close();
		return defaultUtiMenuDto;
	}

	/**
	 * strWhere is appended as raw SQL after WHERE, not bound as a parameter, so it must be a
	 * complete condition such as 1=1 to select every row. pageno counts from 1, and a pageno of 0
	 * or less returns all matching rows.
	 */
	public Collection findByConditions(String strWhere,int pageno, int pagesize) throws Exception{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("MenuID,");
		strSql.append("UpperMenuID,");
		strSql.append("MenuLevel,");
		strSql.append("SystemCode,");
		strSql.append("MenuCName,");
		strSql.append("MenuEName,");
		strSql.append("URL,");
		strSql.append("Target,");
		strSql.append("DisplayNo,");
		strSql.append("Image,");
		strSql.append("ImageExpand,");
		strSql.append("ImageCollapse,");
		strSql.append("IconExpand,");
		strSql.append("IconCollapse,");
		strSql.append("TaskCode,");
		strSql.append("PermitRiskClass,");
		strSql.append("ExceptRiskCode,");
		strSql.append("ExceptRiskClass,");
		strSql.append("PermitRiskCode,");
		strSql.append("ValidStatus,");
		strSql.append("Remark,");
		strSql.append("Flag,");
		strSql.append("CheckClass ");
		strSql.append("FROM UtiMenu WHERE ");
		strSql.append(strWhere);

		// Records whether the database itself trimmed the rows to the page, so the skip and count
		// steps below can be bypassed.
		boolean blnDbPaging = false;
		if (pageno > 0) {
			// On Oracle the query is wrapped with rownum limits. For pageno 3 and pagesize 10, the
			// inner query keeps rownum up to 30 and the outer one keeps rownum_ above 20, which
			// returns rows 21 to 30.
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				strSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				strSql.append(") row_ WHERE rownum <= " + pagesize * pageno + ") WHERE rownum_ > " +
				              pagesize * (pageno - 1));
				blnDbPaging = true;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// Runs as plain SQL text with no parameters, which is why strWhere has to be complete by
		// itself.
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		int lngCount = 0;
		// On other databases the cursor is moved forward in code instead. For pageno 3 and
		// pagesize 10, locate skips 20 rows. Page 1 skips nothing, so locate is not called.
		if ((blnDbPaging == false) && (pageno > 1)) {
			dbManager.locate(rs, (pageno - 1) * pagesize);
		}

		// The page size is only the starting capacity. A negative pagesize makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection aCollection = new ArrayList(pagesize);
		UtiMenuDto utiMenuDto = null;
		// If the database already paged the query, or there is no paging, every row returned is
		// read. Otherwise the counter is raised before each compare: with pagesize 10, counts 1 to
		// 10 pass and the 11th row stops the loop. With pageno above 0 and pagesize 0, no rows are
		// read.
		while (rs.next() &&
		       (blnDbPaging || (pageno <= 0 || ++lngCount <= pagesize))) {
		  utiMenuDto = new UtiMenuDto();
			utiMenuDto.setMenuID(dbManager.getString(rs,1));
			utiMenuDto.setUpperMenuID(dbManager.getString(rs,2));
			utiMenuDto.setMenuLevel(dbManager.getInt(rs,3));
			utiMenuDto.setSystemCode(dbManager.getString(rs,4));
			utiMenuDto.setMenuCName(dbManager.getString(rs,5));
			utiMenuDto.setMenuEName(dbManager.getString(rs,6));
			utiMenuDto.setURL(dbManager.getString(rs,7));
			utiMenuDto.setTarget(dbManager.getString(rs,8));
			utiMenuDto.setDisplayNo(dbManager.getInt(rs,9));
			utiMenuDto.setImage(dbManager.getString(rs,10));
			utiMenuDto.setImageExpand(dbManager.getString(rs,11));
			utiMenuDto.setImageCollapse(dbManager.getString(rs,12));
			utiMenuDto.setIconExpand(dbManager.getString(rs,13));
			utiMenuDto.setIconCollapse(dbManager.getString(rs,14));
			utiMenuDto.setTaskCode(dbManager.getString(rs,15));
			utiMenuDto.setPermitRiskClass(dbManager.getString(rs,16));
			utiMenuDto.setExceptRiskCode(dbManager.getString(rs,17));
			utiMenuDto.setExceptRiskClass(dbManager.getString(rs,18));
			utiMenuDto.setPermitRiskCode(dbManager.getString(rs,19));
			utiMenuDto.setValidStatus(dbManager.getString(rs,20));
			utiMenuDto.setRemark(dbManager.getString(rs,21));
			utiMenuDto.setFlag(dbManager.getString(rs,22));
			utiMenuDto.setCheckClass(dbManager.getString(rs,23));
			aCollection.add(utiMenuDto);
		}
		// The result set is closed once the page is copied into DTOs, so the returned list does
		// not depend on it.
		rs.close();
		return aCollection;
	}

	/**
	 * Passes pageno 0, so no rownum wrap, skip or row limit applies and every matching row is
	 * returned.
	 */
	public Collection findByConditions(String strWhere) throws Exception{
		return findByConditions(strWhere,0,0);
	}
/**
 * Deletes every row matching the raw condition text and returns the affected count reported by
 * executeUpdate. The condition is not checked, so a broad condition removes many rows at once.
 */
public int deleteByConditions(String strWhere) throws Exception{
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM UtiMenu WHERE ");
		strSql.append(strWhere);
		if (logger.isDebugEnabled()){
			logger.debug(strSql.toString());
		}
		int result = dbManager.executeUpdate(strSql.toString());
		return result;
	}

	/**
	 * Counts the rows matching the raw condition. count(*) always yields exactly one row, so its
	 * single value is read without a loop. If the query fails, the exception propagates and the
	 * initial -1 is never returned.
	 */
	public int getCount(String strWhere) throws Exception{
		int lngCount = -1;
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT count(*) FROM UtiMenu WHERE ");
		strSql.append(strWhere);
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		// The result of next is not checked, because an aggregate count without GROUP BY returns
		// one row even when nothing matches, giving 0.
		rs.next();
		lngCount = dbManager.getInt(rs, 1);
		rs.close();
		return lngCount;
	}
}
