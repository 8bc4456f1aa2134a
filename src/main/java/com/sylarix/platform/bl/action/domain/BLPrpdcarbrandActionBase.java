package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpdcarbrandDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpdcarbrand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thin layer over DBPrpdcarbrand, keyed by series_id. Each method builds a new DBPrpdcarbrand on
 * the caller's dbManager, so connection and transaction handling stay with the caller.
 */
public class BLPrpdcarbrandActionBase {

	private static Logger logger = Logger
			.getLogger(BLPrpdcarbrandActionBase.class);

	/**
	 * default constructor
	 */
	public BLPrpdcarbrandActionBase() {
	}

	/**
	 * insert a record to database
	 * 
	 * @param prpdcarbrandDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, PrpdcarbrandDto prpdcarbrandDto)
			throws Exception {
		// create new object for access database
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);
		// insert
		dbPrpdcarbrand.insert(prpdcarbrandDto);
	}

	/**
	 * delete a record through its primary key
	 * 
	 * @param series_id
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, String series_id) throws Exception {
		// create new object for access database
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// delete
		dbPrpdcarbrand.delete(series_id);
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
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// delete
		dbPrpdcarbrand.deleteByConditions(conditions);
	}

	/**
	 * update a record to database
	 * 
	 * @param prpdcarbrandDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, PrpdcarbrandDto prpdcarbrandDto)
			throws Exception {
		// create new object for access database
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// update
		dbPrpdcarbrand.update(prpdcarbrandDto);
	}

	/**
	 * find a record through its primary key
	 * 
	 * @param series_id
	 * @throws Exception
	 */
	public PrpdcarbrandDto findByPrimaryKey(DBManager dbManager,
			String series_id) throws Exception {
		// create new object for access database
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// define userDefined Dto
		PrpdcarbrandDto prpdcarbrandDto = null;

		// select by primary key
		prpdcarbrandDto = dbPrpdcarbrand.findByPrimaryKey(series_id);

		// The result of the single-key lookup on series_id is returned as DBPrpdcarbrand gave it.
		return prpdcarbrandDto;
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
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// declare variables
		Collection prpdcarbrands = new ArrayList();

		int count = 0;
		// A null conditions throws NullPointerException on trim(). Blank text such as "  " becomes
		// "1=1", selecting every row.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// The count uses the same conditions string as the page query, with no SqlUtils where-part
		// extraction.
		count = dbPrpdcarbrand.getCount(conditions);

		// Only page pageNo is fetched, up to rowsPerPage rows; count above carries the overall
		// total into PageRecord.
		prpdcarbrands = dbPrpdcarbrand.findByConditions(conditions, pageNo,
				rowsPerPage);

		// wrap the contents of the page into an instance of PageRecord object
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				prpdcarbrands);

		return pageRecord;
	}
	/**
	 * Unpaged variant that returns all matching rows at once, with the same blank-to-"1=1" rule.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception
	{
		// create new object for access database
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// declare variables
		Collection prpdcarbrands = new ArrayList();

		if (conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}

		prpdcarbrands = dbPrpdcarbrand.findByConditions(conditions);

		return prpdcarbrands;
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
		DBPrpdcarbrand dbPrpdcarbrand = new DBPrpdcarbrand(dbManager);

		// Blank conditions count the whole table; otherwise conditions go to getCount unchanged.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpdcarbrand.getCount(conditions);

		return count;
	}

}
