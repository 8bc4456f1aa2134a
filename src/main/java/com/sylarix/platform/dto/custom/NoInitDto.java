/*
 * Holds its values by plain field assignment with no checks. The five Collection fields start as
 * null and the two String fields start as empty strings, so callers reading a list must handle
 * null when its setter was never called.
 */
package com.sylarix.platform.dto.custom;

import java.io.Serializable;
import java.util.Collection;

/**
 * 单号初始化的参数：所选机构、大类、险种、单号种类（UtiKey）、处理类型，以及业务年度和起始号
 */
public class NoInitDto implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances be read back while the class stays
     * compatible; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Collection prpDcompanyDtoList;
    private Collection prpDclassDtoList;
    private Collection prpDriskDtoList;
    private Collection utiKeyDtoList;
    private Collection actionTypeList;
    private String uwYear = "";
    private String initNo = "";

    /**
     * Stores the given Collection reference itself, so any later change the caller makes to that
     * collection shows through the getter.
     */
    public void setPrpDcompanyDtoList(Collection prpDcompanyDtoList) {
        this.prpDcompanyDtoList = prpDcompanyDtoList;
    }

    public Collection getPrpDcompanyDtoList() {
        return this.prpDcompanyDtoList;
    }

    public void setPrpDclassDtoList(Collection prpDclassDtoList) {
        this.prpDclassDtoList = prpDclassDtoList;
    }

    public Collection getPrpDclassDtoList() {
        return this.prpDclassDtoList;
    }

    public void setPrpDriskDtoList(Collection prpDriskDtoList) {
        this.prpDriskDtoList = prpDriskDtoList;
    }

    public Collection getPrpDriskDtoList() {
        return this.prpDriskDtoList;
    }

    public void setUtiKeyDtoList(Collection utiKeyDtoList) {
        this.utiKeyDtoList = utiKeyDtoList;
    }

    public Collection getUtiKeyDtoList() {
        return this.utiKeyDtoList;
    }

    public void setActionTypeList(Collection actionTypeList) {
        this.actionTypeList = actionTypeList;
    }

    public Collection getActionTypeList() {
        return this.actionTypeList;
    }

    public void setUwYear(String uwYear) {
        this.uwYear = uwYear;
    }

    public String getUwYear() {
        return this.uwYear;
    }

    public void setInitNo(String initNo) {
        this.initNo = initNo;
    }

    public String getInitNo() {
        return this.initNo;
    }
}
