package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserInfoDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuserInfo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thin layer over DBPrpDuserInfo. Each method builds a fresh DBPrpDuserInfo on the caller's
 * dbManager, so connection and transaction handling stay with the caller.
 */
public class BLPrpDuserInfoActionBase {

	private static Logger logger = Logger
			.getLogger(BLPrpDuserInfoActionBase.class);

	/**
	 * default constructor
	 */
	public BLPrpDuserInfoActionBase() {
	}

	/**
	 * insert a record to database
	 * 
	 * @param prpDuserInfoDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, PrpDuserInfoDto prpDuserInfoDto)
			throws Exception {
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);
		// insert
		dbPrpDuserInfo.insert(prpDuserInfoDto);
	}

	/**
	 * delete a record through its primary key
	 * 
	 * @param userCode
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, String userCode) throws Exception {
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// delete
		dbPrpDuserInfo.delete(userCode);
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
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// delete
		dbPrpDuserInfo.deleteByConditions(conditions);
	}

	/**
	 * update a record to database
	 * 
	 * @param prpDuserInfoDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, PrpDuserInfoDto prpDuserInfoDto)
			throws Exception {
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// update
		dbPrpDuserInfo.update(prpDuserInfoDto);
	}

	/**
	 * find a record through its primary key
	 * 
	 * @param userCode
	 * @throws Exception
	 */
	public PrpDuserInfoDto findByPrimaryKey(DBManager dbManager,
			String userCode) throws Exception {
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// define userDefined Dto
		PrpDuserInfoDto prpDuserInfoDto = null;

		// select by primary key
		prpDuserInfoDto = dbPrpDuserInfo.findByPrimaryKey(userCode);

		// Keyed by userCode alone; the result comes back exactly as
		// DBPrpDuserInfo.findByPrimaryKey returned it.
		return prpDuserInfoDto;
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
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// declare variables
		Collection prpDuserInfos = new ArrayList();

		int count = 0;
		// A null conditions throws NullPointerException on trim(). A blank one such as "  "
		// becomes "1=1", so the lookup covers every row.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// The total is counted over the where part that SqlUtils.getWherePartForGetCount derives
		// from conditions, while the page query below gets the full string.
		count = dbPrpDuserInfo.getCount(SqlUtils
				.getWherePartForGetCount(conditions));

		// Only the rows of page pageNo are fetched here; count holds the total over all pages and
		// goes into PageRecord with them.
		prpDuserInfos = dbPrpDuserInfo.findByConditions(conditions, pageNo,
				rowsPerPage);

		// wrap the contents of the page into an instance of PageRecord object
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				prpDuserInfos);

		return pageRecord;
	}
	/**
	 * Unpaged variant: returns every matching row in one collection, with the same blank-to-"1=1"
	 * rule and the same non-null requirement.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception
	{
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// declare variables
		Collection prpDuserInfos = new ArrayList();

		if (conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}

		prpDuserInfos = dbPrpDuserInfo.findByConditions(conditions);

		return prpDuserInfos;
	}


	/**
	 * get record count specified by conditions
	 * 
	 * @param conditions
	 *            which specifies querying conditions, ex:
	 *            "FieldName1 = 'value1' and FieldName2 = 'value2' and ..."
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		// create new object for access database
		DBPrpDuserInfo dbPrpDuserInfo = new DBPrpDuserInfo(dbManager);

		// Blank conditions count the whole table. Unlike the paged lookup, conditions reach
		// getCount as given, without where-part extraction.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDuserInfo.getCount(conditions);

		return count;
	}

}
