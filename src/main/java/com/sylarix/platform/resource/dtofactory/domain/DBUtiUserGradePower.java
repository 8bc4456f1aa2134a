/*
 * Table access class whose only additions to DBUtiUserGradePowerBase are a class logger and a
 * constructor that forwards the given DBManager unchanged.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiUserGradePower </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiUserGradePower extends DBUtiUserGradePowerBase {

    private static Logger logger = Logger.getLogger(DBUtiUserGradePower.class);
    public DBUtiUserGradePower(DBManager dbManager) {
        super(dbManager);
    }

}
