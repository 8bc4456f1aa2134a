/*
 * Records a new income rate for a risk, company, start date and insured year, and closes the rates
 * still open for that combination. insertUpdate finds the rows whose RateEndDate is null, sets
 * each one's end date to the new rate's start date and updates it, then inserts the new row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDincomeRate;
import com.sylarix.platform.ui.model.PrpDincomeRateFindByConditionsCommand;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpDincomeRateAction extends BLPrpDincomeRateActionBase { 
private static Logger logger = Logger.getLogger(BLPrpDincomeRateAction.class); 
public BLPrpDincomeRateAction() { 
} 

public void convertDto(DBManager dbManager,PrpDincomeRateDto prpDincomeRateDto,
   String mode) throws Exception {

  } 

/**
 * 将同条件下未结束的收益率记录以新记录的启用日期结束，然后插入新记录
 */
public void insertUpdate(DBManager dbManager,PrpDincomeRateDto prpDincomeRateDto)
    		throws Exception{
				DBPrpDincomeRate dbPrpDincomeRate= new DBPrpDincomeRate(dbManager);
				// Only the risk and company codes go through quoteValue. startDate is concatenated
				// as its text form, and insuredYear is quoted like a string.
				String conditions=null;//查询条件
				//先更新
				conditions = "RiskCode='"+quoteValue(prpDincomeRateDto.getRiskCode())+//险种
							 "' and ComCode='"+quoteValue(prpDincomeRateDto.getComCode())+//机构
							 "' and StartDate='"+prpDincomeRateDto.getStartDate()+//生效日期
							 "' and InsuredYear='"+prpDincomeRateDto.getInsuredYear()+//保险限期
							 "' and RateEndDate IS NULL";					//结束日期		 			 
						 
				// The open rows are fetched before the insert, so this call never closes the new
				// row. When none are open, only the insert runs.
				PrpDincomeRateFindByConditionsCommand command=new PrpDincomeRateFindByConditionsCommand(conditions);
				Collection result=(Collection)command.execute();
				PrpDincomeRateDto disDto;
				for(Iterator iter=result.iterator();iter.hasNext();)
			{
				disDto=(PrpDincomeRateDto)iter.next();
				
				disDto.setRateEndDate(prpDincomeRateDto.getRateStartDate());//结束日期
										
				//保存到数据库
				dbPrpDincomeRate.update(disDto);
				}
				//然后保存
				dbPrpDincomeRate.insert(prpDincomeRateDto);
    
  
  }

private static String quoteValue(String value) {
	return value == null ? null : value.replace("'", "''");
}
}
