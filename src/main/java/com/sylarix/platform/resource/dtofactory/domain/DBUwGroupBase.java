/*
 * Reads and writes UwGroup rows as UwGroupDto objects, keyed by the combination of GroupNo,
 * ComCode and RiskCode. Key-based methods bind values into a prepared statement kept inside the
 * shared dbManager. The prepare, setter and execute calls must therefore run in that order, with
 * no other statement prepared in between. Condition-based methods append a caller-supplied SQL
 * fragment after "Where" and run it directly. Subclasses reuse dbManager and may override
 * findByConditions and getCount, which also changes what the one-argument findByConditions
 * returns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * UwGroup DBBean
 * 
 */
public class DBUwGroupBase {

	/**
	 * Protected so subclasses can run their own statements on the same manager; it is set once in
	 * the constructor and not reassigned here.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBUwGroupBase.class);

	/**
	 * 建構式
	 * 
	 * @param dbManager
	 */
	public DBUwGroupBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 插入一筆UwGroup資料
	 */
	public void insert(UwGroupDto uwgroupDto) throws Exception {
		String mainStatement = " Insert Into UwGroup ( GroupNo, GroupDesc, ComCode, RiskCode)";

		String statement = mainStatement + " values(?,?,?,?)";
		// Built only when debug logging is on. It is a readable copy of the statement; the values
		// actually sent are the ones bound below.
		if (logger.isDebugEnabled()) {
			String debugStatement = mainStatement + " values(" //
					+ uwgroupDto.getGroupNo() + "," //
					+ "'" + uwgroupDto.getGroupDesc() + "'," //
					+ "'" + uwgroupDto.getComCode() + "'," //
					+ "'" + uwgroupDto.getRiskCode() + "'" //
					+ ")";
			logger.debug(debugStatement);
		}

		dbManager.prepareStatement(statement);
		// Index order matches the column list: 1 GroupNo as an int, then 2 GroupDesc, 3 ComCode
		// and 4 RiskCode as strings.
		dbManager.setInt(1, uwgroupDto.getGroupNo());
		dbManager.setString(2, uwgroupDto.getGroupDesc());
		dbManager.setString(3, uwgroupDto.getComCode());
		dbManager.setString(4, uwgroupDto.getRiskCode());
		dbManager.executePreparedUpdate();
		logger.info("DBUwGroupBase.insert() success!");
	}

	/**
	 * 插入多筆UwGroup資料
	 */
	public void insertAll(Collection coll) throws Exception {
		// Stops at the first failing insert, and rows inserted before it stay written as far as
		// this method is concerned. An element of another type throws ClassCastException.
		Iterator i = coll.iterator();
		while (i.hasNext()) {
			UwGroupDto dto = (UwGroupDto) i.next();
			insert(dto);
		}
	}

