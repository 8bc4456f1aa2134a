/*
 * Inserts one PrpXCform record described by a PrpXCformDto. The constructor keeps the DTO, and
 * executeCommand passes it to BLPrpXCformFacade.insert through the private implementation. It
 * returns null, so a failed insert, such as one the facade rejects, surfaces only as the exception
 * the facade throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXCformFacade;
import com.sylarix.platform.dto.domain.PrpXCformDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>插入一条记录之命令类：界面对象模型 - 保单打印维护
 *    对应的业务逻辑类：BLPrpXCformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXCformInsertCommand extends BaseCommand {
	/** 保单打印维护Dto */
	private PrpXCformDto prpXCformDtoPrpXCformDto; 

	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 保单打印维护 构造方法
	 * >>>params
	 * @param prpXCformDto 保单打印维护Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformInsertCommand(PrpXCformDto prpXCformDto)throws Exception{
		// Only the reference is stored, not a copy. Any change the caller makes to the DTO between
		// construction and execution is what gets inserted.
		prpXCformDtoPrpXCformDto = prpXCformDto;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 保单打印维护自定义执行方法
	 * >>>params
	 * @param prpXCformDto 保单打印维护Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandPrpXCformDtoImpl() throws Exception {
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		// A new facade performs the insert, and no state is shared with other commands.
		bLPrpXCformFacade.insert(prpXCformDtoPrpXCformDto
								);
		
		// Nothing is returned, so callers cannot read generated values back from this command.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 插入一条记录之命令类：界面对象模型 - 保单打印维护执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpXCformDtoImpl();
		return object;
	}
}
