/*
 * Two queries over exchange-rate data, each opening a platformDataSource connection, delegating to
 * BLPrpDexchAction and closing the connection in finally. findGroupBycondition passes a grouping
 * clause and a where clause. findExchByNow passes today's date as text to the action along with
 * the two currency codes.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDexchAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 汇率信息管理组件类
 */
public class BLPrpDexchFacade extends BLPrpDexchFacadeBase {

    // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDexchFacade.class);

   /*
    * 根据分组条件查询
    */
   public Collection findGroupBycondition(String groupcondition,String condition)
      throws Exception{
    
      Collection coll = new ArrayList(); 
   	
      // A blank where clause becomes 1=1 so all rows are included; groupcondition is passed
      // through untouched.
      if (condition.trim().length() == 0) {
            condition = "1=1";
        }
      DBManager dbManager = new DBManager();
      BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
        
      try {
           dbManager.open("platformDataSource");
           coll = blPrpDexchAction.findGroupBycondition(dbManager,groupcondition,condition);
    
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbManager.close();
        }
        
    return coll;
   }
   /*
    * 按当前日期获取汇率
    */
   public double findExchByNow(String baseCurrency, String exchCurrency,String condition)
			throws Exception {
		double reexch = 0;
		
		if (condition.trim().length() == 0) {
			condition = "1=1";
		}
		// The current date is formatted as a four-digit year, two-digit month and two-digit day
		// joined by dashes, using the JVM's default time zone, and is handed to the action as a
		// string.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String datet = sdf.format(DateTime.current());

		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();

		try {
			dbManager.open("platformDataSource");
			reexch = blPrpDexchAction.findExchByNow(dbManager, baseCurrency,exchCurrency,datet, condition);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
		return reexch;
	}
}
