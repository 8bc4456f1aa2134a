/*
 * Counts records that match a condition string. The constructor keeps the string, and
 * executeCommand asks a new BLUtiUwConditionFacade for getCount, boxing the int into an Integer so
 * it fits the Object return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件获取查询记录条数的界面类
 */
public class UtiUwConditionGetCountCommand extends BaseCommand {
	
	private String conditions;
	
	public UtiUwConditionGetCountCommand(String conditions) throws Exception {
		this .conditions = conditions;
	}
	
	/**
	 * 获取查询记录条数
	 */
	private Object runGetCount() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		return new Integer (blUtiUwConditionFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runGetCount();
		return result;
	}
}
