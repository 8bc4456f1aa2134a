/*
 * Queries PrpXCform records by a WHERE condition string, either returning everything that matches
 * or returning one page of the matches. Each constructor records which variant applies by storing
 * an implementation name in the type field. executeCommand compares that name and calls the
 * matching private method, and each of those builds its own BLPrpXCformFacade and returns the
 * facade's findByConditions result unchanged. Nothing is queried until executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXCformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护
 *    对应的业务逻辑类：BLPrpXCformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------

public class PrpXCformFindByConditionsCommand extends BaseCommand {
	/** 控制实现哪种方法,根据传入参数判断 */		
	private String type;
	/** 每页的显示记录数 */
	private int intRowsPerPage; 
	/** 要显示的页数 (需要显示第几页) */
	private int intPageNo; 
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformFindByConditionsCommand(String conditions)throws Exception{
		// This marker selects the unpaged query. intPageNo and intRowsPerPage keep their default 0
		// here and are never read on this path.
		type = "executeCommandStringImpl";
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		// The facade's result is returned as-is, typed only as Object, so the caller must cast it
		// to whatever findByConditions produces.
		return bLPrpXCformFacade.findByConditions(	stringConditions
											);
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护分页方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * @param intPageNo 要显示的页数 (需要显示第几页)
     * @param intRowsPerPage 每页的显示记录数
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)throws Exception{
		// This marker selects the paged query. The page number and page size are copied verbatim,
		// with no range checks on zero or negative values.
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护自定义执行实现
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		// The paging values are forwarded unchanged. For example, pageNo 2 and rowsPerPage 10
		// reach the three-argument findByConditions as 2 and 10, and the facade decides which rows
		// those values select.
		return bLPrpXCformFacade.findByConditions(	stringConditions
											,intPageNo
											,intRowsPerPage
											);
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 保单打印维护执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		// The constructor-set name is matched with equals. Because both constructors assign type,
		// it is never null here.
		if(type.equals("executeCommandStringImpl")){
			object = executeCommandStringImpl();
		}else if(type.equals("executeCommandStringintintImpl")){
			object = executeCommandStringintintImpl();
		}else{
			// Any type value other than the two names set by the constructors ends here, and the
			// unknown name becomes the exception message.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
