/*
 * Adds one read method to BLPrpDbusinessLineFacadeBase, which opens a platformDataSource
 * connection, asks BLPrpDbusinessLineAction for a String result under a condition, and closes the
 * connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDbusinessLineAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 *<p>ClassName: BLPrpDbusinessLineFacade </p>
 *<p>Description: 该类功能为业务条线-业务表-外观facade </p>
 */
public class BLPrpDbusinessLineFacade extends BLPrpDbusinessLineFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDbusinessLineFacade.class);
 
 /**
    * 根据条件查询返回满足该条件的业务条线数据
    * @param conditions 查询条件
    * @throws java.lang.Exception
    */
   public  String findByCondition(String conditions) throws Exception{

       String collection = "";
             // conditions must be non-null since trim is called on it; a blank value becomes 1=1,
             // a condition true for every row, and any exception propagates unchanged after close.
             if(conditions.trim().length()==0){
               conditions="1=1";
             }
             //打开数据库连接
             DBManager dbManager = new DBManager();
             BLPrpDbusinessLineAction blPrpDLineAction =new BLPrpDbusinessLineAction();

         try{
               dbManager.open("platformDataSource");
               collection=blPrpDLineAction.findByCondition(dbManager,conditions);
         }catch(Exception e){
               throw e;
         }finally{
             dbManager.close();
         }
         return collection;

        }
}
