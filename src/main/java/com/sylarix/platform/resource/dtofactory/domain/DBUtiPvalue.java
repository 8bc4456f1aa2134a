/*
 * Table access class whose only additions to DBUtiPvalueBase are a class logger and a constructor
 * that forwards the DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: DBUtiPvalue </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiPvalue extends DBUtiPvalueBase {

    private static Logger logger = Logger.getLogger(DBUtiPvalue.class);
    public DBUtiPvalue(DBManager dbManager) {
        super(dbManager);
    }

}
