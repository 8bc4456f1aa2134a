/*
 * Holds one rule for a platform configuration entry as a serializable bean, keyed by system code,
 * parameter code and serial number. The String fields start empty, and each is passed through
 * StringUtils.rightTrim whenever it is set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPlatConfigRuleDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;

  private String systemCode = "";   //系统代码

  private String paramCode = "";   //参数代码

  /**
   * serialNo has no initializer, so it is 0 until set, and the setter accepts any int without
   * checks.
   */
  private int serialNo;   //序号

  private String rule = "";   //规则

  private String flag = "";   //标志


  public UtiPlatConfigRuleDtoBase() {
  }

  public void setSystemCode(String systemCode) {
    this.systemCode = StringUtils.rightTrim(systemCode);
  }

  public String getSystemCode() {
    return systemCode;
  }

  public void setParamCode(String paramCode) {
    this.paramCode = StringUtils.rightTrim(paramCode);
  }

  public String getParamCode() {
    return paramCode;
  }

  public void setSerialNo(int serialNo) {
    this.serialNo = serialNo;
  }

  public int getSerialNo() {
    return serialNo;
  }

  /**
   * rule is kept as text, and nothing here parses or checks its content.
   */
  public void setRule(String rule) {
    this.rule = StringUtils.rightTrim(rule);
  }

  public String getRule() {
    return rule;
  }

  public void setFlag(String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

}
