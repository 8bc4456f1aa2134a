/*
 * Adds to the UtiUwFactor table access of DBUtiUwFactorBase a query that returns the distinct
 * combinations of five factor columns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>ClassName: DBUtiUwFactor </p>
 * <p>Description: (具体类) 类文件 </p>
 */
public class DBUtiUwFactor extends DBUtiUwFactorBase {

	private static Logger logger = Logger.getLogger(DBUtiUwFactor.class);

	/**
	 * 取得DB操作对象
	 * @param db DBManager
	 */
	public DBUtiUwFactor(DBManager db) {
		// The base class keeps db, and findGroupByConditions reads it through the inherited
		// dbManager field.
		super(db);
	}

	/**
	 * Returns one UtiUwFactorDto for each distinct combination of the five selected columns among
	 * rows matching the caller's fragment; only those five fields are set. The fragment comes
	 * before GROUP BY, so it cannot end with its own ORDER BY. Columns are read by name, so the
	 * SELECT order can change freely.
	 */
	public List findGroupByConditions(String sqlStatement) throws Exception {
		StringBuffer statement = new StringBuffer(200);
		statement.append("SELECT UwType,FactorCode,FactorName,RiskCategoryCode,FactorAttr ");
		statement.append("FROM UtiUwFactor WHERE ");
		statement.append(sqlStatement);
		statement.append(" GROUP BY UwType,FactorCode,FactorName,RiskCategoryCode,FactorAttr");

		ResultSet rs = dbManager.executeQuery(statement.toString());

		List dtoList = new ArrayList();
		UtiUwFactorDto dto = null;
		while(rs.next()){
    		dto = new UtiUwFactorDto();
			dto.setUwType(dbManager.getString(rs, "UwType"));
			dto.setFactorCode(dbManager.getString(rs, "FactorCode"));
			dto.setFactorName(dbManager.getString(rs, "FactorName"));
			dto.setRiskCategoryCode(dbManager.getString(rs, "RiskCategoryCode"));
			dto.setFactorAttr(dbManager.getString(rs, "FactorAttr"));
			dtoList.add(dto);
		}

		rs.close();
		return dtoList;
	}
}
