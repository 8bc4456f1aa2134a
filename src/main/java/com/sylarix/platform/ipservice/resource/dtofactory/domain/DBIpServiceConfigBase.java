/*
 * Maps rows of the IpServiceConfig table to and from IpServiceConfigDto objects through the
 * DBManager passed to the constructor. It covers single and batch inserts, plus update, delete and
 * lookup by the three-column key ServerType, EnvironmentTypeCode and NetFlag. It also offers
 * queries, counts and deletes driven by a caller-supplied condition. Each operation builds its SQL
 * in a StringBuffer and, when debug logging is on, logs a readable copy. It then prepares, binds
 * and executes on the shared dbManager. Condition-based methods append the caller's SQL fragment
 * after WHERE. findByConditions adds paging: it rewrites the query for Oracle or DB2 and otherwise
 * skips and counts rows itself.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state besides the manager and logger, so every call builds and runs its own SQL from
 * scratch.
 */
public class DBIpServiceConfigBase {
	/**
	 * Shared by all methods: each call prepares, then binds with the set* methods, then executes
	 * on this one object, so binds only apply to the statement most recently prepared.
	 */
	protected DBManager dbManager = null;
	/**
	 * The isDebugEnabled checks below use this logger so that the debug strings are only built
	 * when debug output is on.
	 */
	private static Logger logger = Logger.getLogger(DBIpServiceConfigBase.class);

