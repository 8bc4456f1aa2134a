/*
 * Subclass of the view's base action that adds a convertDto hook taking a DBManager, a view DTO
 * and a mode string, while every insert, delete, update and query call is inherited unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentTypeViewDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentTypeViewAction extends BLPrpDagentTypeViewActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDagentTypeViewAction.class);
  /**
    * 接口Dto中域定制化的MAPPING规则 需要进行特殊处理的地方进行重写
    * @param dbManager DBManager
    * @param prpDagentTypeViewDto PrpDagentTypeViewDto
    * @param mode String
    * @throws Exception
    */
   public void convertDto(DBManager dbManager,
                          PrpDagentTypeViewDto prpDagentTypeViewDto,
                          String mode) throws Exception {
  }
}
