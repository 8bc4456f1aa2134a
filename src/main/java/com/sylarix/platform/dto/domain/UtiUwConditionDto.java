/*
 * Extends the underwriting condition base bean with ten display strings: a user code and the names
 * of the user, class, company, model, node, risk category, risk, underwriting type and valid
 * status. Each starts as an empty string and each setter stores its argument as given, with no
 * trimming or check. Nothing in this class keeps a name in step with any code held by the base
 * bean, so whoever fills the bean decides whether they match.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 表UtiUwCondition的数据传输对象
 */
public class UtiUwConditionDto extends UtiUwConditionDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userCode = "";
    private String userName = "";
    private String className = "";
    private String comName = "";
    private String modelName = "";
    private String nodeName = "";
    private String riskCategoryName = "";
    private String riskName = "";
    private String uwTypeName = "";
    /**
     * As with every setter here, a null argument replaces the empty default and is returned as
     * null.
     */
    private String validStatusName = "";

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return this.comName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public void setRiskCategoryName(String riskCategoryName) {
        this.riskCategoryName = riskCategoryName;
    }

    public String getRiskCategoryName() {
        return this.riskCategoryName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getRiskName() {
        return this.riskName;
    }

    public void setUwTypeName(String uwTypeName) {
        this.uwTypeName = uwTypeName;
    }

    public String getUwTypeName() {
        return this.uwTypeName;
    }

    public void setValidStatusName(String validStatusName) {
        this.validStatusName = validStatusName;
    }

    public String getValidStatusName() {
        return this.validStatusName;
    }
}
