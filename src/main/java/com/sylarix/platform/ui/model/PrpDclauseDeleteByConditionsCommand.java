/*
 * Deletes PrpDclause records matching a condition string. The string is stored at construction and
 * passed to BLPrpDclauseFacade.deleteByConditions when executeCommand runs, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 删除险种对应条款信息的功能实现类
 */
public class PrpDclauseDeleteByConditionsCommand extends BaseCommand{
	
	/**
	 * 等待被删除的险种条款信息的删除条件
	 */
    private String conditions;
    
    /**
     * 构造子
     * @param conditions:等待被删除的险种条款信息的删除条件
     * @throws Exception
     */
    public PrpDclauseDeleteByConditionsCommand(String conditions)
    throws Exception{

    	// The condition text is kept verbatim, with no validation here, so an empty or null string
    	// reaches the facade as is.
    	this.conditions = conditions;
    }
    
    /**
     * 删除险种对应的条款
     * @throws Exception
     */
    private Object executeCommandStringImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclauseFacade blPrpDclauseFacade = new BLPrpDclauseFacade();
    	
    	/**
    	 * 第二步：按条件删除险种对应的条款
    	 */
    	blPrpDclauseFacade.deleteByConditions(conditions);
    	
    	// Whatever deleteByConditions yields is not passed on; the caller always gets null.
    	return null;
    }

    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception {
		Object object = null;

        object = executeCommandStringImpl();

		return object;
	}

}
