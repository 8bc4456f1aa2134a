/*
 * Wraps a task query by condition string, unpaged or paged, as a command. Each constructor records
 * in type which private implementation executeCommand dispatches to. The result is whatever
 * BLSaa_TaskFacade.findByConditions returns.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task按条件对象模型(查询)
 */
public class Saa_TaskFindByConditionsCommand extends BaseCommand {

	private String stringConditions;
	public Saa_TaskFindByConditionsCommand(String stringConditions)throws Exception{
		type = "executeCommandStringImpl";
		this.stringConditions = stringConditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {

		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();

		return facade.findByConditions(stringConditions);
	}
	
	/**
	 * Paging values are used only by the three-argument constructor and stay 0 when the
	 * single-argument constructor is used.
	 */
	private int intPageNo ;
	private int intRowsPerPage ;
	public Saa_TaskFindByConditionsCommand(String stringConditions,int intPageNo,int intRowsPerPage)throws Exception{
		type = "executeCommandStringintintImpl";
		this.stringConditions = stringConditions;
		this.intPageNo = intPageNo;
		this.intRowsPerPage = intRowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception {
		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();
		return facade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
	}
	
	/**
	 * Holds the name of the implementation to run. executeCommand matches these exact strings, and
	 * any other value ends in UnsupportedOperationException.
	 */
	private String type;
	public Object executeCommand() throws Exception{
		Object object = null;
		if (type.equals("executeCommandStringImpl")){
				object = executeCommandStringImpl();
		}else if (type.equals("executeCommandStringintintImpl")){
						object = executeCommandStringintintImpl();
		}else{
			throw new UnsupportedOperationException(type);
		}
		
		return object;
	}

}
