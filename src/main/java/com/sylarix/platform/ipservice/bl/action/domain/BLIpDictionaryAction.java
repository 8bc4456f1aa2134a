/*
 * Adds an empty convertDto hook to the base action, which creates a new DBIpDictionary on the
 * given DBManager for each insert, delete, update, lookup, page or count call.
 */
package com.sylarix.platform.ipservice.bl.action.domain;

import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLIpDictionaryAction extends BLIpDictionaryActionBase {
    private static Logger logger = Logger.getLogger(BLIpDictionaryAction.class);

    public void convertDto(DBManager dbManager,IpDictionaryDto ipDictionaryDto,String mode) throws Exception{
    }
}
