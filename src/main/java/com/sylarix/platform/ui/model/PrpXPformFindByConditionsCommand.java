/*
 * Queries PrpXPform records by a WHERE condition string, either returning all matches or returning
 * one page of them. Each constructor stores, in type, the name of the private method to use.
 * executeCommand compares that name to pick the path, and each path creates a BLPrpXPformFacade
 * and returns the findByConditions result unchanged. The query happens only when executeCommand is
 * called.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面
 *    对应的业务逻辑类：BLPrpXPformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------

public class PrpXPformFindByConditionsCommand extends BaseCommand {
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
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPformFindByConditionsCommand(String conditions)throws Exception{
		// This marker selects the unpaged query. intPageNo and intRowsPerPage remain 0 and are not
		// used on this path.
		type = "executeCommandStringImpl";
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		BLPrpXPformFacade bLPrpXPformFacade = new BLPrpXPformFacade();
		
		// The facade's result comes back typed as Object, so the caller must cast it to the
		// findByConditions return type.
		return bLPrpXPformFacade.findByConditions(	stringConditions
											);
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面分页方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * @param intPageNo 要显示的页数 (需要显示第几页)
     * @param intRowsPerPage 每页的显示记录数
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPformFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)throws Exception{
		// This marker selects the paged query. Page number and page size are copied with no range
		// checks, so 0 or negative values reach the facade as is.
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面自定义执行实现
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpXPformFacade bLPrpXPformFacade = new BLPrpXPformFacade();
		
		// The paging values pass through unchanged. For example, pageNo 1 and rowsPerPage 15
		// arrive at findByConditions as 1 and 15, and the facade decides the rows they cover.
		return bLPrpXPformFacade.findByConditions(	stringConditions
											,intPageNo
											,intRowsPerPage
											);
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：界面对象模型 - 组单配置页面执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		// Both constructors assign type, so it is non-null when this comparison runs.
		if(type.equals("executeCommandStringImpl")){
			object = executeCommandStringImpl();
		}else if(type.equals("executeCommandStringintintImpl")){
			object = executeCommandStringintintImpl();
		}else{
			// A type other than the two constructor-set names ends up here, and the unknown name
			// becomes the exception message.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
