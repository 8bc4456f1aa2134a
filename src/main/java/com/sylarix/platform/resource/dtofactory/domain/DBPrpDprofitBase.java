/*
 * Reads and writes rows of the PrpDprofit table through a DBManager supplied by the caller,
 * mapping each row's thirteen columns to and from PrpDprofitDto in one fixed column order.
 * Single-row insert, update, delete and lookup address a row by the five key columns RiskCode,
 * KindCode, RatePeriod, ProfitCode and Currency. They build SQL with ? placeholders, bind values
 * by position and execute. The condition-based methods instead splice caller-written SQL text
 * after WHERE. Methods that bind values first prepare a statement on the shared dbManager and then
 * bind to it by index, so calls on one manager should not be interleaved.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDprofitBase {
	/**
	 * 数据库管理用DBManager对象
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpDprofitBase.class);

	/**
	 * 构造缺省值的DBPrpDprofitBase对象
	 * @param dbManager 外部传入的DBManager
	 */
	public DBPrpDprofitBase(DBManager dbManager) {
		this.dbManager = dbManager;	
	}

	/**
	 * 插入 PrpDprofit 表的记录
	 * @param prpDprofitDto PrpDprofitDto - 要插入的数据对象
	 */
	public void insert(PrpDprofitDto prpDprofitDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDprofit (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append(") ");
		// The debug text is built before the placeholder clause is appended, so it copies only the
		// column list and adds the literal values. Strings are quoted, while RatePeriod and the
		// three rates are not, matching the column types bound below.
		if(logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length()*4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("VALUES(");
			sqlDebug.append("\'").append(prpDprofitDto.getRiskCode()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getKindCode()).append("',");
			sqlDebug.append("").append(prpDprofitDto.getRatePeriod()).append(",");
			sqlDebug.append("\'").append(prpDprofitDto.getValidDate()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getProfitFlag()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getProfitCode()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getCurrency()).append("',");
			sqlDebug.append("").append(prpDprofitDto.getLowerRate()).append(",");
			sqlDebug.append("").append(prpDprofitDto.getRate()).append(",");
			sqlDebug.append("").append(prpDprofitDto.getUpperRate()).append(",");
			sqlDebug.append("\'").append(prpDprofitDto.getRateDesc()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getValidStatus()).append("',");
			sqlDebug.append("\'").append(prpDprofitDto.getFlag()).append("')");
			logger.debug(sqlDebug.toString());
		}
		// Thirteen placeholders, one per column listed above and in the same order; adding a
		// column means changing the list, this count and the set calls together.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		this.dbManager.prepareStatement(sql.toString());
		// Parameter indexes are 1-based and follow the column list: 3 is RatePeriod as a long, 4
		// is ValidDate as a DateTime, 8 to 10 are the three rates as doubles, and the rest are
		// strings.
		this.dbManager.setString(1, prpDprofitDto.getRiskCode());
		this.dbManager.setString(2, prpDprofitDto.getKindCode());
		this.dbManager.setLong(3, prpDprofitDto.getRatePeriod());
		this.dbManager.setDateTime(4, prpDprofitDto.getValidDate());
		this.dbManager.setString(5, prpDprofitDto.getProfitFlag());
		this.dbManager.setString(6, prpDprofitDto.getProfitCode());
		this.dbManager.setString(7, prpDprofitDto.getCurrency());
		this.dbManager.setDouble(8, prpDprofitDto.getLowerRate());
		this.dbManager.setDouble(9, prpDprofitDto.getRate());
		this.dbManager.setDouble(10, prpDprofitDto.getUpperRate());
		this.dbManager.setString(11, prpDprofitDto.getRateDesc());
		this.dbManager.setString(12, prpDprofitDto.getValidStatus());
		this.dbManager.setString(13, prpDprofitDto.getFlag());
		this.dbManager.executePreparedUpdate();
	}


	/**
	 * 将所传入的集合数据对象存放到数据库中，请确保所有待存入的数据均为PrpDprofitDto类型
	 * @param coll 存放有PrpDprofitDto的Collection（集合）
	 */
	public void insertAll(Collection coll) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDprofit (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// The statement is prepared once and reused for every element; only the bound values
		// change from row to row.
		this.dbManager.prepareStatement(sql.toString());
		Iterator iter = coll.iterator();
		while(iter.hasNext()) {
			// The cast throws ClassCastException for any element that is not a PrpDprofitDto.
			// Because this happens before the batch is executed, none of the rows queued so far
			// are sent by this call.
			PrpDprofitDto prpDprofitDto = (PrpDprofitDto)iter.next();
			this.dbManager.setString(1, prpDprofitDto.getRiskCode());
			this.dbManager.setString(2, prpDprofitDto.getKindCode());
			this.dbManager.setLong(3, prpDprofitDto.getRatePeriod());
			this.dbManager.setDateTime(4, prpDprofitDto.getValidDate());
			this.dbManager.setString(5, prpDprofitDto.getProfitFlag());
			this.dbManager.setString(6, prpDprofitDto.getProfitCode());
			this.dbManager.setString(7, prpDprofitDto.getCurrency());
			this.dbManager.setDouble(8, prpDprofitDto.getLowerRate());
			this.dbManager.setDouble(9, prpDprofitDto.getRate());
			this.dbManager.setDouble(10, prpDprofitDto.getUpperRate());
			this.dbManager.setString(11, prpDprofitDto.getRateDesc());
			this.dbManager.setString(12, prpDprofitDto.getValidStatus());
			this.dbManager.setString(13, prpDprofitDto.getFlag());
			// Queues the currently bound values as one row; nothing is written until the batch
			// runs after the loop.
			this.dbManager.addBatch();
		}
		// All queued rows are sent in a single batch call once the loop has finished.
		this.dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 删除 PrpDprofit 表的记录
	 * @param riskCode 险种代码
	 * @param kindCode 险类
	 * @param ratePeriod 费率期限
	 * @param profitCode 利润号
	 * @param currency 币别
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDprofit ");
		// The debug text shows the same WHERE clause with the arguments inlined, leaving
		// RatePeriod unquoted because it is numeric. It is only logged and never executed.
		if(logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length()*4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("WHERE ");
			sqlDebug.append("RiskCode=").append("\'").append(riskCode).append("\' AND ");
			sqlDebug.append("KindCode=").append("\'").append(kindCode).append("\' AND ");
			sqlDebug.append("RatePeriod=").append("").append(ratePeriod).append(" AND ");
			sqlDebug.append("ProfitCode=").append("\'").append(profitCode).append("\' AND ");
			sqlDebug.append("Currency=").append("\'").append(currency).append("\'");
			logger.debug(sqlDebug.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		this.dbManager.prepareStatement(sql.toString());
		this.dbManager.setString(1, riskCode);
		this.dbManager.setString(2, kindCode);
		this.dbManager.setLong(3, ratePeriod);
		this.dbManager.setString(4, profitCode);
		this.dbManager.setString(5, currency);
		// The update count is not read, so deleting a key that matches no row ends without any
		// error.
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 更新 PrpDprofit 表的内容
	 * @param prpDprofitDto PrpDprofitDto - 要更新的数据（包含主健值）
	 */
	public void update(PrpDprofitDto prpDprofitDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		// Only non-key columns appear in SET; the five key columns are bound in the WHERE clause
		// from the same DTO. So this method cannot change a row's key, and a DTO whose key matches
		// no row changes nothing.
		sql.append("UPDATE PrpDprofit SET ");
		sql.append("ValidDate = ?, ");
		sql.append("ProfitFlag = ?, ");
		sql.append("LowerRate = ?, ");
		sql.append("Rate = ?, ");
		sql.append("UpperRate = ?, ");
		sql.append("RateDesc = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("Flag = ? ");
		if(logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length()*4);
			// Built from scratch rather than copied from sql, because sql already holds ?
			// placeholders at this point.
			sqlDebug.append("UPDATE PrpDprofit SET ");
			sqlDebug.append("ValidDate = \'" + prpDprofitDto.getValidDate() + "\', ");
			sqlDebug.append("ProfitFlag = \'" + prpDprofitDto.getProfitFlag() + "\', ");
			sqlDebug.append("LowerRate = " + prpDprofitDto.getLowerRate() + ", ");
			sqlDebug.append("Rate = " + prpDprofitDto.getRate() + ", ");
			sqlDebug.append("UpperRate = " + prpDprofitDto.getUpperRate() + ", ");
			sqlDebug.append("RateDesc = \'" + prpDprofitDto.getRateDesc() + "\', ");
			sqlDebug.append("ValidStatus = \'" + prpDprofitDto.getValidStatus() + "\', ");
			sqlDebug.append("Flag = \'" + prpDprofitDto.getFlag() + "\' ");
			sqlDebug.append("WHERE ");
			sqlDebug.append("RiskCode=").append("\'").append(prpDprofitDto.getRiskCode()).append("\' AND ");
			sqlDebug.append("KindCode=").append("\'").append(prpDprofitDto.getKindCode()).append("\' AND ");
			sqlDebug.append("RatePeriod=").append("").append(prpDprofitDto.getRatePeriod()).append(" AND ");
			sqlDebug.append("ProfitCode=").append("\'").append(prpDprofitDto.getProfitCode()).append("\' AND ");
			sqlDebug.append("Currency=").append("\'").append(prpDprofitDto.getCurrency()).append("\'");
			logger.debug(sqlDebug.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		this.dbManager.prepareStatement(sql.toString());
		// Indexes 1 to 8 bind the SET values in order, and 9 to 13 bind the key for the WHERE
		// clause. For example, RatePeriod is index 11 here but index 3 in insert.
		this.dbManager.setDateTime(1, prpDprofitDto.getValidDate());
		this.dbManager.setString(2, prpDprofitDto.getProfitFlag());
		this.dbManager.setDouble(3, prpDprofitDto.getLowerRate());
		this.dbManager.setDouble(4, prpDprofitDto.getRate());
		this.dbManager.setDouble(5, prpDprofitDto.getUpperRate());
		this.dbManager.setString(6, prpDprofitDto.getRateDesc());
		this.dbManager.setString(7, prpDprofitDto.getValidStatus());
		this.dbManager.setString(8, prpDprofitDto.getFlag());
		this.dbManager.setString(9, prpDprofitDto.getRiskCode());
		this.dbManager.setString(10, prpDprofitDto.getKindCode());
		this.dbManager.setLong(11, prpDprofitDto.getRatePeriod());
		this.dbManager.setString(12, prpDprofitDto.getProfitCode());
		this.dbManager.setString(13, prpDprofitDto.getCurrency());
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主健查询 PrpDprofit 表的数据
	 * @param riskCode 险种代码
	 * @param kindCode 险类
	 * @param ratePeriod 费率期限
	 * @param profitCode 利润号
	 * @param currency 币别
	 * @return prpDprofitDto - 查询结果
	 * @exception Exception
	 */
	public PrpDprofitDto findByPrimaryKey(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append("FROM PrpDprofit ");
		if(logger.isDebugEnabled()) {
			StringBuffer sqlDebug = new StringBuffer(sql.length()*4);
			sqlDebug.append(sql.toString());
			sqlDebug.append("WHERE ");
			sqlDebug.append("RiskCode=").append("\'").append(riskCode).append("\' AND ");
			sqlDebug.append("KindCode=").append("\'").append(kindCode).append("\' AND ");
			sqlDebug.append("RatePeriod=").append("").append(ratePeriod).append(" AND ");
			sqlDebug.append("ProfitCode=").append("\'").append(profitCode).append("\' AND ");
			sqlDebug.append("Currency=").append("\'").append(currency).append("\'");
			logger.debug(sqlDebug.toString());
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RatePeriod = ? And ");
		sql.append("ProfitCode = ? And ");
		sql.append("Currency = ?");
		this.dbManager.prepareStatement(sql.toString());
		this.dbManager.setString(1, riskCode);
		this.dbManager.setString(2, kindCode);
		this.dbManager.setLong(3, ratePeriod);
		this.dbManager.setString(4, profitCode);
		this.dbManager.setString(5, currency);
		ResultSet rs = this.dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers must check for null; only the first row is
		// read, even if more match.
		PrpDprofitDto prpDprofitDto = null;
		if(rs.next()) {
			prpDprofitDto = new PrpDprofitDto();
			prpDprofitDto.setRiskCode(this.dbManager.getString(rs,1));
			prpDprofitDto.setKindCode(this.dbManager.getString(rs,2));
			prpDprofitDto.setRatePeriod(this.dbManager.getLong(rs,3));
			// ValidDate is read at DateTime.YEAR_TO_DAY precision, the same constant that
			// findByConditions uses.
			prpDprofitDto.setValidDate(this.dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,4));
			prpDprofitDto.setProfitFlag(this.dbManager.getString(rs,5));
			prpDprofitDto.setProfitCode(this.dbManager.getString(rs,6));
			prpDprofitDto.setCurrency(this.dbManager.getString(rs,7));
			prpDprofitDto.setLowerRate(this.dbManager.getDouble(rs,8));
			prpDprofitDto.setRate(this.dbManager.getDouble(rs,9));
			prpDprofitDto.setUpperRate(this.dbManager.getDouble(rs,10));
			prpDprofitDto.setRateDesc(this.dbManager.getString(rs,11));
			prpDprofitDto.setValidStatus(this.dbManager.getString(rs,12));
			prpDprofitDto.setFlag(this.dbManager.getString(rs,13));
		}
		rs.close();
		return prpDprofitDto;
	}

	/**
	 * 查询 PrpDprofit 表的数据
	 * @param conditions 查询条件（取结果集合的部分数据）
	 * @param pageNo 查询页码数（取第几页的数据）
	 * @param rowsPerPage 每页要返回的数据条数
	 * @return Collection(集合) - 查询结果的数据对象的集合
	 * @exception Exception
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RatePeriod,");
		sql.append("ValidDate,");
		sql.append("ProfitFlag,");
		sql.append("ProfitCode,");
		sql.append("Currency,");
		sql.append("LowerRate,");
		sql.append("Rate,");
		sql.append("UpperRate,");
		sql.append("RateDesc,");
		sql.append("ValidStatus,");
		sql.append("Flag ");
		sql.append("FROM PrpDprofit WHERE ");
		// conditions is appended verbatim as the whole predicate, so it must be non-empty, valid
		// SQL for this table, such as "1=1" to select every row. Any ORDER BY it carries ends up
		// inside the paging wrapper below.
		sql.append(conditions);
		boolean supportPaging = false;
		// Paging is pushed into SQL only when pageNo is positive and the connection's product name
		// equals "Oracle", ignoring case. The metadata lookup is skipped when pageNo is 0 or
		// below.
		if(pageNo>0 && this.dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// rownum is filtered in the outer layers so it numbers rows after the inner query's
			// ordering. With pageNo 3 and rowsPerPage 10, this keeps rownum <= 30 and then rownum_
			// > 20, which gives rows 21 to 30.
			sql.append(") row_ WHERE rownum <= " + (rowsPerPage*pageNo)).append(") WHERE rownum_ > " + (rowsPerPage*(pageNo-1)));
			supportPaging = true;
		}
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = this.dbManager.executeQuery(sql.toString());
		int count = 0;
		// Without SQL paging, pages after the first are reached by calling locate with
		// rowsPerPage*(pageNo-1) before reading, for example 20 for page 3 with 10 rows per page.
		if(!supportPaging && pageNo>1) {
			this.dbManager.locate(rs, rowsPerPage*(pageNo-1));
		}
		// The ArrayList starts with capacity rowsPerPage; a negative value makes its constructor
		// throw IllegalArgumentException.
		Collection coll = new ArrayList(rowsPerPage);
		PrpDprofitDto prpDprofitDto = null;
		while(rs.next()) {
			// count limits the read to rowsPerPage rows only when paging is done in Java. With
			// pageNo 0 or below, every row is read; with rowsPerPage 0 and pageNo above 0, the
			// result is empty.
			if(!supportPaging && pageNo>0) {
				count++;
				if(count>rowsPerPage) {
					break;
				}
			}
			prpDprofitDto = new PrpDprofitDto();
			prpDprofitDto.setRiskCode(this.dbManager.getString(rs,1));
			prpDprofitDto.setKindCode(this.dbManager.getString(rs,2));
			prpDprofitDto.setRatePeriod(this.dbManager.getLong(rs,3));
			prpDprofitDto.setValidDate(this.dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,4));
			prpDprofitDto.setProfitFlag(this.dbManager.getString(rs,5));
			prpDprofitDto.setProfitCode(this.dbManager.getString(rs,6));
			prpDprofitDto.setCurrency(this.dbManager.getString(rs,7));
			prpDprofitDto.setLowerRate(this.dbManager.getDouble(rs,8));
			prpDprofitDto.setRate(this.dbManager.getDouble(rs,9));
			prpDprofitDto.setUpperRate(this.dbManager.getDouble(rs,10));
			prpDprofitDto.setRateDesc(this.dbManager.getString(rs,11));
			prpDprofitDto.setValidStatus(this.dbManager.getString(rs,12));
			prpDprofitDto.setFlag(this.dbManager.getString(rs,13));
			coll.add(prpDprofitDto);
		}
		rs.close();
		return coll;
	}

	/**
	 * 查询 PrpDprofit 表的数据
	 * @param conditions 查询条件（整个记录）
	 * @return Collection(集合)对象 - 查询结果的数据对象的集合
	 * @exception Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 turns off both SQL and Java paging, so every matching row is returned;
		// the 0 for rowsPerPage only sizes the list.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 批量删除 PrpDprofit 表的记录
	 * @param conditions 删除条件
	 * @return int - 成功删除记录的条数 
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDprofit WHERE ");
		// The same verbatim rule as findByConditions applies: the text forms the entire predicate,
		// and the returned int is the row count reported by executeUpdate.
		sql.append(conditions);
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		int result = this.dbManager.executeUpdate(sql.toString());
		return result;
	}

	/**
	 * 根据查询条件获取查询到的数据条数
	 * @param conditions 查询条件
	 * @return int - 查询结果的条数 
	 */
	public int getCount(String conditions) throws Exception {
		int result = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDprofit WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = this.dbManager.executeQuery(sql.toString());
		// count(*) without GROUP BY yields exactly one row, so next() is not checked, and the -1
		// start value is replaced whenever the query succeeds.
		rs.next();
		result = this.dbManager.getInt(rs,1);
		rs.close();
		return result;
	}
}
