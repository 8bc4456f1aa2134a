/*
 * Keeps a user row together with its sub record and CA record, on top of the single-table calls
 * inherited from BLPrpDuserActionBase. Update removes both attached rows by user code and inserts
 * them again from the DTO, and delete removes them before the user row. Reads fill the DTO from
 * all three tables. Login and password change read the stored user row and compare passwords with
 * String.equals before returning or writing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserCADto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpDuserSubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuserCA;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuserSub;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 员工代码表处理类：员工连同其附属信息（PrpDuserSub）和证书信息（PrpDuserCA）一起存取；
 * 按条件取员工名称，校验登录，修改密码
 */
public class BLPrpDuserAction extends BLPrpDuserActionBase {

    /**
     * The user row is inserted before saveAttached, so the attached rows are written after their
     * user exists.
     */
    public void insert(DBManager dbManager, PrpDuserDto prpDuserDto) throws Exception {
        super.insert(dbManager, prpDuserDto);
        saveAttached(dbManager, prpDuserDto);
    }

    public void update(DBManager dbManager, PrpDuserDto prpDuserDto) throws Exception {
        super.update(dbManager, prpDuserDto);
        // Attached rows are deleted and reinserted instead of updated, so a DTO without a sub or
        // CA record leaves the user with none after the update.
        new DBPrpDuserSub(dbManager).delete(prpDuserDto.getUserCode());
        new DBPrpDuserCA(dbManager).delete(prpDuserDto.getUserCode());
        saveAttached(dbManager, prpDuserDto);
    }

    public void delete(DBManager dbManager, String userCode) throws Exception {
        // Attached rows go first, so by the time the user row is deleted the sub and CA rows under
        // its code have already been removed.
        new DBPrpDuserSub(dbManager).delete(userCode);
        new DBPrpDuserCA(dbManager).delete(userCode);
        super.delete(dbManager, userCode);
    }

    public PrpDuserDto findByPrimaryKey(DBManager dbManager, String userCode) throws Exception {
        PrpDuserDto prpDuserDto = super.findByPrimaryKey(dbManager, userCode);
        if (prpDuserDto != null) {
            PrpDuserSubDto prpDuserSubDto = new DBPrpDuserSub(dbManager).findByPrimaryKey(userCode);
            if (prpDuserSubDto != null) {
                prpDuserDto.setSubDto(prpDuserSubDto);
            }
            // The CA record is set even when the lookup returns null, while the sub record is set
            // only when found; otherwise the DTO's sub field is not touched.
            prpDuserDto.setCADto(new DBPrpDuserCA(dbManager).findByPrimaryKey(userCode));
        }
        return prpDuserDto;
    }

    /** The sub record and the CA record the screen attached, each when it has a user code. */
    private void saveAttached(DBManager dbManager, PrpDuserDto prpDuserDto) throws Exception {
        PrpDuserSubDto prpDuserSubDto = prpDuserDto.getSubDto();
        // A sub or CA record with an empty user code is skipped; a null user code would throw at
        // length().
        if (prpDuserSubDto != null && prpDuserSubDto.getUserCode().length() > 0) {
            new DBPrpDuserSub(dbManager).insert(prpDuserSubDto);
        }
        PrpDuserCADto prpDuserCADto = prpDuserDto.getCADto();
        if (prpDuserCADto != null && prpDuserCADto.getUserCode().length() > 0) {
            new DBPrpDuserCA(dbManager).insert(prpDuserCADto);
        }
    }

    /**
     * 按条件取员工名称
     * @param dbManager DBManager
     * @param condition String
     * @return String the user's name, "" when no row matches
     * @throws Exception
     */
    public String findByCondition(DBManager dbManager, String condition)
            throws Exception {
        DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        return dbPrpDuser.findByCondition(condition);
    }

    /**
     * 校验员工代码和密码，返回该员工
     * @param dbManager DBManager
     * @param iPrpDuserDto PrpDuserDto the user code and password given
     * @return PrpDuserDto the stored user
     * @throws Exception UserException when the user is unknown or the password differs
     */
    public PrpDuserDto login(DBManager dbManager, PrpDuserDto iPrpDuserDto)
            throws Exception {
        DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
        PrpDuserDto prpDuserDto = dbPrpDuser.findByPrimaryKey(iPrpDuserDto.getUserCode());
        // An unknown user and a wrong password give the same exception, so the caller cannot tell
        // which check failed.
        if (prpDuserDto == null || !prpDuserDto.getPassword().equals(iPrpDuserDto.getPassword())) {
            throw new UserException(-98, -1001, BLPrpDuserAction.class.getName(),
                    "员工代码或密码错误: " + iPrpDuserDto.getUserCode());
        }
        return prpDuserDto;
    }

    /**
     * 修改密码：原密码须与库中一致，新密码须与确认密码一致
     * @param dbManager DBManager
     * @param prpDuserDto PrpDuserDto the user, with oldPasswd, newPasswd, repeatPasswd and passwordSetDate
     * @throws Exception UserException when a check fails
     */
    public void modifyPassword(DBManager dbManager, PrpDuserDto prpDuserDto)
            throws Exception {
        DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
        PrpDuserDto storedDto = dbPrpDuser.findByPrimaryKey(prpDuserDto.getUserCode());
        if (storedDto == null || !storedDto.getPassword().equals(prpDuserDto.getOldPasswd())) {
            throw new UserException(-98, -1002, BLPrpDuserAction.class.getName(),
                    "原密码错误: " + prpDuserDto.getUserCode());
        }
        if (prpDuserDto.getNewPasswd() == null || prpDuserDto.getNewPasswd().length() == 0
                || !prpDuserDto.getNewPasswd().equals(prpDuserDto.getRepeatPasswd())) {
            throw new UserException(-98, -1003, BLPrpDuserAction.class.getName(),
                    "新密码为空或与确认密码不一致: " + prpDuserDto.getUserCode());
        }
        // Only the password and its set date are copied onto the stored row, so any other field
        // the caller changed in prpDuserDto is not written.
        storedDto.setPassword(prpDuserDto.getNewPasswd());
        storedDto.setPasswordSetDate(prpDuserDto.getPasswordSetDate());
        dbPrpDuser.update(storedDto);
    }
}
