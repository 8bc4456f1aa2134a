/*
 * Three entry points for the person customer table: a count by customer code and two inserts. Both
 * inserts call BLBillAction.getNo when the DTO has no code, keyed by PrpDcustomerPerson, the first
 * five characters of comCode and the current year, and then insert the row in the same
 * transaction. insert returns nothing, while insertReturnCustomNo returns the code the DTO holds
 * after insertion, either the caller's or the generated one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerPersonAction;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 组件门面类
 */

public class BLPrpDcustomerPersonFacade extends BLPrpDcustomerPersonFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDcustomerPersonFacade.class);
	
   /*
    * 根据客户代码统计记录数
    */
   public int getCustomerCountVersionNo(String customerCode)
   throws Exception {
	  int resultcount = 0;
	  // A blank code is replaced by the text 1=1 before the count is requested.
	  if(customerCode.trim().length()==0){ customerCode = "1=1"; }
	  DBManager dbManager = new DBManager(); 
	  BLPrpDcustomerPersonAction blprpdcustomerpersonAction = new BLPrpDcustomerPersonAction();
	  try {
		   dbManager.open("platformDataSource");
		   resultcount = blprpdcustomerpersonAction.getCustomerCountVersionNo(dbManager,customerCode);         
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
  public void insert(PrpDcustomerPersonDto persondto)
	  throws Exception {
		 DBManager dbManager = new DBManager();
		 BLPrpDcustomerPersonAction blPrpDcustomerPersonAction =
			 new BLPrpDcustomerPersonAction();
		 BLBillAction blbillaction = new BLBillAction();
		 try {
		       dbManager.open("platformDataSource");
		       dbManager.beginTransaction(); 
		       if(persondto.getCustomerCode() == null || "".equals(persondto.getCustomerCode()))
		       {
		    	   String customerCode = blbillaction.getNo(dbManager,
								     "PrpDcustomerPerson",
                                     "",
								     persondto.getComCode().substring(0,5),    
								     DateTime.current().getYear(),
								     "");
		    	   // The generated code is written back into the caller's DTO, so the caller can
		    	   // read it after insert returns.
		    	   persondto.setCustomerCode(customerCode);
		       }
		       blPrpDcustomerPersonAction.insert(dbManager,persondto);
		       
		       dbManager.commitTransaction(); 
		    } catch (Exception ex) {
				dbManager.rollbackTransaction();
		         throw ex;
					 } finally {
			  		       dbManager.close();
						  }
  }
  
  
  
  
  /*
   * 新增自然人客户信息
   */
  
  public String insertReturnCustomNo(PrpDcustomerPersonDto dto)
	  throws Exception {
		 DBManager dbManager = new DBManager();
		 BLPrpDcustomerPersonAction blPrpDcustomerPersonAction =
			 new BLPrpDcustomerPersonAction();
		 BLBillAction blbillaction = new BLBillAction();
		 try {
		   // The inner try rolls back and rethrows; the outer catch then closes the connection and
		   // rethrows, doing the work a finally block does in the other methods.
		   try {
		       dbManager.open("platformDataSource");
		       dbManager.beginTransaction(); 
		       if(dto.getCustomerCode() == null || "".equals(dto.getCustomerCode()))
		       {
		    	   String customerCode = blbillaction.getNo(dbManager,
                                                            "PrpDcustomerPerson",
                                                            "",
                                                            dto.getComCode().substring(0,5),    
                                                            DateTime.current().getYear(),
                                                            "");
		    	   dto.setCustomerCode(customerCode);
		       }
		       blPrpDcustomerPersonAction.insert(dbManager,dto);
		       
		       dbManager.commitTransaction(); 
		    } catch (Exception ex) {
				dbManager.rollbackTransaction();
		         throw ex;
		      }
		 } catch (Throwable e) {
		       // 关闭连接后继续抛出异常
		       dbManager.close();
		       throw e;
		 }
		 // Reached only on success, so the connection is closed exactly once on each path.
		 dbManager.close();
		 // Returns the code from the DTO, which was set above if it arrived empty.
		 return dto.getCustomerCode();
  }
  
  
}
