/*
 * Fills in display names on a customer record when it is looked up by primary key. The base class
 * returns the row, and convertDto then resolves the operator, handler and updater codes against
 * the user table and the company code against the company table.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerIdvAction extends BLPrpDcustomerIdvActionBase {
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerIdvAction.class);

    /**
     * The mode argument is not read. All four codes must be non-null, because each one is compared
     * with equals.
     */
    public void convertDto(DBManager dbManager, PrpDcustomerIdvDto prpDcustomerIdvDto,
                            String mode)
            throws Exception {
        DBPrpDcompany dbPrpDcompany=new DBPrpDcompany(dbManager);
        DBPrpDuser dbPrpDuser=new DBPrpDuser(dbManager);
        String operatorCode=prpDcustomerIdvDto.getOperatorCode();
        String handlerCode=prpDcustomerIdvDto.getHandlerCode();
        String comCode=prpDcustomerIdvDto.getComCode();
        String updaterCode=prpDcustomerIdvDto.getUpdaterCode();
        // An empty code skips its lookup, so the matching name field keeps its prior value.
        if (!operatorCode.equals("")){
            prpDcustomerIdvDto.setOperatorName(dbPrpDuser.findByPrimaryKey(operatorCode).getUserName());
        }
        if (!handlerCode.equals("")){
            prpDcustomerIdvDto.setHandlerName(dbPrpDuser.findByPrimaryKey(handlerCode).getUserName());
        }
        if (!comCode.equals("")){
            prpDcustomerIdvDto.setComName(dbPrpDcompany.findByPrimaryKey(comCode).getComCName());
        }
        if (!updaterCode.equals("")){
            prpDcustomerIdvDto.setUpdaterName(dbPrpDuser.findByPrimaryKey(updaterCode).getUserName());
        }
    }
   
   /**
    * findByPrimaryKey
    * @param dbManager DBManager
    * @param customerCode String
    * @return PrpDcustomerIdvDto
    * @throws Exception
    */
   @Override
   public PrpDcustomerIdvDto findByPrimaryKey(DBManager dbManager, String customerCode)
           throws Exception {
       // The base lookup runs first, and convertDto then needs a non-null DTO, so the key must
       // match a row.
       PrpDcustomerIdvDto prpDcustomerIdvDto=super.findByPrimaryKey(dbManager,customerCode);
       this.convertDto(dbManager,prpDcustomerIdvDto,"view");
       return prpDcustomerIdvDto;
   }  
}
