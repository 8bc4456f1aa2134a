/*
 * Reads and writes rows of the UtiBulletin table, mapping its eight columns to and from a
 * UtiBulletinDto in one fixed order: BulletinID, Title, StartTime, EndTime, OperateCode,
 * InputTime, Remark, Flag. Each method builds its SQL text, logs it when debug is enabled, and
 * runs it through the single DBManager given to the constructor. The insert, update, delete and
 * key lookup first prepare a statement and then bind values by index. The condition-based methods
 * instead append the caller's SQL predicate as text. Queries close their ResultSet before
 * returning normally.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiBulletinBase
{
	/**
	 * Set once by the constructor and used by every method; it is protected, so subclasses can
	 * reach the same DBManager.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBUtiBulletinBase.class);

	public DBUtiBulletinBase(DBManager dbManager)
	{
		this.dbManager = dbManager;
	}

	public void insert(UtiBulletinDto utiBulletinDto) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("INSERT INTO UtiBulletin (");
		strBuffer.append("BulletinID,");
		strBuffer.append("Title,");
		strBuffer.append("StartTime,");
		strBuffer.append("EndTime,");
		strBuffer.append("OperateCode,");
		strBuffer.append("InputTime,");
		strBuffer.append("Remark,");
		strBuffer.append("Flag ");
		strBuffer.append(") ");

		// The logged text puts each value in quotes only so it can be read; the statement that
		// runs uses the placeholders appended below, so editing one does not change the other.
		if (logger.isDebugEnabled())
		{
			StringBuffer buf = new StringBuffer(strBuffer.length() * 4);
			buf.append(strBuffer.toString());
			buf.append("VALUES(");
			buf.append("'").append(utiBulletinDto.getBulletinID()).append("',");
			buf.append("'").append(utiBulletinDto.getTitle()).append("',");
			buf.append("'").append(utiBulletinDto.getStartTime()).append("',");
			buf.append("'").append(utiBulletinDto.getEndTime()).append("',");
			buf.append("'").append(utiBulletinDto.getOperateCode()).append("',");
			buf.append("'").append(utiBulletinDto.getInputTime()).append("',");
			buf.append("'").append(utiBulletinDto.getRemark()).append("',");
			buf.append("'").append(utiBulletinDto.getFlag()).append("')");
			logger.debug(buf.toString());
		}

		// Placeholder positions 1 to 8 must match the column order above and the setter indexes
		// below.
		strBuffer.append("VALUES(?,?,?,?,?,?,?,?)");

		// The statement is prepared before any setter is called; the indexed setters then bind
		// their values, and executePreparedUpdate runs it.
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, utiBulletinDto.getBulletinID());
		dbManager.setString(2, utiBulletinDto.getTitle());
		dbManager.setDateTime(3, utiBulletinDto.getStartTime());
		dbManager.setDateTime(4, utiBulletinDto.getEndTime());
		dbManager.setString(5, utiBulletinDto.getOperateCode());
		dbManager.setDateTime(6, utiBulletinDto.getInputTime());
		dbManager.setString(7, utiBulletinDto.getRemark());
		dbManager.setString(8, utiBulletinDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the insert once, binds one DTO per batch entry, and sends all entries in a single
	 * executePreparedUpdateBatch call. Every element must be a UtiBulletinDto, or the cast throws
	 * ClassCastException.
	 */
	public void insertAll(Collection dtos) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("INSERT INTO UtiBulletin (");
		strBuffer.append("BulletinID,");
		strBuffer.append("Title,");
		strBuffer.append("StartTime,");
		strBuffer.append("EndTime,");
		strBuffer.append("OperateCode,");
		strBuffer.append("InputTime,");
		strBuffer.append("Remark,");
		strBuffer.append("Flag ");
		strBuffer.append(") ");

		strBuffer.append("VALUES(?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled())
		{
			logger.debug(strBuffer.toString());
		}

		dbManager.prepareStatement(strBuffer.toString());
		for (Iterator i = dtos.iterator(); i.hasNext();)
		{
			UtiBulletinDto utiBulletinDto = (UtiBulletinDto) i.next();
			dbManager.setString(1, utiBulletinDto.getBulletinID());
			dbManager.setString(2, utiBulletinDto.getTitle());
			dbManager.setDateTime(3, utiBulletinDto.getStartTime());
			dbManager.setDateTime(4, utiBulletinDto.getEndTime());
			dbManager.setString(5, utiBulletinDto.getOperateCode());
			dbManager.setDateTime(6, utiBulletinDto.getInputTime());
			dbManager.setString(7, utiBulletinDto.getRemark());
			dbManager.setString(8, utiBulletinDto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	public void delete(String bulletinID) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("DELETE FROM UtiBulletin ");
		if (logger.isDebugEnabled())
		{
			StringBuffer buf = new StringBuffer(strBuffer.length() * 4);
			buf.append(strBuffer.toString());
			buf.append("WHERE ");
			buf.append("BulletinID=").append("'").append(bulletinID).append("'");
			logger.debug(buf.toString());
		}
		// Only the statement that runs uses a placeholder for the key; the debug text above quotes
		// the id as a literal.
		strBuffer.append("WHERE ");
		strBuffer.append("BulletinID = ?");
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, bulletinID);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites all seven non-key columns from the DTO and matches the row by BulletinID, so the
	 * key itself never changes here.
	 */
	public void update(UtiBulletinDto utiBulletinDto) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("UPDATE UtiBulletin SET ");
		strBuffer.append("Title = ?, ");
		strBuffer.append("StartTime = ?, ");
		strBuffer.append("EndTime = ?, ");
		strBuffer.append("OperateCode = ?, ");
		strBuffer.append("InputTime = ?, ");
		strBuffer.append("Remark = ?, ");
		strBuffer.append("Flag = ? ");
		if (logger.isDebugEnabled())
		{
			StringBuffer buf = new StringBuffer(strBuffer.length() * 4);
			buf.append("UPDATE UtiBulletin SET ");
			buf.append("Title = '").append(utiBulletinDto.getTitle()).append("', ");
			buf.append("StartTime = '").append(utiBulletinDto.getStartTime()).append("', ");
			buf.append("EndTime = '").append(utiBulletinDto.getEndTime()).append("', ");
			buf.append("OperateCode = '").append(utiBulletinDto.getOperateCode()).append("', ");
			buf.append("InputTime = '").append(utiBulletinDto.getInputTime()).append("', ");
			buf.append("Remark = '").append(utiBulletinDto.getRemark()).append("', ");
			buf.append("Flag = '").append(utiBulletinDto.getFlag()).append("' ");
			buf.append("WHERE ");
			buf.append("BulletinID=").append("'").append(utiBulletinDto.getBulletinID()).append("'");
			logger.debug(buf.toString());
		}
		strBuffer.append("WHERE ");
		strBuffer.append("BulletinID = ?");

		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, utiBulletinDto.getTitle());
		dbManager.setDateTime(2, utiBulletinDto.getStartTime());
		dbManager.setDateTime(3, utiBulletinDto.getEndTime());
		dbManager.setString(4, utiBulletinDto.getOperateCode());
		dbManager.setDateTime(5, utiBulletinDto.getInputTime());
		dbManager.setString(6, utiBulletinDto.getRemark());
		dbManager.setString(7, utiBulletinDto.getFlag());
		// The key is bound last, at index 8, because its placeholder follows the seven SET
		// placeholders.
		dbManager.setString(8, utiBulletinDto.getBulletinID());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns null when no row has the given key; otherwise only the first row returned is mapped.
	 */
	public UtiBulletinDto findByPrimaryKey(String bulletinID) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT ");
		strBuffer.append("BulletinID,");
		strBuffer.append("Title,");
		strBuffer.append("StartTime,");
		strBuffer.append("EndTime,");
		strBuffer.append("OperateCode,");
		strBuffer.append("InputTime,");
		strBuffer.append("Remark,");
		strBuffer.append("Flag ");
		strBuffer.append("FROM UtiBulletin ");
		if (logger.isDebugEnabled())
		{
			StringBuffer buf = new StringBuffer(strBuffer.length() * 4);
			buf.append(strBuffer.toString());
			buf.append("WHERE ");
			buf.append("BulletinID=").append("'").append(bulletinID).append("'");
			logger.debug(buf.toString());
		}
		strBuffer.append("WHERE ");
		strBuffer.append("BulletinID = ?");

		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, bulletinID);

		ResultSet rs = dbManager.executePreparedQuery();

		UtiBulletinDto utiBulletinDto = null;
		if (rs.next())
		{
			utiBulletinDto = new UtiBulletinDto();
			utiBulletinDto.setBulletinID(dbManager.getString(rs, 1));
			utiBulletinDto.setTitle(dbManager.getString(rs, 2));
			// Date columns are read at DateTime.YEAR_TO_DAY precision, which is the same for all
			// three date fields.
			utiBulletinDto.setStartTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
			utiBulletinDto.setEndTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
			utiBulletinDto.setOperateCode(dbManager.getString(rs, 5));
			utiBulletinDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
			utiBulletinDto.setRemark(dbManager.getString(rs, 7));
			utiBulletinDto.setFlag(dbManager.getString(rs, 8));
		}

		rs.close();
		return utiBulletinDto;
	}

	/**
	 * conditions is appended verbatim after WHERE, so it must be a complete SQL predicate. When
	 * pageNo is 0 or less, every matching row is returned; otherwise only page pageNo, counting
	 * from 1, of rowsPerPage rows is returned.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT ");
		strBuffer.append("BulletinID,");
		strBuffer.append("Title,");
		strBuffer.append("StartTime,");
		strBuffer.append("EndTime,");
		strBuffer.append("OperateCode,");
		strBuffer.append("InputTime,");
		strBuffer.append("Remark,");
		strBuffer.append("Flag ");
		strBuffer.append("FROM UtiBulletin WHERE ");
		strBuffer.append(conditions);
		boolean isOracle = false;
		// Oracle is detected by a case-insensitive match on the database product name, and only
		// when paging is requested.
		if (pageNo>0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
		{
			// Wraps the query so that the database does the paging, e.g. pageNo 3 and rowsPerPage
			// 10 keep rownum <= 30, then rownum_ > 20, which gives rows 21 to 30.
			strBuffer.insert(0, 
					"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			strBuffer
					.append(") row_ WHERE rownum <= ")
					.append(rowsPerPage*pageNo)
					.append(") WHERE rownum_ > ")
					.append(rowsPerPage*(pageNo-1));
			isOracle = true;
		}
		if (logger.isDebugEnabled())
		{
			logger.debug(strBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		int count = 0;
		// Other databases fetch every match and skip forward instead, e.g. pageNo 3 and
		// rowsPerPage 10 locate past 20 rows; page 1 needs no skip.
		if (!isOracle && pageNo>1)
		{
			dbManager.locate(rs,rowsPerPage*(pageNo-1));
		}
		
		// rowsPerPage sets the list's starting capacity, so a negative value throws
		// IllegalArgumentException; the unpaged overload passes 0, which is allowed.
		Collection coll = new ArrayList(rowsPerPage);
		UtiBulletinDto utiBulletinDto = null;
		// rs.next() runs before the counter, and ++count stops the loop on the row after the page
		// is full, e.g. with 10 per page the 11th read row ends the loop unadded. Oracle pages and
		// unpaged calls read until the result set is exhausted.
		while (rs.next() && (isOracle || pageNo<=0 || ++count<=rowsPerPage))
		{
			utiBulletinDto = new UtiBulletinDto();
			utiBulletinDto.setBulletinID(dbManager.getString(rs, 1));
			utiBulletinDto.setTitle(dbManager.getString(rs, 2));
			utiBulletinDto.setStartTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
			utiBulletinDto.setEndTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
			utiBulletinDto.setOperateCode(dbManager.getString(rs, 5));
			utiBulletinDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
			utiBulletinDto.setRemark(dbManager.getString(rs, 7));
			utiBulletinDto.setFlag(dbManager.getString(rs, 8));
			coll.add(utiBulletinDto);
		}

		rs.close();
		return coll;
	}

	/**
	 * 按条件查询，不分页
	 */
	public Collection findByConditions(String conditions) throws Exception
	{
		// pageNo 0 makes the paged method skip both the Oracle wrapping and the row limit.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Returns the row count reported by executeUpdate; conditions is SQL text appended after
	 * WHERE.
	 */
	public int deleteByConditions(String conditions) throws Exception
	{
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("DELETE FROM UtiBulletin WHERE ");
		strBuffer.append(conditions);
		if (logger.isDebugEnabled())
		{
			logger.debug(strBuffer.toString());
		}

		int count = dbManager.executeUpdate(strBuffer.toString());
		return count;
	}

	public int getCount(String conditions) throws Exception
	{
		int count = -1;
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("SELECT count(*) FROM UtiBulletin WHERE ");
		strBuffer.append(conditions);
		if (logger.isDebugEnabled())
		{
			logger.debug(strBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		// count(*) without GROUP BY yields exactly one row, so the result of next() is not checked
		// and the -1 start value is always replaced.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}
