package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDpropertyAddress;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDpropertyAddressAction extends BLPrpDpropertyAddressActionBase {
  /**
   * This is the action implementation of PrpDpropertyAddressDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDpropertyAddressAction.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDpropertyAddressAction() {
    super();
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be called to convert the dto.
   *
   * @param    dbManager          a  DBManager  object
   * @param    prpDpropertyAddressDto    a PrpDpropertyAddressDto object
   * @param    mode            a  String object
   */
  public void convertDto(DBManager dbManager, PrpDpropertyAddressDto prpDpropertyAddressDto, String mode) throws Exception {

  }

  /**
   * This method is used to find records in database according to the given condition
   *
   * @param condition the query condition
   * @return the records as a string
   */
   public String findByCondition(DBManager dbManager,String condition) throws Exception{
   DBPrpDpropertyAddress dbPrpDpropertyAddress =  new  DBPrpDpropertyAddress(dbManager);
   String collection  = "";
   if(condition.trim().length() == 0) {
     condition = "1=1";
   }
   collection = dbPrpDpropertyAddress.findByCondition(condition);
   return  collection;
  }




}
