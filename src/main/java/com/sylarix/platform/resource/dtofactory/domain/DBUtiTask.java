/*
 * Table access class that adds only its own logger and a constructor passing the DBManager
 * straight to DBUtiTaskBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiTask </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiTask extends DBUtiTaskBase {

    private static Logger logger = Logger.getLogger(DBUtiTask.class);
    public DBUtiTask(DBManager dbManager) {
        super(dbManager);
    }

}
