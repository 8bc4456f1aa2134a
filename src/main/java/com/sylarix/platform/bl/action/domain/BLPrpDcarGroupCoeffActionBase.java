package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarGroupCoeff;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcarGroupCoeffActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDcarGroupCoeffActionBase.class);

	/**
	 * 插入一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupCoeffDto
	 *            DTO
	 * @throws Exception
	 *             业务异常
	 */
	public void insert(DBManager dbManager,PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception{

		// 初始化DB组件
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);

		// 委托DB插入一条信息
		dbPrpDcarGroupCoeff.insert(prpDcarGroupCoeffDto);

	}

	/**
	 * 删除一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param groupCode
	 *            groupCode
	 * @param kindCode
	 *            kindCode
	 * @param tableNo
	 *            tableNo
		 * @throws Exception
	 *             业务异常
	 */
	public void delete(DBManager dbManager,String groupCode,String kindCode,int tableNo) throws Exception {
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);
		dbPrpDcarGroupCoeff.delete(groupCode,kindCode,tableNo);
	}

	/**
	 * 根据条件删除一条记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param strConditions
	 *            :删除条件串
	 * @throws Exception
	 *             :异常
	 */
	public void deleteByConditions(DBManager dbManager, String strConditions)
			throws Exception {
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);
		dbPrpDcarGroupCoeff.deleteByConditions(strConditions);
	}

	/**
	 * 更新一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupCoeffDto
	 *            用于更新的DTO
	 * @throws Exception
	 *             :异常
	 */
	public void update(DBManager dbManager,PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception {

		// 初始化DB组件
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);

		// 委托DB更新一条信息
		
		dbPrpDcarGroupCoeff.update(prpDcarGroupCoeffDto);
	}

	/**
	 * 提取一条记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param groupCode
	 *            groupCode
	 * @param kindCode
	 *            kindCode
	 * @param tableNo
	 *            tableNo
	 * @return PrpDcarGroupCoeffDto: PrpDcarGroupCoeffDto
	 * @throws Exception
	 *             :异常
	 */
	public PrpDcarGroupCoeffDto findByPrimaryKey(DBManager dbManager, String groupCode,String kindCode,int tableNo)
			throws Exception {
		//初始化DB组件,根据主键做查询条件,获取一条纪录
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);
		PrpDcarGroupCoeffDto prpDcarGroupCoeffDto = null;
		prpDcarGroupCoeffDto =dbPrpDcarGroupCoeff.findByPrimaryKey(groupCode,kindCode,tableNo);
		return (prpDcarGroupCoeffDto);
	}

	
	/**
	 * 提取满足条件的分页记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param strConditions
	 *            ：查询条件串
	 * @param pageNo
	 *            :pageNo
	 * @param rowsPerPage
	 *            :rowsPerPage
	 * @return PageRecord：满足条件的分页记录
	 * @throws Exception
	 *             :异常
	 */
	public PageRecord findByConditions(DBManager dbManager, String strConditions,
			int pageNo, int rowsPerPage) throws Exception {

		// 初始化DB组件
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}

		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroupCoeff.getCount(SqlUtils
				.getWherePartForGetCount(strConditions));
		collection = dbPrpDcarGroupCoeff.findByConditions(strConditions, pageNo,
				rowsPerPage);

		// 字装页面信息
		PageRecord pageRecord = new PageRecord(recordCount, pageNo, 1, rowsPerPage,
				collection);

		return pageRecord;
	}

	/**
	 * 提取所有记录
	 * 
	 * @param dbManager:数据库管理者
	 * @return Collection：满足条件的记录
	 * @throws Exception
	 *             :异常
	 */
	public Collection findByConditions(DBManager dbManager, String strConditions)
			throws Exception {

		// 初始化DB组件
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}
		collection = dbPrpDcarGroupCoeff.findByConditions(strConditions);
		return collection;
	}


	/**
	 * 提取满足条件记录的数目
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param strConditions
	 *            ：查询条件串
	 * @return int：记录的数目
	 * @throws Exception
	 *             :异常
	 */
	public int getCount(DBManager dbManager, String strConditions)
			throws Exception {

		// 初始化DB组件
		DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff(dbManager);

		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}


		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroupCoeff.getCount(strConditions);

		return recordCount;
	}


}
