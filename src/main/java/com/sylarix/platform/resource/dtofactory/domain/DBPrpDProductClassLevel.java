/*
 * Adds PrpDProductClassLevel lookups on top of its base class, using the inherited manager. Two
 * helpers run a caller-supplied WHERE fragment against PrpDproductClassType or PrpDproductClass
 * and return a single name column as a string. The override reads one level row by its four-column
 * key with bound parameters and no debug logging.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 业务处理类
 */

public class DBPrpDProductClassLevel extends DBPrpDProductClassLevelBase {

	private static Logger logger = Logger
			.getLogger(DBPrpDProductClassLevel.class);

	public DBPrpDProductClassLevel(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * Reads ClassTypeCname; each row overwrites the result, so the last row returned wins, and ""
	 * is returned when none match.
	 */
	public String findByCondition(String conditions) throws Exception {

		String classTypeCNames = "";
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ClassTypeCname ");
		sql.append("FROM PrpDproductClassType WHERE ");
		sql.append(conditions);

		ResultSet resultSet = dbManager.executeQuery(sql.toString());

		while (resultSet.next()) {
			classTypeCNames = dbManager.getString(resultSet, 1);
		}

		resultSet.close();
		return classTypeCNames;

	}
	/**
	 * Same pattern against PrpDproductClass's ProductClassCname: last row's value, or "" when no
	 * row matches.
	 */
	public String findByConditionProduct(String conditions) throws Exception {

		String classTypeCNames = "";
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ProductClassCname ");
		sql.append("FROM PrpDproductClass WHERE ");
		sql.append(conditions);

		ResultSet resultSet = dbManager.executeQuery(sql.toString());

		while (resultSet.next()) {
			classTypeCNames = dbManager.getString(resultSet, 1);
		}

		resultSet.close();
		return classTypeCNames;

	}

	/**
	 * The key has four columns: the upper type and class codes followed by the type and class
	 * codes. Bind indices 1 to 4 follow that WHERE order.
	 */
	@Override
	public PrpDProductClassLevelDto findByPrimaryKey(String upperClassTypeCode,String upperProductClassCode,
			String classTypeCode, String productClassCode) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("UpperClassTypeCode,");
		sql.append("UpperProductClassCode,");
		sql.append("ClassTypeCode,");
		sql.append("ProductClassCode,");
		sql.append("ValidStatus,");
		sql.append("ValidDate,");
		sql.append("InvalidDate,");
		sql.append("CreatorCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateTime,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpDProductClassLevel ");

		sql.append("WHERE ");
		sql.append("UpperClassTypeCode = ? And ");
		sql.append("UpperProductClassCode = ? And ");
		sql.append("ClassTypeCode = ? And ");
		sql.append("ProductClassCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, upperClassTypeCode);
		dbManager.setString(2, upperProductClassCode);
		dbManager.setString(3, classTypeCode);
		dbManager.setString(4, productClassCode);
		ResultSet resultSet = dbManager.executePreparedQuery();

		PrpDProductClassLevelDto prpDProductClassLevelDto = null;
		// Each row replaces the previous object, so the last row is returned, or null when none
		// match; column indices 1 to 13 follow the SELECT list.
		while (resultSet.next()) {
			prpDProductClassLevelDto = new PrpDProductClassLevelDto();
			prpDProductClassLevelDto.setUpperClassTypeCode(dbManager.getString(
					resultSet, 1));
			prpDProductClassLevelDto.setUpperProductClassCode(dbManager.getString(
					resultSet, 2));
			prpDProductClassLevelDto.setClassTypeCode(dbManager.getString(
					resultSet, 3));
			prpDProductClassLevelDto.setProductClassCode(dbManager.getString(
					resultSet, 4));
			prpDProductClassLevelDto
					.setValidStatus(dbManager.getString(resultSet, 5));
			prpDProductClassLevelDto.setValidDate(dbManager.getDateTime(
					resultSet, DateTime.YEAR_TO_DAY, 6));
			prpDProductClassLevelDto.setInvalidDate(dbManager.getDateTime(
					resultSet, DateTime.YEAR_TO_DAY, 7));
			prpDProductClassLevelDto.setCreatorCode(dbManager.getString(
					resultSet, 8));
			prpDProductClassLevelDto.setCreateTime(dbManager.getDateTime(
					resultSet, DateTime.YEAR_TO_DAY, 9));
			prpDProductClassLevelDto.setUpdaterCode(dbManager.getString(
					resultSet, 10));
			prpDProductClassLevelDto.setUpdateTime(dbManager.getDateTime(
					resultSet, DateTime.YEAR_TO_DAY, 11));
			prpDProductClassLevelDto.setRemark(dbManager.getString(resultSet,
					12));
			prpDProductClassLevelDto.setFlag(dbManager
					.getString(resultSet, 13));
		}
		// The result set is closed before returning; the DTO holds copies of the values, not the
		// cursor.
		resultSet.close();
		return prpDProductClassLevelDto;
	}

}
