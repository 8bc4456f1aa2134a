/*
 * Maintains an investment ration limit together with its limit definition as one unit, through one
 * caller-supplied DBManager. insertAll writes ration limits and then limits, deleteAll removes the
 * ration limit and then the limit, and updateAll updates them in the same order. Other
 * single-record operations come from BLPrpDinvestRationLimitActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvestRationLimit;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDlimit;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpDinvestRationLimitAction extends BLPrpDinvestRationLimitActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDinvestRationLimitAction.class);

    /**
     * Both collections are inserted on dbManager as given, in the caller's transaction, ration
     * limits first. Empty collections are skipped.
     */
    public void insertAll(DBManager dbManager, Collection prpDinvestRationLimitDtos, Collection prpDlimitDtos) throws Exception {

        // Both data-access objects are built on the same dbManager, so both inserts go through one
        // manager. A null collection throws NullPointerException, and a wrong element type throws
        // ClassCastException, when it is reached.
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
            Iterator iter = prpDinvestRationLimitDtos.iterator();
            while (iter.hasNext()) {
                PrpDinvestRationLimitDto prpDinvestRationLimitDto = (PrpDinvestRationLimitDto) iter.next();
                dbPrpDinvestRationLimit.insert(prpDinvestRationLimitDto);
            }
            Iterator iter1 = prpDlimitDtos.iterator();
            while (iter1.hasNext()) {
                PrpDlimitDto prpDlimitDto = (PrpDlimitDto) iter1.next();
                dbPrpDlimit.insert(prpDlimitDto);
            }
    }

    public void deleteAll(DBManager dbManager, String riskCode, String comCode, DateTime startDate,DateTime endDate,int insuredYear, String limitCode) throws Exception {
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
            // The key order here is riskCode, comCode, insuredYear, startDate, limitCode, which
            // differs from this method's own parameter order, where startDate comes before
            // insuredYear.
            dbPrpDinvestRationLimit.delete(riskCode, comCode, insuredYear,  startDate, limitCode);
            // The limit definition is removed by riskCode and limitCode alone, after its ration
            // limit row.
            dbPrpDlimit.delete(riskCode, limitCode);
    }

    public void updateAll(DBManager dbManager, PrpDinvestRationLimitDto prpDinvestRationLimitDto, PrpDlimitDto prpDlimitDto) throws Exception {
        DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
        DBPrpDinvestRationLimit dbPrpDinvestRationLimit = new DBPrpDinvestRationLimit(dbManager);
        // Each DTO is updated by its own data-access object; nothing here checks that the two DTOs
        // carry the same limit code.
        dbPrpDinvestRationLimit.update(prpDinvestRationLimitDto);
        dbPrpDlimit.update(prpDlimitDto);
    }

    public void convertDto(DBManager dbManager,
                           PrpDinvestRationLimitDto prpDinvestRationLimitDto, String mode) throws Exception {

    }

}
