package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeDetailLog;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreeDetailLogActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagreeDetailLogActionBase.class);	
	
	/**
	 * 此方法用于向PrpDagreeDetailLog表插入一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreeDetailLogDto PrpDagreeDetailLogDto
	 * @throws Exception
	 */	
	public void insert(DBManager dbManager,PrpDagreeDetailLogDto prpDagreeDetailLogDto) throws Exception {		
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);					
		dbPrpDagreeDetailLog.insert(prpDagreeDetailLogDto);
	}
	/**
	 * 此方法用于删除PrpDagreeDetailLog表中AgentCode,RiskCode,InputDate字段为指定值的纪录
	 * @param dbManager DBManager
	 * @param agentCode String
	 * @param riskCode String
	 * @param inputDate DateTime
	 * @throws Exception
	 */	
	public void delete(DBManager dbManager,String agentCode,String riskCode,DateTime inputDate) throws Exception {		
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);				
		dbPrpDagreeDetailLog.delete(agentCode,riskCode,inputDate);
	}	
	/**
	 * 此方法用于按照条件删除PrpDagreeDetailLog表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @throws Exception
	 */	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {		
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog  = new DBPrpDagreeDetailLog(dbManager);	
		dbPrpDagreeDetailLog.deleteByConditions(conditions);		
	}
	/**
	 * 此方法用于更新PrpDagreeDetailLog表中一条纪录
	 * @param dbManager DBManager
	 * @param prpDagreeDetailLogDto PrpDagreeDetailLogDto
	 * @throws Exception
	 */	
	public void update(DBManager dbManager,PrpDagreeDetailLogDto prpDagreeDetailLogDto) throws Exception {		
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);				
		dbPrpDagreeDetailLog.update(prpDagreeDetailLogDto);		
	}
	/**
	 * 此方法用于按照主键获得PrpDagreeDetailLog表中满足条件的纪录
	 * @param dbManager DBManager
	 * @param agentCode String
	 * @param riskCode String
	 * @param inputDate DateTime
	 * @throws Exception
	 */	
	public PrpDagreeDetailLogDto findByPrimaryKey(DBManager dbManager,String agentCode,String riskCode,DateTime inputDate) throws Exception{		 
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);
		PrpDagreeDetailLogDto prpDagreeDetailLogDto = null;					
		prpDagreeDetailLogDto = dbPrpDagreeDetailLog.findByPrimaryKey(agentCode,riskCode,inputDate);		
		return prpDagreeDetailLogDto;
	}				
	/**
	 * 此方法用于按照条件获得PrpDagreeDetailLog表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件
	 * @param pageno int 需要获得的pageno
	 * @param pagesize int 每页的纪录数
	 * @throws Exception
	 */	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageno,int pagesize) throws Exception {
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);
		Collection resultCollection = new ArrayList();			
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreeDetailLog.getCount(SqlUtils.getWherePartForGetCount(conditions));
		resultCollection = dbPrpDagreeDetailLog.findByConditions(conditions,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
	}		
	/**
	 * 此方法用于按照条件获得PrpDagreeDetailLog表中满足条件的纪录	
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	
	 * @throws Exception
	 */	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);
		Collection resultCollection = new ArrayList();	
		if (conditions.trim().length() == 0) conditions = "1=1";		
		resultCollection = dbPrpDagreeDetailLog.findByConditions(conditions);
		return resultCollection;
	}
	/**
	 * 此方法用于按照条件获得PrpDagreeDetailLog表中满足条件纪录的count数
	 * @param dbManager DBManager
	 * @param conditions String sql语句的条件	 
	 * @throws Exception
	 */	
	public int getCount(DBManager dbManager,String conditions) throws Exception{ 
		DBPrpDagreeDetailLog dbPrpDagreeDetailLog = new DBPrpDagreeDetailLog(dbManager);
		if (conditions.trim().length() == 0) conditions = "1=1";		
		int count = dbPrpDagreeDetailLog.getCount(conditions);
		return count;
	}	
}
