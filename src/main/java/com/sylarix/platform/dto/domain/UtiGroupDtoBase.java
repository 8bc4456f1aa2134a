package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:分组配置表</p>
 * <p>Description: 分组配置表</p>
 * <p>@JT6GenClassComment(UtiGroup)</p>
 */
public class UtiGroupDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(分组代码) */
  private String groupCode = "";
  
  /** @JT6GenFieldComment(分组名称) */
  private String groupName = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(分组标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 分组代码</p>
   * <p>@JT6GenMethodComment(setGroupCode)</p>
   * @param groupCode : 分组代码
   */
  public void setGroupCode(String groupCode) {
    // groupCode goes through rightTrim, like every String setter in this class.
    this.groupCode = StringUtils.rightTrim(groupCode);
  }
  
  /**
   * <p>Description: 分组代码</p>
   * <p>@JT6GenMethodComment(getGroupCode)</p>
   * @return : 分组代码
   */
  public String getGroupCode() {
    // On a new instance this returns "" rather than null.
    return this.groupCode;
  }
  
  /**
   * <p>Description: 分组名称</p>
   * <p>@JT6GenMethodComment(setGroupName)</p>
   * @param groupName : 分组名称
   */
  public void setGroupName(String groupName) {
    // groupName is set independently of groupCode. Nothing keeps them in step.
    this.groupName = StringUtils.rightTrim(groupName);
  }
  
  /**
   * <p>Description: 分组名称</p>
   * <p>@JT6GenMethodComment(getGroupName)</p>
   * @return : 分组名称
   */
  public String getGroupName() {
    return this.groupName;
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(setRemark)</p>
   * @param remark : 备注
   */
  public void setRemark(String remark) {
    // remark is stored in its rightTrim form.
    this.remark = StringUtils.rightTrim(remark);
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(getRemark)</p>
   * @return : 备注
   */
  public String getRemark() {
    return this.remark;
  }
  
  /**
   * <p>Description: 分组标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 分组标志
   */
  public void setFlag(String flag) {
    // Any flag string is accepted. No allowed values are enforced here.
    this.flag = StringUtils.rightTrim(flag);
  }
  
  /**
   * <p>Description: 分组标志</p>
   * <p>@JT6GenMethodComment(getFlag)</p>
   * @return : 分组标志
   */
  public String getFlag() {
    return this.flag;
  }
  
}
