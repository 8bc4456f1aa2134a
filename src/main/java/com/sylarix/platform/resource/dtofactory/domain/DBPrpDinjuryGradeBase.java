/*
 * Reads and writes rows of the PrpDinjuryGrade table through a DBManager passed in at
 * construction, keyed by the three columns InjuryType, InjuryGrade and SerialNo. Writes and key
 * lookups build SQL with ? placeholders, call prepareStatement, bind values by position and then
 * execute, so each binding applies to the statement that method just prepared. The condition-based
 * query, delete and count methods instead append a caller-supplied SQL predicate and run it
 * directly. Read methods copy result columns 1 to 7 into a PrpDinjuryGradeDto in the same order as
 * the SELECT list.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDinjuryGradeBase
{
	/**
	 * Connection wrapper given to the constructor; every statement in this class goes through it,
	 * and no connection is opened here.
	 */
	protected DBManager dbManager = null;	
	
	private static Logger logger = Logger.getLogger(DBPrpDinjuryGradeBase.class); 

	public DBPrpDinjuryGradeBase(DBManager dbManager)
	{
		this.dbManager = dbManager;
	}
	
	public void insert(PrpDinjuryGradeDto prpDinjuryGradeDto) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpDinjuryGrade (");
		sqlBuffer.append("InjuryType,");
		sqlBuffer.append("InjuryGrade,");
		sqlBuffer.append("InjuryGradeDesc,");
		sqlBuffer.append("SerialNo,");
		sqlBuffer.append("InjuryScopeDesc,");
		sqlBuffer.append("ClaimRate,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");
		// Builds a readable copy of the statement with the values written in, for the debug log
		// only; the statement that runs uses placeholders. SerialNo and ClaimRate are numeric, so
		// they are not quoted.
		if (logger.isDebugEnabled())
		{
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("VALUES(");
			debugBuffer.append("'").append(prpDinjuryGradeDto.getInjuryType()).append("',");
			debugBuffer.append("'").append(prpDinjuryGradeDto.getInjuryGrade()).append("',");
			debugBuffer.append("'").append(prpDinjuryGradeDto.getInjuryGradeDesc()).append("',");
			debugBuffer.append("").append(prpDinjuryGradeDto.getSerialNo()).append(",");
			debugBuffer.append("'").append(prpDinjuryGradeDto.getInjuryScopeDesc()).append("',");
			debugBuffer.append("").append(prpDinjuryGradeDto.getClaimRate()).append(",");
			debugBuffer.append("'").append(prpDinjuryGradeDto.getFlag()).append("')");
			logger.debug(debugBuffer.toString());
		}
		// The placeholders are appended only after the debug copy is taken, so the log shows
		// values while the executed SQL keeps ? markers.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
		
		this.dbManager.prepareStatement(sqlBuffer.toString());
		
		// Parameter indexes follow the column list above: 1 InjuryType through 7 Flag; adding or
		// reordering a column means changing both together.
		this.dbManager.setString(1, prpDinjuryGradeDto.getInjuryType());
		this.dbManager.setString(2, prpDinjuryGradeDto.getInjuryGrade());
		this.dbManager.setString(3, prpDinjuryGradeDto.getInjuryGradeDesc());
		this.dbManager.setInt(4, prpDinjuryGradeDto.getSerialNo());
		this.dbManager.setString(5, prpDinjuryGradeDto.getInjuryScopeDesc());
		this.dbManager.setDouble(6, prpDinjuryGradeDto.getClaimRate());
		this.dbManager.setString(7, prpDinjuryGradeDto.getFlag());
		
		this.dbManager.executePreparedUpdate();
	}
	
	/**
	 * 向数据库中插入一个集合的数据
	 * @param collection
	 * @throws Exception
	 */
	public void insertAll(Collection collection) throws Exception
	{
		// Same column list and placeholder order as insert, and the two must be kept in step.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpDinjuryGrade (");
		sqlBuffer.append("InjuryType,");
		sqlBuffer.append("InjuryGrade,");
		sqlBuffer.append("InjuryGradeDesc,");
		sqlBuffer.append("SerialNo,");
		sqlBuffer.append("InjuryScopeDesc,");
		sqlBuffer.append("ClaimRate,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled())
		{
			logger.debug(sqlBuffer.toString());
		}
		// The statement is prepared once; each element binds all seven values and is queued by
		// addBatch, and the whole batch is sent by one executePreparedUpdateBatch call after the
		// loop. With an empty collection no rows are queued before that call.
		this.dbManager.prepareStatement(sqlBuffer.toString());
		
		Iterator i=collection.iterator();
		PrpDinjuryGradeDto prpDinjuryGradeDto;
		while(i.hasNext())
		{
			// Elements must be PrpDinjuryGradeDto, otherwise the cast throws ClassCastException
			// partway through the batch.
			prpDinjuryGradeDto = (PrpDinjuryGradeDto)i.next();
			this.dbManager.setString(1, prpDinjuryGradeDto.getInjuryType());
			this.dbManager.setString(2, prpDinjuryGradeDto.getInjuryGrade());
			this.dbManager.setString(3, prpDinjuryGradeDto.getInjuryGradeDesc());
			this.dbManager.setInt(4, prpDinjuryGradeDto.getSerialNo());
			this.dbManager.setString(5, prpDinjuryGradeDto.getInjuryScopeDesc());
			this.dbManager.setDouble(6, prpDinjuryGradeDto.getClaimRate());
			this.dbManager.setString(7, prpDinjuryGradeDto.getFlag());
			
			this.dbManager.addBatch();
		}
		this.dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * Removes the row whose three key columns all match the arguments.
	 */
	public void delete(
      String conInjuryType_,
      String conInjuryGrade_,
      int conSerialNo_) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDinjuryGrade ");
		if (logger.isDebugEnabled())
		{
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("WHERE ");
			debugBuffer.append("InjuryType").append("=").append("'").append(conInjuryType_).append("' AND ");
			debugBuffer.append("InjuryGrade").append("=").append("'").append(conInjuryGrade_).append("' AND ");
			debugBuffer.append("SerialNo").append("=").append("").append(conSerialNo_).append("");
			logger.debug(debugBuffer.toString());
		}
		// All three key columns are required in the WHERE clause; matching on fewer would delete
		// every grade sharing those values.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("InjuryType = ? And ");
		sqlBuffer.append("InjuryGrade = ? And ");
		sqlBuffer.append("SerialNo = ?");
		this.dbManager.prepareStatement(sqlBuffer.toString());
		
		this.dbManager.setString(1, conInjuryType_);
		this.dbManager.setString(2, conInjuryGrade_);
		this.dbManager.setInt(3, conSerialNo_);
		
		this.dbManager.executePreparedUpdate();
	}
	
	/**
	 * Only the non-key columns are changed; the key fields of the DTO select the row and cannot
	 * themselves be updated here.
	 */
	public void update(PrpDinjuryGradeDto prpDinjuryGradeDto_) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PrpDinjuryGrade SET ");
		sqlBuffer.append("InjuryGradeDesc = ?, ");
		sqlBuffer.append("InjuryScopeDesc = ?, ");
		sqlBuffer.append("ClaimRate = ?, ");
		sqlBuffer.append("Flag = ? ");
		if (logger.isDebugEnabled())
		{
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length()*4);
			debugBuffer.append("UPDATE PrpDinjuryGrade SET ");
			debugBuffer.append("InjuryGradeDesc").append(" = ").append("'").append(prpDinjuryGradeDto_.getInjuryGradeDesc()).append("', ");
			debugBuffer.append("InjuryScopeDesc").append(" = ").append("'").append(prpDinjuryGradeDto_.getInjuryScopeDesc()).append("', ");
			debugBuffer.append("ClaimRate").append(" = ").append(prpDinjuryGradeDto_.getClaimRate()).append(", ");
			debugBuffer.append("Flag").append(" = ").append("'").append(prpDinjuryGradeDto_.getFlag()).append("' ");
			debugBuffer.append("WHERE ");
			debugBuffer.append("InjuryType").append("=").append("'").append(prpDinjuryGradeDto_.getInjuryType()).append("' AND ");
			debugBuffer.append("InjuryGrade").append("=").append("'").append(prpDinjuryGradeDto_.getInjuryGrade()).append("' AND ");
			debugBuffer.append("SerialNo").append("=").append("").append(prpDinjuryGradeDto_.getSerialNo()).append("");
			logger.debug(debugBuffer.toString());
			
		}
		sqlBuffer.append("WHERE ");
      sqlBuffer.append("InjuryType = ? And ");
      sqlBuffer.append("InjuryGrade = ? And ");
      sqlBuffer.append("SerialNo = ?");
		this.dbManager.prepareStatement(sqlBuffer.toString());
		
		// Indexes 1 to 4 fill the SET list and 5 to 7 fill the WHERE clause, so this order must
		// follow the SQL text exactly or the wrong row or column is written.
		this.dbManager.setString(1, prpDinjuryGradeDto_.getInjuryGradeDesc());
		this.dbManager.setString(2, prpDinjuryGradeDto_.getInjuryScopeDesc());
		this.dbManager.setDouble(3, prpDinjuryGradeDto_.getClaimRate());
		this.dbManager.setString(4, prpDinjuryGradeDto_.getFlag());
		this.dbManager.setString(5, prpDinjuryGradeDto_.getInjuryType());
		this.dbManager.setString(6, prpDinjuryGradeDto_.getInjuryGrade());
		this.dbManager.setInt(7, prpDinjuryGradeDto_.getSerialNo());
		
		this.dbManager.executePreparedUpdate();
	}
	
	public PrpDinjuryGradeDto findByPrimaryKey(
      String conInjuryType_, 
      String conInjuryGrade_, 
      int conSerialNo_) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("InjuryType,");
		sqlBuffer.append("InjuryGrade,");
		sqlBuffer.append("InjuryGradeDesc,");
		sqlBuffer.append("SerialNo,");
		sqlBuffer.append("InjuryScopeDesc,");
		sqlBuffer.append("ClaimRate,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append("FROM PrpDinjuryGrade ");
		if (logger.isDebugEnabled())
		{
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("WHERE ");
			debugBuffer.append("InjuryType").append("=").append("'").append(conInjuryType_).append("' AND ");
			debugBuffer.append("InjuryGrade").append("=").append("'").append(conInjuryGrade_).append("' AND ");
			debugBuffer.append("SerialNo").append("=").append("").append(conSerialNo_).append("");
			logger.debug(debugBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("InjuryType = ? And ");
		sqlBuffer.append("InjuryGrade = ? And ");
		sqlBuffer.append("SerialNo = ?");
		this.dbManager.prepareStatement(sqlBuffer.toString());
		
		this.dbManager.setString(1, conInjuryType_);
		this.dbManager.setString(2, conInjuryGrade_);
		this.dbManager.setInt(3, conSerialNo_);
		
		// At most the first matching row is read; when nothing matches, the method returns null
		// rather than an empty DTO.
		ResultSet rs=this.dbManager.executePreparedQuery();
		PrpDinjuryGradeDto prpDinjuryGradeDto_ = null;
		if (rs.next())
		{
			prpDinjuryGradeDto_ = new PrpDinjuryGradeDto();
			prpDinjuryGradeDto_.setInjuryType(this.dbManager.getString(rs,1));
			prpDinjuryGradeDto_.setInjuryGrade(this.dbManager.getString(rs,2));
			prpDinjuryGradeDto_.setInjuryGradeDesc(this.dbManager.getString(rs,3));
			prpDinjuryGradeDto_.setSerialNo(this.dbManager.getInt(rs,4));
			prpDinjuryGradeDto_.setInjuryScopeDesc(this.dbManager.getString(rs,5));
			prpDinjuryGradeDto_.setClaimRate(this.dbManager.getDouble(rs,6));
			prpDinjuryGradeDto_.setFlag(this.dbManager.getString(rs,7));
		}
		// The result set is closed before returning because the DTO already holds copies of the
		// column values.
		rs.close();
		return prpDinjuryGradeDto_;
	}

	/**
	 * conditions is appended unchanged after WHERE, so it must be a complete SQL predicate. pageNo
	 * is 1-based and rowsOfPage is the page size.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsOfPage) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("InjuryType,");
		sqlBuffer.append("InjuryGrade,");
		sqlBuffer.append("InjuryGradeDesc,");
		sqlBuffer.append("SerialNo,");
		sqlBuffer.append("InjuryScopeDesc,");
		sqlBuffer.append("ClaimRate,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append("FROM PrpDinjuryGrade WHERE ");
		sqlBuffer.append(conditions);
		
		boolean isOracleDataBase = false;
		if (pageNo > 0)//当pageNo=0的时候取出全部数据
		{
			// Only an Oracle connection gets database-side paging; any other product falls through
			// to skipping rows in the result set below.
			if(this.dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
			{
				// Wraps the query so Oracle numbers the rows and returns one page. For example,
				// with rowsOfPage 10 and pageNo 3, the outer filters are rownum <= 30 and rownum_
				// > 20, giving rows 21 to 30.
				sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuffer.append(new StringBuilder(") row_ WHERE rownum <= ").append(rowsOfPage * pageNo).append(") WHERE rownum_ > ").append(rowsOfPage * (pageNo - 1)).toString());
				isOracleDataBase = true;
			}
		}
		
		if (logger.isDebugEnabled())
		{
			logger.debug(sqlBuffer.toString());
		}
		ResultSet rs=this.dbManager.executeQuery(sqlBuffer.toString());
		
		int currentRow = 0;
		// Without Oracle paging, locate skips the rows of earlier pages, for example 20 rows for
		// page 3 of size 10; page 1 starts at the first row, so no skip is needed.
		if (!isOracleDataBase && pageNo > 1)
		{
			this.dbManager.locate(rs, rowsOfPage * (pageNo - 1));
		}
		// The initial capacity is only a hint; with rowsOfPage 0 from the one-argument overload
		// the list still grows as rows are added.
		Collection c = new ArrayList(rowsOfPage);
		PrpDinjuryGradeDto prpDinjuryGradeDto = null;
		// Because of short-circuit evaluation, currentRow is incremented only in the non-Oracle
		// paged case, so at most rowsOfPage rows are copied. When Oracle already limited the rows,
		// or when pageNo is 0 or less, every fetched row is taken.
		while(rs.next() && (isOracleDataBase || pageNo <= 0 || ++currentRow <= rowsOfPage))
		{
			prpDinjuryGradeDto = new PrpDinjuryGradeDto();
		    prpDinjuryGradeDto.setInjuryType(this.dbManager.getString(rs,1));
		    prpDinjuryGradeDto.setInjuryGrade(this.dbManager.getString(rs,2));
		    prpDinjuryGradeDto.setInjuryGradeDesc(this.dbManager.getString(rs,3));
		    prpDinjuryGradeDto.setSerialNo(this.dbManager.getInt(rs,4));
		    prpDinjuryGradeDto.setInjuryScopeDesc(this.dbManager.getString(rs,5));
		    prpDinjuryGradeDto.setClaimRate(this.dbManager.getDouble(rs,6));
		    prpDinjuryGradeDto.setFlag(this.dbManager.getString(rs,7));
			c.add(prpDinjuryGradeDto);
		}
		rs.close();
		return c;
	}

	public Collection findByConditions(String conditions) throws Exception
	{
		// Passing pageNo 0 turns paging off, so every row matching the predicate is returned.
		return this.findByConditions(conditions, 0, 0);
	}

	/**
	 * Returns the number of rows the database reports as deleted; the predicate is used as given,
	 * just as in findByConditions.
	 */
	public int deleteByConditions(String conditions) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDinjuryGrade WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled())
		{
			logger.debug(sqlBuffer.toString());
		}
		int rowsAffected=this.dbManager.executeUpdate(sqlBuffer.toString());
		return rowsAffected;

	}

	public int getCount(String conditions) throws Exception
	{
		// The -1 is always replaced by the value read from the result set before it is returned.
		int rowsCount=-1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM PrpDinjuryGrade WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled())
		{
			logger.debug(sqlBuffer.toString());
		}
		ResultSet rs=this.dbManager.executeQuery(sqlBuffer.toString());
		// A count(*) query with no GROUP BY returns exactly one row, so a single next() positions
		// the cursor on the count.
		rs.next();
		rowsCount=this.dbManager.getInt(rs,1);
		rs.close();
		return rowsCount;

	}

}
