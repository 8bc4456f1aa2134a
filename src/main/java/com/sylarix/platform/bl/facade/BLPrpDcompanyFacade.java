/*
 * Facade methods that each open their own DBManager on platformDataSource, hand it to one or more
 * BL action objects, and close it in a finally block, so the connection is released whether the
 * action returns or throws. The company lookups and findByCondition pass straight through.
 * findBankInfo climbs the upper-company chain until a bank row for the currency is found. delete
 * runs four deletes in one transaction. Values placed inside SQL text go through escapeLiteral
 * first, and exceptions are rethrown unchanged after cleanup.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDSectorUserAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcomAgentAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcompanyAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcompanyBankAction;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 组件门面类
 */

public class BLPrpDcompanyFacade extends BLPrpDcompanyFacadeBase {

	 // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDcompanyFacade.class);

   
    /**
	 * 功能概述： 根据comCode查找符合条件的记录
	 * 
	 * @param   comCode      
	 * @param     withSubCompany      
	 */
	  public Collection findByComCode(String comCode, boolean withSubCompany)
			       throws Exception {
			Collection prpDcompanyDtoArray = new ArrayList(); 
			DBManager dbManager = new DBManager();
			BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
			try {
				
				dbManager.open("platformDataSource"); 
				// Passes an empty conditions string, so this overload gives the same result as the
				// four-argument one called with an empty string.
				prpDcompanyDtoArray = blprpdcompanyAction.findByComCode(dbManager, comCode,withSubCompany,"");
			} catch (Exception ex) {
				throw ex;
			} finally {
				dbManager.close();
			}
			return prpDcompanyDtoArray;
		}
  
  
  /**
	 * 功能概述： 根据comCode查找符合条件的记录
	 * 
	 * @param   comCode      
	 * @param     withSubCompany      
	 * @param   conditions
	 */
	  public Collection findByComCode(String comCode, boolean withSubCompany,String conditions)
			       throws Exception {
			Collection prpDcompanyDtoArray = new ArrayList(); 
			DBManager dbManager = new DBManager();
			BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
			try {
				
				dbManager.open("platformDataSource"); 
				prpDcompanyDtoArray = blprpdcompanyAction.findByComCode(dbManager, comCode,withSubCompany,conditions);
			} catch (Exception ex) {
				throw ex;
			} finally {
				dbManager.close();
			}
			return prpDcompanyDtoArray;
		}
	
	  
	  /**
		 * 功能概述： 根据comCode查找符合条件的记录
		 * 
		 * @param comCode   当前机构        
		 * @param exceptComCode
		 * @param queryComType   查询类型
		 */
		  public Collection findByComCode(String comCode,String exceptComCode,int queryComType)
				       throws Exception {
				Collection prpDcompanyDtoArray = new ArrayList(); 
				DBManager dbManager = new DBManager();
				BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
				try {
					dbManager.open("platformDataSource"); 
					// Unlike the two overloads above, this one passes an excluded company code and
					// an integer query type instead of the subcompany flag and extra conditions.
					prpDcompanyDtoArray = blprpdcompanyAction.findByComCode(dbManager, comCode,exceptComCode,queryComType);
				} catch (Exception ex) {
					throw ex;
				} finally {
					dbManager.close();
				}
				return prpDcompanyDtoArray;
			}  
		  
