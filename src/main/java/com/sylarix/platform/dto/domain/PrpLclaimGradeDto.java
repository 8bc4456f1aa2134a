/*
 * Holds a userCode, a taskCode and a configPara value as three String fields, each starting as the
 * empty string. Each setter stores StringUtils.rightTrim of its argument. The class extends no
 * base class, so these three fields are all it carries.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 理赔岗位权限表PrpLclaimGrade的数据传输对象
 */
public class PrpLclaimGradeDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userCode = "";
    private String taskCode = "";
    private String configPara = "";

    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = StringUtils.rightTrim(taskCode);
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public void setConfigPara(String configPara) {
        this.configPara = StringUtils.rightTrim(configPara);
    }

    public String getConfigPara() {
        return this.configPara;
    }
}
