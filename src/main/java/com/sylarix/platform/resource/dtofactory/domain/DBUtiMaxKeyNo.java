/*
 * Hands out increasing integer keys per key code from counters stored as UtiMaxKeyNoDto records.
 * It reads with the inherited findByPrimaryKey and writes back with insert or update.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiMaxKeyNo extends DBUtiMaxKeyNoBase {
    private static Logger logger = Logger.getLogger(DBUtiMaxKeyNo.class);

    /**
     * 创建一个新的数据库处理类
     *
     * @param tDBManager 数据库连接
     */
    public DBUtiMaxKeyNo(DBManager tDBManager) {
        super(tDBManager);
    }

    /**
     * 按照KeyCode得到一个可用的INT类型码
     *
     * @param aKeyCode 关键字代码
     * @param aInc     每次递增的数值
     * @return 一个可用的INT类型码
     * @throws Exception 默认异常
     */
    public int getNextKey(String aKeyCode, int aInc) throws Exception {
        int tKeyValue = 0;
        UtiMaxKeyNoDto tDto = super.findByPrimaryKey(aKeyCode);
        // The existence flag is taken before tDto is replaced below, because the new DTO built for
        // writing would no longer show whether a row was found.
        boolean tExists = tDto != null;

        if (tDto == null) {
            // Example with aInc 1: no stored row gives key 1 and an insert, while a stored 41
            // gives 42 and an update.
            tKeyValue = aInc;
        } else {
            tKeyValue = tDto.getKeyValue() + aInc;
        }

        tDto = new UtiMaxKeyNoDto();
        tDto.setKeyCode(aKeyCode);
        tDto.setKeyValue(tKeyValue);

        if (!tExists) {
            super.insert(tDto);
        } else {
            super.update(tDto);
        }

        return tKeyValue;
    }
}
