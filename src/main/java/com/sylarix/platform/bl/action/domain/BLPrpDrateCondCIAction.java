package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondCIDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateCondCIAction extends BLPrpDrateCondCIActionBase {
  /**
   * This is the action implementation of PrpDrateCondCIDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDrateCondCIAction.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDrateCondCIAction() {
    super();
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be called to convert the dto.
   *
   * @param    dbManager          a  DBManager  object
   * @param    prpDrateCondCIDto    a PrpDrateCondCIDto object
   * @param    mode            a  String object
   */
  public void convertDto(DBManager dbManager, PrpDrateCondCIDto prpDrateCondCIDto, String mode) throws Exception {

  }


}
