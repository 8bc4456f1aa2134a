/*
 * Adds one write to BLPrpDcodeRiskFacadeBase that runs BLPrpDcodeRiskAction.insertByPage inside
 * its own transaction on a platformDataSource connection, closing the connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcodeRiskAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/*
 *<p>ClassName: BLPrpDcodeRiskFacade </p>
 *<p>Description: 该类功能为险种代码对应表-业务表-外观facade </p>
 */
public class BLPrpDcodeRiskFacade extends BLPrpDcodeRiskFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcodeRiskFacade.class);
  public void insertByPage(String deleteCond, Collection nextCollection)throws Exception {
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();

           try{
              dbManager.open("platformDataSource");
              //开始事务
              dbManager.beginTransaction();
              // deleteCond and nextCollection go to the action in one call on the transactional
              // connection, so whatever it writes is committed or rolled back as a unit, and the
              // exception is rethrown after rollback.
              blPrpDcodeRiskAction.insertByPage(dbManager, deleteCond, nextCollection);
              //提交事务
              dbManager.commitTransaction();
           }catch(Exception e){
              //回滚事务
              dbManager.rollbackTransaction();
              throw e;
           }finally{
              //关闭数据库连接
              dbManager.close();
           }
        }
}
