/*
 * Declares nothing beyond convertDto, whose body is empty, so calling it changes neither the dto
 * nor the database. Every other operation comes from BLPrpDareaGroupActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDareaGroupAction extends BLPrpDareaGroupActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDareaGroupAction.class);

    public BLPrpDareaGroupAction(){
    }
  
    public void convertDto(DBManager dbManager,PrpDareaGroupDto dto,String operateType) throws Exception{
    }
}
