/*
 * Extends the group DTO with one extra collection, which has no initializer and so stays null
 * until the setter runs.
 */
package com.sylarix.platform.dto.domain;

import java.util.Collection;

/**
 * <p>Title:分组配置表</p>
 * <p>Description: 分组配置表</p>
 * <p>@JT6GenClassComment(UtiGroup)</p>
 */
public class UtiGroupDto  extends UtiGroupDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /**分组代码与分组用户组代码的对应表*/
  private Collection GroupCodeList;

public Collection getGroupCodeList() {
	return GroupCodeList;
}

/**
 * Stores the caller's collection itself, not a copy.
 */
public void setGroupCodeList(Collection groupCodeList) {
	GroupCodeList = groupCodeList;
}
}
