package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDpropertyAreaAction extends BLPrpDpropertyAreaActionBase {
  /**
   * This is the action implementation of PrpDpropertyAreaDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDpropertyAreaAction.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDpropertyAreaAction() {
    super();
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be called to convert the dto.
   *
   * @param    dbManager          a  DBManager  object
   * @param    prpDpropertyAreaDto    a PrpDpropertyAreaDto object
   * @param    mode            a  String object
   */
  public void convertDto(DBManager dbManager, PrpDpropertyAreaDto prpDpropertyAreaDto, String mode) throws Exception {

  }


}
