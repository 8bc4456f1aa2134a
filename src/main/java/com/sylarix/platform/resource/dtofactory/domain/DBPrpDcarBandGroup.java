/*
 * Subclass of DBPrpDcarBandGroupBase that adds no methods; its constructor only hands the
 * DBManager to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarBandGroup extends DBPrpDcarBandGroupBase{
    private static Logger logger = Logger.getLogger(DBPrpDcarBandGroup.class);
    public DBPrpDcarBandGroup(DBManager aDBManager){
        super(aDBManager);
    }
}
