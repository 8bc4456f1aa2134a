/*
 * Updates one car-model relation record by giving the stored DTO to a new
 * BLPrpDcarModelMidFacade's update on execution, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidUpdateCommand extends BaseCommand{
    
    private PrpDcarModelMidDto prpDcarModelMidDto;

    public PrpDcarModelMidUpdateCommand(PrpDcarModelMidDto prpDcarModelMidDto)throws Exception{
        this.prpDcarModelMidDto = prpDcarModelMidDto;
    }

    /**
     * 更新数据库中一条车型对应关系中间表记录
     */
    private Object executeCommandPrpDcarModelMidDtoImpl() throws Exception{
    	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        // The facade works out from the DTO which record to change; this class sets no fields and
        // checks nothing.
        blPrpDcarModelMidFacade.update(prpDcarModelMidDto);
        return null;
    }

    public Object executeCommand() throws Exception{
    Object object = null;

    object =  executeCommandPrpDcarModelMidDtoImpl();

    return object;
    }		
}
