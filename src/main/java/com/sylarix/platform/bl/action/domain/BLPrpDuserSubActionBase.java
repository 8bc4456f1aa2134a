package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserSubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuserSub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thin layer over DBPrpDuserSub. Every method builds a new DBPrpDuserSub on the dbManager it is
 * handed, so commits and connection lifetime belong to the caller.
 */
public class BLPrpDuserSubActionBase {

	private static Logger logger = Logger
			.getLogger(BLPrpDuserSubActionBase.class);

	/**
	 * default constructor
	 */
	public BLPrpDuserSubActionBase() {
	}

	/**
	 * insert a record to database
	 * 
	 * @param prpDuserSubDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, PrpDuserSubDto prpDuserSubDto)
			throws Exception {
		// create new object for access database
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);
		// insert
		dbPrpDuserSub.insert(prpDuserSubDto);
	}

	/**
	 * delete a record through its primary key
	 * 
	 * @param userCode
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, String userCode) throws Exception {
		// create new object for access database
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// delete
		dbPrpDuserSub.delete(userCode);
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
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// delete
		dbPrpDuserSub.deleteByConditions(conditions);
	}

	/**
	 * update a record to database
	 * 
	 * @param prpDuserSubDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, PrpDuserSubDto prpDuserSubDto)
			throws Exception {
		// create new object for access database
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// update
		dbPrpDuserSub.update(prpDuserSubDto);
	}

	/**
	 * find a record through its primary key
	 * 
	 * @param userCode
	 * @throws Exception
	 */
	public PrpDuserSubDto findByPrimaryKey(DBManager dbManager, String userCode)
			throws Exception {
		// create new object for access database
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// define userDefined Dto
		PrpDuserSubDto prpDuserSubDto = null;

		// select by primary key
		prpDuserSubDto = dbPrpDuserSub.findByPrimaryKey(userCode);

		// The key is userCode alone; the dto is passed back exactly as DBPrpDuserSub returned it.
		return prpDuserSubDto;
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
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// declare variables
		Collection prpDuserSubs = new ArrayList();

		int count = 0;
		// conditions must not be null, or trim() throws. Whitespace-only input counts as blank and
		// is replaced by "1=1", matching all rows.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// Counts with the where part that SqlUtils.getWherePartForGetCount derives, not with the
		// raw conditions used for the page query.
		count = dbPrpDuserSub.getCount(
				SqlUtils.getWherePartForGetCount(conditions));

		// Fetches just one page of rowsPerPage rows; the separate total in count lets PageRecord
		// describe the whole result.
		prpDuserSubs = dbPrpDuserSub.findByConditions(conditions, pageNo,
				rowsPerPage);

		// wrap the contents of the page into an instance of PageRecord object
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				prpDuserSubs);

		return pageRecord;
	}
	/**
	 * Unpaged variant returning all matching rows at once; the blank-to-"1=1" rule applies here
	 * too.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception
	{
		// create new object for access database
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// declare variables
		Collection prpDuserSubs = new ArrayList();

		if (conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}

		prpDuserSubs = dbPrpDuserSub.findByConditions(conditions);

		return prpDuserSubs;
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
		DBPrpDuserSub dbPrpDuserSub = new DBPrpDuserSub(dbManager);

		// Blank means count everything. The string goes to getCount unchanged, unlike the paged
		// lookup.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDuserSub.getCount(conditions);

		return count;
	}

}
