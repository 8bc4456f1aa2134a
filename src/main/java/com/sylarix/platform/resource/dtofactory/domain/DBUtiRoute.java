/*
 * Table access class that adds only its own logger and a constructor passing the DBManager
 * straight to DBUtiRouteBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiRoute </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiRoute extends DBUtiRouteBase {

    private static Logger logger = Logger.getLogger(DBUtiRoute.class);
    public DBUtiRoute(DBManager dbManager) {
        super(dbManager);
    }

}
