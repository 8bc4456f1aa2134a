package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarGroupRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public  class BLPrpDcarGroupRelateActionBase{

	private static Logger logger = Logger.getLogger(BLPrpDcarGroupRelateActionBase.class);

	/**
	 * 插入一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupRelateDto
	 *            DTO
	 * @throws Exception
	 *             业务异常
	 */
	public void insert(DBManager dbManager,PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception{

		// 初始化DB组件
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

		// 委托DB插入一条信息
		dbPrpDcarGroupRelate.insert(prpDcarGroupRelateDto);

	}

	/**
	 * 删除一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param groupCode
	 *            groupCode
	 * @param familyID
	 *            familyID
		 * @throws Exception
	 *             业务异常
	 */
	public void delete(DBManager dbManager,String groupCode,String familyID) throws Exception {
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);
		dbPrpDcarGroupRelate.delete(groupCode,familyID);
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
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);
		dbPrpDcarGroupRelate.deleteByConditions(strConditions);
	}

	/**
	 * 更新一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupRelateDto
	 *            用于更新的DTO
	 * @throws Exception
	 *             :异常
	 */
	public void update(DBManager dbManager,PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception {

		// 初始化DB组件
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

		// 委托DB更新一条信息
		
		dbPrpDcarGroupRelate.update(prpDcarGroupRelateDto);
	}

	/**
	 * 提取一条记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param groupCode
	 *            groupCode
	 * @param familyID
	 *            familyID
	 * @return PrpDcarGroupRelateDto: PrpDcarGroupRelateDto
	 * @throws Exception
	 *             :异常
	 */
	public PrpDcarGroupRelateDto findByPrimaryKey(DBManager dbManager, String groupCode,String familyID)
			throws Exception {
		//初始化DB组件,根据主键做查询条件,获取一条纪录
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);
		PrpDcarGroupRelateDto prpDcarGroupRelateDto = null;
		prpDcarGroupRelateDto =dbPrpDcarGroupRelate.findByPrimaryKey(groupCode,familyID);
		return (prpDcarGroupRelateDto);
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
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}

		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroupRelate.getCount(SqlUtils
				.getWherePartForGetCount(strConditions));
		collection = dbPrpDcarGroupRelate.findByConditions(strConditions, pageNo,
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
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}
		collection = dbPrpDcarGroupRelate.findByConditions(strConditions);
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
		DBPrpDcarGroupRelate dbPrpDcarGroupRelate = new DBPrpDcarGroupRelate(dbManager);

		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}


		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroupRelate.getCount(strConditions);

		return recordCount;
	}


}
