/*
 * Maps rows of the PrpDcarBandGroup table to and from PrpDcarBandGroupDto objects through a
 * DBManager passed to the constructor. It inserts one or many rows, updates and deletes by the
 * four-column key ComCode, CarBandGroupCode, RiskCode and KindCode, and looks up, deletes or
 * counts rows by a caller-supplied WHERE fragment. Each method builds its SQL text, logs it at
 * debug level, then prepares or runs it on the DBManager, so all calls on one instance go through
 * that single manager. The thirteen columns keep one fixed order in every INSERT and SELECT, and
 * results are read back by index 1 to 13 in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDcarBandGroupBase {
	/**
	 * Every statement in this class runs through this manager; it is protected so subclasses reach
	 * the same one.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpDcarBandGroupBase.class);

	public DBPrpDcarBandGroupBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception {

		StringBuffer strbufInsert = new StringBuffer(200);
		strbufInsert.append("INSERT INTO PrpDcarBandGroup (");
		strbufInsert.append("ComCode,");
		strbufInsert.append("CarBandGroupCode,");
		strbufInsert.append("RiskCode,");
		strbufInsert.append("KindCode,");
		strbufInsert.append("UpperRate,");
		strbufInsert.append("LowerRate,");
		strbufInsert.append("StartDate,");
		strbufInsert.append("EndDate,");
		strbufInsert.append("OperateCode,");
		strbufInsert.append("OperateDate,");
		strbufInsert.append("Validstatus,");
		strbufInsert.append("Remark,");
		strbufInsert.append("Flag ");
		strbufInsert.append(") ");

		// The debug line writes the values inline in quotes for reading only; the statement that
		// actually runs binds them as parameters below. Numeric rates are logged without quotes.
		if(logger.isDebugEnabled()) {
			StringBuffer strbufLog = new StringBuffer(strbufInsert.length() * 4);
			strbufLog.append(strbufInsert.toString());
			strbufLog.append("VALUES(");
			strbufLog.append("'").append(prpDcarBandGroupDto.getComCode()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getCarBandGroupCode()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getRiskCode()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getKindCode()).append("',");
			strbufLog.append("").append(prpDcarBandGroupDto.getUpperRate()).append(",");
			strbufLog.append("").append(prpDcarBandGroupDto.getLowerRate()).append(",");
			strbufLog.append("'").append(prpDcarBandGroupDto.getStartDate()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getEndDate()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getOperateCode()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getOperateDate()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getValidstatus()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getRemark()).append("',");
			strbufLog.append("'").append(prpDcarBandGroupDto.getFlag()).append("')");
			logger.debug(strbufLog.toString());
		}

		// Thirteen placeholders, one per listed column; the parameter indexes 1 to 13 below must
		// follow the column order exactly, or values land in the wrong columns.
		strbufInsert.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strbufInsert.toString());
		dbManager.setString(1,prpDcarBandGroupDto.getComCode());
		dbManager.setString(2,prpDcarBandGroupDto.getCarBandGroupCode());
		dbManager.setString(3,prpDcarBandGroupDto.getRiskCode());
		dbManager.setString(4,prpDcarBandGroupDto.getKindCode());
		// The two rates are bound as doubles and the three date columns as DateTime values.
		dbManager.setDouble(5,prpDcarBandGroupDto.getUpperRate());
		dbManager.setDouble(6,prpDcarBandGroupDto.getLowerRate());
		dbManager.setDateTime(7,prpDcarBandGroupDto.getStartDate());
		dbManager.setDateTime(8,prpDcarBandGroupDto.getEndDate());
		dbManager.setString(9,prpDcarBandGroupDto.getOperateCode());
		dbManager.setDateTime(10,prpDcarBandGroupDto.getOperateDate());
		dbManager.setString(11,prpDcarBandGroupDto.getValidstatus());
		dbManager.setString(12,prpDcarBandGroupDto.getRemark());
		dbManager.setString(13,prpDcarBandGroupDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the INSERT once, adds one batch entry per element, then runs the whole batch in a
	 * single call; an empty collection still reaches executePreparedUpdateBatch with nothing
	 * added. Each element must be a PrpDcarBandGroupDto, or the cast throws ClassCastException.
	 */
	public void insertAll(Collection prpDcarBandGroupDtos) throws Exception {

		StringBuffer strbufInsert = new StringBuffer(200);
		strbufInsert.append("INSERT INTO PrpDcarBandGroup (");
		strbufInsert.append("ComCode,");
		strbufInsert.append("CarBandGroupCode,");
		strbufInsert.append("RiskCode,");
		strbufInsert.append("KindCode,");
		strbufInsert.append("UpperRate,");
		strbufInsert.append("LowerRate,");
		strbufInsert.append("StartDate,");
		strbufInsert.append("EndDate,");
		strbufInsert.append("OperateCode,");
		strbufInsert.append("OperateDate,");
		strbufInsert.append("Validstatus,");
		strbufInsert.append("Remark,");
		strbufInsert.append("Flag ");
		strbufInsert.append(") ");
		// Here the VALUES clause is appended before logging, so the debug line shows placeholders
		// rather than the values of each row.
		strbufInsert.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if(logger.isDebugEnabled()) {
			logger.debug(strbufInsert.toString());
		}

		dbManager.prepareStatement(strbufInsert.toString());
		Iterator iterator = prpDcarBandGroupDtos.iterator();
		PrpDcarBandGroupDto prpDcarBandGroupDto = null;
		while(iterator.hasNext()) {
			prpDcarBandGroupDto = (PrpDcarBandGroupDto)iterator.next();
			dbManager.setString(1,prpDcarBandGroupDto.getComCode());
			dbManager.setString(2,prpDcarBandGroupDto.getCarBandGroupCode());
			dbManager.setString(3,prpDcarBandGroupDto.getRiskCode());
			dbManager.setString(4,prpDcarBandGroupDto.getKindCode());
			dbManager.setDouble(5,prpDcarBandGroupDto.getUpperRate());
			dbManager.setDouble(6,prpDcarBandGroupDto.getLowerRate());
			dbManager.setDateTime(7,prpDcarBandGroupDto.getStartDate());
			dbManager.setDateTime(8,prpDcarBandGroupDto.getEndDate());
			dbManager.setString(9,prpDcarBandGroupDto.getOperateCode());
			dbManager.setDateTime(10,prpDcarBandGroupDto.getOperateDate());
			dbManager.setString(11,prpDcarBandGroupDto.getValidstatus());
			dbManager.setString(12,prpDcarBandGroupDto.getRemark());
			dbManager.setString(13,prpDcarBandGroupDto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Removes the row whose four key columns all match; the arguments are bound in the same order
	 * as the WHERE clause.
	 */
	public void delete(String ComCode, String CarBandGroupCode, String RiskCode, String KindCode) throws Exception {

		StringBuffer strbufDelete = new StringBuffer(100);
		strbufDelete.append("DELETE FROM PrpDcarBandGroup ");


		if(logger.isDebugEnabled()) {
			StringBuffer strbufLog = new StringBuffer(strbufDelete.length() * 4);
			strbufLog.append(strbufDelete.toString());
			strbufLog.append("WHERE ");
			strbufLog.append("ComCode=").append("'").append(ComCode).append("' AND ");
			strbufLog.append("CarBandGroupCode=").append("'").append(CarBandGroupCode).append("' AND ");
			strbufLog.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
			strbufLog.append("KindCode=").append("'").append(KindCode).append("'");
			logger.debug(strbufLog.toString());
		}

		// The WHERE clause is appended only after logging, because the log line writes its own
		// version with literal values.
		strbufDelete.append("WHERE ");
		strbufDelete.append("ComCode = ? And ");
		strbufDelete.append("CarBandGroupCode = ? And ");
		strbufDelete.append("RiskCode = ? And ");
		strbufDelete.append("KindCode = ?");
		dbManager.prepareStatement(strbufDelete.toString());
		dbManager.setString(1,ComCode);
		dbManager.setString(2,CarBandGroupCode);
		dbManager.setString(3,RiskCode);
		dbManager.setString(4,KindCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites the nine non-key columns of the row whose four key columns match the DTO; the key
	 * columns themselves are never changed here, so giving a row a new key takes a delete and an
	 * insert.
	 */
	public void update(PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception {

		StringBuffer strbufUpdate = new StringBuffer(200);
		strbufUpdate.append("UPDATE PrpDcarBandGroup SET ");
		strbufUpdate.append("UpperRate = ?, ");
		strbufUpdate.append("LowerRate = ?, ");
		strbufUpdate.append("StartDate = ?, ");
		strbufUpdate.append("EndDate = ?, ");
		strbufUpdate.append("OperateCode = ?, ");
		strbufUpdate.append("OperateDate = ?, ");
		strbufUpdate.append("Validstatus = ?, ");
		strbufUpdate.append("Remark = ?, ");
		strbufUpdate.append("Flag = ? ");


		if(logger.isDebugEnabled()) {
			StringBuffer strbufLog = new StringBuffer(strbufUpdate.length() * 4);
			strbufLog.append("UPDATE PrpDcarBandGroup SET ");
			strbufLog.append("UpperRate = ").append(prpDcarBandGroupDto.getUpperRate()).append(", ");
			strbufLog.append("LowerRate = ").append(prpDcarBandGroupDto.getLowerRate()).append(", ");
			strbufLog.append("StartDate = '").append(prpDcarBandGroupDto.getStartDate()).append("', ");
			strbufLog.append("EndDate = '").append(prpDcarBandGroupDto.getEndDate()).append("', ");
			strbufLog.append("OperateCode = '").append(prpDcarBandGroupDto.getOperateCode()).append("', ");
			strbufLog.append("OperateDate = '").append(prpDcarBandGroupDto.getOperateDate()).append("', ");
			strbufLog.append("Validstatus = '").append(prpDcarBandGroupDto.getValidstatus()).append("', ");
			strbufLog.append("Remark = '").append(prpDcarBandGroupDto.getRemark()).append("', ");
			strbufLog.append("Flag = '").append(prpDcarBandGroupDto.getFlag()).append("' ");
			strbufLog.append("WHERE ");
			strbufLog.append("ComCode=").append("'").append(prpDcarBandGroupDto.getComCode()).append("' AND ");
			strbufLog.append("CarBandGroupCode=").append("'").append(prpDcarBandGroupDto.getCarBandGroupCode()).append("' AND ");
			strbufLog.append("RiskCode=").append("'").append(prpDcarBandGroupDto.getRiskCode()).append("' AND ");
			strbufLog.append("KindCode=").append("'").append(prpDcarBandGroupDto.getKindCode()).append("'");
			logger.debug(strbufLog.toString());
		}

		strbufUpdate.append("WHERE ");
		strbufUpdate.append("ComCode = ? And ");
		strbufUpdate.append("CarBandGroupCode = ? And ");
		strbufUpdate.append("RiskCode = ? And ");
		strbufUpdate.append("KindCode = ?");
		dbManager.prepareStatement(strbufUpdate.toString());
		// Indexes 1 to 9 fill the SET list and 10 to 13 the WHERE key, matching the order the
		// clauses were appended.
		dbManager.setDouble(1,prpDcarBandGroupDto.getUpperRate());
		dbManager.setDouble(2,prpDcarBandGroupDto.getLowerRate());
		dbManager.setDateTime(3,prpDcarBandGroupDto.getStartDate());
		dbManager.setDateTime(4,prpDcarBandGroupDto.getEndDate());
		dbManager.setString(5,prpDcarBandGroupDto.getOperateCode());
		dbManager.setDateTime(6,prpDcarBandGroupDto.getOperateDate());
		dbManager.setString(7,prpDcarBandGroupDto.getValidstatus());
		dbManager.setString(8,prpDcarBandGroupDto.getRemark());
		dbManager.setString(9,prpDcarBandGroupDto.getFlag());
		dbManager.setString(10,prpDcarBandGroupDto.getComCode());
		dbManager.setString(11,prpDcarBandGroupDto.getCarBandGroupCode());
		dbManager.setString(12,prpDcarBandGroupDto.getRiskCode());
		dbManager.setString(13,prpDcarBandGroupDto.getKindCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row for the full key, or null when no row matches; if several rows matched, only
	 * the first is read.
	 */
	public PrpDcarBandGroupDto findByPrimaryKey(String ComCode, String CarBandGroupCode, String RiskCode, String KindCode) throws Exception {

		StringBuffer strbufSelect = new StringBuffer(200);
		PrpDcarBandGroupDto prpDcarBandGroupDto = null;
		strbufSelect.append("SELECT ");
		strbufSelect.append("ComCode,");
		strbufSelect.append("CarBandGroupCode,");
		strbufSelect.append("RiskCode,");
		strbufSelect.append("KindCode,");
		strbufSelect.append("UpperRate,");
		strbufSelect.append("LowerRate,");
		strbufSelect.append("StartDate,");
		strbufSelect.append("EndDate,");
		strbufSelect.append("OperateCode,");
		strbufSelect.append("OperateDate,");
		strbufSelect.append("Validstatus,");
		strbufSelect.append("Remark,");
		strbufSelect.append("Flag ");

		strbufSelect.append("FROM PrpDcarBandGroup ");

		if(logger.isDebugEnabled()) {
			StringBuffer strbufLog = new StringBuffer(strbufSelect.length() * 4);
			strbufLog.append(strbufSelect.toString());
			strbufLog.append("WHERE ");
			strbufLog.append("ComCode=").append("'").append(ComCode).append("' AND ");
			strbufLog.append("CarBandGroupCode=").append("'").append(CarBandGroupCode).append("' AND ");
			strbufLog.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
			strbufLog.append("KindCode=").append("'").append(KindCode).append("'");
			logger.debug(strbufLog.toString());
		}

		strbufSelect.append("WHERE ");
		strbufSelect.append("ComCode = ? And ");
		strbufSelect.append("CarBandGroupCode = ? And ");
		strbufSelect.append("RiskCode = ? And ");
		strbufSelect.append("KindCode = ?");
		dbManager.prepareStatement(strbufSelect.toString());
		dbManager.setString(1,ComCode);
		dbManager.setString(2,CarBandGroupCode);
		dbManager.setString(3,RiskCode);
		dbManager.setString(4,KindCode);
		ResultSet rs = dbManager.executePreparedQuery();

		if (rs.next()) {
			prpDcarBandGroupDto = new PrpDcarBandGroupDto();
			prpDcarBandGroupDto.setComCode(dbManager.getString(rs,1));
			prpDcarBandGroupDto.setCarBandGroupCode(dbManager.getString(rs,2));
			prpDcarBandGroupDto.setRiskCode(dbManager.getString(rs,3));
			prpDcarBandGroupDto.setKindCode(dbManager.getString(rs,4));
			prpDcarBandGroupDto.setUpperRate(dbManager.getDouble(rs,5));
			prpDcarBandGroupDto.setLowerRate(dbManager.getDouble(rs,6));
			// All three date columns are read with YEAR_TO_DAY precision.
			prpDcarBandGroupDto.setStartDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,7));
			prpDcarBandGroupDto.setEndDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,8));
			prpDcarBandGroupDto.setOperateCode(dbManager.getString(rs,9));
			prpDcarBandGroupDto.setOperateDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
			prpDcarBandGroupDto.setValidstatus(dbManager.getString(rs,11));
			prpDcarBandGroupDto.setRemark(dbManager.getString(rs,12));
			prpDcarBandGroupDto.setFlag(dbManager.getString(rs,13));
		}
		rs.close();
		return prpDcarBandGroupDto;
	}

	/**
	 * Appends conditions verbatim after WHERE, so it must be a complete SQL predicate such as
	 * "1=1". A currentPage of 0 or less returns every matching row; otherwise pages are numbered
	 * from 1 and hold pageSize rows each.
	 */
	public Collection findByConditions(String conditions, int currentPage, int pageSize) throws Exception {

		StringBuffer strbufSelect = new StringBuffer(200);
		strbufSelect.append("SELECT ");
		strbufSelect.append("ComCode,");
		strbufSelect.append("CarBandGroupCode,");
		strbufSelect.append("RiskCode,");
		strbufSelect.append("KindCode,");
		strbufSelect.append("UpperRate,");
		strbufSelect.append("LowerRate,");
		strbufSelect.append("StartDate,");
		strbufSelect.append("EndDate,");
		strbufSelect.append("OperateCode,");
		strbufSelect.append("OperateDate,");
		strbufSelect.append("Validstatus,");
		strbufSelect.append("Remark,");
		strbufSelect.append("Flag ");

		strbufSelect.append("FROM PrpDcarBandGroup WHERE ");
		strbufSelect.append(conditions);
    System.out.println(conditions);
    boolean isLocated = false;
    // On Oracle with paging asked for, the query is wrapped in a rownum window so the database
    // returns only that page: for currentPage 3 and pageSize 20 the inner limit is rownum <= 60
    // and the outer filter rownum_ > 40, giving rows 41 to 60.
    if (currentPage > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      strbufSelect.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      strbufSelect.append(") row_ WHERE rownum <= ").append(pageSize * currentPage).append(") WHERE rownum_ > ").append(pageSize * (currentPage - 1));
      isLocated = true;
    }

		if(logger.isDebugEnabled()) {
			logger.debug(strbufSelect.toString());
		}

    ResultSet rs = dbManager.executeQuery(strbufSelect.toString());
		try {
		int currentRow = 0;
		// On other databases the cursor is moved forward instead: locate skips pageSize *
		// (currentPage - 1) rows, and page 1 needs no skip.
		if (!isLocated && currentPage > 1) {
			dbManager.locate(rs, pageSize * (currentPage - 1));
		}
		// Initial capacity is pageSize, which is 0 for the unpaged overload; the list grows as
		// rows are added.
		Collection collPrpDcarBandGroup = new ArrayList(pageSize);
		PrpDcarBandGroupDto domainPrpDcarBandGroup = null;
		// The loop ends when rows run out or, for cursor paging, once pageSize rows are read;
		// ++currentRow runs only after rs.next() succeeds and is skipped when isLocated or
		// currentPage <= 0 already holds. For currentPage 2 and pageSize 10, rows 11 to 20 are
		// read, and the eleventh next() pushes currentRow to 11 and stops the loop.
		while (rs.next() && (isLocated || currentPage <= 0 || ++currentRow <= pageSize)) {
			domainPrpDcarBandGroup = new PrpDcarBandGroupDto();
			domainPrpDcarBandGroup.setComCode(dbManager.getString(rs,1));
			domainPrpDcarBandGroup.setCarBandGroupCode(dbManager.getString(rs,2));
			domainPrpDcarBandGroup.setRiskCode(dbManager.getString(rs,3));
			domainPrpDcarBandGroup.setKindCode(dbManager.getString(rs,4));
			domainPrpDcarBandGroup.setUpperRate(dbManager.getDouble(rs,5));
			domainPrpDcarBandGroup.setLowerRate(dbManager.getDouble(rs,6));
			domainPrpDcarBandGroup.setStartDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,7));
			domainPrpDcarBandGroup.setEndDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,8));
			domainPrpDcarBandGroup.setOperateCode(dbManager.getString(rs,9));
			domainPrpDcarBandGroup.setOperateDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
			domainPrpDcarBandGroup.setValidstatus(dbManager.getString(rs,11));
			domainPrpDcarBandGroup.setRemark(dbManager.getString(rs,12));
			domainPrpDcarBandGroup.setFlag(dbManager.getString(rs,13));
			collPrpDcarBandGroup.add(domainPrpDcarBandGroup);
		}
		return collPrpDcarBandGroup;
		} finally {
			rs.close();
		}
	}

	/**
	 * Page 0 and size 0 turn paging off, so every matching row is returned.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions,0,0);
	}

	/**
	 * Deletes every row matching the raw predicate and returns the row count reported by
	 * executeUpdate.
	 */
	public int deleteByConditions(String conditions) throws Exception {

		StringBuffer strbufDelete = new StringBuffer(100);
		strbufDelete.append("DELETE FROM PrpDcarBandGroup WHERE ");
		strbufDelete.append(conditions);

		if(logger.isDebugEnabled()) {
			logger.debug(strbufDelete.toString());
		}

		int count = dbManager.executeUpdate(strbufDelete.toString());
		return count;
	}

          /**
           * Counts matching rows by wrapping the predicate in a subquery; count(*) without GROUP
           * BY yields exactly one row, so the single rs.next() lands on it and -1 is replaced
           * before return.
           */
          public int getCount(String conditions) throws Exception {
              int count=-1;
              StringBuffer strbufCount=new StringBuffer(100);
              strbufCount.append("SELECT count(*) FROM (SELECT * FROM PrpDcarBandGroup WHERE ");
              strbufCount.append(conditions).append(")");
              if (logger.isDebugEnabled()) {
                  logger.debug(strbufCount.toString());
              }
              ResultSet rs = dbManager.executeQuery(strbufCount.toString());
              rs.next();
              count = dbManager.getInt(rs,1);
              rs.close();
              return count;
          }

}
