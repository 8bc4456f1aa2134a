/*
 * Queries PrpDclass records by a condition string through BLPrpDclassFacade.findByConditions,
 * unpaged or paged. Which overload runs is fixed at construction: each constructor writes a tag
 * into type, and executeCommand compares the tag to choose the private method. The page number and
 * page size are filled only by the three-argument constructor and read only on the paged path. The
 * facade's result is returned as an Object for the caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现按条件浏览查询险类别信息的功能
 */
public class PrpDclassFindByConditionsCommand extends BaseCommand{
	
	/**
	 * 等待查询的险类别的查询条件
	 */
    private String conditions;
    
    /**
     * 处理第几页
     */
    private int pageNo;
    
    /**
     * 每页的行数
     */
    private int rowsPerPage;
	
    /**
     * 定义一个命令类型的标识变量
     */
    private String type;
    
    /**
     * 构造子
     * @param conditions:等待被查询的险类别的查询条件
     * @throws Exception
     */
    public PrpDclassFindByConditionsCommand(String conditions)
    throws Exception{
    	
    	// This must equal the first literal tested in executeCommand; otherwise execution throws
    	// UnsupportedOperationException.
    	this.type = "executeCommandStringImpl";
    	
    	this.conditions = conditions;
    }
    
    /**
     * 实现按条件查询险类别记录功能的具体方法
     * @return
     * @throws Exception
     */
    private Object executeCommandStringImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：查询险类别记录并返回
    	 */
        return blPrpDclassFacade.findByConditions(conditions);
    }
	
    /**
     * 构造子
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @throws Exception
     */
    public PrpDclassFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)
    throws Exception{
    	
    	// This tag selects executeCommandStringintintImpl, the only method that reads pageNo and
    	// rowsPerPage.
    	this.type = "executeCommandStringintintImpl";
    	
    	this.conditions = conditions;
    	// For example, pageNo 2 with rowsPerPage 20 is handed unchanged to
    	// findByConditions(conditions, 2, 20); no bounds are checked here.
    	this.pageNo = pageNo;
    	this.rowsPerPage = rowsPerPage;
    }
	
    /**
     * 实现按条件浏览查询险类别信息的功能的具体方法
     * @return
     * @throws Exception
     */
    private Object executeCommandStringintintImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：分页查询险类别记录并返回
    	 */
        return blPrpDclassFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }
    
    /**
     * 实现命令模式的功能实现
     */
	public Object executeCommand() throws Exception {
		Object object = null;
		
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		}
		else if(type.equals("executeCommandStringintintImpl")){
			object = executeCommandStringintintImpl();
		}
		else {
			// The exception message is the tag itself, which identifies the unmatched variant.
			throw new java.lang.UnsupportedOperationException(type);
		}
		
		return object;
	}

}
