/*
 * Adds to the inherited facade a findByCondition that ignores its condition and opens no database
 * connection.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * 折旧率信息表
 */

public class BLPrpDdeprecateRateFacade extends BLPrpDdeprecateRateFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDdeprecateRateFacade.class);
	
   /*
    * 未实现查询，始终返回null
    */
   public Object findByCondition(String condition)
   {
	  return null; 
   }
}
