package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreementDet;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreementDetActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagreementDetActionBase.class);	
	
	/**
	 * 此方法用于向prpdagreementdet表插入一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreementDetDto PrpDagreementDetDto
	 * @throws Exception
	 */	
	public void insert(DBManager dbManager,PrpDagreementDetDto prpDagreementDetDto) throws Exception {		
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);					
		dbPrpDagreementDet.insert(prpDagreementDetDto);
	}
	/**
	 * 此方法用于删除prpdagreementdet表中agreementNo,riskCode字段为指定值的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @param riskCode String
	 * @throws Exception
	 */	
	public void delete(DBManager dbManager,String agreementNo,String riskCode) throws Exception {		
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);				
		dbPrpDagreementDet.delete(agreementNo,riskCode);
	}	
	/**
	 * 此方法用于按照条件删除prpdagreementdet表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @throws Exception
	 */	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {		
		DBPrpDagreementDet dbPrpDagreementDet  = new DBPrpDagreementDet(dbManager);	
		dbPrpDagreementDet.deleteByConditions(conditions);		
	}
	/**
	 * 此方法用于更新prpdagreementdet表中一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreementDetDto PrpDagreementDetDto
	 * @throws Exception
	 */	
	public void update(DBManager dbManager,PrpDagreementDetDto prpDagreementDetDto) throws Exception {		
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);				
		dbPrpDagreementDet.update(prpDagreementDetDto);		
	}
	/**
	 * 此方法用于按照主键获得prpdagreementdet表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @param riskCode String
	 * @throws Exception
	 */	
	public PrpDagreementDetDto findByPrimaryKey(DBManager dbManager,String agreementNo,String riskCode) throws Exception{		 
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);
		PrpDagreementDetDto prpDagreementDetDto = null;					
		prpDagreementDetDto = dbPrpDagreementDet.findByPrimaryKey(agreementNo,riskCode);		
		return prpDagreementDetDto;
	}				
	/**
	 * 此方法用于按照条件获得prpdagreementdet表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @param pageno int 需要获得的pageno
	 * @param pagesize int 每页的纪录数
	 * @throws Exception
	 */	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno,int pagesize) throws Exception {
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);
		Collection resultCollection = new ArrayList();			
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreementDet.getCount(conditions);
		resultCollection = dbPrpDagreementDet.findByConditions(conditions,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
	}		
	/**
	 * 此方法用于按照条件获得prpdagreementdet表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	
	 * @throws Exception
	 */	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);
		Collection resultCollection = new ArrayList();	
		if (conditions.trim().length() == 0) conditions = "1=1";		
		resultCollection = dbPrpDagreementDet.findByConditions(conditions);
		return resultCollection;
	}
	/**
	 * 此方法用于按照条件获得prpdagreementdet表中满足条件纪录的count数
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	 
	 * @throws Exception
	 */	
	public int getCount(DBManager dbManager,String conditions) throws Exception{ 
		DBPrpDagreementDet dbPrpDagreementDet = new DBPrpDagreementDet(dbManager);
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreementDet.getCount(conditions);
		return count;
	}	
}
