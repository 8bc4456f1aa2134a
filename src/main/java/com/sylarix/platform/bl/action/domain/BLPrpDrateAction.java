package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateAction extends BLPrpDrateActionBase {
  /**
   * This is the action implementation of PrpDrateDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDrateAction.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDrateAction() {
    super();
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be called to convert the dto.
   *
   * @param    dbManager          a  DBManager  object
   * @param    prpDrateDto    a PrpDrateDto object
   * @param    mode            a  String object
   */
  public void convertDto(DBManager dbManager, PrpDrateDto prpDrateDto, String mode) throws Exception {

  }


}