	/**
	 * The manager is stored without a null check, so a null argument fails only at the first
	 * database call.
	 */
	public DBIpServiceConfigBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 新增一条记录到IpServiceConfig表
	 * 
	 * @param ipServiceConfigDto
	 * @exception Exception
	 */
	public void insert(IpServiceConfigDto ipServiceConfigDto) throws Exception {
		// The column list, the sixteen placeholders and the bind indexes 1 to 16 below must stay
		// in the same order; adding a column means changing all three.
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("INSERT INTO IpServiceConfig (");

		buffer.append("ServerType,"); // 服务名称

		buffer.append("EnvironmentTypeCode,"); // 服务器类型代码

		buffer.append("NetFlag,"); // 网络标识

		buffer.append("ProteclType,"); // 协议类型

		buffer.append("ServerIp,"); // 服务器IP

		buffer.append("ServerPort,"); // 端口号

		buffer.append("ApplicationName,"); // 应用名称

		buffer.append("Methods,"); // 方法名数组

		buffer.append("AreaCode,"); // 地市

		buffer.append("AppUserName,"); // 应用登陆用户名

		buffer.append("AppPassword,"); // 应用登陆密码

		buffer.append("CreatorCode,"); // 创建人

		buffer.append("CreateTime,"); // 创建时间

		buffer.append("UpdaterCode,"); // 更新人

		buffer.append("UpdateTime,"); // 更新时间

		buffer.append("ValidStatus "); // 有效、无效信息

		buffer.append(") ");

		if (logger.isDebugEnabled()) {
			// Builds a copy of the statement with values inlined in quotes, for the log only; it
			// is never executed, and the capacity of four times the column text is just a sizing
			// hint.
			StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
			debugBuffer.append(buffer.toString());
			debugBuffer.append("VALUES(");

			debugBuffer.append("'").append(ipServiceConfigDto.getServerType()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getEnvironmentTypeCode()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getNetFlag()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getProteclType()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getServerIp()).append("',");
			// ServerPort is written without quotes because it is an int.
			debugBuffer.append("").append(ipServiceConfigDto.getServerPort()).append(",");
			debugBuffer.append("'").append(ipServiceConfigDto.getApplicationName()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getMethods()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getAreaCode()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getAppUserName()).append("',");
			// 密码不写入日志
			debugBuffer.append("'******',");
			debugBuffer.append("'").append(ipServiceConfigDto.getCreatorCode()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getCreateTime()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getUpdaterCode()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getUpdateTime()).append("',");
			debugBuffer.append("'").append(ipServiceConfigDto.getValidStatus()).append("')");
			logger.debug(debugBuffer.toString());
		}

		// Placeholders are appended only after the debug copy is taken, so the log shows values
		// while the executed text carries sixteen ? markers.
		buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(buffer.toString());

		dbManager.setString(1, ipServiceConfigDto.getServerType());
		dbManager.setString(2, ipServiceConfigDto.getEnvironmentTypeCode());
		dbManager.setString(3, ipServiceConfigDto.getNetFlag());
		dbManager.setString(4, ipServiceConfigDto.getProteclType());
		dbManager.setString(5, ipServiceConfigDto.getServerIp());
		//端口号为int类型，如果长度过小表示值为空，直接塞入一个null值，否则会报错
		if(ipServiceConfigDto.getServerPort()<1){
			// For example, a port of 0 binds SQL null through setString while 8080 goes through
			// setInt; a negative port is handled the same as 0.
			dbManager.setString(6, null);
		}else{
			dbManager.setInt(6, ipServiceConfigDto.getServerPort());
		}
		dbManager.setString(7, ipServiceConfigDto.getApplicationName());
		dbManager.setString(8, ipServiceConfigDto.getMethods());
		dbManager.setString(9, ipServiceConfigDto.getAreaCode());
		dbManager.setString(10, ipServiceConfigDto.getAppUserName());
		dbManager.setString(11, ipServiceConfigDto.getAppPassword());
		dbManager.setString(12, ipServiceConfigDto.getCreatorCode());
		// Both time columns are bound as the framework DateTime type through setDateTime, not as
		// strings.
		dbManager.setDateTime(13, ipServiceConfigDto.getCreateTime());
		dbManager.setString(14, ipServiceConfigDto.getUpdaterCode());
		dbManager.setDateTime(15, ipServiceConfigDto.getUpdateTime());
		dbManager.setString(16, ipServiceConfigDto.getValidStatus());

		// Writes one row per call and returns nothing; any database failure leaves the method as
		// the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 新增所有记录到IpServiceConfig表
	 * 
	 * @param ipServiceConfigDtos
	 * @exception Exception
	 */
	public void insertAll(Collection ipServiceConfigDtos) throws Exception {
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("INSERT INTO IpServiceConfig (");

		buffer.append("ServerType,");// 服务名称

		buffer.append("EnvironmentTypeCode,");// 服务器类型代码

		buffer.append("NetFlag,");// 网络标识

		buffer.append("ProteclType,");// 协议类型

		buffer.append("ServerIp,");// 服务器IP

		buffer.append("ServerPort,");// 端口号

		buffer.append("ApplicationName,");// 应用名称

		buffer.append("Methods,");// 方法名数组

		buffer.append("AreaCode,");// 地市

		buffer.append("AppUserName,");// 应用登陆用户名

		buffer.append("AppPassword,");// 应用登陆密码

		buffer.append("CreatorCode,");// 创建人

		buffer.append("CreateTime,");// 创建时间

		buffer.append("UpdaterCode,");// 更新人

		buffer.append("UpdateTime,");// 更新时间

		buffer.append("ValidStatus ");//有效、无效信息

		buffer.append(") ");

		// Unlike insert, the placeholders are added before logging, so the debug output here shows
		// only ? markers, never row values.
		buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(buffer.toString());
		}

		// Prepared once, outside the loop; each element then rebinds all sixteen parameters and is
		// queued.
		dbManager.prepareStatement(buffer.toString());

		for (Iterator i = ipServiceConfigDtos.iterator(); i.hasNext();) {
			// Elements must be IpServiceConfigDto instances; anything else fails this cast with
			// ClassCastException partway through queuing.
			IpServiceConfigDto ipServiceConfigDto = (IpServiceConfigDto) i.next();

			dbManager.setString(1, ipServiceConfigDto.getServerType());
			dbManager.setString(2, ipServiceConfigDto.getEnvironmentTypeCode());
			dbManager.setString(3, ipServiceConfigDto.getNetFlag());
			dbManager.setString(4, ipServiceConfigDto.getProteclType());
			dbManager.setString(5, ipServiceConfigDto.getServerIp());
			// 端口号为int类型，如果长度过小表示值为空，直接塞入一个null值，否则会报错
			if (ipServiceConfigDto.getServerPort() < 1) {
				// Same port rule as insert: a value below 1 is bound as null.
				dbManager.setString(6, null);
			} else {
				dbManager.setInt(6, ipServiceConfigDto.getServerPort());
			}
			dbManager.setString(7, ipServiceConfigDto.getApplicationName());
			dbManager.setString(8, ipServiceConfigDto.getMethods());
			dbManager.setString(9, ipServiceConfigDto.getAreaCode());
			dbManager.setString(10, ipServiceConfigDto.getAppUserName());
			dbManager.setString(11, ipServiceConfigDto.getAppPassword());
			dbManager.setString(12, ipServiceConfigDto.getCreatorCode());
			dbManager.setDateTime(13, ipServiceConfigDto.getCreateTime());
			dbManager.setString(14, ipServiceConfigDto.getUpdaterCode());
			dbManager.setDateTime(15, ipServiceConfigDto.getUpdateTime());
			dbManager.setString(16, ipServiceConfigDto.getValidStatus());
			
			// Every index from 1 to 16 is set on each pass, so no value carries over from the
			// previous element into this queued row.
			dbManager.addBatch();
		}

		// All queued rows are sent in one batch call after the loop ends.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 从IpServiceConfig表中删除一条记录
	 * 
	 * @param ServerType,EnvironmentTypeCode,NetFlag
	 * @exception Exception
	 */
	public void delete(String serverType, String environmentTypeCode, String netFlag) throws Exception {
		// Removes rows whose ServerType, EnvironmentTypeCode and NetFlag all equal the arguments;
		// these three columns are the key also used by update and findByPrimaryKey.
		StringBuffer buffer = new StringBuffer(100);

		buffer.append("DELETE FROM IpServiceConfig ");

		if (logger.isDebugEnabled()) {
			// The logged form quotes the three values inline, while the executed form binds them
			// as parameters 1 to 3.
			StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
			debugBuffer.append(buffer.toString());

			debugBuffer.append("WHERE ");
			debugBuffer.append("ServerType").append("=").append("'").append(serverType).append("' AND ");
			debugBuffer.append("EnvironmentTypeCode").append("=").append("'").append(environmentTypeCode).append("' AND ");
			debugBuffer.append("NetFlag").append("=").append("'").append(netFlag).append("'");

			logger.debug(debugBuffer.toString());
		}

		buffer.append("WHERE ");

		buffer.append("ServerType = ? And ");

		buffer.append("EnvironmentTypeCode = ? And ");

		buffer.append("NetFlag = ?");
		dbManager.prepareStatement(buffer.toString());
		dbManager.setString(1, serverType);
		dbManager.setString(2, environmentTypeCode);
		dbManager.setString(3, netFlag);
		// The affected-row count is not returned, so deleting a key that has no row completes
		// without any signal.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 更新IpServiceConfig表中的一条记录
	 * 
	 * @param ipServiceConfigDto
	 * @exception Exception
	 */
	public void update(IpServiceConfigDto ipServiceConfigDto) throws Exception {
		// SET covers the thirteen non-key columns, including CreatorCode and CreateTime, so the
		// DTO must carry the creation values or they are overwritten.
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("UPDATE IpServiceConfig SET ");

		buffer.append("ProteclType = ?, ");

		buffer.append("ServerIp = ?, ");

		buffer.append("ServerPort = ?, ");

		buffer.append("ApplicationName = ?, ");

		buffer.append("Methods = ?, ");

		buffer.append("AreaCode = ?, ");

		buffer.append("AppUserName = ?, ");

		buffer.append("AppPassword = ?, ");

		buffer.append("CreatorCode = ?, ");

		buffer.append("CreateTime = ?, ");

		buffer.append("UpdaterCode = ?, ");

		buffer.append("UpdateTime = ?, ");

		buffer.append("ValidStatus = ? ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
			debugBuffer.append("UPDATE IpServiceConfig SET ");

			debugBuffer.append("ProteclType = '").append(ipServiceConfigDto.getProteclType()).append("', ");

			debugBuffer.append("ServerIp = '").append(ipServiceConfigDto.getServerIp()).append("', ");

			//端口号为int类型，如果长度过小表示值为空，直接赋值null
			if(ipServiceConfigDto.getServerPort()<1){
				// The cast selects the append(Object) overload, which writes the text null into
				// the log.
				debugBuffer.append("ServerPort = ").append((Object) null).append(", ");
			}else{
				debugBuffer.append("ServerPort = ").append(ipServiceConfigDto.getServerPort()).append(", ");
			}
			

			debugBuffer.append("ApplicationName = '").append(ipServiceConfigDto.getApplicationName()).append("', ");

			debugBuffer.append("Methods = '").append(ipServiceConfigDto.getMethods()).append("', ");

			debugBuffer.append("AreaCode = '").append(ipServiceConfigDto.getAreaCode()).append("', ");

			debugBuffer.append("AppUserName = '").append(ipServiceConfigDto.getAppUserName()).append("', ");

			// 密码不写入日志
			debugBuffer.append("AppPassword = '******', ");

			debugBuffer.append("CreatorCode = '").append(ipServiceConfigDto.getCreatorCode()).append("', ");

			debugBuffer.append("CreateTime = '").append(ipServiceConfigDto.getCreateTime()).append("', ");

			debugBuffer.append("UpdaterCode = '").append(ipServiceConfigDto.getUpdaterCode()).append("', ");

			debugBuffer.append("UpdateTime = '").append(ipServiceConfigDto.getUpdateTime()).append("', ");

			debugBuffer.append("ValidStatus = '").append(ipServiceConfigDto.getValidStatus()).append("' ");

			debugBuffer.append("WHERE ");
			debugBuffer.append("ServerType").append("=").append("'").append(ipServiceConfigDto.getServerType()).append("' AND ");
			debugBuffer.append("EnvironmentTypeCode").append("=").append("'").append(ipServiceConfigDto.getEnvironmentTypeCode()).append("' AND ");
			debugBuffer.append("NetFlag").append("=").append("'").append(ipServiceConfigDto.getNetFlag()).append("'");
			
			logger.debug(debugBuffer.toString());
		}

		buffer.append("WHERE ");

		buffer.append("ServerType = ? And ");

		buffer.append("EnvironmentTypeCode = ? And ");

		buffer.append("NetFlag = ?");
		// The WHERE placeholders follow the SET placeholders, so the key binds take indexes 14 to
		// 16, after the thirteen column binds.
		dbManager.prepareStatement(buffer.toString());

		dbManager.setString(1, ipServiceConfigDto.getProteclType());
		dbManager.setString(2, ipServiceConfigDto.getServerIp());
		//端口号为int类型，如果长度过小表示值为空，直接赋值null
		if(ipServiceConfigDto.getServerPort()<1){
			// Same port rule as insert, here at index 3: a value below 1 binds null.
			dbManager.setString(3, null);
		}else{
			dbManager.setInt(3, ipServiceConfigDto.getServerPort());
		}
		dbManager.setString(4, ipServiceConfigDto.getApplicationName());
		dbManager.setString(5, ipServiceConfigDto.getMethods());
		dbManager.setString(6, ipServiceConfigDto.getAreaCode());
		dbManager.setString(7, ipServiceConfigDto.getAppUserName());
		dbManager.setString(8, ipServiceConfigDto.getAppPassword());
		dbManager.setString(9, ipServiceConfigDto.getCreatorCode());
		dbManager.setDateTime(10, ipServiceConfigDto.getCreateTime());
		dbManager.setString(11, ipServiceConfigDto.getUpdaterCode());
		dbManager.setDateTime(12, ipServiceConfigDto.getUpdateTime());
		dbManager.setString(13, ipServiceConfigDto.getValidStatus());

		// The key columns are bound last to match the WHERE order; they only select the row and
		// are never changed by this method.
		dbManager.setString(14, ipServiceConfigDto.getServerType());
		dbManager.setString(15, ipServiceConfigDto.getEnvironmentTypeCode());
		dbManager.setString(16, ipServiceConfigDto.getNetFlag());
		// A key that matches no row updates nothing, and the count is discarded.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 找到满足条件的IpServiceConfig表中的一条记录
	 * 
	 * @param ServerType,EnvironmentTypeCode,NetFlag
	 * @return IpServiceConfigDto
	 * @exception Exception
	 */
	public IpServiceConfigDto findByPrimaryKey(String serverType, String environmentTypeCode, String netFlag) throws Exception {
		// Selects all sixteen columns in insert order so the reads below can use positions 1 to
		// 16.
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("SELECT ");
		buffer.append("ServerType,");// 服务名称
		buffer.append("EnvironmentTypeCode,");// 服务器类型代码
		buffer.append("NetFlag,");// 网络标识
		buffer.append("ProteclType,");// 协议类型
		buffer.append("ServerIp,");// 服务器IP
		buffer.append("ServerPort,");// 端口号
		buffer.append("ApplicationName,");// 应用名称
		buffer.append("Methods,");// 方法名数组
		buffer.append("AreaCode,");// 地市
		buffer.append("AppUserName,");// 应用登陆用户名
		buffer.append("AppPassword,");// 应用登陆密码
		buffer.append("CreatorCode,");// 创建人
		buffer.append("CreateTime,");// 创建时间
		buffer.append("UpdaterCode,");// 更新人
		buffer.append("UpdateTime,");// 更新时间
		buffer.append("ValidStatus ");//有效、无效信息
		buffer.append("FROM IpServiceConfig ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
			debugBuffer.append(buffer.toString());

			debugBuffer.append("WHERE ");
			debugBuffer.append("ServerType").append("=").append("'").append(serverType).append("' AND ");
			debugBuffer.append("EnvironmentTypeCode").append("=").append("'").append(environmentTypeCode).append("' AND ");
			debugBuffer.append("NetFlag").append("=").append("'").append(netFlag).append("'");
			
			logger.debug(debugBuffer.toString());
		}

		buffer.append("WHERE ");
		buffer.append("ServerType = ? And ");
		buffer.append("EnvironmentTypeCode = ? And ");
		buffer.append("NetFlag = ?");

		dbManager.prepareStatement(buffer.toString());
		dbManager.setString(1, serverType);
		dbManager.setString(2, environmentTypeCode);
		dbManager.setString(3, netFlag);
		ResultSet resultSet = dbManager.executePreparedQuery();

		IpServiceConfigDto ipServiceConfigDto = null;
		// Only the first row is read; when no row matches, the method returns null, so callers
		// must check for it.
		if (resultSet.next()) {
			ipServiceConfigDto = new IpServiceConfigDto();

			ipServiceConfigDto.setServerType(dbManager.getString(resultSet, 1));
			ipServiceConfigDto.setEnvironmentTypeCode(dbManager.getString(resultSet, 2));
			ipServiceConfigDto.setNetFlag(dbManager.getString(resultSet, 3));
			ipServiceConfigDto.setProteclType(dbManager.getString(resultSet, 4));
			ipServiceConfigDto.setServerIp(dbManager.getString(resultSet, 5));
			ipServiceConfigDto.setServerPort(dbManager.getInt(resultSet, 6));
			ipServiceConfigDto.setApplicationName(dbManager.getString(resultSet, 7));
			ipServiceConfigDto.setMethods(dbManager.getString(resultSet, 8));
			ipServiceConfigDto.setAreaCode(dbManager.getString(resultSet, 9));
			ipServiceConfigDto.setAppUserName(dbManager.getString(resultSet, 10));
			ipServiceConfigDto.setAppPassword(dbManager.getString(resultSet, 11));
			ipServiceConfigDto.setCreatorCode(dbManager.getString(resultSet, 12));
			// Both time columns are read by passing DateTime.YEAR_TO_DAY to getDateTime.
			ipServiceConfigDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 13));
			ipServiceConfigDto.setUpdaterCode(dbManager.getString(resultSet, 14));
			ipServiceConfigDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 15));
			ipServiceConfigDto.setValidStatus(dbManager.getString(resultSet, 16));
		}
		resultSet.close();
		return ipServiceConfigDto;
	}

	/**
	 * 找到满足条件的IpServiceConfig表中的多条记录
	 * 
	 * @param conditions
	 * @param pageNo
	 * @param rowsPerPage
	 * @return Collection
	 * @exception Exception
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is raw SQL placed after WHERE, so it may include ORDER BY; an empty string
		// would end the statement with a bare WHERE, and a predicate like 1=1 selects every row.
		StringBuffer buffer = new StringBuffer(200);

		buffer.append("SELECT ");
		buffer.append("ServerType,");// 服务名称
		buffer.append("EnvironmentTypeCode,");// 服务器类型代码
		buffer.append("NetFlag,");// 网络标识
		buffer.append("ProteclType,");// 协议类型
		buffer.append("ServerIp,");// 服务器IP
		buffer.append("ServerPort,");// 端口号
		buffer.append("ApplicationName,");// 应用名称
		buffer.append("Methods,");// 方法名数组
		buffer.append("AreaCode,");// 地市
		buffer.append("AppUserName,");// 应用登陆用户名
		buffer.append("AppPassword,");// 应用登陆密码
		buffer.append("CreatorCode,");// 创建人
		buffer.append("CreateTime,");// 创建时间
		buffer.append("UpdaterCode,");// 更新人
		buffer.append("UpdateTime,");// 更新时间
		buffer.append("ValidStatus ");//有效、无效信息
		buffer.append("FROM IpServiceConfig WHERE ");
		buffer.append(conditions);

		// Records whether the database itself limited the rows; when false, the paging below is
		// done in Java by skipping and counting.
		boolean supportPaging = false;

		// A pageNo of 0 or less means no paging, and every matching row is returned.
		if (pageNo > 0) {
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// The Oracle form wraps the query twice. For pageNo 3 and rowsPerPage 10, the
				// inner query keeps rownum <= 30 and the outer keeps rownum_ > 20, giving rows 21
				// to 30.
				buffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				buffer.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
				supportPaging = true;
			} else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
				// The DB2 form rebuilds the buffer from a copy of the SQL; an ORDER BY found in
				// the text is copied into the over() window so the numbering follows that order.
				String sql = buffer.toString();
				buffer.setLength(0);
				buffer.append("select * from ( select rownumber() over(");
				int orderByIndex = sql.toLowerCase().indexOf("order by");
				if (orderByIndex > 0) {
					buffer.append(sql.substring(orderByIndex));
				}
				buffer.append(") as rownumber_,");
				// substring(6) drops the leading SELECT keyword, so the original column list
				// follows rownumber_ in the new select.
				buffer.append(sql.substring(6));
				buffer.append(" ) as temp_ where rownumber_");
				// For pageNo 3 and rowsPerPage 10 this yields between 21 and 30, the same range as
				// Oracle, since between includes both ends.
				buffer.append(" between ").append(rowsPerPage * (pageNo - 1) + 1).append(" and ").append(rowsPerPage * pageNo);
				supportPaging = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(buffer.toString());
		}

		// Runs the SQL as a plain query rather than a prepared one, since the condition and paging
		// numbers are already inlined.
		ResultSet resultSet = dbManager.executeQuery(buffer.toString());

		int count = 0;

		// Without database paging, page 2 of 10 passes offset 10 to dbManager.locate before
		// reading; page 1 needs no offset.
		if (!supportPaging && pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage is only the initial capacity; the one-argument overload passes 0, and a
		// negative value makes the ArrayList constructor throw IllegalArgumentException.
		Collection ipServiceConfigDtos = new ArrayList(rowsPerPage);
		IpServiceConfigDto ipServiceConfigDto = null;
		while (resultSet.next()) {
			// Because || short-circuits, count is only incremented in the Java paging case; with
			// rowsPerPage 10, reading the eleventh row makes count 11 and ends the loop.
			if (!(supportPaging || pageNo <= 0 || ++count <= rowsPerPage)) {
				break;
			}
			ipServiceConfigDto = new IpServiceConfigDto();

			// Columns are read by name, unlike findByPrimaryKey, because the paging wrappers add
			// rownum_ or rownumber_ columns, and in DB2 rownumber_ comes first and shifts
			// positions.
			ipServiceConfigDto.setServerType(dbManager.getString(resultSet, "ServerType"));
			ipServiceConfigDto.setEnvironmentTypeCode(dbManager.getString(resultSet, "EnvironmentTypeCode"));
			ipServiceConfigDto.setNetFlag(dbManager.getString(resultSet, "NetFlag"));
			ipServiceConfigDto.setProteclType(dbManager.getString(resultSet, "ProteclType"));
			ipServiceConfigDto.setServerIp(dbManager.getString(resultSet, "ServerIp"));
			ipServiceConfigDto.setServerPort(dbManager.getInt(resultSet, "ServerPort"));
			ipServiceConfigDto.setApplicationName(dbManager.getString(resultSet, "ApplicationName"));
			ipServiceConfigDto.setMethods(dbManager.getString(resultSet, "Methods"));
			ipServiceConfigDto.setAreaCode(dbManager.getString(resultSet, "AreaCode"));
			ipServiceConfigDto.setAppUserName(dbManager.getString(resultSet, "AppUserName"));
			ipServiceConfigDto.setAppPassword(dbManager.getString(resultSet, "AppPassword"));
			ipServiceConfigDto.setCreatorCode(dbManager.getString(resultSet, "CreatorCode"));
			ipServiceConfigDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "CreateTime"));
			ipServiceConfigDto.setUpdaterCode(dbManager.getString(resultSet, "UpdaterCode"));
			ipServiceConfigDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "UpdateTime"));
			ipServiceConfigDto.setValidStatus(dbManager.getString(resultSet, "ValidStatus"));

			ipServiceConfigDtos.add(ipServiceConfigDto);
		}
		resultSet.close();
		return ipServiceConfigDtos;
	}

	/**
	 * 找到满足条件的IpServiceConfig表中的多条记录
	 * 
	 * @param conditions
	 * @return Collection
	 * @exception Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Delegates with pageNo 0, so every matching row is returned unpaged.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 删除IpServiceConfig表中满足条件的多条记录
	 * 
	 * @param conditions
	 * @return the number of rows affected
	 * @exception Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Appends conditions as raw SQL after WHERE and returns the count from executeUpdate; a
		// condition that matches nothing returns 0.
		StringBuffer buffer = new StringBuffer(100);

		buffer.append("DELETE FROM IpServiceConfig WHERE ");

		buffer.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(buffer.toString());
		}

		int count = dbManager.executeUpdate(buffer.toString());

		return count;
	}

	/**
	 * 找到满足条件的IpServiceConfig表中的记录数
	 * 
	 * @param conditions
	 * @return the amount of rows
	 * @exception Exception
	 */
	public int getCount(String conditions) throws Exception {
		// -1 is only a starting value, because a count(*) query without GROUP BY always yields one
		// row that overwrites it below.
		int count = -1;

		StringBuffer buffer = new StringBuffer(100);

		buffer.append("SELECT count(*) FROM IpServiceConfig WHERE ");

		buffer.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(buffer.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(buffer.toString());

		// next() is not checked because the aggregate returns exactly one row even when nothing
		// matches, in which case the count read is 0.
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);

		resultSet.close();
		return count;
	}
}
