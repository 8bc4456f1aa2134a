/*
 * Adds two queries on prpdratecond to what DBPrpDrateCondBase provides. One returns a grouped,
 * optionally paged list of PrpDrateCondDto; the other returns the distinct condcode values as
 * strings. Both append the caller's conditions text verbatim after WHERE, run it through the
 * inherited dbManager, and close the result set after reading every needed row.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * @see com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateCondBase
 */

public class DBPrpDrateCond extends DBPrpDrateCondBase {

	private static Logger logger = Logger.getLogger(DBPrpDrateCond.class);

	/**
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDrateCond(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * Retreive the Collection of PrpDrateCondDto grouped by ComCode,
	 * RiskCode, KindCode, RatePeriod and ValidDate from database by conditions
	 */
	public Collection findByConditions2(String conditions, int start, int count)
			throws Exception {

		// One result row is produced per distinct combination of ComCode, RiskCode, KindCode,
		// RatePeriod and ValidDate; conditions sits between Where and group by, so it filters rows
		// before grouping.
		String strSQL = "Select ComCode, RiskCode, KindCode, RatePeriod,ValidDate,count(condcode) from prpdratecond  Where "
				+ conditions + " group by ComCode, RiskCode, KindCode, RatePeriod,ValidDate";
		logger.debug(strSQL);
		Collection resultSet = new ArrayList();
		PrpDrateCondDto dto = null;

		ResultSet rset = dbManager.executeQuery(strSQL);
		int num = 0;
		// start is a 1-based page and count is the page size. For start 2 and count 5, locate is
		// passed 5 and at most 5 groups follow; start 0 reads all groups, and no rownum wrapping
		// is used here.
		if (start > 1) {
			dbManager.locate(rset, (count * (start - 1)));
		}
		while (rset.next()) {

			num++;
			if (start > 0 && num > count) {
				// Hit required records and break lookup.
				break;
			}
			// Only the five grouped columns are copied, so each DTO carries just one group's key
			// fields.
			dto = new PrpDrateCondDto();
			dto.setComCode(dbManager.getString(rset, 1));
			dto.setRiskCode(dbManager.getString(rset, 2));
			dto.setKindCode(dbManager.getString(rset, 3));
			dto.setRatePeriod(dbManager.getLong(rset, 4));
			dto.setValidDate(dbManager.getDateTime(rset, DateTime.YEAR_TO_DAY, 5));
			resultSet.add(dto);
		}
		rset.close();
		logger.info("DBPrpDrateCondBase.findByConditions() success!");
		return resultSet;
	}

	/**
	 * Retreive the Collection of distinct CondCode strings from database by
	 * conditions
	 */
	public Collection findByConditions3(String conditions) throws Exception {
		String strSQL = "select distinct condcode from prpdratecond where "
				+ conditions;
		logger.debug(strSQL);
		Collection resultSet = new ArrayList();
		ResultSet rset = dbManager.executeQuery(strSQL);

		// Each element added to the returned collection is a String, not a DTO.
		while (rset.next()) {
			resultSet.add(dbManager.getString(rset, 1));
		}
		rset.close();
		logger.info("DBPrpDrateCondBase.findByConditions() success!");
		return resultSet;
	}
}
