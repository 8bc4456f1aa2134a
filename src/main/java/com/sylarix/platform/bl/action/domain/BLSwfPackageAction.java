/*
 * Subclass of the package actions that adds only an empty conversion hook, so all persistence
 * behaviour comes from BLSwfPackageActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSwfPackageAction extends BLSwfPackageActionBase {
    private static Logger logger = Logger.getLogger(BLSwfPackageAction.class);

    public void convertDto(DBManager dbManager,SwfPackageDto swfPackageDto, String cmd) throws Exception {
    }
}
