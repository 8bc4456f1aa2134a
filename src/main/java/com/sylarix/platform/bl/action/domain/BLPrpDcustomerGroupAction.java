/*
 * Adds a version-count query for customer groups on top of the inherited operations. The
 * convertDto hook does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerGroup;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerGroupAction extends BLPrpDcustomerGroupActionBase{
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerGroupAction.
            class);

    public void convertDto (DBManager dbManager,
                            PrpDcustomerGroupDto prpDcustomerGroupDto,
                            String mode)
            throws Exception {
    }

    /**
     * Returns whatever count the DB layer gives for the customer code.
     */
    public int getCustomerCountVersionNo(DBManager dbManager, String customerCode)
            throws Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(dbManager);

        // A blank code is replaced by the text "1=1", and that text is passed on as the customer
        // code argument. A null code throws at trim().
        if (customerCode.trim().length() == 0) {
            customerCode = "1=1";
        }

        int record = dbPrpDcustomerGroup.getCustomerCountVersionNo(customerCode);
        return record;
    }
}
