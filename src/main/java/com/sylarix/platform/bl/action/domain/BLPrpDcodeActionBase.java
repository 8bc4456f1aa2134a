/*
 * Wraps DBPrpDcode so callers can insert, update, delete, look up, search and count generic code
 * records without building the data-access object themselves. Each method constructs a new
 * DBPrpDcode on the supplied DBManager and forwards a single call, returning the result unchanged.
 * Nothing is cached between calls, and the DBManager is neither opened nor closed here. Searches
 * and counts swap a blank conditions string for "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcodeActionBase
// 描述		:通用代码表处理基类
// ======================================================

public class BLPrpDcodeActionBase {

	public void insert(DBManager dbManager, PrpDcodeDto prpDcodeDto)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		dbPrpDcode.insert(prpDcodeDto);
	}

	/**
	 * A record is identified by the pair codeType then codeCode; findByPrimaryKey takes the same
	 * pair in the same order.
	 */
	public void delete(DBManager dbManager, String codeType, String codeCode)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		dbPrpDcode.delete(codeType, codeCode);
	}

	/**
	 * The conditions string is forwarded without the blank-to-"1=1" substitution the finders
	 * apply.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		dbPrpDcode.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcodeDto prpDcodeDto)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		dbPrpDcode.update(prpDcodeDto);
	}

	public PrpDcodeDto findByPrimaryKey(DBManager dbManager, String codeType, String codeCode)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		return dbPrpDcode.findByPrimaryKey(codeType, codeCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		// For example "" or "  " becomes "1=1", while "codeType='X'" passes through unchanged;
		// null throws from trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count uses the output of SqlUtils.getWherePartForGetCount, while the page fetch uses
		// the original conditions.
		int count = dbPrpDcode.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcode.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcode.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcode.getCount(conditions);
	}

}
