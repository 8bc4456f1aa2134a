/*
 * Table access class that adds only its own logger and a constructor passing the DBManager
 * straight to DBUtiPrtCodeBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiPrtCode </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiPrtCode extends DBUtiPrtCodeBase {

    private static Logger logger = Logger.getLogger(DBUtiPrtCode.class);
    public DBUtiPrtCode(DBManager dbManager) {
        super(dbManager);
    }

}
