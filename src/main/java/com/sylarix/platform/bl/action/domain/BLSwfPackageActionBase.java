/*
 * Exposes SwfPackage rows, keyed by a string packageID and an int detailNo, through methods that
 * each build a new DBSwfPackage on the caller's DBManager and delegate to it. The class has no
 * fields and never manages the connection itself. Searches and counts fall back to "1=1" for blank
 * conditions, while deleteByConditions passes its conditions through.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPackage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfPackageActionBase
// 描述		:工作流数据包表处理基类
// ======================================================

public class BLSwfPackageActionBase {

	public void insert(DBManager dbManager, SwfPackageDto swfPackageDto)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		dbSwfPackage.insert(swfPackageDto);
	}

	/**
	 * Both packageID and detailNo are needed to address one detail row.
	 */
	public void delete(DBManager dbManager, String packageID, int detailNo)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		dbSwfPackage.delete(packageID, detailNo);
	}

	/**
	 * Forwards the conditions as given, blank or not.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		dbSwfPackage.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfPackageDto swfPackageDto)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		dbSwfPackage.update(swfPackageDto);
	}

	/**
	 * Returns whatever DBSwfPackage finds for the two-part key.
	 */
	public SwfPackageDto findByPrimaryKey(DBManager dbManager, String packageID, int detailNo)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		return dbSwfPackage.findByPrimaryKey(packageID, detailNo);
	}

	/**
	 * The total and the page are fetched separately. getCount receives the conditions after
	 * SqlUtils.getWherePartForGetCount, findByConditions receives the full string, and PageRecord
	 * gets both results plus pageNo and rowsPerPage.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfPackage.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfPackage.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPackage.findByConditions(conditions);
	}

	/**
	 * Blank input becomes "1=1", and null input fails at trim().
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPackage dbSwfPackage = new DBSwfPackage(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPackage.getCount(conditions);
	}

}
