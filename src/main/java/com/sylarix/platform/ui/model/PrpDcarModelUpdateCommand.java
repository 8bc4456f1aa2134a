/*
 * Follows the same shape as the relation-table commands but works through BLPrpDcarModelFacade.
 * The constructor keeps a PrpDcarModelDto, and executeCommand sends it to that facade's update
 * method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该命令类为UI层的Action层提供更新通用车型记录的入口
 */
public class PrpDcarModelUpdateCommand extends BaseCommand{
  
    /**
     * Only the reference is kept, so the DTO's contents at execution time are what get written.
     */
    private PrpDcarModelDto prpDcarModelDto; 

    
    public PrpDcarModelUpdateCommand(PrpDcarModelDto prpDcarModelDto)throws Exception{
        this.prpDcarModelDto = prpDcarModelDto;
    }
    
    /**
     * 更新通用车型记录的具体实现方法
     */
    private Object executeCommandPrpDcarModelDtoImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
    	
    	// Any failure in update propagates; on success the command returns null.
    	blPrpDcarModelFacade.update(prpDcarModelDto);
    	
        return null;
    }

    /**
     * 实现执行命令的功能
     */
    public Object executeCommand() throws Exception{
        Object object = null;
        object = executeCommandPrpDcarModelDtoImpl();
        return object;
    }
    
}
