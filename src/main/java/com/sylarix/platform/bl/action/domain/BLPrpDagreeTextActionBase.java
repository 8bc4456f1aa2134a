package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeText;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreeTextActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagreeTextActionBase.class);	
	
	/**
	 * 此方法用于向PrpDagreeText表插入一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreeTextDto PrpDagreeTextDto
	 * @throws Exception
	 */	
	public void insert(DBManager dbManager,PrpDagreeTextDto prpDagreeTextDto) throws Exception {		
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);					
		dbPrpDagreeText.insert(prpDagreeTextDto);
	}
	/**
	 * 此方法用于删除PrpDagreeText表中AgreementNo,LineNo字段为指定值的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @param lineNo int
	 * @throws Exception
	 */	
	public void delete(DBManager dbManager,String agreementNo,int lineNo) throws Exception {		
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);				
		dbPrpDagreeText.delete(agreementNo,lineNo);
	}	
	/**
	 * 此方法用于按照条件删除PrpDagreeText表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @throws Exception
	 */	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {		
		DBPrpDagreeText dbPrpDagreeText  = new DBPrpDagreeText(dbManager);	
		dbPrpDagreeText.deleteByConditions(conditions);		
	}
	/**
	 * 此方法用于更新PrpDagreeText表中一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreeTextDto PrpDagreeTextDto
	 * @throws Exception
	 */	
	public void update(DBManager dbManager,PrpDagreeTextDto prpDagreeTextDto) throws Exception {		
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);				
		dbPrpDagreeText.update(prpDagreeTextDto);		
	}
	/**
	 * 此方法用于按照主键获得PrpDagreeText表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param agreementNo String
	 * @param lineNo int
	 * @throws Exception
	 */	
	public PrpDagreeTextDto findByPrimaryKey(DBManager dbManager,String agreementNo,int lineNo) throws Exception{		 
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		PrpDagreeTextDto prpDagreeTextDto = null;					
		prpDagreeTextDto = dbPrpDagreeText.findByPrimaryKey(agreementNo,lineNo);		
		return prpDagreeTextDto;
	}				
	/**
	 * 此方法用于按照条件获得PrpDagreeText表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @param pageno int 需要获得的pageno
	 * @param pagesize int 每页的纪录数
	 * @throws Exception
	 */	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno,int pagesize) throws Exception {
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		Collection resultCollection = new ArrayList();			
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreeText.getCount(SqlUtils.getWherePartForGetCount(conditions));
		resultCollection = dbPrpDagreeText.findByConditions(conditions,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
	}		
	/**
	 * 此方法用于按照条件获得PrpDagreeText表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	
	 * @throws Exception
	 */	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		Collection resultCollection = new ArrayList();	
		if (conditions.trim().length() == 0) conditions = "1=1";		
		resultCollection = dbPrpDagreeText.findByConditions(conditions);
		return resultCollection;
	}
	/**
	 * 此方法用于按照条件获得PrpDagreeText表中满足条件纪录的count数
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	 
	 * @throws Exception
	 */	
	public int getCount(DBManager dbManager,String conditions) throws Exception{ 
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreeText.getCount(conditions);
		return count;
	}	
}
