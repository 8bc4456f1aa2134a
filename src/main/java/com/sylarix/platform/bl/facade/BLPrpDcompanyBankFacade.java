/*
 * Adds generateID to BLPrpDcompanyBankFacadeBase; it opens a platformDataSource connection,
 * returns the code produced by BLPrpDcompanyBankAction.generateID and closes the connection.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcompanyBankAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 *<p>ClassName: BLPrpDcompanyBankFacade </p>
 *<p>Description: 该类功能为分公司开户行代码表-业务表-外观facade </p>
 */
public class BLPrpDcompanyBankFacade extends BLPrpDcompanyBankFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcompanyBankFacade.class);
 /**
        * 获取银行代码
        * @return bankCode 银行代码
        */
       public synchronized String generateID() throws Exception {
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
           String bankCode = "";
          try {
               dbManager.open("platformDataSource");
               // The synchronized method serializes calls on one facade instance only; separate
               // instances or processes are not ordered by it, and no transaction is begun here.
               bankCode = blPrpDcompanyBankAction.generateID(dbManager);
          }
          catch (Exception e) {
               throw e;
          }
          finally {
               dbManager.close();
          }
         return bankCode;

       }
}
