package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDdeprecateRateBase {

	/** <code>DBManager</code>数据操作类 */
	protected DBManager dbManager = null;

	/** 日志记录器 */
	private static Logger logger = Logger.getLogger(DBPrpDdeprecateRateBase.class);

	/**
	 * 构造函数
	 * @param aDBManager DBManager数据操作类
	 */
	public DBPrpDdeprecateRateBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * 插入一条数据
	 * @param aPrpDdeprecateRateDto PrpDdeprecateRateDto
	 * @throws Exception 数据操作时产生语句错误或主键冲突等
	 */
	public void insert(PrpDdeprecateRateDto aPrpDdeprecateRateDto) throws Exception {
		StringBuffer sb = new StringBuffer(200);
        StringBuffer logBuffer = new StringBuffer(200);
		sb.append("INSERT INTO PrpDdeprecateRate (");

//dto_remark:属性对应数据库表字段名
sb.append("RiskCode,");//险类代码
sb.append("ClauseType,");//条款类型
sb.append("CarKindCode,");//车辆种类代码
sb.append("CarKindName,");//车辆种类名称
sb.append("PerYearRate,");//年折旧率
sb.append("PerMonthRate,");//月折旧率
sb.append("ValidStatus,");//有效状态
sb.append("ValidDate,");//生效日期
sb.append("InvalidDate,");//失效日期
sb.append("CreatorCode,");//创建人
sb.append("CreateTime,");//创建时间
sb.append("UpdaterCode,");//修改人
sb.append("UpdateTime,");//修改时间
sb.append("Remark,");//备注
sb.append("Flag ");//子节点标志

        sb.append(") ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sb.length() * 4);
			debugSql.append(sb.toString());
			debugSql.append("VALUES(");
//属性对应数据库表字段名:dto_remark
debugSql.append("'").append(aPrpDdeprecateRateDto.getRiskCode()).append("',");//险类代码
debugSql.append("'").append(aPrpDdeprecateRateDto.getClauseType()).append("',");//条款类型
debugSql.append("'").append(aPrpDdeprecateRateDto.getCarKindCode()).append("',");//车辆种类代码
debugSql.append("'").append(aPrpDdeprecateRateDto.getCarKindName()).append("',");//车辆种类名称
debugSql.append("").append(aPrpDdeprecateRateDto.getPerYearRate()).append(",");//年折旧率
debugSql.append("").append(aPrpDdeprecateRateDto.getPerMonthRate()).append(",");//月折旧率
debugSql.append("'").append(aPrpDdeprecateRateDto.getValidStatus()).append("',");//有效状态
debugSql.append("'").append(aPrpDdeprecateRateDto.getValidDate()).append("',");//生效日期
debugSql.append("'").append(aPrpDdeprecateRateDto.getInvalidDate()).append("',");//失效日期
debugSql.append("'").append(aPrpDdeprecateRateDto.getCreatorCode()).append("',");//创建人
debugSql.append("'").append(aPrpDdeprecateRateDto.getCreateTime()).append("',");//创建时间
debugSql.append("'").append(aPrpDdeprecateRateDto.getUpdaterCode()).append("',");//修改人
debugSql.append("'").append(aPrpDdeprecateRateDto.getUpdateTime()).append("',");//修改时间
debugSql.append("'").append(aPrpDdeprecateRateDto.getRemark()).append("',");//备注
debugSql.append("'").append(aPrpDdeprecateRateDto.getFlag()).append("'");//子节点标志
debugSql.append(")");
			logger.debug(debugSql.toString());
		}
		System.out.println("++++++++++++22"+logBuffer);
		System.out.println(sb);
		
//属性对应数据库表字段名:dto_remark
		sb.append("VALUES(");
sb.append("?,");//险类代码
sb.append("?,");//条款类型
sb.append("?,");//车辆种类代码
sb.append("?,");//车辆种类名称
sb.append("?,");//年折旧率
sb.append("?,");//月折旧率
sb.append("?,");//有效状态
sb.append("?,");//生效日期
sb.append("?,");//失效日期
sb.append("?,");//创建人
sb.append("?,");//创建时间
sb.append("?,");//修改人
sb.append("?,");//修改时间
sb.append("?,");//备注
sb.append("?");//子节点标志
sb.append(")");
		dbManager.prepareStatement(sb.toString());
//属性对应数据库表字段名:dto_remark
dbManager.setString(1,aPrpDdeprecateRateDto.getRiskCode());//险类代码
dbManager.setString(2,aPrpDdeprecateRateDto.getClauseType());//条款类型
dbManager.setString(3,aPrpDdeprecateRateDto.getCarKindCode());//车辆种类代码
dbManager.setString(4,aPrpDdeprecateRateDto.getCarKindName());//车辆种类名称
dbManager.setDouble(5,aPrpDdeprecateRateDto.getPerYearRate());//年折旧率
dbManager.setDouble(6,aPrpDdeprecateRateDto.getPerMonthRate());//月折旧率
dbManager.setString(7,aPrpDdeprecateRateDto.getValidStatus());//有效状态
dbManager.setDateTime(8,aPrpDdeprecateRateDto.getValidDate());//生效日期
dbManager.setDateTime(9,aPrpDdeprecateRateDto.getInvalidDate());//失效日期
dbManager.setString(10,aPrpDdeprecateRateDto.getCreatorCode());//创建人
dbManager.setDateTime(11,aPrpDdeprecateRateDto.getCreateTime());//创建时间
dbManager.setString(12,aPrpDdeprecateRateDto.getUpdaterCode());//修改人
dbManager.setDateTime(13,aPrpDdeprecateRateDto.getUpdateTime());//修改时间
dbManager.setString(14,aPrpDdeprecateRateDto.getRemark());//备注
dbManager.setString(15,aPrpDdeprecateRateDto.getFlag());//子节点标志

		dbManager.executePreparedUpdate();
	}

	
	/**
	 * 批量插入
	 * @param aPrpDdeprecateRateDtos Collection数据集合
	 * @throws Exception 数据操作时产生语句错误或主键冲突等
	 */
	public void insertAll(Collection aPrpDdeprecateRateDtos) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO PrpDdeprecateRate (");
//dto_remark:属性对应数据库表字段名
sb.append("RiskCode,");//险类代码
sb.append("ClauseType,");//条款类型
sb.append("CarKindCode,");//车辆种类代码
sb.append("CarKindName,");//车辆种类名称
sb.append("PerYearRate,");//年折旧率
sb.append("PerMonthRate,");//月折旧率
sb.append("ValidStatus,");//有效状态
sb.append("ValidDate,");//生效日期
sb.append("InvalidDate,");//失效日期
sb.append("CreatorCode,");//创建人
sb.append("CreateTime,");//创建时间
sb.append("UpdaterCode,");//修改人
sb.append("UpdateTime,");//修改时间
sb.append("Remark,");//备注
sb.append("Flag ");//子节点标志

		sb.append(") ");
		sb.append("VALUES(");
sb.append("?,");//险类代码
sb.append("?,");//条款类型
sb.append("?,");//车辆种类代码
sb.append("?,");//车辆种类名称
sb.append("?,");//年折旧率
sb.append("?,");//月折旧率
sb.append("?,");//有效状态
sb.append("?,");//生效日期
sb.append("?,");//失效日期
sb.append("?,");//创建人
sb.append("?,");//创建时间
sb.append("?,");//修改人
sb.append("?,");//修改时间
sb.append("?,");//备注
sb.append("?");//子节点标志
sb.append(")");
		
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		dbManager.prepareStatement(sb.toString());

		Iterator iterator = aPrpDdeprecateRateDtos.iterator();
		PrpDdeprecateRateDto prpDdeprecateRateDto;
		while (iterator.hasNext()) {
			prpDdeprecateRateDto = (PrpDdeprecateRateDto)iterator.next();
//属性对应数据库表字段名:dto_remark
dbManager.setString(1,prpDdeprecateRateDto.getRiskCode());//险类代码
dbManager.setString(2,prpDdeprecateRateDto.getClauseType());//条款类型
dbManager.setString(3,prpDdeprecateRateDto.getCarKindCode());//车辆种类代码
dbManager.setString(4,prpDdeprecateRateDto.getCarKindName());//车辆种类名称
dbManager.setDouble(5,prpDdeprecateRateDto.getPerYearRate());//年折旧率
dbManager.setDouble(6,prpDdeprecateRateDto.getPerMonthRate());//月折旧率
dbManager.setString(7,prpDdeprecateRateDto.getValidStatus());//有效状态
dbManager.setDateTime(8,prpDdeprecateRateDto.getValidDate());//生效日期
dbManager.setDateTime(9,prpDdeprecateRateDto.getInvalidDate());//失效日期
dbManager.setString(10,prpDdeprecateRateDto.getCreatorCode());//创建人
dbManager.setDateTime(11,prpDdeprecateRateDto.getCreateTime());//创建时间
dbManager.setString(12,prpDdeprecateRateDto.getUpdaterCode());//修改人
dbManager.setDateTime(13,prpDdeprecateRateDto.getUpdateTime());//修改时间
dbManager.setString(14,prpDdeprecateRateDto.getRemark());//备注
dbManager.setString(15,prpDdeprecateRateDto.getFlag());//子节点标志

			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	
	/**
	 * 根据主键删除一条数据
	 * @param aRiskCode 险类代码
	 * @param aClauseType 条款类型
	 * @param aCarKindCode 车辆种类代码
	 * @throws Exception 数据操作时产生语句错误或主键冲突等
	 */
	public void delete(String aRiskCode, String aClauseType, String aCarKindCode) throws Exception {
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM PrpDdeprecateRate ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sb.length() * 4);
			debugSql.append(sb.toString());
			debugSql.append("WHERE ");
debugSql.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");//险类代码
debugSql.append("ClauseType=").append("'").append(aClauseType).append("' AND ");//条款类型
debugSql.append("CarKindCode=").append("'").append(aCarKindCode).append("'");//车辆种类代码
			logger.debug(debugSql.toString());
		}
		sb.append("WHERE ");
sb.append("RiskCode = ? And ");
sb.append("ClauseType = ? And ");
sb.append("CarKindCode = ?");
		dbManager.prepareStatement(sb.toString());
dbManager.setString(1, aRiskCode);//险类代码
dbManager.setString(2, aClauseType);//条款类型
dbManager.setString(3, aCarKindCode);//车辆种类代码

		dbManager.executePreparedUpdate();
	}


	/**
	 * 更新一条数据
	 * @param aPrpDdeprecateRateDto PrpDdeprecateRateDto
	 * @throws Exception 数据操作时产生语句错误或主键冲突等
	 */
	public void update(PrpDdeprecateRateDto aPrpDdeprecateRateDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDdeprecateRate SET ");

//dto_remark:属性对应数据库表字段名
sql.append("CarKindName = ?, ");//车辆种类名称
sql.append("PerYearRate = ?, ");//年折旧率
sql.append("PerMonthRate = ?, ");//月折旧率
sql.append("ValidStatus = ?, ");//有效状态
sql.append("ValidDate = ?, ");//生效日期
sql.append("InvalidDate = ?, ");//失效日期
sql.append("CreatorCode = ?, ");//创建人
sql.append("CreateTime = ?, ");//创建时间
sql.append("UpdaterCode = ?, ");//修改人
sql.append("UpdateTime = ?, ");//修改时间
sql.append("Remark = ?, ");//备注
sql.append("Flag = ? ");//子节点标志

		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append("UPDATE PrpDdeprecateRate SET ");
//属性对应数据库表字段名:dto_remark
debugSql.append("CarKindName = ").append("'"+aPrpDdeprecateRateDto.getCarKindName()+"', ");//车辆种类名称
debugSql.append("PerYearRate = ").append(aPrpDdeprecateRateDto.getPerYearRate()+", ");//年折旧率
debugSql.append("PerMonthRate = ").append(aPrpDdeprecateRateDto.getPerMonthRate()+", ");//月折旧率
debugSql.append("ValidStatus = ").append("'"+aPrpDdeprecateRateDto.getValidStatus()+"', ");//有效状态
debugSql.append("ValidDate = ").append("'"+aPrpDdeprecateRateDto.getValidDate()+"', ");//生效日期
debugSql.append("InvalidDate = ").append("'"+aPrpDdeprecateRateDto.getInvalidDate()+"', ");//失效日期
debugSql.append("CreatorCode = ").append("'"+aPrpDdeprecateRateDto.getCreatorCode()+"', ");//创建人
debugSql.append("CreateTime = ").append("'"+aPrpDdeprecateRateDto.getCreateTime()+"', ");//创建时间
debugSql.append("UpdaterCode = ").append("'"+aPrpDdeprecateRateDto.getUpdaterCode()+"', ");//修改人
debugSql.append("UpdateTime = ").append("'"+aPrpDdeprecateRateDto.getUpdateTime()+"', ");//修改时间
debugSql.append("Remark = ").append("'"+aPrpDdeprecateRateDto.getRemark()+"', ");//备注
debugSql.append("Flag = ").append("'"+aPrpDdeprecateRateDto.getFlag()+"' ");//子节点标志
			//prpdDdeprecateRate主键
debugSql.append("WHERE ");
debugSql.append("RiskCode=").append("'").append(aPrpDdeprecateRateDto.getRiskCode()).append("' AND ");//险类代码
debugSql.append("ClauseType=").append("'").append(aPrpDdeprecateRateDto.getClauseType()).append("' AND ");//条款类型
debugSql.append("CarKindCode=").append("'").append(aPrpDdeprecateRateDto.getCarKindCode()).append("'");//车辆种类代码
			logger.debug(debugSql.toString());
		}

		sql.append("WHERE ");
sql.append("RiskCode = ? And ");
sql.append("ClauseType = ? And ");
sql.append("CarKindCode = ?");
		dbManager.prepareStatement(sql.toString());

//属性对应数据库表字段名:dto_remark
dbManager.setString(1,aPrpDdeprecateRateDto.getCarKindName());//车辆种类名称
dbManager.setDouble(2,aPrpDdeprecateRateDto.getPerYearRate());//年折旧率
dbManager.setDouble(3,aPrpDdeprecateRateDto.getPerMonthRate());//月折旧率
dbManager.setString(4,aPrpDdeprecateRateDto.getValidStatus());//有效状态
dbManager.setDateTime(5,aPrpDdeprecateRateDto.getValidDate());//生效日期
dbManager.setDateTime(6,aPrpDdeprecateRateDto.getInvalidDate());//失效日期
dbManager.setString(7,aPrpDdeprecateRateDto.getCreatorCode());//创建人
dbManager.setDateTime(8,aPrpDdeprecateRateDto.getCreateTime());//创建时间
dbManager.setString(9,aPrpDdeprecateRateDto.getUpdaterCode());//修改人
dbManager.setDateTime(10,aPrpDdeprecateRateDto.getUpdateTime());//修改时间
dbManager.setString(11,aPrpDdeprecateRateDto.getRemark());//备注
dbManager.setString(12,aPrpDdeprecateRateDto.getFlag());//子节点标志
			//prpdDdeprecateRate主键
dbManager.setString(13,aPrpDdeprecateRateDto.getRiskCode());//险类代码
dbManager.setString(14,aPrpDdeprecateRateDto.getClauseType());//条款类型
dbManager.setString(15,aPrpDdeprecateRateDto.getCarKindCode());//车辆种类代码

		dbManager.executePreparedUpdate();
	}

	
	/**
	 * 根据主键查找记录
	 * @param aRiskCode 险类代码
	 * @param aClauseType 条款类型
	 * @param aCarKindCode 车辆种类代码
	 * @return PrpDdeprecateRateDto结果放回一个PrpDdeprecateRateDto
	 * @throws Exception 数据操作时产生语句错误等
	 */
	public PrpDdeprecateRateDto findByPrimaryKey(String aRiskCode, String aClauseType, String aCarKindCode) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");

