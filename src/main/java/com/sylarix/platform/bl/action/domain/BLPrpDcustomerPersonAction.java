/*
 * Adds a version-count query for customer contact persons to the inherited operations. The
 * convertDto hook is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerPerson;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerPersonAction extends BLPrpDcustomerPersonActionBase{
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerPersonAction.
            class);

    /**
     * Empty hook; calling it has no effect on the DTO.
     */
    public void convertDto (DBManager dbManager,
                            PrpDcustomerPersonDto prpDcustomerPersonDto,
                            String mode)
            throws Exception {
    }
    
    public int getCustomerCountVersionNo(DBManager dbManager ,String customerCode)
        throws Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(dbManager);
                 // A blank customer code is replaced by the text "1=1", which is then passed as
                 // the code. A null code throws at trim().
                 if (customerCode.trim().length() == 0) {
            customerCode = "1=1";
        }

        // The count comes straight from the DB layer for the given customer code.
        int record = dbPrpDcustomerPerson.getCustomerCountVersionNo(customerCode);
        return record;
    }
}
