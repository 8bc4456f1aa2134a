/*
 * Passes each class code table operation to a new DBPrpDclass bound to the DBManager supplied by
 * the caller, so all work shares the caller's transaction. The single key is the class code. Blank
 * conditions are widened to "1=1" in the query methods, and the paged query adds a total count to
 * one page of rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDclassActionBase
// 描述		:险类代码表处理基类
// ======================================================

public class BLPrpDclassActionBase {

	public void insert(DBManager dbManager, PrpDclassDto prpDclassDto)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		dbPrpDclass.insert(prpDclassDto);
	}

	/**
	 * Removes the row for this class code.
	 */
	public void delete(DBManager dbManager, String classCode)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		dbPrpDclass.delete(classCode);
	}

	/**
	 * The condition is forwarded unchanged and has no blank default.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		dbPrpDclass.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDclassDto prpDclassDto)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		dbPrpDclass.update(prpDclassDto);
	}

	public PrpDclassDto findByPrimaryKey(DBManager dbManager, String classCode)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		return dbPrpDclass.findByPrimaryKey(classCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		// conditions must not be null because it is trimmed; blank text matches every class.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total uses the where part SqlUtils extracts, and pageNo and rowsPerPage limit the
		// rows fetched.
		int count = dbPrpDclass.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDclass.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		// Unpaged fetch of every matching class.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclass.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
		// Counts using the whole condition text.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclass.getCount(conditions);
	}

}
