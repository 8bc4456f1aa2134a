/*
 * Follows the same pattern as the person customer facade, for the virtual customer table: a count
 * by customer code, and an insert that generates a missing code inside the insert's own
 * transaction. Each method opens and closes its own platformDataSource connection.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerVirtualAction;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 组件门面类
 */

public class BLPrpDcustomerVirtualFacade extends BLPrpDcustomerVirtualFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDcustomerVirtualFacade.class);
	
   /*
    * 根据客户代码统计记录数
    */
   public int getCustomerCountVersionNo(String customerCode)
   throws Exception {
	  int resultcount = 0;
	  // A blank code becomes the text 1=1 before it reaches the action.
	  if(customerCode.trim().length()==0){ customerCode = "1=1"; }
	  DBManager dbManager = new DBManager(); 
	  BLPrpDcustomerVirtualAction blprpdcustomervirtualAction = new BLPrpDcustomerVirtualAction();
	  try {
		   dbManager.open("platformDataSource");
		   resultcount = blprpdcustomervirtualAction.getCustomerCountVersionNo(dbManager,customerCode);         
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
  public void insert(PrpDcustomerVirtualDto persondto)
	  throws Exception {
		 DBManager dbManager = new DBManager();
		 BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction =
			 new BLPrpDcustomerVirtualAction();
		 BLBillAction blbillaction = new BLBillAction();
		 try {
		       dbManager.open("platformDataSource");
		       dbManager.beginTransaction(); 
		       if(persondto.getCustomerCode() == null || "".equals(persondto.getCustomerCode()))
		       {
		    	   // Numbers are requested under the key PrpDcustomerVirtua with the first five
		    	   // characters of comCode and the current year; a comCode under five characters
		    	   // throws, and the transaction is rolled back.
		    	   String customerCode = blbillaction.getNo(dbManager,
								                            "PrpDcustomerVirtua",
                                                            "",
								                            persondto.getComCode().substring(0,5),    
								                            DateTime.current().getYear(),
								                            "");
		    	   // Writing the code back into the DTO lets the caller read it once insert
		    	   // returns.
		    	   persondto.setCustomerCode(customerCode);
		       }
		       blPrpDcustomerVirtualAction.insert(dbManager,persondto);
		       
		       dbManager.commitTransaction(); 
		    } catch (Exception ex) {
				// Rollback undoes whatever getNo and insert did on this connection since
				// beginTransaction.
				dbManager.rollbackTransaction();
		         throw ex;
					 } finally {
			  		       dbManager.close();
						  }
  }

}
