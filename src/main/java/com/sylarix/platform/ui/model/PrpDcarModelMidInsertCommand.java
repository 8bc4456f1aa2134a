/*
 * Inserts a single car-model relation DTO by handing it to a new BLPrpDcarModelMidFacade when
 * executed. The command yields null rather than the stored record.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidInsertCommand extends BaseCommand{
    
    private PrpDcarModelMidDto prpDcarModelMidDto;

    public PrpDcarModelMidInsertCommand(PrpDcarModelMidDto prpDcarModelMidDto)throws Exception{
        this.prpDcarModelMidDto = prpDcarModelMidDto;
    }

    /**
     * 向数据库中插入一条车型对应关系中间表记录
     */
    private Object executeCommandPrpDcarModelMidDtoImpl() throws Exception{
    	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        // The DTO is passed exactly as given to the constructor, with no null check in this class.
        blPrpDcarModelMidFacade.insert(prpDcarModelMidDto);
        return null;
    }

    public Object executeCommand() throws Exception{
    Object object = null;

    object =  executeCommandPrpDcarModelMidDtoImpl();

    return object;
    }		
}
