/*
 * A thin CRUD and query layer over the track table: each method wraps the caller's DBManager in a
 * new DBUtiJfeeConfigSubTrack and makes one call. Track rows are identified by the pair of a log
 * number and a sub ID. The query methods turn blank condition text into "1=1" so all rows are
 * selected, and a null condition throws on trim. The paged query counts and fetches in two
 * separate calls.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubTrackDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigSubTrack;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiJfeeConfigSubTrackActionBase {
	private static Logger logger = Logger
			.getLogger(BLUtiJfeeConfigSubTrackActionBase.class);

	public BLUtiJfeeConfigSubTrackActionBase() {
		super();
	}

	/**
	 * Stores the DTO as given; log numbering is computed by callers, as in the sub-table update.
	 */
	public void insert(DBManager dbManager, UtiJfeeConfigSubTrackDto utiJfeeConfigSubTrackDto) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack=new DBUtiJfeeConfigSubTrack(dbManager);
		dbUtiJfeeConfigSubTrack.insert(utiJfeeConfigSubTrackDto);
	}

	/**
	 * Both parts of the key are needed; logNo is taken here as an int.
	 */
	public void delete(DBManager dbManager, int logNo, long subID) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack=new DBUtiJfeeConfigSubTrack(dbManager);
		dbUtiJfeeConfigSubTrack.delete(logNo, subID);
	}

	/**
	 * The condition is passed through unchanged; blank text is not replaced with "1=1" here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack=new DBUtiJfeeConfigSubTrack(dbManager);
		dbUtiJfeeConfigSubTrack.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiJfeeConfigSubTrackDto utiJfeeConfigSubTrackDto) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack=new DBUtiJfeeConfigSubTrack(dbManager);
		dbUtiJfeeConfigSubTrack.update(utiJfeeConfigSubTrackDto);		
	}

	/**
	 * Looks up one track row by the full (logNo, subID) pair and returns the DAO's result
	 * directly.
	 */
	public UtiJfeeConfigSubTrackDto findByPrimaryKey(DBManager dbManager, int logNo, long subID) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack = new DBUtiJfeeConfigSubTrack(dbManager);
		UtiJfeeConfigSubTrackDto utiJfeeConfigSubTrackDto = null;
		utiJfeeConfigSubTrackDto = dbUtiJfeeConfigSubTrack.findByPrimaryKey(logNo, subID);
		return utiJfeeConfigSubTrackDto;

	}

	/**
	 * The total comes from the where part that SqlUtils.getWherePartForGetCount extracts. The page
	 * itself comes from the full conditions string.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack = new DBUtiJfeeConfigSubTrack(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count and the page fetch are separate calls, so rows changed in between can make
		// them disagree.
		int count = dbUtiJfeeConfigSubTrack.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiJfeeConfigSubTrack.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	/**
	 * Returns every matching row in one collection, without paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack = new DBUtiJfeeConfigSubTrack(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbUtiJfeeConfigSubTrack.findByConditions(conditions);
		return collection;
	}

	/**
	 * Counts with the conditions exactly as given, apart from the blank-to-"1=1" rule.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack = new DBUtiJfeeConfigSubTrack(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiJfeeConfigSubTrack.getCount(conditions);
		return count;
	}

}
