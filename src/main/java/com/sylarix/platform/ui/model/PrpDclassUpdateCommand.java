/*
 * Updates one PrpDclass record by passing the stored DTO to BLPrpDclassFacade.update during
 * executeCommand; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现险类别信息修改功能
 */
public class PrpDclassUpdateCommand extends BaseCommand{
	
	/**
	 * 等待被修改的险类别信息
	 */
    private PrpDclassDto prpDclassDto;

    
    /**
     * 构造子
     * @param prpDclassDto:等待被修改的险类别信息
     * @throws Exception
     */
    public PrpDclassUpdateCommand(PrpDclassDto prpDclassDto)
    throws Exception{
    	
    	// Only a reference is kept, so edits made to the DTO before execution are part of the
    	// update.
    	this.prpDclassDto = prpDclassDto;
    }
    
    /**
     * 实现修改险类别信息的具体方法
     * @return
     * @throws Exception
     */
    private Object executeCommandPrpDclassDtoImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：修改险类别记录
    	 */
    	blPrpDclassFacade.update(prpDclassDto);
    	
    	// The caller learns nothing from the return value; success is the absence of an exception
    	// from update.
    	return null;
    }

    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception{
		Object object = null;
		
		object = executeCommandPrpDclassDtoImpl();
		
		return object;
	}

}
