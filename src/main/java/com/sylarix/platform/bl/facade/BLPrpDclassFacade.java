/*
 * Adds one read method to BLPrpDclassFacadeBase, which opens a platformDataSource connection, gets
 * a String result from BLPrpDclassAction for a condition, and closes the connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDclassAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 *<p>ClassName: BLPrpDclassFacade </p>
 *<p>Description: 该类功能为类别表-业务表-外观facade </p>
 */
public class BLPrpDclassFacade extends BLPrpDclassFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDclassFacade.class);

    /**
    * 根据条件查询返回满足该条件的险种分类主表的数据集合
    * @param conditions 查询条件
    * @throws java.lang.Exception
    */
   public  String findByCondition(String conditions) throws Exception{

       String collection = "";
             // conditions must be non-null since trim is called on it; a blank value becomes 1=1,
             // true for every row, and errors propagate after the connection closes.
             if(conditions.trim().length()==0){
               conditions="1=1";
             }
             //打开数据库连接
             DBManager dbManager = new DBManager();
             BLPrpDclassAction blPrpDClassAction =new BLPrpDclassAction();

           try{
               dbManager.open("platformDataSource");
               collection=blPrpDClassAction.findByCondition(dbManager,conditions);
           }catch(Exception e){
               throw e;
           }finally{
             dbManager.close();
           }
           return collection;

   }
}
