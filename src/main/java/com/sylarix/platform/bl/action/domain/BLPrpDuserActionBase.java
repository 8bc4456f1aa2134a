/*
 * Forwards each call on the user table to a DBPrpDuser built over the caller's DBManager, touching
 * only the main user row; BLPrpDuserAction overrides insert, update, delete and findByPrimaryKey
 * to add the attached rows. No state is kept between calls. The query and count methods rewrite a
 * blank condition string to "1=1" so every row matches, and throw at trim() on null.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDuserActionBase
// 描述		:员工代码表处理基类
// ======================================================

public class BLPrpDuserActionBase {

	public void insert(DBManager dbManager, PrpDuserDto prpDuserDto)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		dbPrpDuser.insert(prpDuserDto);
	}

	public void delete(DBManager dbManager, String userCode)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		dbPrpDuser.delete(userCode);
	}

	/**
	 * The condition text goes to DBPrpDuser as given, without the "1=1" rewrite, and the subclass
	 * leaves this method as is.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		dbPrpDuser.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDuserDto prpDuserDto)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		dbPrpDuser.update(prpDuserDto);
	}

	public PrpDuserDto findByPrimaryKey(DBManager dbManager,
			String userCode) throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		return dbPrpDuser.findByPrimaryKey(userCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count uses the where part SqlUtils.getWherePartForGetCount derives, while the page
		// is read with the full text.
		int count = dbPrpDuser.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDuser.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDuser.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDuser.getCount(conditions);
	}

}
