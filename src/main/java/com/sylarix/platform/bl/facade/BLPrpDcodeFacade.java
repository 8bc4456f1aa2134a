/*
 * Adds three read operations to BLPrpDcodeFacadeBase, each opening its own DBManager on
 * platformDataSource, delegating to a fresh BLPrpDcodeAction with that connection and closing it
 * in finally. No transaction is begun, and any exception reaches the caller unchanged after the
 * connection is closed.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcodeAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/*
 *<p>ClassName: BLPrpDcodeFacade </p>
 *<p>Description: 该类功能为代码信息-业务表-外观facade </p>
 */
public class BLPrpDcodeFacade extends BLPrpDcodeFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcodeFacade.class);
 public PageRecord findByCodeTypeRelateRisk(String codeType,
                                             String riskCode, String codeCode,
                                             int pageNo, int rowsPerPage)
    throws Exception {
                DBManager dbManager = new DBManager();
                BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
                try {
                   dbManager.open("platformDataSource");
                   // Returning inside try still runs the finally block, so the connection closes
                   // only after the page has been built; codeType, riskCode, codeCode, pageNo and
                   // rowsPerPage pass through unchecked.
                   return blPrpDcodeAction.findByCodeTypeRelateRisk(dbManager,
                       codeType, riskCode, codeCode, pageNo, rowsPerPage);

                }
                catch (Exception e) {
                   throw e;
                }
                finally {
                   dbManager.close();
                }
            }

            public Collection findByConditionsDistinct(String conditions) throws
                Exception {
              Collection collection = new ArrayList();
              // conditions must be non-null since trim is called on it; a blank value becomes 1=1,
              // so the distinct query covers every row.
              if (conditions.trim().length() == 0) {
                 conditions = "1=1";
              }
              //打开数据库连接
              DBManager dbManager = new DBManager();
              BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
              try {
                 dbManager.open("platformDataSource");
                 collection = blPrpDcodeAction.findByConditionsDistinct(dbManager,conditions);
              }
              catch (Exception e) {
                 throw e;
              }
              finally {
                 dbManager.close();
              }
              return collection;
           }

           /**
            * 代码翻译，返回对应的名称
            * @param codeType 代码类别
            * @param codeCode 代码值
            * @param isChinese 是否返回中文名称
            * @throws java.lang.Exception
            */
           public String translateCode(String codeType ,String codeCode ,boolean isChinese) throws Exception{
              String codeName = "";

              //打开数据库连接
              DBManager dbManager = new DBManager();
              BLPrpDcodeAction blPrpDcodeAction =new BLPrpDcodeAction();
              try{
                // codeName keeps its empty default only until this call succeeds; codeType,
                // codeCode and isChinese are passed to the action unchanged, and no
                // blank-condition rewriting applies here.
                dbManager.open("platformDataSource");
                codeName =blPrpDcodeAction.translateCode(dbManager, codeType, codeCode, isChinese);
              }catch(Exception e){
                 throw e;
           }finally{
              dbManager.close();
           }
           return codeName;
     }
}
