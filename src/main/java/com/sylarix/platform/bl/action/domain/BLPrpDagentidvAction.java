package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentidvDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Adds only a convertDto hook, whose body here is empty, so calling it leaves the DTO as it was.
 */
public class BLPrpDagentidvAction  extends BLPrpDagentidvActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagentidvAction.class);
  /**
    * 接口Dto中域定制化的MAPPING规则 需要进行特殊处理的地方进行重写
    * @param dbManager DBManager
    * @param prpDagentidvDto PrpDagentidvDto
    * @param mode String
    * @throws Exception
    */
   public void convertDto(DBManager dbManager,
                          PrpDagentidvDto prpDagentidvDto,
                          String mode) throws Exception {
  }
}
