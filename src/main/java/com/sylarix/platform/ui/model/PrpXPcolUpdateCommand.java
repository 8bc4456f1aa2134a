/*
 * Updates one PrpXPcol record from a PrpXPcolDto. The constructor keeps the DTO, and
 * executeCommand passes it to BLPrpXPcolFacade.update through the private implementation. How the
 * record is located from the DTO is up to the facade. The command returns null on success and lets
 * the facade's exceptions propagate.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPcolFacade;
import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据主键修改记录之命令类：界面对象模型 - 组单配置取值表列
 *    对应的业务逻辑类：BLPrpXPcolFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPcolUpdateCommand extends BaseCommand {
	/** 组单配置取值表列Dto */
	private PrpXPcolDto prpXPcolDtoPrpXPcolDto; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据主键修改记录之命令类：界面对象模型 - 组单配置取值表列 构造方法
	 * >>>params
	 * @param prpXPcolDto 组单配置取值表列Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPcolUpdateCommand(PrpXPcolDto prpXPcolDto)throws Exception{
		// Only the DTO reference is kept. Edits the caller makes after construction are included
		// in the update.
		prpXPcolDtoPrpXPcolDto = prpXPcolDto;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键修改记录之命令类：界面对象模型 - 组单配置取值表列自定义执行方法
	 * >>>params
	 * @param prpXPcolDto 组单配置取值表列Dto
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandPrpXPcolDtoImpl() throws Exception {
		BLPrpXPcolFacade bLPrpXPcolFacade = new BLPrpXPcolFacade();
		
		// Each execution builds its own facade, so running the command again repeats the update
		// independently.
		bLPrpXPcolFacade.update(prpXPcolDtoPrpXPcolDto
								);
		
		// The update result is not kept, and the command returns null.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键修改记录之命令类：界面对象模型 - 组单配置取值表列执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpXPcolDtoImpl();
		return object;
	}
}
