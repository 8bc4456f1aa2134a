/*
 * Declares nothing beyond convertDto, whose body is empty, so calling it changes neither the dto
 * nor the database. Every other operation comes from BLPrpDcarBandGroupActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcarBandGroupAction extends BLPrpDcarBandGroupActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDcarBandGroupAction.class);

    public BLPrpDcarBandGroupAction(){
    }
  
    public void convertDto(DBManager dbManager,PrpDcarBandGroupDto dto,String operateType) throws Exception{
    }
}
