/*
 * Holds one car-model relation DTO plus a valid date, a rate period and a risk code. On execution
 * it forwards all four to BLPrpDcarModelMidFacade.insertBoth and always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidInsertBothCommand extends BaseCommand{
    
    private PrpDcarModelMidDto prpDcarModelMidDto;

    private DateTime validDate;
    /**
     * The rate period is kept as a long and passed to insertBoth without conversion.
     */
    private long ratePeriod;
    private String riskCode;

    
    public PrpDcarModelMidInsertBothCommand(PrpDcarModelMidDto prpDcarModelMidDto,DateTime validDate,long ratePeriod,String riskCode)throws Exception{
        this.prpDcarModelMidDto = prpDcarModelMidDto;

        this.validDate = validDate;
        this.ratePeriod = ratePeriod;
        this.riskCode = riskCode;
    }

    /**
     * 向数据库中插入车型对应关系中间表记录，并传入生效日期、费率期和险种代码
     */
    private Object executeCommandPrpDcarModelMidDtoImpl() throws Exception{
    	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        // The argument order here must follow insertBoth: DTO, date, period, risk code. Any
        // exception from the facade escapes executeCommand.
        blPrpDcarModelMidFacade.insertBoth(prpDcarModelMidDto, validDate, ratePeriod, riskCode);
        return null;
    }

    public Object executeCommand() throws Exception{
    Object object = null;

    object =  executeCommandPrpDcarModelMidDtoImpl();

    return object;
    }		
}
