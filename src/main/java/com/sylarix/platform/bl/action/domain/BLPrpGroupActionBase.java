/*
 * Forwards each call on group number rows to a DBPrpGroup built over the caller's DBManager,
 * holding no state of its own. A row is keyed by a group number plus a sub group number, so one
 * group number can have several rows. The query and count methods rewrite a blank condition string
 * to "1=1" to match every row; a null string throws at trim().
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpGroupActionBase
// 描述		:组号表处理基类
// ======================================================

public class BLPrpGroupActionBase {

	public void insert(DBManager dbManager, PrpGroupDto prpGroupDto)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		dbPrpGroup.insert(prpGroupDto);
	}

	/**
	 * Both groupNo and subGroupNo are needed to pick one row; other sub groups of the same group
	 * stay.
	 */
	public void delete(DBManager dbManager, String groupNo, String subGroupNo)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		dbPrpGroup.delete(groupNo, subGroupNo);
	}

	/**
	 * The condition text goes on as given, without the "1=1" rewrite the query methods apply.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		dbPrpGroup.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpGroupDto prpGroupDto)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		dbPrpGroup.update(prpGroupDto);
	}

	public PrpGroupDto findByPrimaryKey(DBManager dbManager, String groupNo, String subGroupNo)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		return dbPrpGroup.findByPrimaryKey(groupNo, subGroupNo);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counts on the where part SqlUtils.getWherePartForGetCount derives, then reads the
		// requested page with the full conditions.
		int count = dbPrpGroup.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpGroup.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpGroup.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpGroup dbPrpGroup = new DBPrpGroup(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpGroup.getCount(conditions);
	}

}
