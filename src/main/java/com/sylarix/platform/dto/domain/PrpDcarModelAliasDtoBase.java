/*
 * Carries an alias code, a model code and an alias name as a serializable bean, and each setter
 * stores the StringUtils.rightTrim result of its argument.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarModelAliasDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All three fields start as "", so getters return a non-null value before any setter runs.
     */
    private String aliasCode = "";
    private String modelCode = "";
    private String aliasName = "";

    public void setAliasCode(String aliasCode) {
        this.aliasCode = StringUtils.rightTrim(aliasCode);
    }

    public String getAliasCode() {
        return this.aliasCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return this.modelCode;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = StringUtils.rightTrim(aliasName);
    }

    public String getAliasName() {
        return this.aliasName;
    }
}
