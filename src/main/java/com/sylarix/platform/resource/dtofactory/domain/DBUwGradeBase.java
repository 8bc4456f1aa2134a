/*
 * Maps UwGrade table rows to UwGradeDto objects and back, through one shared DBManager. Single-row
 * writes and the key lookup bind values into a prepared statement held by dbManager, so each
 * method must finish its prepare, bind and execute steps before another call reuses that manager.
 * The condition-based methods instead place a caller-written SQL fragment after "Where", and
 * findByConditions pages through the result by offset. Every method logs its SQL at debug level,
 * and logs a success line at info level once the database call returns; failures surface as the
 * thrown exception.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Uwgrade DBBean
 * 
 */
public class DBUwGradeBase {

	/**
	 * Set by the constructor and used by every method here and by subclasses; this class never
	 * opens or closes the connection itself.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBUwGradeBase.class);

	/**
	 * 建構式
	 * 
	 * @param dbManager
	 */
	public DBUwGradeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 插入一筆Uwgrade資料
	 */
	public void insert(UwGradeDto uwgradeDto) throws Exception {
		String mainStatement = " Insert Into UwGrade ( UserCode, ModelNo, NodeNo, GroupNo)";

		String statement = mainStatement + " values(?,?,?,?)";
		// The guard keeps the string building from running when debug logging is off; the logged
		// text is only for reading and is not what executes.
		if (logger.isDebugEnabled()) {
			String debugStatement = mainStatement + " values(" + "'" + uwgradeDto.getUserCode() + "'," + uwgradeDto.getModelNo() + "," + uwgradeDto.getNodeNo() + "," + uwgradeDto.getGroupNo()
					+ ")";
			logger.debug(debugStatement);
		}

		// Parameter indexes follow the column order in the statement: 1 UserCode, 2 ModelNo, 3
		// NodeNo, 4 GroupNo.
		dbManager.prepareStatement(statement);
		dbManager.setString(1, uwgradeDto.getUserCode());
		dbManager.setInt(2, uwgradeDto.getModelNo());
		dbManager.setInt(3, uwgradeDto.getNodeNo());
		dbManager.setInt(4, uwgradeDto.getGroupNo());
		dbManager.executePreparedUpdate();
		logger.info("DBUwGradeBase.insert() success!");
	}

	/**
	 * 插入多筆Uwgrade資料
	 */
	public void insertAll(Collection coll) throws Exception {
		// Inserts one at a time in iteration order. An element that is not a UwGradeDto throws
		// ClassCastException, and any failure stops the loop after earlier rows are already
		// written; nothing here rolls them back. An empty collection does nothing.
		Iterator i = coll.iterator();
		while (i.hasNext()) {
			UwGradeDto dto = (UwGradeDto) i.next();
			insert(dto);
		}
	}

