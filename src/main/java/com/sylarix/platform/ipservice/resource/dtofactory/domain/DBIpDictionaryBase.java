/*
 * Builds and runs the SQL for the IpDictionary table, which holds an IpAddress and its NetFlag, on
 * a DBManager the caller supplies. The key-based methods use prepared statements with IpAddress as
 * the key. The condition-based methods append the caller's conditions text directly after WHERE,
 * so it must be a complete SQL predicate such as "1=1" for all rows. The class never opens,
 * commits or closes the connection, so transaction control stays with whoever created the
 * DBManager. Rows are mapped to IpDictionaryDto by column name.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * IP地址字典表IpDictionary的数据访问基类：IP地址及其网络类型
 */
public class DBIpDictionaryBase {
	/**
	 * Set once by the constructor; every method prepares and runs its statement on this same
	 * manager.
	 */
	protected DBManager dbManager = null;

	public DBIpDictionaryBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Placeholder 1 is IpAddress and 2 is NetFlag, matching the column list order.
	 */
	public void insert(IpDictionaryDto ipDictionaryDto) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("INSERT INTO IpDictionary (");
		strSql.append("IpAddress,");
		strSql.append("NetFlag ");
		strSql.append(") ");
		strSql.append("VALUES(?,?)");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, ipDictionaryDto.getIpAddress());
		dbManager.setString(2, ipDictionaryDto.getNetFlag());
		dbManager.executePreparedUpdate();
	}

	public void delete(String ipAddress) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM IpDictionary WHERE ");
		strSql.append("IpAddress = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, ipAddress);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Only NetFlag is rewritten; IpAddress is the WHERE key, so an address itself cannot be
	 * changed through this method.
	 */
	public void update(IpDictionaryDto ipDictionaryDto) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("UPDATE IpDictionary SET ");
		strSql.append("NetFlag = ? ");
		strSql.append("WHERE ");
		strSql.append("IpAddress = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, ipDictionaryDto.getNetFlag());
		dbManager.setString(2, ipDictionaryDto.getIpAddress());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns null when no row has the given address; only the first row is mapped.
	 */
	public IpDictionaryDto findByPrimaryKey(String ipAddress) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT ");
		strSql.append("IpAddress,");
		strSql.append("NetFlag ");
		strSql.append("FROM IpDictionary WHERE ");
		strSql.append("IpAddress = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, ipAddress);
		ResultSet rs = dbManager.executePreparedQuery();
		IpDictionaryDto ipDictionaryDto = null;
		if (rs.next()) {
			ipDictionaryDto = new IpDictionaryDto();
			ipDictionaryDto.setIpAddress(dbManager.getString(rs, "IpAddress"));
			ipDictionaryDto.setNetFlag(dbManager.getString(rs, "NetFlag"));
		}
		rs.close();
		return ipDictionaryDto;
	}

	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT ");
		strSql.append("IpAddress,");
		strSql.append("NetFlag ");
		strSql.append("FROM IpDictionary WHERE ");
		strSql.append(conditions);

		// Oracle pages in SQL. For page 3 of 10 rows the query is wrapped to keep rownum <= 30,
		// then rownum_ > 20, giving rows 21 to 30. The database product name is only checked when
		// pageNo > 0.
		boolean isOracle = false;
		if (pageNo > 0
				&& dbManager.getConnection().getMetaData()
						.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			strSql.insert(0,
					"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			strSql.append(") row_ WHERE rownum <= ").append(
					rowsPerPage * pageNo).append(") WHERE rownum_ > ")
					.append(rowsPerPage * (pageNo - 1));
			isOracle = true;
		}

		ResultSet rs = dbManager.executeQuery(strSql.toString());

		int recordCount = 0;
		// Other databases page in Java: for page 3 of 10 the offset 20 is handed to
		// dbManager.locate. Page 1 needs no offset.
		if (!isOracle && pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList(rowsPerPage);
		IpDictionaryDto ipDictionaryDto = null;
		// Because of short-circuiting, recordCount only advances when paging outside Oracle. The
		// loop stops on the fetch after the rowsPerPage-th row, so with 10 per page the 11th
		// next() ends it. With pageNo <= 0 every matching row is returned.
		while (rs.next() && (isOracle || pageNo <= 0 || ++recordCount <= rowsPerPage)) {
			ipDictionaryDto = new IpDictionaryDto();
			ipDictionaryDto.setIpAddress(dbManager.getString(rs, "IpAddress"));
			ipDictionaryDto.setNetFlag(dbManager.getString(rs, "NetFlag"));
			collection.add(ipDictionaryDto);
		}
		rs.close();
		return collection;
	}

	/**
	 * pageNo 0 turns paging off, so all rows matching conditions come back; rowsPerPage 0 only
	 * sets the list's starting capacity.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("DELETE FROM IpDictionary WHERE ");
		strSql.append(conditions);
		// Returns the row count reported by dbManager.executeUpdate.
		return dbManager.executeUpdate(strSql.toString());
	}

	public int getCount(String conditions) throws Exception {
		StringBuffer strSql = new StringBuffer(100);
		strSql.append("SELECT count(*) FROM IpDictionary WHERE ");
		strSql.append(conditions);
		ResultSet rs = dbManager.executeQuery(strSql.toString());
		// count(*) yields exactly one row, so a single next() positions the cursor for reading
		// column 1.
		rs.next();
		int result = dbManager.getInt(rs, 1);
		rs.close();
		return result;
	}
}
