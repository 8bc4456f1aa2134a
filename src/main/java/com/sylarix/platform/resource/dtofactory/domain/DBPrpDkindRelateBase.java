/*
 * Maps rows of the PrpDkindRelate table to and from PrpDkindRelateDto objects through a
 * caller-supplied DBManager. Each insert, update, delete or key lookup builds its SQL text, calls
 * prepareStatement, binds every ? by position with setString or setDateTime, and then executes, so
 * those calls must stay in that order on the shared manager. Rows are identified by the
 * three-column key RiskCode, KindCode and RelateKindCode. The condition-based methods splice the
 * caller's predicate text into the statement unchanged. The paged query pages inside SQL on Oracle
 * and otherwise skips rows in the result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDkindRelateBase {

	/**
	 * Every method prepares, binds and executes on this one manager, so the bind and execute steps
	 * of one method must not be interleaved with another method's calls on the same instance.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpDkindRelateBase.class);

	/**
	 *
	 * @param manager: 数据库管理者，负责数据库连接及相应的执行语句；
	 */
	public DBPrpDkindRelateBase(DBManager manager) {
		// Only stores the manager; nothing is opened or checked here, so the manager must already
		// be usable before any other method is called.
		dbManager = manager;
	}

	/**
	 * 1: 数据添加
     * @param rDto PrpDkindRelateDto 数据元素
	 */
	public void insert(PrpDkindRelateDto rDto) throws Exception {

		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDkindRelate (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RelateKindCode,");
		sql.append("RelateKindFlag,");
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
		
		
		// The logged text puts each value in quotes for reading only and is never executed; a null
		// field shows up as the word null. It copies the column prefix before the placeholder
		// VALUES clause is appended, which is why this block must stay above the next append.
		if(logger.isDebugEnabled()){
			// DEBUG模式：将会打印当前执行的SQL
			StringBuffer debug = new StringBuffer( sql.length() * 4 );
			debug.append( sql.toString() );

			debug.append("VALUES(");
			debug.append("'").append(rDto.getRiskCode()).append("',");
			debug.append("'").append(rDto.getKindCode()).append("',");
			debug.append("'").append(rDto.getRelateKindCode()).append("',");
			debug.append("'").append(rDto.getRelateKindFlag()).append("',");
			debug.append("'").append(rDto.getValidStatus()).append("',");
			debug.append("'").append(rDto.getValidDate()).append("',");
			debug.append("'").append(rDto.getInvalidDate()).append("',");
			debug.append("'").append(rDto.getCreatorCode()).append("',");
			debug.append("'").append(rDto.getCreateTime()).append("',");
			debug.append("'").append(rDto.getUpdaterCode()).append("',");
			debug.append("'").append(rDto.getUpdateTime()).append("',");
			debug.append("'").append(rDto.getRemark()).append("',");
			debug.append("'").append(rDto.getFlag()).append("')");
			logger.debug(debug.toString());
		}
		// Thirteen placeholders match the thirteen listed columns, and the bind indexes below
		// follow the same column order, so adding a column means changing all three lists
		// together.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, rDto.getRiskCode());
		dbManager.setString(2, rDto.getKindCode());
		dbManager.setString(3, rDto.getRelateKindCode());
		dbManager.setString(4, rDto.getRelateKindFlag());
		dbManager.setString(5, rDto.getValidStatus());
		// Date columns are bound through setDateTime rather than as text, here and at indexes 7, 9
		// and 11.
		dbManager.setDateTime(6, rDto.getValidDate());
		dbManager.setDateTime(7, rDto.getInvalidDate());
		dbManager.setString(8, rDto.getCreatorCode());
		dbManager.setDateTime(9, rDto.getCreateTime());
		dbManager.setString(10, rDto.getUpdaterCode());
		dbManager.setDateTime(11, rDto.getUpdateTime());
		dbManager.setString(12, rDto.getRemark());
		dbManager.setString(13, rDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 1: 数据添加
     * @param dtos Collection 数据元素的列表
	 */
	public void insertAll( Collection dtos ) throws Exception {


		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO PrpDkindRelate (");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RelateKindCode,");
		sql.append("RelateKindFlag,");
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
		// The full placeholder statement is built once because the same prepared statement is
		// reused for every element of the collection.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if(logger.isDebugEnabled()){
			logger.debug( sql.toString() );
		}

		dbManager.prepareStatement( sql.toString() );

		// Each element is cast to PrpDkindRelateDto, so any other type throws ClassCastException
		// after earlier elements have been queued with addBatch.
		Iterator iterator = dtos.iterator();
		while(iterator.hasNext()){
			PrpDkindRelateDto dto = (PrpDkindRelateDto) iterator.next();
			dbManager.setString(1, dto.getRiskCode());
			dbManager.setString(2, dto.getKindCode());
			dbManager.setString(3, dto.getRelateKindCode());
			dbManager.setString(4, dto.getRelateKindFlag());
			dbManager.setString(5, dto.getValidStatus());
			dbManager.setDateTime(6, dto.getValidDate());
			dbManager.setDateTime(7, dto.getInvalidDate());
			dbManager.setString(8, dto.getCreatorCode());
			dbManager.setDateTime(9, dto.getCreateTime());
			dbManager.setString(10, dto.getUpdaterCode());
			dbManager.setDateTime(11, dto.getUpdateTime());
			dbManager.setString(12, dto.getRemark());
			dbManager.setString(13, dto.getFlag());
			dbManager.addBatch();
		}

		// The rows queued in the loop are sent by this one batch call; none of them reach the
		// database before it.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 2: 数据删除
     * @param riskCode String 主键字段
     * @param kindCode String 主键字段
     * @param relateKindCode String 主键字段
	 */
	public void delete(String riskCode,String kindCode,String relateKindCode) throws Exception {

		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpDkindRelate ");
		// The logged WHERE clause is written separately from the real one below, so both must be
		// kept in step if the key columns change.
		if(logger.isDebugEnabled()){
			// DEBUG模式：将会打印当前执行的SQL
			StringBuffer debug = new StringBuffer( sql.length() * 4 );
			debug.append( sql.toString() );
			debug.append("WHERE ");
			debug.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			debug.append("KindCode=").append("'").append(kindCode).append("' AND ");
			debug.append("RelateKindCode=").append("'").append(relateKindCode).append("'");
			logger.debug( debug.toString() );
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RelateKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		// The bind order riskCode, kindCode, relateKindCode must match the order of the three key
		// columns in the WHERE clause.
		dbManager.setString(1, riskCode);
		dbManager.setString(2, kindCode);
		dbManager.setString(3, relateKindCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites every non-key column of the row matched by the three key fields of rDto. The key
	 * columns are not in the SET list, so this cannot move a row to a new key, and when the key
	 * matches no row nothing changes.
	 */
	public void update(PrpDkindRelateDto rDto) throws Exception {

		StringBuffer sql = new StringBuffer(200);

		sql.append("UPDATE PrpDkindRelate SET ");
		sql.append("RelateKindFlag = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("InvalidDate = ?, ");
		sql.append("CreatorCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateTime = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");

		
		if(logger.isDebugEnabled()){
			// DEBUG模式：将会打印当前执行的SQL
			StringBuffer debug = new StringBuffer( sql.length() * 4 );
			// The debug text is assembled from scratch rather than copied from sql, so the SET
			// list here must be edited along with the real one.
			debug.append("UPDATE PrpDkindRelate SET ");
			debug.append("RelateKindFlag = '").append(rDto.getRelateKindFlag()).append("', ");
			debug.append("ValidStatus = '").append(rDto.getValidStatus()).append("', ");
			debug.append("ValidDate = '").append(rDto.getValidDate()).append("', ");
			debug.append("InvalidDate = '").append(rDto.getInvalidDate()).append("', ");
			debug.append("CreatorCode = '").append(rDto.getCreatorCode()).append("', ");
			debug.append("CreateTime = '").append(rDto.getCreateTime()).append("', ");
			debug.append("UpdaterCode = '").append(rDto.getUpdaterCode()).append("', ");
			debug.append("UpdateTime = '").append(rDto.getUpdateTime()).append("', ");
			debug.append("Remark = '").append(rDto.getRemark()).append("', ");
			debug.append("Flag = '").append(rDto.getFlag()).append("' ");
			debug.append("WHERE ");
			debug.append("RiskCode=").append("'").append(rDto.getRiskCode()).append("' AND ");
			debug.append("KindCode=").append("'").append(rDto.getKindCode()).append("' AND ");
			debug.append("RelateKindCode=").append("'").append(rDto.getRelateKindCode()).append("'");
			logger.debug( debug.toString() );
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RelateKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		// Indexes 1 to 10 follow the SET list order and 11 to 13 the WHERE clause, so the key
		// values are bound last.
		dbManager.setString(1, rDto.getRelateKindFlag());
		dbManager.setString(2, rDto.getValidStatus());
		dbManager.setDateTime(3, rDto.getValidDate());
		dbManager.setDateTime(4, rDto.getInvalidDate());
		dbManager.setString(5, rDto.getCreatorCode());
		dbManager.setDateTime(6, rDto.getCreateTime());
		dbManager.setString(7, rDto.getUpdaterCode());
		dbManager.setDateTime(8, rDto.getUpdateTime());
		dbManager.setString(9, rDto.getRemark());
		dbManager.setString(10, rDto.getFlag());

		dbManager.setString(11, rDto.getRiskCode());
		dbManager.setString(12, rDto.getKindCode());
		dbManager.setString(13, rDto.getRelateKindCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 4: 主键查询
     * @param riskCode String 主键字段
     * @param kindCode String 主键字段
     * @param relateKindCode String 主键字段
     * @return PrpDkindRelateDto 数据元素
	 */
	public PrpDkindRelateDto findByPrimaryKey(String riskCode,String kindCode,String relateKindCode) throws Exception {

		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RelateKindCode,");
		sql.append("RelateKindFlag,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDkindRelate ");
		
		if(logger.isDebugEnabled()){
			// DEBUG模式：将会打印当前执行的SQL
			StringBuffer debug = new StringBuffer( sql.length() * 4 );
			debug.append( sql.toString() );
			debug.append("WHERE ");
			debug.append("RiskCode=").append("'").append(riskCode).append("' AND ");
			debug.append("KindCode=").append("'").append(kindCode).append("' AND ");
			debug.append("RelateKindCode=").append("'").append(relateKindCode).append("'");
			logger.debug( debug.toString() );
		}
		sql.append("WHERE ");
		sql.append("RiskCode = ? And ");
		sql.append("KindCode = ? And ");
		sql.append("RelateKindCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, riskCode);
		dbManager.setString(2, kindCode);
		dbManager.setString(3, relateKindCode);
		ResultSet rs = dbManager.executePreparedQuery();

		
		// Stays null when no row matches, so callers must test the result for null; only the first
		// row of the result set is read.
		PrpDkindRelateDto rDto = null;
		if (rs.next()) {
			rDto = new PrpDkindRelateDto();
			rDto.setRiskCode(dbManager.getString(rs,1));
			rDto.setKindCode(dbManager.getString(rs,2));
			rDto.setRelateKindCode(dbManager.getString(rs,3));
			rDto.setRelateKindFlag(dbManager.getString(rs,4));
			rDto.setValidStatus(dbManager.getString(rs,5));
			// Every date column, including the create and update times, is read at YEAR_TO_DAY
			// precision.
			rDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
			rDto.setInvalidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,7));
			rDto.setCreatorCode(dbManager.getString(rs,8));
			rDto.setCreateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,9));
			rDto.setUpdaterCode(dbManager.getString(rs,10));
			rDto.setUpdateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,11));
			rDto.setRemark(dbManager.getString(rs,12));
			rDto.setFlag(dbManager.getString(rs,13));
		}
		rs.close();
		return rDto;
	}

	/**
	 * 4: DTO查询
     * @param aConditions java.lang.String 条件语句
     * @param pageno int 缺省：0
     * @param perpage int 每页显示件数，缺省：0
     * @return java.util.Collection 返回集合中的元素类型是 PrpDkindRelateDto
	 */
	public Collection findByConditions( String aConditions, int pageno, int perpage) throws Exception {

		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("RiskCode,");
		sql.append("KindCode,");
		sql.append("RelateKindCode,");
		sql.append("RelateKindFlag,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		// aConditions is appended after WHERE as raw SQL, so it must be a complete predicate such
		// as 1=1 to select every row.
		sql.append("FROM PrpDkindRelate WHERE ");
		sql.append(aConditions);

		boolean bSupportedPaging = false;

		// Paging applies only when pageno is positive; with pageno 0 or less every matching row is
		// returned and perpage only sets the list capacity.
		if(pageno>0){
			// On Oracle the query is wrapped in two rownum filters: perpage 10 and pageno 3 give
			// rownum <= 30 on the inner level and rownum_ > 20 on the outer, so rows 21 to 30 come
			// back and the loop reads them all.
			if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
				sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sql.append(") row_ WHERE rownum <= " + perpage*pageno + ") WHERE rownum_ > " + perpage*(pageno-1));
				bSupportedPaging = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet rs = dbManager.executeQuery(sql.toString());

		int iCurrent = 0;
		// On other databases the skip happens in the result set: perpage 10 and pageno 3 locate
		// past 20 rows, while pageno 1 starts at the first row and needs no skip.
		if( !bSupportedPaging && pageno >1 ){
			int counter = perpage*( pageno -1 );
			dbManager.locate(rs, counter);
		}
		
		// perpage is the initial capacity, so a negative value makes the ArrayList constructor
		// throw IllegalArgumentException.
		Collection collection = new ArrayList(perpage);
		// In the loop condition below, ++iCurrent runs only when paging is done in the result set,
		// so it counts rows read after the skip; with perpage 10 the eleventh row fails the test
		// and ends the loop.
		PrpDkindRelateDto rDto = null;

		// 不支持数据库分页时，读满一页即停止
		while (rs.next() && ( bSupportedPaging || pageno <= 0 || ++iCurrent <= perpage )) {

			rDto = new PrpDkindRelateDto();
			rDto.setRiskCode(dbManager.getString(rs,1));
			rDto.setKindCode(dbManager.getString(rs,2));
			rDto.setRelateKindCode(dbManager.getString(rs,3));
			rDto.setRelateKindFlag(dbManager.getString(rs,4));
			rDto.setValidStatus(dbManager.getString(rs,5));
			rDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
			rDto.setInvalidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,7));
			rDto.setCreatorCode(dbManager.getString(rs,8));
			rDto.setCreateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,9));
			rDto.setUpdaterCode(dbManager.getString(rs,10));
			rDto.setUpdateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,11));
			rDto.setRemark(dbManager.getString(rs,12));
			rDto.setFlag(dbManager.getString(rs,13));
			collection.add(rDto);
		}
		// The result set is closed only on the normal path; an exception while mapping leaves
		// closing to the caller or the manager.
		rs.close();
		return collection;
	}

	/**
	 * 4: 条件查询
     * @param aConditions java.lang.String 条件语句
     * @return java.util.Collection 返回集合中的元素类型是 PrpDkindRelateDto
	 */
	public Collection findByConditions(String aConditions) throws Exception {
		// Page number and size of zero take the unpaged branch, so every matching row is returned.
		return findByConditions(aConditions, 0, 0);
	}

	/**
	 * 2: 条件删除
     * @param aConditions java.lang.String 条件语句
     * @return int 符合条件的数据量
	 */
	public int deleteByConditions( String aConditions) throws Exception {

		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpDkindRelate WHERE ");
		// The predicate is used unchanged, as in findByConditions, so it must be a complete
		// condition.
		sql.append(aConditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Returns the affected-row count reported by executeUpdate, which is zero when nothing
		// matches.
		int iCount = dbManager.executeUpdate(sql.toString());
		return iCount;
	}

	/**
	 * 4: 条件统计
     * @param aConditions java.lang.String 条件语句
     * @return int 符合条件的数据量
	 */
	public int getCount( String aConditions ) throws Exception {

		int count = -1;

		StringBuffer sql = new StringBuffer(100);

		// Counting over a subquery keeps aConditions in the same plain WHERE form the other
		// condition methods accept.
		sql.append("SELECT count(*) FROM (SELECT * FROM PrpDkindRelate WHERE ");
		sql.append(aConditions);
		sql.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// count(*) without GROUP BY always yields exactly one row, so the result of next() is not
		// checked.
		rs.next();
		count = dbManager.getInt(rs,1);
		rs.close();
		return count;
	}

}