	/**
	 * 刪除一筆Uwgrade 以Primary Key為條件
	 */
	public void delete(String userCode, int modelNo, int nodeNo, int groupNo) throws Exception {
		// Only rows matching all four values are removed; zero matches is not treated as an error.
		String statement = " Delete From UwGrade Where  UserCode = ? And  ModelNo = ? And  NodeNo = ? And  GroupNo = ?";
		if (logger.isDebugEnabled()) {
			String debugStatement = "Delete From UwGrade Where  UserCode = '" + userCode + "' And " + " ModelNo = " + modelNo + " And " + " NodeNo = " + nodeNo + " And " + " GroupNo = "
					+ groupNo;
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setString(1, userCode);
		dbManager.setInt(2, modelNo);
		dbManager.setInt(3, nodeNo);
		dbManager.setInt(4, groupNo);
		dbManager.executePreparedUpdate();
		logger.info("DBUwGradeBase.delete() success!");
	}

	/**
	 * 更新一筆Uwgrade
	 */
	public void update(UwGradeDto uwgradeDto) throws Exception {
		// Parameters 5 to 8 repeat 1 to 4 from the same DTO, so the Where clause finds the row by
		// the DTO's current key values.
		String statement = " Update UwGrade Set  UserCode = ?, ModelNo = ?, NodeNo = ?, GroupNo = ? Where  UserCode = ? And  ModelNo = ? And  NodeNo = ? And  GroupNo = ?";

		if (logger.isDebugEnabled()) {
			String debugStatement = "Update UwGrade Set  UserCode = '" + uwgradeDto.getUserCode() + "'," + " ModelNo = " + uwgradeDto.getModelNo() + "," + " NodeNo = " + uwgradeDto.getNodeNo() + ","
					+ " GroupNo = " + uwgradeDto.getGroupNo() + " Where " + " UserCode = '" + uwgradeDto.getUserCode() + "' And " + " ModelNo = " + uwgradeDto.getModelNo() + " And " + " NodeNo = "
					+ uwgradeDto.getNodeNo() + " And " + " GroupNo = " + uwgradeDto.getGroupNo();
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setString(1, uwgradeDto.getUserCode());
		dbManager.setInt(2, uwgradeDto.getModelNo());
		dbManager.setInt(3, uwgradeDto.getNodeNo());
		dbManager.setInt(4, uwgradeDto.getGroupNo());
		dbManager.setString(5, uwgradeDto.getUserCode());
		dbManager.setInt(6, uwgradeDto.getModelNo());
		dbManager.setInt(7, uwgradeDto.getNodeNo());
		dbManager.setInt(8, uwgradeDto.getGroupNo());
		dbManager.executePreparedUpdate();
		logger.info("DBUwGradeBase.update() success!");
	}

	/**
	 * 以Primary Key為條件取得Uwgrade
	 */
	public UwGradeDto findByPrimaryKey(String userCode, int modelNo, int nodeNo, int groupNo) throws Exception {
		String mainStatement = " Select UserCode, ModelNo, NodeNo, GroupNo From UwGrade";
		String statement = mainStatement //
				+ " Where " //
				+ " UserCode = ? And " + " ModelNo = ? And " + " NodeNo = ? And " + " GroupNo = ?";

		UwGradeDto dto = null;
		if (logger.isDebugEnabled()) {
			String debugStatement = mainStatement //
					+ " Where " //
					+ " UserCode = '" + userCode + "' And " + " ModelNo = " + modelNo + " And " + " NodeNo = " + nodeNo + " And " + " GroupNo = " + groupNo;
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setString(1, userCode);
		dbManager.setInt(2, modelNo);
		dbManager.setInt(3, nodeNo);
		dbManager.setInt(4, groupNo);
		// Returns null when no row matches; if several match, only the first is read.
		ResultSet rst = dbManager.executePreparedQuery();
		if (rst.next()) {
			dto = new UwGradeDto();
			dto.setUserCode(dbManager.getString(rst, 1));
			dto.setModelNo(dbManager.getInt(rst, 2));
			dto.setNodeNo(dbManager.getInt(rst, 3));
			dto.setGroupNo(dbManager.getInt(rst, 4));
		}
		rst.close();
		logger.info("DBUwGradeBase.findByPrimaryKey() success!");
		return dto;
	}

	/**
	 * 依條件取得Uwgrade
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions must be a complete boolean SQL expression, since it follows "Where" directly;
		// to get all rows pass something such as "1=1".
		String statement = "Select UserCode, ModelNo, NodeNo, GroupNo From UwGrade Where " + conditions;
		logger.debug(statement);
		Collection coll = new ArrayList();
		UwGradeDto dto = null;
		ResultSet rst = dbManager.executeQuery(statement);

		int count = 0;
		// For paging, pageNo 0 returns every row and pageNo 1 starts at the top. For pageNo
		// greater than 1, locate receives the offset rowsPerPage*(pageNo-1); for example, page 3
		// with 10 rows per page gives 20.
		if (pageNo > 1) {
			dbManager.locate(rst, rowsPerPage * (pageNo - 1));
		}
		while (rst.next()) {
			count++;
			// count is raised before the test, so the loop stops when it reads row rowsPerPage+1
			// of the page; with 10 per page it keeps rows 1 to 10. A positive pageNo with
			// rowsPerPage 0 returns an empty collection.
			if (pageNo > 0) {
				if (count > rowsPerPage) {
					break;
				}
			}
			dto = new UwGradeDto();
			dto.setUserCode(dbManager.getString(rst, 1));
			dto.setModelNo(dbManager.getInt(rst, 2));
			dto.setNodeNo(dbManager.getInt(rst, 3));
			dto.setGroupNo(dbManager.getInt(rst, 4));
			coll.add(dto);
		}
		rst.close();
		logger.info("DBUwGradeBase.findByConditions() success!");
		return coll;
	}

	/**
	 * 依條件取得Uwgrade(不分頁)
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Zero for both arguments turns off both the offset and the row limit.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 依條件砍除多筆Uwgrade , 把條件吻合者ˋ全部刪除
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From UwGrade Where " + conditions;
		logger.debug(statement);
		// Returns the number of rows the statement affected, which may be zero.
		int affectCount = dbManager.executeUpdate(statement);
		logger.info("DBUwGradeBase.deleteByConditions() success!");
		return affectCount;
	}

	/**
	 * 依條件求取Uwgrade的資料個數
	 */
	public int getCount(String conditions) throws Exception {
		int count = -1;
		String statement = "Select count(*) from UwGrade Where " + conditions;
		logger.debug(statement);
		ResultSet rst = dbManager.executeQuery(statement);
		// count(*) always yields one row, so the result of next() is not checked; the -1 start
		// value is replaced by that count.
		rst.next();
		count = dbManager.getInt(rst, 1);
		rst.close();
		logger.info("DBUwGradeBase.getCount() success!");
		return count;

	}

}
