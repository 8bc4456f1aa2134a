package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public  class BLPrpDcarGroupActionBase{

	private static Logger logger = Logger.getLogger(BLPrpDcarGroupActionBase.class);

	/**
	 * 插入一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupDto
	 *            DTO
	 * @throws Exception
	 *             业务异常
	 */
	public void insert(DBManager dbManager,PrpDcarGroupDto prpDcarGroupDto) throws Exception{

		// 初始化DB组件
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);

		// 委托DB插入一条信息
		dbPrpDcarGroup.insert(prpDcarGroupDto);

	}

	/**
	 * 删除一条记录,连同该分组的系数
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param GroupCode
	 *            GroupCode
		 * @throws Exception
	 *             业务异常
	 */
	public void delete(DBManager dbManager,String GroupCode) throws Exception {
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);
		dbPrpDcarGroup.delete(GroupCode);
		dbManager.prepareStatement("DELETE FROM PrpDcarGroupCoeff WHERE GroupCode = ?");
		dbManager.setString(1, GroupCode);
		dbManager.executePreparedUpdate();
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
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);
		dbPrpDcarGroup.deleteByConditions(strConditions);
	}

	/**
	 * 更新一条记录
	 * 
	 * @param dbManager
	 *            数据库管理者
	 * @param prpDcarGroupDto
	 *            用于更新的DTO
	 * @throws Exception
	 *             :异常
	 */
	public void update(DBManager dbManager,PrpDcarGroupDto prpDcarGroupDto) throws Exception {

		// 初始化DB组件
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);

		// 委托DB更新一条信息
		
		dbPrpDcarGroup.update(prpDcarGroupDto);
	}

	/**
	 * 提取一条记录
	 * 
	 * @param dbManager
	 *            :数据库管理者
	 * @param GroupCode
	 *            GroupCode
	 * @return PrpDcarGroupDto: PrpDcarGroupDto
	 * @throws Exception
	 *             :异常
	 */
	public PrpDcarGroupDto findByPrimaryKey(DBManager dbManager, String GroupCode)
			throws Exception {
		//初始化DB组件,根据GroupCode做查询条件,获取一条纪录
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);
		PrpDcarGroupDto prpDcarGroupDto = null;
		prpDcarGroupDto =dbPrpDcarGroup.findByPrimaryKey(GroupCode);
		return (prpDcarGroupDto);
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
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}

		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroup.getCount(SqlUtils
				.getWherePartForGetCount(strConditions));
		collection = dbPrpDcarGroup.findByConditions(strConditions, pageNo,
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
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);

		Collection collection = new ArrayList();
		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}
		collection = dbPrpDcarGroup.findByConditions(strConditions);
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
		DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup(dbManager);

		if (strConditions.trim().length() == 0) {
			strConditions = "1=1";
		}


		// 计算满足条件记录的数目
		int recordCount = dbPrpDcarGroup.getCount(strConditions);

		return recordCount;
	}


}
