/*
 * Routes every node operation (insert, update, delete, key lookup, search and count) to a
 * DBSwfNode constructed for that call on the caller's DBManager. Nodes are keyed by modelNo and
 * nodeNo, both ints. The query and count methods replace blank conditions with "1=1", but the
 * delete by conditions does not.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfNode;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfNodeActionBase
// 描述		:工作流节点表处理基类
// ======================================================

public class BLSwfNodeActionBase {

	public void insert(DBManager dbManager, SwfNodeDto swfNodeDto)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		dbSwfNode.insert(swfNodeDto);
	}

	/**
	 * modelNo and nodeNo together name one node.
	 */
	public void delete(DBManager dbManager, int modelNo, int nodeNo)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		dbSwfNode.delete(modelNo, nodeNo);
	}

	/**
	 * No blank-input fallback is applied here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		dbSwfNode.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfNodeDto swfNodeDto)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		dbSwfNode.update(swfNodeDto);
	}

	public SwfNodeDto findByPrimaryKey(DBManager dbManager, int modelNo, int nodeNo)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		return dbSwfNode.findByPrimaryKey(modelNo, nodeNo);
	}

	/**
	 * Runs the count before the page fetch, both on the same DBManager. pageNo and rowsPerPage are
	 * not checked here, so zero or negative values go straight to DBSwfNode and PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfNode.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfNode.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Unpaged variant that returns all matching rows in one collection.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfNode.findByConditions(conditions);
	}

	/**
	 * Whitespace-only input such as "\t" trims to empty and is counted as "1=1".
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfNode.getCount(conditions);
	}

}
