/*
 * Adds a count lookup and an insert that fills in a generated customer code when the DTO arrives
 * without one. Both methods open their own platformDataSource connection and close it in finally.
 * insert also runs code generation and the row insert in one transaction, so the generated number
 * and its row are committed or rolled back together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerGroupAction;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 组件门面类
 */

public class BLPrpDcustomerGroupFacade extends BLPrpDcustomerGroupFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDcustomerGroupFacade.class);
	
   
   /*
    * 根据客户代码统计记录数
    */
   public int getCustomerCountVersionNo(String customerCode)
   throws Exception {
	  int resultcount = 0;
	  // A blank code is replaced by the text 1=1 before it is passed on as the customer code.
	  if(customerCode.trim().length()==0){ customerCode = "1=1"; }
	  DBManager dbManager = new DBManager(); 
	  BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
	  try {
		   dbManager.open("platformDataSource");
		   resultcount = blPrpDcustomerGroupAction.getCustomerCountVersionNo(dbManager,customerCode);         
	      } catch (Exception ex) {
	          throw ex;
	         } finally {
	            dbManager.close();
	           }
	       return resultcount;
       }
  
  /*
   * 新增
   */
  
  @Override
  public void insert(PrpDcustomerGroupDto dto)
	  throws Exception {
		 DBManager dbManager = new DBManager();
		 BLPrpDcustomerGroupAction blPrpDcustomerGroupAction =
			 new BLPrpDcustomerGroupAction();
		 BLBillAction blbillaction = new BLBillAction();
		 try {
		       dbManager.open("platformDataSource");
		       dbManager.beginTransaction(); 
		       // Generation happens only for a null or empty code; a code set by the caller is
		       // kept as given.
		       if(dto.getCustomerCode() == null || "".equals(dto.getCustomerCode()))
		       {
		    	   // Numbers are requested under PrpDcustomerGroup with the first five characters
		    	   // of comCode, e.g. 3101020000 gives 31010; a comCode shorter than five
		    	   // characters throws inside the try, so the transaction is rolled back.
		    	   String customerCode = blbillaction.getNo(dbManager,
								                            "PrpDcustomerGroup",
                                                            "",
                                                            dto.getComCode().substring(0,5),    
								                            DateTime.current().getYear(),
                                                            "");
		    	   dto.setCustomerCode(customerCode);
		       }
		       blPrpDcustomerGroupAction.insert(dbManager,dto);
		       dbManager.commitTransaction(); 
		    } catch (Exception ex) {
				dbManager.rollbackTransaction();
		         throw ex;
					 } finally {
			  		       dbManager.close();
						  }
  }


}
