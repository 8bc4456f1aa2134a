/*
 * Table access class whose only additions to DBUtiPrtParBase are a class logger and a constructor
 * that forwards the DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiPrtPar </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiPrtPar extends DBUtiPrtParBase {

    private static Logger logger = Logger.getLogger(DBUtiPrtPar.class);
    public DBUtiPrtPar(DBManager dbManager) {
        super(dbManager);
    }

}
