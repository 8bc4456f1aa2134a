/*
 * A thin CRUD and query layer over the max-key table, keyed by a key-code string. Each method
 * wraps the caller's DBManager in a new DBUtiMaxKeyNo and makes one call. The query methods turn
 * blank condition text into "1=1" so all rows are selected, and a null condition throws on trim.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMaxKeyNo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiMaxKeyNoActionBase {
	private static Logger logger = Logger.getLogger(BLUtiMaxKeyNoActionBase.class);

	public BLUtiMaxKeyNoActionBase() {
		super();
	}
	
	public void insert(DBManager dbManager, UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo=new DBUtiMaxKeyNo(dbManager);
		dbUtiMaxKeyNo.insert(utiMaxKeyNoDto);
	}

	/**
	 * Removes the row for this key code. Any KeyInfo already cached in BLUtiMaxKeyNoAction keeps
	 * serving its block.
	 */
	public void delete(DBManager dbManager, String keyCode) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo=new DBUtiMaxKeyNo(dbManager);
		dbUtiMaxKeyNo.delete(keyCode);
	}

	/**
	 * The condition is not normalised here, so blank text reaches the DAO unchanged.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo=new DBUtiMaxKeyNo(dbManager);
		dbUtiMaxKeyNo.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo=new DBUtiMaxKeyNo(dbManager);
		dbUtiMaxKeyNo.update(utiMaxKeyNoDto);		
	}

	public UtiMaxKeyNoDto findByPrimaryKey(DBManager dbManager, String keyCode) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo = new DBUtiMaxKeyNo(dbManager);
		UtiMaxKeyNoDto utiMaxKeyNoDto = null;
		utiMaxKeyNoDto = dbUtiMaxKeyNo.findByPrimaryKey(keyCode);
		return utiMaxKeyNoDto;

	}

	/**
	 * Counts with only the where part from SqlUtils.getWherePartForGetCount and fetches the page
	 * with the full string, in two separate calls.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo = new DBUtiMaxKeyNo(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiMaxKeyNo.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiMaxKeyNo.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	/**
	 * Returns every matching row without paging; the placeholder list is replaced by the DAO
	 * result.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo = new DBUtiMaxKeyNo(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbUtiMaxKeyNo.findByConditions(conditions);
		return collection;
	}

	/**
	 * Counts with the conditions as given, without the where-part extraction the paged query uses.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiMaxKeyNo dbUtiMaxKeyNo = new DBUtiMaxKeyNo(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiMaxKeyNo.getCount(conditions);
		return count;
	}

}
