/*
 * Table access class whose only additions to DBUtiSystemBase are a class logger and a constructor
 * that forwards the DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiSystem </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiSystem extends DBUtiSystemBase {

    private static Logger logger = Logger.getLogger(DBUtiSystem.class);
    public DBUtiSystem(DBManager dbManager) {
        super(dbManager);
    }

}
