package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDyearShortRate;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thin layer over DBPrpDyearShortRate. Records are keyed by five parts: riskCode, kindCode,
 * originalPeriod, actualPeriod and validDate. delete and findByPrimaryKey pass them to the DB
 * object in that order. Each method builds a fresh DBPrpDyearShortRate on the caller's dbManager,
 * leaving transactions to the caller.
 */
public class BLPrpDyearShortRateActionBase {

	private static Logger logger = Logger
			.getLogger(BLPrpDyearShortRateActionBase.class);

	/**
	 * default constructor
	 */
	public BLPrpDyearShortRateActionBase() {
	}

	/**
	 * insert a record to database
	 * 
	 * @param prpDyearShortRateDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager,
			PrpDyearShortRateDto prpDyearShortRateDto) throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);
		// insert
		dbPrpDyearShortRate.insert(prpDyearShortRateDto);
	}

	/**
	 * delete a record through its primary key
	 * 
	 * @param riskCode
	 * @param kindCode
	 * @param originalPeriod
	 * @param actualPeriod
	 * @param validDate
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, String riskCode, String kindCode,
			int originalPeriod, int actualPeriod, DateTime validDate) throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// delete
		dbPrpDyearShortRate.delete(riskCode, kindCode, originalPeriod, actualPeriod,
				validDate);
	}

	/**
	 * delete several records through specified conditions
	 * 
	 * @param conditions
	 *            which specifies querying conditions, ex:
	 *            "FieldName1 = 'value1' and FieldName2 = 'value2' and ..."
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// delete
		dbPrpDyearShortRate.deleteByConditions(conditions);
	}

	/**
	 * update a record to database
	 * 
	 * @param prpDyearShortRateDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager,
			PrpDyearShortRateDto prpDyearShortRateDto) throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// update
		dbPrpDyearShortRate.update(prpDyearShortRateDto);
	}

	/**
	 * find a record through its primary key
	 * 
	 * @param riskCode
	 * @param kindCode
	 * @param originalPeriod
	 * @param actualPeriod
	 * @param validDate
	 * @throws Exception
	 */
	public PrpDyearShortRateDto findByPrimaryKey(DBManager dbManager,
			String riskCode, String kindCode, int originalPeriod, int actualPeriod,
			DateTime validDate) throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// define userDefined Dto
		PrpDyearShortRateDto prpDyearShortRateDto = null;

		// select by primary key
		prpDyearShortRateDto = dbPrpDyearShortRate.findByPrimaryKey(riskCode,
				kindCode, originalPeriod, actualPeriod, validDate);

		// The lookup uses all five key parts, validDate included; two rows differing only in
		// validDate are distinct records. The dto is returned as DBPrpDyearShortRate produced it.
		return prpDyearShortRateDto;
	}

	/**
	 * find several records through specified conditions
	 * 
	 * @param conditions
	 *            which specifies querying conditions, ex:
	 *            "FieldName1 = 'value1' and FieldName2 = 'value2' and ..." <br>
	 *            pageNo : specify which page we want to display <br>
	 *            rowsPerPage: specify how many records are there per page
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// declare variables
		Collection prpDyearShortRates = new ArrayList();

		int count = 0;
		// A null conditions throws NullPointerException on trim(). A blank one, such as "   ", is
		// replaced by "1=1", so every rate row qualifies.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// The total comes from the where part that SqlUtils.getWherePartForGetCount extracts from
		// conditions. The page query below receives the full conditions string instead.
		count = dbPrpDyearShortRate.getCount(SqlUtils
				.getWherePartForGetCount(conditions));

		// Fetches only page pageNo, at most rowsPerPage rows. The total count above travels with
		// it in the PageRecord.
		prpDyearShortRates = dbPrpDyearShortRate.findByConditions(conditions,
				pageNo, rowsPerPage);

		// wrap the contents of the page into an instance of PageRecord object
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				prpDyearShortRates);

		return pageRecord;
	}
	/**
	 * Unpaged variant: returns every matching rate row in one collection, with the same
	 * blank-to-"1=1" rule.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception
	{
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// declare variables
		Collection prpDyearShortRates = new ArrayList();

		if (conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}

		prpDyearShortRates = dbPrpDyearShortRate.findByConditions(conditions);

		return prpDyearShortRates;
	}


	/**
	 * get record count specified by conditions
	 * 
	 * @param conditions
	 *            which specifies querying conditions, ex:
	 *            "FieldName1 = 'value1' and FieldName2 = 'value2' and ..."
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		// create new object for access database
		DBPrpDyearShortRate dbPrpDyearShortRate = new DBPrpDyearShortRate(
				dbManager);

		// Blank conditions count all rows. conditions go to getCount as given here, without
		// where-part extraction.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDyearShortRate.getCount(conditions);

		return count;
	}

}
