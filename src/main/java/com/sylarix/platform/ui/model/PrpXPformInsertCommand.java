/*
 * Inserts one PrpXPform record from a PrpXPformDto. The constructor stores the DTO, and
 * executeCommand passes it to BLPrpXPformFacade.insert through the private implementation. It
 * returns null, so a rejected or failed insert is visible only as the exception raised by the
 * facade, which nothing here catches.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPformFacade;
import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>插入一条记录之命令类：界面对象模型 - 组单配置页面
 *    对应的业务逻辑类：BLPrpXPformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPformInsertCommand extends BaseCommand {
	/** 组单配置页面Dto */
	private PrpXPformDto prpXPformDtoPrpXPformDto; 

	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 组单配置页面 构造方法
	 * >>>params
	 * @param prpXPformDto 组单配置页面Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPformInsertCommand(PrpXPformDto prpXPformDto)throws Exception{
		// The DTO reference is stored, not copied. Changes made to it before execution are part of
		// what is inserted.
		prpXPformDtoPrpXPformDto = prpXPformDto;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 组单配置页面自定义执行方法
	 * >>>params
	 * @param prpXPformDto 组单配置页面Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandPrpXPformDtoImpl() throws Exception {
		BLPrpXPformFacade bLPrpXPformFacade = new BLPrpXPformFacade();
		
		// A separate facade instance performs the insert on every execution.
		bLPrpXPformFacade.insert(prpXPformDtoPrpXPformDto
								);
		
		// Null is returned, so no inserted values are read back through this command.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 组单配置页面执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpXPformDtoImpl();
		return object;
	}
}
