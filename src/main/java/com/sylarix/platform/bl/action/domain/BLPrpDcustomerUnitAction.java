/*
 * Loads a customer unit by key and fills in its display names. The overridden findByPrimaryKey
 * gets the record from the base class and then hands it to convertDto. convertDto turns each
 * non-empty code into a name. The operator, handler and updater codes are looked up as users, the
 * father code as another customer unit and the company code as a company. Every lookup helper is
 * built on the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerUnit;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerUnitAction extends BLPrpDcustomerUnitActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDcustomerUnitAction.class);

  public BLPrpDcustomerUnitAction() {
  }

  /**
   * @param dbManager
   *            DBManager
   * @param prpDcustomerUnitDto
   *            PrpDcustomerUnitDto
   * @param mode
   *            String
   * @throws Exception
   */
  public void convertDto(DBManager dbManager, PrpDcustomerUnitDto prpDcustomerUnitDto, String mode) throws Exception {
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
    DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
    DBPrpDcustomerUnit dBPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
    // Each of the five code getters must return a non-null value, since the checks below call
    // equals("") on them and a null code throws NullPointerException.
    String operatorCode = prpDcustomerUnitDto.getOperatorCode();
    String fatherCode = prpDcustomerUnitDto.getFatherCode();

    String handlerCode = prpDcustomerUnitDto.getHandlerCode();
    String comCode = prpDcustomerUnitDto.getComCode();

    String updaterCode = prpDcustomerUnitDto.getUpdaterCode();

    // An empty code leaves the matching name field as it was, so a record with no operator just
    // keeps whatever name the DTO already held.
    if (!operatorCode.equals("")) {
      prpDcustomerUnitDto.setOperatorName(dbPrpDuser.findByPrimaryKey(operatorCode).getUserName());
    }

    if (!fatherCode.equals("")) {
      // The father code is looked up in the same customer-unit table, and the name comes from that
      // parent unit's getCustomerCName.
      prpDcustomerUnitDto.setFatherCodeName(dBPrpDcustomerUnit.findByPrimaryKey(fatherCode).getCustomerCName());
    }

    if (!handlerCode.equals("")) {
          prpDcustomerUnitDto.setHandlerName(dbPrpDuser.findByPrimaryKey(handlerCode).getUserName());
        }

    if (!comCode.equals("")) {
      prpDcustomerUnitDto.setComName(dbPrpDcompany.findByPrimaryKey(comCode).getComCName());
    }
    if (!updaterCode.equals("")) {
      prpDcustomerUnitDto.setUpdaterName(dbPrpDuser.findByPrimaryKey(updaterCode).getUserName());
    }
  }

  @Override
  public PrpDcustomerUnitDto findByPrimaryKey(DBManager dbManager, String customerCode) throws Exception {

    PrpDcustomerUnitDto prpDcustomerUnitDto = super.findByPrimaryKey(dbManager, customerCode);
    // The names are written into the DTO the base class returned, so callers get codes and
    // resolved names in one object from a single call.
    convertDto(dbManager, prpDcustomerUnitDto, "view");
    return prpDcustomerUnitDto;
  }
}
