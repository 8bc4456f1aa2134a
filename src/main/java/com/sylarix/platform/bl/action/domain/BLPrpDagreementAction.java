/*
 * Business layer for agreement records on top of the generated base action. It adds paged and
 * unpaged searches that pass a comCode down to the DB layer, builds agreement numbers either from
 * an agent code with a two-digit suffix or from a database sequence, stamps creation and update
 * times on insert, and on primary-key lookup derives the list of settlement days in a month from
 * the start day and cycle length. Each method creates its own DBPrpDagreement on the caller's
 * dbManager, so no state is kept between calls.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreement;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDagreementAction extends BLPrpDagreementActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreementAction.class);
	 
	//综合查询 查询sql语句
	public PageRecord findByCondition(DBManager dbManager,String conditions,int pageno,int pagesize) throws Exception { 
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		Collection resultCollection = new ArrayList();			
		// Blank conditions become 1=1 so the generated WHERE clause stays valid; conditions must
		// not be null because trim is called on it.
		if (conditions.trim().length() == 0) conditions = "1=1";		
		// The total comes from a separate count over the WHERE part through getCount1, then the
		// page is fetched; both go into the PageRecord.
		int count = dbPrpDagreement.getCount1(SqlUtils.getWherePartForGetCount(conditions));
		resultCollection = dbPrpDagreement.findByCondition(conditions,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
	}
	
	/**
	 * 权限控制   通用1
	 */
public PageRecord findByConditions(DBManager dbManager,String conditions,String comCode,int pageno,int pagesize) throws Exception {
		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		Collection resultCollection = new ArrayList();			
		if (conditions.trim().length() == 0) conditions = "1=1";		
		// Both the count and the page query receive comCode, so the total matches the rows this
		// comCode-aware search returns.
		int count = dbPrpDagreement.getCount2(SqlUtils.getWherePartForGetCount(conditions),comCode);
		resultCollection = dbPrpDagreement.findByConditions(conditions,comCode,pageno,pagesize);
		PageRecord pageRecord = new PageRecord(count,pageno,1,pagesize,resultCollection);			
		return pageRecord;
		
	}
	public Collection findByConditions(DBManager dbManager,String conditions,String comCode) throws Exception{
		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		Collection resultCollection = new ArrayList();	
		if (conditions.trim().length() == 0) conditions = "1=1";		
		// Unpaged comCode-aware variant; no count is taken.
		resultCollection = dbPrpDagreement.findByConditions(conditions,comCode);
		return resultCollection;
	} 
	
	/**
	 * 数据转换的扩展点，当前为空实现
	 * @param dbManager DBManager
	 * @param prpDagreementDto PrpDagreementDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager, PrpDagreementDto prpDagreementDto, String mode) throws Exception{
	}
	/**
	 * 根据 业务员代码 生成 新协议号
	 * @param dbManager
	 * @param agentCode
	 * @return
	 * @throws Exception
	 */
	public String getNewAgreementNo(DBManager dbManager,String agentCode) throws Exception{
		String newAgreementNo = "";
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		String lastAgreementNo = dbPrpDagreement.getMaxAgreementNo(agentCode);
		// With no earlier number for this agent the series starts at suffix 01, e.g. agent A100
		// gives A100-01.
		if (lastAgreementNo == null || lastAgreementNo.length() == 0) {
			newAgreementNo = agentCode + "-01";
		} else {
			// The text after the last hyphen is parsed as an integer and incremented: A100-03
			// gives A100-04, and A100-09 gives 10, so A100-10 with no zero padding from 10 upward.
			int lastNo = new Integer(lastAgreementNo
					.substring(lastAgreementNo.lastIndexOf("-") + 1)).intValue();
			lastNo++;
			if (lastNo > 9) {
				newAgreementNo = agentCode + "-" + new Integer(lastNo).toString();
			} else {
				newAgreementNo = agentCode + "-0"
						+ new Integer(lastNo).toString();
			}
		}
		return newAgreementNo;
	}
	
	
	/**
	 * 系统自动生成 协议号
	 * @param dbManager
	 * @return
	 * @throws Exception
	 */
	public String getNextAgreementNo(DBManager dbManager) throws Exception{
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		// The number comes wholly from the DB layer's sequence, with no agent code prefix.
		String newAgreementNo = dbPrpDagreement.getNextAgreementSeq();
		
		return newAgreementNo;
	}
	
	@Override
	public void insert(DBManager dbManager, PrpDagreementDto prpDagreementDto)
			throws Exception {
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		// A creation time already set by the caller is kept; only a missing or empty one is
		// replaced with the current time.
		if(prpDagreementDto.getCreateTime() == null || "".equals(prpDagreementDto.getCreateTime()) || prpDagreementDto.getCreateTime().isEmpty()){
			prpDagreementDto.setCreateTime(DateTime.current());
		}
		// The update date is always overwritten on insert, while update below passes the dto
		// through unchanged.
		prpDagreementDto.setUpdateDate(DateTime.current());
		dbPrpDagreement.insert(prpDagreementDto);		
	}
	/**
	 * update 更新
	 * @param dbManager
	 * @param prpDagreementDto
	 * @throws Exception
	 */
	@Override
	public void update(DBManager dbManager, PrpDagreementDto prpDagreementDto)
	throws Exception {
		
		DBPrpDagreement dbPrpDagreement = new DBPrpDagreement(dbManager);
		dbPrpDagreement.update(prpDagreementDto);
}

   /**
    * findByPrimaryKey 按照主键获得PrpDagreement
    */
	@Override
	public PrpDagreementDto findByPrimaryKey(DBManager dbManager,String agreementNo) throws Exception{		 
		PrpDagreementDto prpDagreementDto = super.findByPrimaryKey(dbManager, agreementNo);
		// settelDay is the first settlement day of the month and settelCycle the number of days
		// between settlements.
		int from = prpDagreementDto.getSettelDay(); //起始日期 ，在本月的哪一天
		int cycle = prpDagreementDto.getSettelCycle(); //结算周期天数
		int temp = 0;
		String settleAllDay = Integer.toString(from);
		temp = from + cycle;
		//生成结算时间段
		if(from > 0 && cycle > 0){
			// For start 5, cycle 10 it appends 15 and 25, then 35 exceeds 31+5-10=26 and stops,
			// giving "5,15,25"; for start 1, cycle 7 it gives "1,8,15,22", as 29 is above 25 and
			// the loop breaks first.
			for(;temp <= 31;) {
				settleAllDay = (new StringBuilder(String.valueOf(settleAllDay))).append(",").append(temp).toString();
				temp += cycle;
				if(temp > 31 + from - cycle)
					break;
			}
		}
		prpDagreementDto.setSettleAllDay(settleAllDay); 
		return prpDagreementDto;
		
	}
	
}
