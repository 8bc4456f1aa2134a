/*
 * Declares nothing beyond convertDto, whose body is empty, so calling it leaves the dto and
 * database untouched. Every other operation comes from BLPrpDartItemActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDartItemAction extends BLPrpDartItemActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDartItemAction.class);

    public BLPrpDartItemAction(){
    }
  
    public void convertDto(DBManager dbManager,PrpDartItemDto dto,String operateType) throws Exception{
    }
}
