/*
 * Maps PrpDarticle rows to and from PrpDarticleDto objects through the DBManager passed in at
 * construction. Key-based insert, update, delete and lookup bind their values as parameters of a
 * prepared statement. The condition-based methods instead append a caller-supplied SQL predicate
 * after WHERE and run the result as plain text. Each parameterised method follows the same order:
 * build the SQL, optionally log a literal version of it, call prepareStatement, bind values by
 * position, then execute. Rows are read by column position 1 to 7 in the fixed SELECT order
 * AccYear, OptType, AccType, ItemCode, ArticleCode, OperatorCode, OperatedTime, so the column list
 * and the getter indices must change together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * PrpDarticle的Base DB层
 */

public class DBPrpDarticleBase
{
	/**
	 * Subclasses run their own queries through this field. Every method here relies on it being
	 * non-null.
	 */
	protected DBManager dbManager = null;
	//构造方法，初始化dbManager
	public DBPrpDarticleBase(DBManager dbManager)
	{
		this.dbManager = dbManager;
	}

	/**
	 * Static, so one logger serves every instance. The debug branches build extra SQL text only
	 * when it reports debug as enabled.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDarticleBase.class);

	/**
	 * 新增一条PrpDarticle纪录
	 * @param prpDarticleDto PrpDarticleDto
	 * @throws Exception
	 */
	public void insert(PrpDarticleDto prpDarticleDto) throws Exception
	{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDarticle (");
		strSql.append("AccYear,");
		strSql.append("OptType,");
		strSql.append("AccType,");
		strSql.append("ItemCode,");
		strSql.append("ArticleCode,");
		strSql.append("OperatorCode,");
		strSql.append("OperatedTime ");
		strSql.append(") ");
		// for debug
		if (logger.isDebugEnabled())
		{
			// This copy inlines each value in quotes only for the log and is never executed. A
			// null field appears as 'null' in the logged text.
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
			debugSql.append(strSql.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(prpDarticleDto.getAccYear()).append("',");
			debugSql.append("'").append(prpDarticleDto.getOptType()).append("',");
			debugSql.append("'").append(prpDarticleDto.getAccType()).append("',");
			debugSql.append("'").append(prpDarticleDto.getItemCode()).append("',");
			debugSql.append("'").append(prpDarticleDto.getArticleCode()).append("',");
			debugSql.append("'").append(prpDarticleDto.getOperatorCode()).append("',");
			debugSql.append("'").append(prpDarticleDto.getOperatedTime()).append("')");
			logger.debug(debugSql.toString());
		}
		// end
		strSql.append("VALUES(?,?,?,?,?,?,?)");
		// Parameters must be bound after prepareStatement and in the same order as the column list
		// above, from index 1 for AccYear to index 7 for OperatedTime.
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, prpDarticleDto.getAccYear());
		dbManager.setString(2, prpDarticleDto.getOptType());
		dbManager.setString(3, prpDarticleDto.getAccType());
		dbManager.setString(4, prpDarticleDto.getItemCode());
		dbManager.setString(5, prpDarticleDto.getArticleCode());
		dbManager.setString(6, prpDarticleDto.getOperatorCode());
		dbManager.setString(7, prpDarticleDto.getOperatedTime());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 批新增多条PrpDarticle纪录
	 * @param prpDarticleDtoList Collection
	 * @throws Exception
	 */
	public void insertAll(Collection prpDarticleDtoList) throws Exception
	{
		// 取得SQL的语句
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("INSERT INTO PrpDarticle (");
		strSql.append("AccYear,");
		strSql.append("OptType,");
		strSql.append("AccType,");
		strSql.append("ItemCode,");
		strSql.append("ArticleCode,");
		strSql.append("OperatorCode,");
		strSql.append("OperatedTime ");
		strSql.append(") ");
		strSql.append("VALUES(?,?,?,?,?,?,?)");
		// for debug
		if (logger.isDebugEnabled())
		{
			logger.debug(strSql.toString());
		}
		//end
		dbManager.prepareStatement(strSql.toString());
		PrpDarticleDto prpDarticleDto = null;
		// The statement is prepared once, and each element rebinds all seven parameters before
		// addBatch. The queued rows are then sent together by the single batch call after the
		// loop. An element that is not a PrpDarticleDto fails with ClassCastException at the cast.
		for (Iterator it = prpDarticleDtoList.iterator(); it.hasNext();)
		{
			prpDarticleDto = (PrpDarticleDto) it.next();
			dbManager.setString(1, prpDarticleDto.getAccYear());
			dbManager.setString(2, prpDarticleDto.getOptType());
			dbManager.setString(3, prpDarticleDto.getAccType());
			dbManager.setString(4, prpDarticleDto.getItemCode());
			dbManager.setString(5, prpDarticleDto.getArticleCode());
			dbManager.setString(6, prpDarticleDto.getOperatorCode());
			dbManager.setString(7, prpDarticleDto.getOperatedTime());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 删除一条PrpDarticle纪录
	 * @throws Exception
	 */
	public void delete(String accYear, String optType, String accType, String itemCode, String articleCode) throws
			Exception
	{
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDarticle ");
		// for debug
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
			debugSql.append(strSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("AccYear=").append("'").append(accYear).append("'").append(" AND ");
			debugSql.append("OptType=").append("'").append(optType).append("'").append(" AND ");
			debugSql.append("AccType=").append("'").append(accType).append("'").append(" AND ");
			debugSql.append("ItemCode=").append("'").append(itemCode).append("'").append(" AND ");
			debugSql.append("ArticleCode=").append("'").append(articleCode).append("'");
			logger.debug(debugSql.toString());
		}
		// end
		strSql.append("WHERE ");
		// All five columns AccYear, OptType, AccType, ItemCode and ArticleCode must match for a
		// row to be deleted.
		strSql.append("AccYear = ? And ");
		strSql.append("OptType = ? And ");
		strSql.append("AccType = ? And ");
		strSql.append("ItemCode = ? And ");
		strSql.append("ArticleCode = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, accYear);
		dbManager.setString(2, optType);
		dbManager.setString(3, accType);
		dbManager.setString(4, itemCode);
		dbManager.setString(5, articleCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 修改一条PrpDarticle纪录
	 * @throws Exception
	 */
	public void update(PrpDarticleDto prpDarticleDto) throws Exception
	{
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("UPDATE PrpDarticle SET ");
		// Only OperatorCode and OperatedTime are changed. The five key columns appear only in the
		// WHERE clause.
		strSql.append("OperatorCode = ?, ");
		strSql.append("OperatedTime = ? ");
		// for debug
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
			debugSql.append("UPDATE PrpDarticle SET ");
			debugSql.append("OperatorCode = ").append("'").append(prpDarticleDto.getOperatorCode()).append("'").append(
					", ");
			debugSql.append("OperatedTime = ").append("'").append(prpDarticleDto.getOperatedTime()).append("'").append(
					" ");
			debugSql.append("WHERE ");
			debugSql.append("AccYear=").append("'").append(prpDarticleDto.getAccYear()).append("'").
					append(" AND ");
			debugSql.append("OptType=").append("'").append(prpDarticleDto.getOptType()).append("'").
					append(" AND ");
			debugSql.append("AccType=").append("'").append(prpDarticleDto.getAccType()).append("'").
					append(" AND ");
			debugSql.append("ItemCode=").append("'").append(prpDarticleDto.getItemCode()).append("'").
					append(" AND ");
			debugSql.append("ArticleCode=").append("'").append(prpDarticleDto.getArticleCode()).
					append("'");
			logger.debug(debugSql.toString());
		}
		// end
		strSql.append("WHERE ");
		strSql.append("AccYear = ? And ");
		strSql.append("OptType = ? And ");
		strSql.append("AccType = ? And ");
		strSql.append("ItemCode = ? And ");
		strSql.append("ArticleCode = ?");
		dbManager.prepareStatement(strSql.toString());
		// Binding order follows the placeholders: the two SET values take indices 1 and 2, and the
		// key columns take 3 to 7. Adding a SET column therefore shifts every key index.
		dbManager.setString(1, prpDarticleDto.getOperatorCode());
		dbManager.setString(2, prpDarticleDto.getOperatedTime());
		dbManager.setString(3, prpDarticleDto.getAccYear());
		dbManager.setString(4, prpDarticleDto.getOptType());
		dbManager.setString(5, prpDarticleDto.getAccType());
		dbManager.setString(6, prpDarticleDto.getItemCode());
		dbManager.setString(7, prpDarticleDto.getArticleCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 查询一条PrpDarticle纪录
	 * @param ArticleCode ,ItemCode ,AccType ,OptType ,AccYear
	 * accYear, optType, accType, itemCode, articleCode
	 * @return PrpDarticleDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public PrpDarticleDto findByPrimaryKey(String accYear, String optType, String accType, String itemCode,
										   String articleCode) throws Exception
	{
		// 取得SQL的语句
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("AccYear,");
		strSql.append("OptType,");
		strSql.append("AccType,");
		strSql.append("ItemCode,");
		strSql.append("ArticleCode,");
		strSql.append("OperatorCode,");
		strSql.append("OperatedTime ");
		strSql.append("FROM PrpDarticle ");
		//for debug
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
			debugSql.append(strSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("AccYear=").append("'").append(accYear).append("'").append(" AND ");
			debugSql.append("OptType=").append("'").append(optType).append("'").append(" AND ");
			debugSql.append("AccType=").append("'").append(accType).append("'").append(" AND ");
			debugSql.append("ItemCode=").append("'").append(itemCode).append("'").append(" AND ");
			debugSql.append("ArticleCode=").append("'").append(articleCode).append("'");
			logger.debug(debugSql.toString());
		}
		// end
		strSql.append("WHERE ");
		strSql.append("AccYear = ? And ");
		strSql.append("OptType = ? And ");
		strSql.append("AccType = ? And ");
		strSql.append("ItemCode = ? And ");
		strSql.append("ArticleCode = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, accYear);
		dbManager.setString(2, optType);
		dbManager.setString(3, accType);
		dbManager.setString(4, itemCode);
		dbManager.setString(5, articleCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers get null rather than an exception for a
		// missing record. If several rows match, only the first is read.
		PrpDarticleDto prpDarticleDto = null;
		//只取一条纪录
		if (resultSet.next())
		{
			// 定义PrpDarticle纪录
			prpDarticleDto = new PrpDarticleDto();
			prpDarticleDto.setAccYear(dbManager.getString(resultSet, 1));
			prpDarticleDto.setOptType(dbManager.getString(resultSet, 2));
			prpDarticleDto.setAccType(dbManager.getString(resultSet, 3));
			prpDarticleDto.setItemCode(dbManager.getString(resultSet, 4));
			prpDarticleDto.setArticleCode(dbManager.getString(resultSet, 5));
			prpDarticleDto.setOperatorCode(dbManager.getString(resultSet, 6));
			prpDarticleDto.setOperatedTime(dbManager.getString(resultSet, 7));
		}
		resultSet.close();
		return prpDarticleDto;
	}

	/**
	 * 查询符合查询条件的PrpDarticle纪录
	 * @param conditions String
	 * 如: conditions = "field1 = 'value1' AND field2 = 'value2'"
	 * @param pageNo 第几页,pageSize, 每页几条
	 * @param pageSize 每页记录数
	 * @return 返回值为Collection,里面的值是一个PrpDarticleDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions, int pageNo, int pageSize) throws Exception
	{
		// 取得SQL的语句
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("AccYear,");
		strSql.append("OptType,");
		strSql.append("AccType,");
		strSql.append("ItemCode,");
		strSql.append("ArticleCode,");
		strSql.append("OperatorCode,");
		strSql.append("OperatedTime ");
		strSql.append("FROM PrpDarticle WHERE ");
		// conditions is appended verbatim right after WHERE, so it must be non-empty predicate
		// text.
		strSql.append(conditions);

		boolean isHandlePageTurn = false;
		 // Paging is done in SQL only for Oracle and only when pageNo is positive. With pageNo 3
		 // and pageSize 10, the wrapper keeps rows whose rownum is at most 30, then those whose
		 // rownum_ exceeds 20, giving rows 21 to 30.
		 if (pageNo > 0 && dbManager.getConnection().getMetaData().
				 getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			strSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			strSql.append(") row_ WHERE rownum <= " + (pageSize * pageNo) + ") WHERE rownum_ > " +
						  (pageSize * (pageNo - 1)));
			isHandlePageTurn = true; //表示已经在SQL进行了分页处理
		 }
		//for debug
		if (logger.isDebugEnabled())
		{
			logger.debug(strSql.toString());
		}
		// end
		ResultSet resultSet = dbManager.executeQuery(strSql.toString());
		int rowCounter = 0;
		// For other databases, paging falls back to the result set. With pageNo 3 and pageSize 10,
		// the cursor is first moved past 20 rows. With pageNo 1 no positioning is needed.
		if (!isHandlePageTurn)
		{
			//SQL未分页时,在结果集中定位
			if (pageNo > 1)
			{
				dbManager.locate(resultSet, pageSize * (pageNo - 1));//定位到当数据库的前一页(含)
			}
		}
		//临时变量
		Collection prpDarticleDtoList = new ArrayList(pageSize);
		PrpDarticleDto prpDarticleDto = null;
		while (resultSet.next())
		{
			if (!isHandlePageTurn)
			{
				if (pageNo > 0)
				{
					// rowCounter is incremented before the comparison, so with pageSize 10 the
					// 11th row read stops the loop and is not added. With pageNo 0, or when the
					// SQL already paged, no limit applies here.
					if (++rowCounter > pageSize) //超过一页的记录
					{
						break;
					}
				}
			}
			// 定义PrpDarticle纪录
			prpDarticleDto = new PrpDarticleDto();
			prpDarticleDto.setAccYear(dbManager.getString(resultSet, 1));
			prpDarticleDto.setOptType(dbManager.getString(resultSet, 2));
			prpDarticleDto.setAccType(dbManager.getString(resultSet, 3));
			prpDarticleDto.setItemCode(dbManager.getString(resultSet, 4));
			prpDarticleDto.setArticleCode(dbManager.getString(resultSet, 5));
			prpDarticleDto.setOperatorCode(dbManager.getString(resultSet, 6));
			prpDarticleDto.setOperatedTime(dbManager.getString(resultSet, 7));
			//加入到列表中
			prpDarticleDtoList.add(prpDarticleDto);
		}
		resultSet.close();
		return prpDarticleDtoList;
	}

	/**
	 * 查询符合查询条件的PrpDarticle纪录，此方法直接返回所有符合条件的
	 * @param conditions String
	 * 如: conditions = "field1 = 'value1' AND field2 = 'value2'"
	 * @return 返回值为Collection,里面的值是一个PrpDarticleDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions) throws Exception
	{
		// pageNo 0 turns off both SQL paging and the in-loop row limit, so every matching row is
		// returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 删除符合查询条件的PrpDarticle纪录
	 * @param conditions conditions
	 * @return 返回值为int 删除纪录数量
	 * @throws SQLException
	 * @throws Exception
	 */
	public int deleteByConditions(String conditions) throws Exception
	{
		// 取得SQL的语句
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM PrpDarticle WHERE ");
		strSql.append(conditions);
		// for debug
		if (logger.isDebugEnabled())
		{
			logger.debug(strSql.toString());
		}
		// end
		int updateRows = dbManager.executeUpdate(strSql.toString());
		return updateRows;
	}

	/**
	 * 查询符合查询条件的PrpDarticle纪录数
	 * @param conditions conditions
	 * @return 返回值为int 纪录数量
	 * @throws SQLException
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception
	{
		// -1 is only a starting value and is replaced by the count read below.
		int count = -1;
		// 取得SQL的语句
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT count(*) FROM PrpDarticle WHERE ");
		strSql.append(conditions);
		// for debug
		if (logger.isDebugEnabled())
		{
			logger.debug(strSql.toString());
		}
		// end
		ResultSet resultSet = dbManager.executeQuery(strSql.toString());
		// count(*) without GROUP BY yields exactly one row, so next() is called without checking
		// its result.
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}
}