	/**
	 * 功能概述： 根据查询的收费币种查找符合条件的银行信息
	 * 
	 * @param	comCode
	 * @param	currencyCode   币种
	 * 
	 */
  public Collection findBankInfo(String comCode, String currencyCode)
			       throws Exception {
			DBManager dbManager = new DBManager();
			BLPrpDcompanyBankAction blprpdcompanybankAction = new BLPrpDcompanyBankAction();
			BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
			// Both values are quoted after escapeLiteral doubles any single quote, e.g. a comCode
			// of A'B ends up in the clause as comCode='A''B'.
			String conditions = " comCode='" + escapeLiteral(comCode) + "' and currencyCode='"
					              + escapeLiteral(currencyCode)+ "'";
			Collection prpDcompanyBankDtoArray = new ArrayList();
	        try {
				
				dbManager.open("platformDataSource"); 
				//1根据查询条件查询
				prpDcompanyBankDtoArray = blprpdcompanybankAction.findByConditions(dbManager,conditions);
				//递归查询
				if(prpDcompanyBankDtoArray.isEmpty()||prpDcompanyBankDtoArray.size()<1)
				{
				  /*根据查询结果判断当前机构为最上级机构，如果是直接退出如不是递归*/
				  if(!blprpdcompanyAction.isTopCompany(dbManager,comCode))
				  {
				    /*根据comCode查询当前机构的上级机构*/
					  PrpDcompanyDto prpdcompanyDto = blprpdcompanyAction.findByPrimaryKey(dbManager,comCode);
					  String upcomCode = "";
					  // If the company row is not found, upcomCode stays empty and the next call
					  // searches with an empty comCode.
					  if(prpdcompanyDto!=null){upcomCode = prpdcompanyDto.getUpperComCode();}
				      // The recursive call opens its own connection while this one is still open,
				      // so searching a company and three ancestors keeps four connections open at
				      // the deepest call; the ancestor's result becomes this company's result.
				      prpDcompanyBankDtoArray = findBankInfo(upcomCode,currencyCode);
				  }
				}
				
			} catch (Exception ex) {
				throw ex;
			} finally {
				dbManager.close();
			}
			return prpDcompanyBankDtoArray;
       }
  
  /**
	 * 功能概述：同步更新
	 * @param	comCode   机构代码
	 * @param	sysAreaCode
	 */
  public void simUpdate(String comCode, String sysAreaCode)
	  throws Exception {
	 	DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
	    try {
				
			dbManager.open("platformDataSource"); 
			blprpdcompanyAction.simUpdate(dbManager,comCode,sysAreaCode);
				
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
  }

	
	/**
	 * 功能概述：根据condition查询
	 * @param	condition     （查询条件）
	 * 
	 */
	 public String findByCondition(String condition)
	      throws Exception {
		String resultStr = "";
	    // A blank condition becomes 1=1 so the where clause matches every row; a null condition
	    // throws NullPointerException before any connection is opened.
	    if(condition.trim().length()==0){ condition = "1=1"; }
	    DBManager dbManager = new DBManager(); 
	    BLPrpDcompanyAction blprpdcompanyAction = new BLPrpDcompanyAction();
	    try {
	            dbManager.open("platformDataSource");
                resultStr = blprpdcompanyAction.findByCondition(dbManager,condition);         
	        } catch (Exception ex) {
	            throw ex;
	        } finally {
	            dbManager.close();
	        }
	        return resultStr;
}
	 
	 
	 /**
	 	 * 功能概述：删除组件
	 	 * @param	comCode 机构编码	 	
	 	 */
	  @Override
	  public void delete(String comCode) throws Exception {
			 DBManager dbManager = new DBManager();
			 BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
			 BLPrpDcomAgentAction blPrpDcomAgentAction = new  BLPrpDcomAgentAction();
			 BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
			 BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
			 try {
			       dbManager.open("platformDataSource");
			       // All four deletes share this transaction, so a failure in any of them rolls
			       // back the ones already done.
			       dbManager.beginTransaction(); 
			       //delete blPrpDcomAgent 
			       blPrpDcomAgentAction.deleteByConditions(dbManager,
									                       " comcode='"+escapeLiteral(comCode)+"'");	
			       //delete blPrpDSectorUser
			       blPrpDSectorUserAction.deleteByConditions(dbManager,
							                                 " agentcomcode='"+escapeLiteral(comCode)+"'");
			       //delete blPrpDcompanyBank
			       blPrpDcompanyBankAction.deleteByConditions(dbManager,
							                                  " comcode='"+escapeLiteral(comCode)+"'");
			       // The company row itself is removed last, after the agent and bank rows keyed
			       // by comcode and the sector-user rows whose agentcomcode matches.
			       blPrpDcompanyAction.delete(dbManager,comCode);
			       
			       dbManager.commitTransaction(); 
			    } catch (Exception ex) {
					dbManager.rollbackTransaction();
			         throw ex;
						 } finally {
				  		       dbManager.close();
							  }
	  }

	  /**
	   * 将值写入SQL字符串常量时对单引号进行转义
	   */
	  private static String escapeLiteral(String value) {
		  // Doubles each single quote so the value stays inside one quoted SQL literal, e.g.
		  // O'Hara becomes O''Hara; a null input returns null, which string concatenation then
		  // writes as the text null.
		  return value == null ? null : value.replace("'", "''");
	  }
			
}
