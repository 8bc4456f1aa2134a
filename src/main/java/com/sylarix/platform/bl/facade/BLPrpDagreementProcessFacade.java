/*
 * Coordinates the agreement's master, detail, share-per and text records through several action
 * classes. Each public method opens its own DBManager on platformDataSource and closes it in a
 * finally block, so no connection outlives a call. The insert, delete, deleteByConditions and
 * update methods each run inside one transaction. That transaction is committed on success, or
 * rolled back before the exception is rethrown. The read methods run without a transaction. The
 * update path rewrites the agreement's risk detail rows and carries over share-per rows for risk
 * codes that stay in the new detail list, building SQL condition text with quotes doubled by
 * escapeSql.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreeTextAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementDetAction;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDagreementProcessFacade {
   private static Logger logger = Logger.getLogger(BLPrpDagreementProcessFacade.class);


   /**
    * 插入一个手续费协议条款主表对象s
    *
    * @param prpDagreementDto 对应的PrpDagreement的DataObject
    * @param riskList 险种明细集合
    * @throws java.lang.Exception
    */
   public  void insert(PrpDagreementDto prpDagreementDto,Collection riskList) throws Exception {
          //打开数据库连接
           DBManager dbManager = new DBManager();
           // Both actions are created fresh on every call and receive the same dbManager, which is
           // what puts their writes into one transaction.
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
           BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();

           try{
               dbManager.open("platformDataSource");
               //开始事务
               dbManager.beginTransaction();
               // The master row is written before the detail rows in riskList; because both share
               // the transaction, a failing detail insert also undoes the master insert.
               blPrpDagreementAction.insert(dbManager,prpDagreementDto);
               blPrpDagreementDetAction.insertAll(dbManager,riskList);
               //提交事务
               dbManager.commitTransaction();
           }catch(Exception e){
             //回滚事务
             dbManager.rollbackTransaction();
             // Rethrowing after the rollback hands the original exception to the caller, and the
             // finally block still closes the connection.
             throw e;
           }finally{
             //关闭数据库连接
             dbManager.close();
           }

    }
      /**
        * 删除一个手续费协议条款主表对象
        *
        * @param agreementNo 对应手续费协议条款号码
        * @throws java.lang.Exception
        */
       public  void delete(String agreementNo) throws Exception{
              //打开数据库连接
               DBManager dbManager = new DBManager();

               BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();

               try{
                   dbManager.open("platformDataSource");
                   //开始事务
                   dbManager.beginTransaction();
                   // Only BLPrpDagreementAction.delete is called, so this method itself issues no
                   // deletes for detail, share-per or text rows.
                   blPrpDagreementAction.delete(dbManager,agreementNo);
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

              /**
        * 删除一个手续费协议条款主表对象
        *
        * @param conditions 删除的条件
        * @throws java.lang.Exception
        */
       public  void deleteByConditions(String conditions) throws Exception{
              //打开数据库连接
               DBManager dbManager = new DBManager();

               BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();

               try{
                   dbManager.open("platformDataSource");
                   //开始事务
                   dbManager.beginTransaction();
                   // conditions is passed on as given; unlike the read methods, a blank value is
                   // not replaced by 1=1.
                   blPrpDagreementAction.deleteByConditions(dbManager,conditions);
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

       /**
        * 更新一个手续费协议条款主表对象
        * @param prpDagreementDto 对应的PrpDagreement的DataObject
        * @param prpDagreeTextDto 对应的手续费协议条款文本
        * @throws java.lang.Exception
        */
       public  void update(PrpDagreementDto prpDagreementDto,Collection detailList,
                           PrpDagreeTextDto prpDagreeTextDto
       ) throws Exception{
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
           BLPrpDagreementDetAction blPrpDagreeDetailAction=new BLPrpDagreementDetAction();
           BLPrpDagentSharePerAction blPrpDagentSharePerAction=new BLPrpDagentSharePerAction();
           BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
           // Matches every row of the agreement; for example, agreement number X gives agreementNo
           // ='X', and escapeSql doubles any quote in the number so it stays inside the literal.
           String conditions=" agreementNo ='"+escapeSql(prpDagreementDto.getAgreementNo())+"'";
           StringBuffer condsNotIn=new StringBuffer(" agreementNo ='"+escapeSql(prpDagreementDto.getAgreementNo())+"'");
           StringBuffer condsIn=new StringBuffer(" agreementNo ='"+escapeSql(prpDagreementDto.getAgreementNo())+"'");
           Iterator iter;
                condsNotIn.append(" and riskCode not in (");
                condsIn.append(" and riskCode  in (");
                // detailList must be non-null and hold only PrpDagreementDetDto elements;
                // otherwise the loop throws before any connection is opened, and nothing is
                // written.
                iter=detailList.iterator();
                for (;iter.hasNext();) {
                    PrpDagreementDetDto element = (PrpDagreementDetDto)iter.next();
                    // A comma follows every code but the last, so risk codes A and B turn condsIn
                    // into agreementNo ='X' and riskCode  in ('A','B').
                    if(iter.hasNext()){
                      condsNotIn.append("'"+escapeSql(element.getRiskCode())+"',");
                      condsIn.append("'"+escapeSql(element.getRiskCode())+"',");
                    }
                    else{
                      condsNotIn.append("'"+escapeSql(element.getRiskCode())+"'");
                      condsIn.append("'"+escapeSql(element.getRiskCode())+"'");
                    }
                }
               condsNotIn.append(")");
               condsIn.append(")");
          // Step order matters: share-per rows for the risk codes being kept are read through
          // condsIn before every share-per row of the agreement is deleted, since afterwards there
          // would be nothing left to carry over. Detail rows are then replaced and the saved
          // share-per rows reinserted, so rows for risk codes missing from detailList are not
          // restored. An empty detailList skips the lookup, because its in-list would be empty,
          // and reinserts nothing.
          try {
               dbManager.open("platformDataSource");
               //开始事务
               dbManager.beginTransaction();
               //更新手续费协议主表
               blPrpDagreementAction.update(dbManager, prpDagreementDto);
               //首先保存新明细中险种对应的分摊层次限定到集合agentList中
               Collection agentList=detailList.isEmpty() ? new ArrayList()
                   : blPrpDagentSharePerAction.findByConditions(dbManager,condsIn.toString());
               //删除该协议下全部的分摊层次限定
               blPrpDagentSharePerAction.deleteByConditions(dbManager,conditions);
               //删除手续费协议条款险种明细（对应的险种明细）
               blPrpDagreeDetailAction.deleteByConditions(dbManager,conditions);
               //插入新的险种明（对应的险种明细）
               blPrpDagreeDetailAction.insertAll(dbManager,detailList);
               //把保存的分摊层次限定重新插入分摊层次限定表
               blPrpDagentSharePerAction.insertAll(dbManager,agentList);
               //保存手续费协议条款文本
               blPrpDagreeTextAction.saveCombinePrpDagreeText(dbManager,prpDagreeTextDto);
               
               //提交事务
               dbManager.commitTransaction();
          }
          catch (Exception e) {
               //回滚事务
               dbManager.rollbackTransaction();
               // A failure at any step, including the final text save, rolls back the master
               // update and all detail and share-per changes together.
               throw e;
          }
          finally {
               //关闭数据库连接
               dbManager.close();
          }
     }

     /**
      * 转义SQL字符串常量中的单引号
      */
     private static String escapeSql(String value){
          // Doubles each single quote, so A'B becomes A''B inside a quoted SQL literal; null is
          // returned as null.
          return value==null ? null : value.replace("'","''");
     }

     /**
        * 根据主键查询返回一个主键相匹配的手续费协议条款主表对象
        * @param agreementNo 对应手续费协议条款号码
        * @throws java.lang.Exception
        * @exception java.lang.Exception
        * @return 一个主键相匹配的手续费协议条款主表对象
        */
       public  PrpDagreementDto findByPrimaryKey(String agreementNo)throws Exception{
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
           PrpDagreementDto prpDagreementDto = null;
           try {
               // A read needs no transaction; the connection is still closed in finally whether
               // the lookup returns or throws.
               dbManager.open("platformDataSource");
               prpDagreementDto = blPrpDagreementAction.findByPrimaryKey(dbManager, agreementNo);
          }
          catch (Exception e) {
              throw e;
          }
          finally {
               dbManager.close();
          }
          return prpDagreementDto;
     }


       /**
        * 根据条件查询返回满足该条件的手续费协议条款主表的数据集合
        * @param conditions 查询条件
        * @param pageNo 页号
        * @param perPageNum 每页记录数
        * @throws java.lang.Exception
        */
        public  PageRecord findByConditions(String conditions ,int  pageNo,int perPageNum) throws Exception{
           int recordCount=0;
           // Placeholder page of zero records with an empty list; on success it is replaced by the
           // action's result.
           PageRecord pageRecord=new PageRecord(recordCount,pageNo,1,perPageNum,new ArrayList());
           // conditions must be non-null since trim is called on it; a blank value becomes 1=1,
           // which holds for every row, so all records are paged.
           if(conditions.trim().length()==0){
           conditions="1=1";
           }
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
           try{
           dbManager.open("platformDataSource");
           pageRecord=blPrpDagreementAction.findByConditions(dbManager,conditions, pageNo, perPageNum);
           }catch(Exception e){
             throw e;
           }finally{
             dbManager.close();
           }
           return pageRecord;
      }
        /**
        * 根据条件查询返回满足该条件的手续费协议条款主表的数据集合
        * @param conditions 查询条件
        * @throws java.lang.Exception
        */
        public Collection findByConditions(String conditions) throws Exception{

           Collection  collection = new ArrayList();
           // Same blank-to-1=1 rule as the paged query; the result is the action's full
           // collection, without paging.
           if(conditions.trim().length()==0){
             conditions="1=1";
           }
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
             try{
               dbManager.open("platformDataSource");
               collection=blPrpDagreementAction.findByConditions(dbManager,conditions);
             }catch(Exception e){
                throw e;
          }finally{
             dbManager.close();
          }
          return collection;

        }

        /**
        * 根据条件查询返回满足该条件的手续费协议条款主表的记录数
        * @param conditions 查询条件
        * @throws java.lang.Exception
        */
        public int getCount(String conditions) throws Exception{

           int   rowCount = 0;
           // A blank condition counts all rows via 1=1; rowCount stays 0 only when the action
           // returns 0, since failures are rethrown rather than returned.
           if(conditions.trim().length()==0){
             conditions="1=1";
           }
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreementAction blPrpDagreementAction =new BLPrpDagreementAction();
             try{
               dbManager.open("platformDataSource");
               rowCount =blPrpDagreementAction.getCount(dbManager,conditions);
             }catch(Exception e){
                throw e;
          }finally{
             dbManager.close();
          }
          return rowCount;

        }

        /**
        * 根据协议号码查询手续费协议条款文本
        * @param agreementNO 协议号码
        * @throws java.lang.Exception
        */
        public PrpDagreeTextDto  findPrpDagreementTextDtoByConditions(String agreementNO) throws Exception{
        
           PrpDagreeTextDto prpDagreeTextDto= new PrpDagreeTextDto() ;
           // agreementNO must be non-null, as trim is called on it; the fresh DTO created above is
           // replaced by the action's result when the call succeeds.
           if(agreementNO.trim().length()==0){
            agreementNO="1=1";
           }
           //打开数据库连接
           DBManager dbManager = new DBManager();
           BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
             try{
               dbManager.open("platformDataSource");
               prpDagreeTextDto =blPrpDagreeTextAction.getCombinePrpDagreeText(dbManager, agreementNO);
             }catch(Exception e){
                throw e;
          }finally{
             dbManager.close();
          }
          return prpDagreeTextDto;

        }
}
