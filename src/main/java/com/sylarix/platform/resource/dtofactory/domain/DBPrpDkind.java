/*
 * Returns the KindCName value of PrpDkind rows matching a caller-supplied SQL predicate. The
 * condition is appended verbatim after WHERE, so it must be a complete predicate, and only one
 * name comes back even when several rows match.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDkind extends DBPrpDkindBase {
	private static Logger logger = Logger.getLogger(DBPrpDkind.class);

	public DBPrpDkind(final DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * 按条件查询险别中文名称，多条时返回最后一条
	 */
	public String findByCondition(final String condition) throws Exception
	{	String collection = "";
		final StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("KindCName ");
		sql.append("FROM PrpDkind WHERE ");
		sql.append(condition);
		final ResultSet rs = this.dbManager.executeQuery(sql.toString());
		// Each matching row overwrites the result, so the last row in result order wins; with no
		// rows the empty string set at the start is returned.
		while (rs.next()) {
			collection = this.dbManager.getString(rs, 1);
		}
		rs.close();
		return collection;
	}
}
