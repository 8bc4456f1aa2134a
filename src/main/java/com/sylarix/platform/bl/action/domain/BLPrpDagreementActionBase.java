package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreement;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreementActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagreementActionBase.class);	
	
	/**
	 * 此方法用于向PrpDagreement表插入一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreementDto PrpDagreementDto
	 * @throws Exception
	 */	
	public void insert(DBManager dbManager,PrpDagreementDto prpDagreementDto) throws Exception {		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);					
		dbPrpDagreement.insert(prpDagreementDto);
	}
	/**
	 * 此方法用于删除PrpDagreement表中AgreementNo字段为指定值的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @throws Exception
	 */	
	public void delete(DBManager dbManager,String agreementNo) throws Exception {		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);				
		dbPrpDagreement.delete(agreementNo);
	}	
	/**
	 * 此方法用于按照条件删除PrpDagreement表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @throws Exception
	 */	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {		
		DBPrpDagreement dbPrpDagreement  = new DBPrpDagreement(dbManager);	
		dbPrpDagreement.deleteByConditions(conditions);		
	}
	/**
	 * 此方法用于更新PrpDagreement表中一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreementDto PrpDagreementDto
	 * @throws Exception
	 */	
	public void update(DBManager dbManager,PrpDagreementDto prpDagreementDto) throws Exception {		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);				
		dbPrpDagreement.update(prpDagreementDto);		
	}
	/**
	 * 此方法用于按照主键获得PrpDagreement表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @throws Exception
	 */	
	public PrpDagreementDto findByPrimaryKey(DBManager dbManager,String agreementNo) throws Exception{		 
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		PrpDagreementDto prpDagreementDto = null;					
		prpDagreementDto = dbPrpDagreement.findByPrimaryKey(agreementNo);		
		return prpDagreementDto;
	}				
	/**
	 * 此方法用于按照条件获得PrpDagreement表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @param pageno int 需要获得的pageno
	 * @param pagesize int 每页的纪录数
	 * @throws Exception
	 */	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno,int pagesize) throws Exception {
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		Collection resultCollection = new ArrayList();			
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreement.getCount(conditions);
		resultCollection = dbPrpDagreement.findByConditions(conditions,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
	}		
	/**
	 * 此方法用于按照条件获得PrpDagreement表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	
	 * @throws Exception
	 */	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		Collection resultCollection = new ArrayList();	
		if (conditions.trim().length() == 0) conditions = "1=1";		
		resultCollection = dbPrpDagreement.findByConditions(conditions);
		return resultCollection;
	}
	/**
	 * 此方法用于按照条件获得PrpDagreement表中满足条件纪录的count数
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	 
	 * @throws Exception
	 */	
	public int getCount(DBManager dbManager,String conditions) throws Exception{ 
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreement.getCount(conditions);
		return count;
	}	
}
