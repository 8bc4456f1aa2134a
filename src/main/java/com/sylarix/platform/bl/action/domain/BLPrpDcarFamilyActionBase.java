package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarFamily;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public  class BLPrpDcarFamilyActionBase{

	private static Logger logger = Logger.getLogger(BLPrpDcarFamilyActionBase.class);

	/**
	 * 插入一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarFamilyDto
	 *            DTO
	 * @throws Exception
	 *             业务异常
	 */
	public void insert(DBManager dbManager,PrpDcarFamilyDto prpDcarFamilyDto) throws Exception{

		// 初始化DB组件
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

		// 委托DB插入一条信息
		dbPrpDcarFamily.insert(prpDcarFamilyDto);

	}

	/**
	 * 删除一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param familyID
	 *            familyID
		 * @throws Exception
	 *             业务异常
	 */
	public void delete(DBManager dbManager,String familyID) throws Exception {
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);
		dbPrpDcarFamily.delete(familyID);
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
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);
		dbPrpDcarFamily.deleteByConditions(strConditions);
	}

	/**
	 * 更新一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarFamilyDto
	 *            用于更新的DTO
	 * @throws Exception
	 *             :异常
	 */
	public void update(DBManager dbManager,PrpDcarFamilyDto prpDcarFamilyDto) throws Exception {

		// 初始化DB组件
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

		// 委托DB更新一条信息

		dbPrpDcarFamily.update(prpDcarFamilyDto);
	}

	/**
	 * 提取一条记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param familyID
	 *            familyID
	 * @return PrpDcarFamilyDto: PrpDcarFamilyDto
	 * @throws Exception
	 *             :异常
	 */
	public PrpDcarFamilyDto findByPrimaryKey(DBManager dbManager, String familyID)
			throws Exception {
		//初始化DB组件,根据familyID做查询条件,获取一条纪录
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);
		PrpDcarFamilyDto prpDcarFamilyDto = null;
		prpDcarFamilyDto =dbPrpDcarFamily.findByPrimaryKey(familyID);
		return (prpDcarFamilyDto);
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
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}

		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarFamily.getCount(SqlUtils
				.getWherePartForGetCount(strConditions));
		collection = dbPrpDcarFamily.findByConditions(strConditions, pageNo,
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
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}
		collection = dbPrpDcarFamily.findByConditions(strConditions);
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
		DBPrpDcarFamily dbPrpDcarFamily = new DBPrpDcarFamily(dbManager);

		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}


		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarFamily.getCount(strConditions);

		return recordCount;
	}


}
