/*
 * Declares nothing beyond convertDto, whose body is empty, so calling it leaves the dto and
 * database untouched. Every other operation comes from BLPrpDarticleActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDarticleAction extends BLPrpDarticleActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDarticleAction.class);

    public BLPrpDarticleAction(){
    }
  
    public void convertDto(DBManager dbManager,PrpDarticleDto dto,String operateType) throws Exception{
    }
}
