/*
 * Extends the base exchange action with two queries, each passed through to a DBPrpDexch helper
 * built on the caller's DBManager. One returns grouped rows and the other returns a single double
 * for a currency pair and date string. Both turn a blank condition string into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDexch;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDexchAction extends BLPrpDexchActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDexchAction.class);

    public BLPrpDexchAction() {
    }

  public void convertDto(DBManager dbManager, PrpDexchDto prpDexchDto, String mode) throws Exception {
  }

  /**
   * Only the conditions get the blank check; the groupBy string goes to the helper exactly as
   * given.
   */
  public Collection findGroupBycondition(DBManager dbManager,
                                         String groupBy,
                                         String conditions) throws Exception {
    DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDexch.findGroupBycondition(groupBy, conditions);
    return collection;
  }

  /**
   * Returns the double that the helper's findExchByNow gives for the base currency, exchange
   * currency and date string. The date's format is whatever the helper expects, and a blank
   * condition becomes "1=1".
   */
  public double findExchByNow(DBManager dbManager,
                              String baseCurrency,
                              String exchCurrency,
                              String datenow,
                              String conditions) throws Exception {
    DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    double exch = dbPrpDexch.findExchByNow(baseCurrency, exchCurrency, datenow, conditions);
    return exch;
  }


}