//属性对应数据库表字段名:dto_remark
sql.append("RiskCode,");//险类代码
sql.append("ClauseType,");//条款类型
sql.append("CarKindCode,");//车辆种类代码
sql.append("CarKindName,");//车辆种类名称
sql.append("PerYearRate,");//年折旧率
sql.append("PerMonthRate,");//月折旧率
sql.append("ValidStatus,");//有效状态
sql.append("ValidDate,");//生效日期
sql.append("InvalidDate,");//失效日期
sql.append("CreatorCode,");//创建人
sql.append("CreateTime,");//创建时间
sql.append("UpdaterCode,");//修改人
sql.append("UpdateTime,");//修改时间
sql.append("Remark,");//备注
sql.append("Flag ");//子节点标志

		sql.append("FROM PrpDdeprecateRate ");
//prpdDdeprectate主键
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
debugSql.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");//险类代码
debugSql.append("ClauseType=").append("'").append(aClauseType).append("' AND ");//条款类型
debugSql.append("CarKindCode=").append("'").append(aCarKindCode).append("'");//车辆种类代码
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");
sql.append("RiskCode = ? And ");
sql.append("ClauseType = ? And ");
sql.append("CarKindCode = ?");
		dbManager.prepareStatement(sql.toString());
//主键
dbManager.setString(1, aRiskCode);//险类代码
dbManager.setString(2, aClauseType);//条款类型
dbManager.setString(3, aCarKindCode);//车辆种类代码

		ResultSet rs = dbManager.executePreparedQuery();
		PrpDdeprecateRateDto dto = null;
		if (rs.next()) {
			dto = new PrpDdeprecateRateDto();
//属性对应数据库表字段名:dto_remark
dto.setRiskCode(dbManager.getString(rs, 1));//险类代码
dto.setClauseType(dbManager.getString(rs, 2));//条款类型
dto.setCarKindCode(dbManager.getString(rs, 3));//车辆种类代码
dto.setCarKindName(dbManager.getString(rs, 4));//车辆种类名称
dto.setPerYearRate(dbManager.getDouble(rs, 5));//年折旧率
dto.setPerMonthRate(dbManager.getDouble(rs, 6));//月折旧率
dto.setValidStatus(dbManager.getString(rs, 7));//有效状态
dto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));//生效日期
dto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));//失效日期
dto.setCreatorCode(dbManager.getString(rs, 10));//创建人
dto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));//创建时间
dto.setUpdaterCode(dbManager.getString(rs, 12));//修改人
dto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));//修改时间
dto.setRemark(dbManager.getString(rs, 14));//备注
dto.setFlag(dbManager.getString(rs, 15));//子节点标志

		}
		rs.close();
		return dto;
	}


	/**
	 * 根据查询条件查询数据，可指定页码及页长来获得数据
	 * @param aStrCondition 查询条件中应包含ORDER BY，以免分页后排序错误
	 * @param aPageNo 分页的当前页(pageNo > 0)
	 * @param aRowsPerPage 分页的每页行数(rowsPerPage > 0)
	 * @return Collection 结果放回一个PrpDdeprecateRateDto的集合
	 * @throws Exception 数据操作时产生语句错误等
	 */
	public Collection findByConditions(String aStrCondition, int aPageNo, int aRowsPerPage) throws Exception {
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("SELECT ");

//属性对应数据库表字段名:dto_remark
sbSql.append("RiskCode,");//险类代码
sbSql.append("ClauseType,");//条款类型
sbSql.append("CarKindCode,");//车辆种类代码
sbSql.append("CarKindName,");//车辆种类名称
sbSql.append("PerYearRate,");//年折旧率
sbSql.append("PerMonthRate,");//月折旧率
sbSql.append("ValidStatus,");//有效状态
sbSql.append("ValidDate,");//生效日期
sbSql.append("InvalidDate,");//失效日期
sbSql.append("CreatorCode,");//创建人
sbSql.append("CreateTime,");//创建时间
sbSql.append("UpdaterCode,");//修改人
sbSql.append("UpdateTime,");//修改时间
sbSql.append("Remark,");//备注
sbSql.append("Flag ");//子节点标志

		sbSql.append("FROM PrpDdeprecateRate WHERE ");
		sbSql.append(aStrCondition);
		boolean isUnion = false;
		if (aPageNo > 0) {
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				//ORACLE SQL PAGING
				// SELECT * FROM
				// (
				// SELECT row_.*, rownum rownum_ FROM (
				// SELECT * FROM table_ ) row_ WHERE rownum <= /*endRow*/
				// ) WHERE rownum_ > /*beginRow*/

				sbSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
//每页的行数*当前的页数
				sbSql.append(") row_ WHERE rownum <= ").append(aRowsPerPage*aPageNo).append(") WHERE rownum_ > ").append(aRowsPerPage*(aPageNo-1));
				isUnion = true;
			} else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
				//DB2 SQL PAGING
				// select * from (
				// SELECT ROWNUMBER() OVER(ORDER BY ORDERS.ORDER_ID) AS RN,tablename.* FROM tablename) AS PAGE_
				// where RN between /*beginRow*/ and /*endRow*/

				String old = sbSql.toString();
				sbSql.setLength(0);
				sbSql.append("select * from ( select rownumber() over(");
				int idx = old.toLowerCase().indexOf("order by");
				if (idx > 0) {
					sbSql.append(old.substring(idx));
				}
				sbSql.append(") as rownumber_,");
				sbSql.append(old.substring("select".length()));
				sbSql.append(" ) as temp_ where rownumber_");
//每页的行数*当前的页数
				sbSql.append(" between ").append(aRowsPerPage*(aPageNo-1)+1).append(" and ").append(aRowsPerPage*aPageNo);
				isUnion = true;
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sbSql.toString());

		int i = 0;

		if (!isUnion && aPageNo > 1) dbManager.locate(rs, aRowsPerPage * (aPageNo-1));

		Collection c = new ArrayList(aRowsPerPage);
		PrpDdeprecateRateDto dto = null;
		while (rs.next() && (isUnion || aPageNo <= 0 || ++i <= aRowsPerPage)) {
			dto = new PrpDdeprecateRateDto();
//属性对应数据库表字段名:dto_remark
dto.setRiskCode(dbManager.getString(rs, "RiskCode"));//险类代码
dto.setClauseType(dbManager.getString(rs, "ClauseType"));//条款类型
dto.setCarKindCode(dbManager.getString(rs, "CarKindCode"));//车辆种类代码
dto.setCarKindName(dbManager.getString(rs, "CarKindName"));//车辆种类名称
dto.setPerYearRate(dbManager.getDouble(rs, "PerYearRate"));//年折旧率
dto.setPerMonthRate(dbManager.getDouble(rs, "PerMonthRate"));//月折旧率
dto.setValidStatus(dbManager.getString(rs, "ValidStatus"));//有效状态
dto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "ValidDate"));//生效日期
dto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "InvalidDate"));//失效日期
dto.setCreatorCode(dbManager.getString(rs, "CreatorCode"));//创建人
dto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "CreateTime"));//创建时间
dto.setUpdaterCode(dbManager.getString(rs, "UpdaterCode"));//修改人
dto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "UpdateTime"));//修改时间
dto.setRemark(dbManager.getString(rs, "Remark"));//备注
dto.setFlag(dbManager.getString(rs, "Flag"));//子节点标志

			c.add(dto);
		}
		rs.close();
		return c;
	}
	

	/**
	 * 根据查询条件查询数据
	 * @param aStrCondition 查询条件中应包含ORDER BY，以免分页后排序错误
	 * @return Collection 结果放回一个PrpDdeprecateRateDto的集合
	 * @throws Exception 数据操作时产生语句错误等
	 */
	public Collection findByConditions(String aStrCondition ) throws Exception {
		return findByConditions(aStrCondition, 0, 0);
	}

	
	/**
	 * 根据查询条件删除数据
	 * @param aStrCondition 查询条件
	 * @return 成功删除的条数
	 * @throws Exception 数据操作时产生语句错误等
	 */
	public int deleteByConditions(String aStrCondition ) throws Exception {
		StringBuffer sbSql = new StringBuffer(100);
		sbSql.append("DELETE FROM PrpDdeprecateRate WHERE ");
		sbSql.append(aStrCondition);
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		int rowCount = dbManager.executeUpdate(sbSql.toString());
		return rowCount;
	}



	/**
	 * 根据查询条件查询表中的记录数
	 * @param aStrCondition 查询条件
	 * @return 记录数
	 * @throws Exception 数据操作时产生语句错误等
	 */
	public int getCount(String aStrCondition ) throws Exception {
		int returnCount = -1;
		StringBuffer sbSql = new StringBuffer(100);
		sbSql.append("SELECT count(*) FROM PrpDdeprecateRate WHERE ");
		sbSql.append(aStrCondition);
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sbSql.toString());
		rs.next();
		returnCount = dbManager.getInt(rs,1);
		rs.close();
		return returnCount;
	}

}