	/**
	 * 刪除一筆UwGroup 以Primary Key為條件
	 */
	public void delete(int groupNo, String comCode, String riskCode) throws Exception {
		// All three key values must match; finding no matching row is not treated as an error.
		String statement = " Delete From UwGroup Where  GroupNo = ? And  ComCode = ? And  RiskCode = ?";
		if (logger.isDebugEnabled()) {
			String debugStatement = "Delete From UwGroup Where " + " GroupNo = " + groupNo + " And " + " ComCode = '" + comCode + "' And " + " RiskCode = '" + riskCode + "'";
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setInt(1, groupNo);
		dbManager.setString(2, comCode);
		dbManager.setString(3, riskCode);

		dbManager.executePreparedUpdate();
		logger.info("DBUwGroupBase.delete() success!");
	}

	/**
	 * 更新一筆UwGroup
	 */
	public void update(UwGroupDto uwgroupDto) throws Exception {
		// Only GroupDesc changes, and the three key values from the DTO pick the row, so this
		// method cannot move a row to a different key.
		String statement = " Update UwGroup Set GroupDesc = ? Where  GroupNo = ? And  ComCode = ? And  RiskCode = ?";

		if (logger.isDebugEnabled()) {
			String debugStatement = "Update UwGroup Set " //
					+ " GroupNo = " + uwgroupDto.getGroupNo() + "," //
					+ " GroupDesc = '" + uwgroupDto.getGroupDesc() + "'," //
					+ " ComCode = '" + uwgroupDto.getComCode() + "'," //
					+ " RiskCode = '" + uwgroupDto.getRiskCode() + "'" //
					+ " Where " + " GroupNo = " + uwgroupDto.getGroupNo() + " And " + " ComCode = '" + uwgroupDto.getComCode() + "' And " + " RiskCode = '" + uwgroupDto.getRiskCode() + "'";
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setString(1, uwgroupDto.getGroupDesc());
		dbManager.setInt(2, uwgroupDto.getGroupNo());
		dbManager.setString(3, uwgroupDto.getComCode());
		dbManager.setString(4, uwgroupDto.getRiskCode());

		dbManager.executePreparedUpdate();
		logger.info("DBUwGroupBase.update() success!");
	}

	/**
	 * 以Primary Key為條件取得UwGroup
	 */
	public UwGroupDto findByPrimaryKey(int groupNo, String comCode, String riskCode) throws Exception {
		String mainStatement = " Select GroupNo, GroupDesc, ComCode, RiskCode From UwGroup";
		String statement = mainStatement //
				+ " Where " //
				+ " GroupNo = ? And " //
				+ " ComCode = ? And " //
				+ " RiskCode = ?";

		UwGroupDto dto = null;
		if (logger.isDebugEnabled()) {
			String debugStatement = mainStatement //
					+ " Where " //
					+ " GroupNo = " + groupNo + " And " //
					+ " ComCode = '" + comCode + "' And " //
					+ " RiskCode = '" + riskCode + "'";
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setInt(1, groupNo);
		dbManager.setString(2, comCode);
		dbManager.setString(3, riskCode);

		// Yields null when no row matches; only the first row is read.
		ResultSet rst = dbManager.executePreparedQuery();
		if (rst.next()) {
			dto = new UwGroupDto();
			dto.setGroupNo(dbManager.getInt(rst, 1));
			dto.setGroupDesc(dbManager.getString(rst, 2));
			dto.setComCode(dbManager.getString(rst, 3));
			dto.setRiskCode(dbManager.getString(rst, 4));
		}
		rst.close();
		logger.info("DBUwGroupBase.findByPrimaryKey() success!");
		return dto;
	}

	/**
	 * 依條件取得UwGroup
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		String statement = "Select GroupNo, GroupDesc, ComCode, RiskCode From UwGroup Where " + conditions;
		logger.debug(statement);
		Collection coll = new ArrayList();
		UwGroupDto dto = null;
		ResultSet rst = dbManager.executeQuery(statement);

		int count = 0;
		// The offset passed to locate is rowsPerPage*(pageNo-1); for example, page 2 at 20 rows
		// per page gives 20. A pageNo of 0 or 1 skips nothing.
		if (pageNo > 1) {
			dbManager.locate(rst, rowsPerPage * (pageNo - 1));
		}
		while (rst.next()) {
			count++;
			// The limit applies only for a positive pageNo: count reaches rowsPerPage+1 on the
			// first extra row, and the loop ends without adding it. A pageNo of 0 reads all rows.
			if (pageNo > 0) {
				if (count > rowsPerPage) {
					break;
				}
			}
			dto = new UwGroupDto();
			dto.setGroupNo(dbManager.getInt(rst, 1));
			dto.setGroupDesc(dbManager.getString(rst, 2));
			dto.setComCode(dbManager.getString(rst, 3));
			dto.setRiskCode(dbManager.getString(rst, 4));
			coll.add(dto);
		}
		rst.close();
		logger.info("DBUwGroupBase.findByConditions() success!");
		return coll;
	}

	/**
	 * 依條件取得UwGroup(不分頁)
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// This is a virtual call, so in a subclass that overrides the three-argument form, that
		// override runs here.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 依條件砍除多筆UwGroup , 把條件吻合者ˋ全部刪除
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From UwGroup Where " + conditions;
		logger.debug(statement);
		// The value is the affected row count from executeUpdate, which is zero when nothing
		// matches.
		int affectCount = dbManager.executeUpdate(statement);
		logger.info("DBUwGroupBase.deleteByConditions() success!");
		return affectCount;
	}

	/**
	 * 依條件求取UwGroup的資料個數
	 */
	public int getCount(String conditions) throws Exception {
		int count = -1;
		String statement = "Select count(*) from UwGroup Where " + conditions;
		logger.debug(statement);
		ResultSet rst = dbManager.executeQuery(statement);
		// An aggregate count always returns one row, so next() is called without a check; the -1
		// initial value is overwritten whenever the query succeeds.
		rst.next();
		count = dbManager.getInt(rst, 1);
		rst.close();
		logger.info("DBUwGroupBase.getCount() success!");
		return count;
	}

}
