/*
 * Table access class that adds only its own logger and a constructor passing the DBManager
 * straight to DBUtiPseleBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiPsele </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiPsele extends DBUtiPseleBase {

    private static Logger logger = Logger.getLogger(DBUtiPsele.class);
    public DBUtiPsele(DBManager dbManager) {
        super(dbManager);
    }

}
