/*
 * Holds one operation record as a serializable bean of ten independent fields, each with a getter
 * and a setter. Every String setter passes its argument through StringUtils.rightTrim before
 * storing it, while the int field recLevel is stored as given. String fields start as empty
 * strings and recLevel starts at 0, so a new instance returns non-null values until a setter
 * changes them. Calls may come in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiOperateRecDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operateID = ""; //流水号

    private String iP = ""; //IP地址

    private int recLevel = 0; //记录级别

    private String userCode = ""; //用户代码

    private String userName = ""; //用户名称

    private String systemCode = ""; //系统代码

    private String systemName = ""; //系统名称

    private String moduleName = ""; //模块名称

    private String operateContext = ""; //操作内容

    private String operateTime = ""; //操作时间


  public UtiOperateRecDtoBase() {}

    public void setOperateID(String operateID) {
        this.operateID = StringUtils.rightTrim(operateID);
    }

    public String getOperateID() {
        return operateID;
    }

    /**
     * The accessor pair is named setIP/getIP over the field iP, so JavaBeans introspection exposes
     * the property as IP, not iP.
     */
    public void setIP(String iP) {
        this.iP = StringUtils.rightTrim(iP);
    }

    public String getIP() {
        return iP;
    }

    /**
     * Any int is accepted, with no range check and no default substitution.
     */
    public void setRecLevel(int recLevel) {
        this.recLevel = recLevel;
    }

    public int getRecLevel() {
        return recLevel;
    }

    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserName(String userName) {
        this.userName = StringUtils.rightTrim(userName);
    }

    public String getUserName() {
        return userName;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = StringUtils.rightTrim(systemCode);
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = StringUtils.rightTrim(systemName);
    }

    public String getSystemName() {
        return systemName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = StringUtils.rightTrim(moduleName);
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setOperateContext(String operateContext) {
        this.operateContext = StringUtils.rightTrim(operateContext);
    }

    public String getOperateContext() {
        return operateContext;
    }

    /**
     * The time is kept as plain text, and nothing here parses it or checks its format.
     */
    public void setOperateTime(String operateTime) {
        this.operateTime = StringUtils.rightTrim(operateTime);
    }

    public String getOperateTime() {
        return operateTime;
    }

}
