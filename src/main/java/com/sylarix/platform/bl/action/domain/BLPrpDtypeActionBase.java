/*
 * Forwards each call on code type rows to a DBPrpDtype built over the caller's DBManager, holding
 * nothing between calls. A row is keyed by its code type alone. The query and count methods
 * rewrite a blank condition string to "1=1", so an empty filter covers every row, and a null
 * string throws at trim().
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDtype;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDtypeActionBase
// 描述		:代码类型表处理基类
// ======================================================

public class BLPrpDtypeActionBase {

	public void insert(DBManager dbManager, PrpDtypeDto prpDtypeDto)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		dbPrpDtype.insert(prpDtypeDto);
	}

	public void delete(DBManager dbManager, String codeType)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		dbPrpDtype.delete(codeType);
	}

	/**
	 * Unlike the query methods, the condition text is passed on as given, with no "1=1" rewrite.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		dbPrpDtype.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDtypeDto prpDtypeDto)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		dbPrpDtype.update(prpDtypeDto);
	}

	public PrpDtypeDto findByPrimaryKey(DBManager dbManager, String codeType)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		return dbPrpDtype.findByPrimaryKey(codeType);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Two reads build the page: a count on the where part SqlUtils.getWherePartForGetCount
		// derives from the conditions, then the requested page read with the full text.
		int count = dbPrpDtype.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDtype.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDtype.findByConditions(conditions);
	}

	/**
	 * Counts on the full condition text, not on the derived where part the paged query counts on.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDtype.getCount(conditions);
	}

}
