/*
 * Extends BLPrpDclauseFacadeBase; findByCondition opens a platformDataSource connection, passes a
 * condition to BLPrpDclauseAction.findByCondition, returns its String result and closes the
 * connection in finally, with no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDclauseAction;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 *<p>ClassName: BLPrpDclauseFacade </p>
 *<p>Description: 该类功能为条款信息-业务表-外观facade </p>
 */
public class BLPrpDclauseFacade extends BLPrpDclauseFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDclauseFacade.class);

   public void saveContext(PrpDclauseDto prpDclauseDto) {

    }

    public Object findClauseCodeAndName(String hql) {
        return null;
    }

    public Object findByClauseCode(String clauseCode) {
        return null;
    }

    /**
    * 根据条件查询返回满足该条件的条款信息数据
    * @param conditions 查询条件
    * @throws java.lang.Exception
    */
   public  String findByCondition(String conditions) throws Exception{

       String collection = "";
             // conditions must be non-null since trim is called on it; a blank value becomes 1=1,
             // matching every row, and any exception from open or the action reaches the caller
             // after the connection is closed.
             if(conditions.trim().length()==0){
               conditions="1=1";
             }
             //打开数据库连接
             DBManager dbManager = new DBManager();
             BLPrpDclauseAction blPrpDclauseAction =new BLPrpDclauseAction();

           try{
               dbManager.open("platformDataSource");
               collection=blPrpDclauseAction.findByCondition(dbManager,conditions);
           }catch(Exception e){
               throw e;
           }finally{
             dbManager.close();
           }
           return collection;

   }
}
