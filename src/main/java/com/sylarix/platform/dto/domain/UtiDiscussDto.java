/*
 * Adds a Context string to the discussion DTO, stored right-trimmed like the base class's string
 * fields.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:讨论基表</p>
 * <p>Description: 讨论基表</p>
 * <p>@JT6GenClassComment(UtiDiscuss)</p>
 */
public class UtiDiscussDto  extends UtiDiscussDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  /**
   * Starts empty, so getContext returns "" until set.
   */
  private String  Context = ""    ;            
  public void setContext(String Context)
  {
  	this.Context=StringUtils.rightTrim(Context);
  }
  public String getContext()
  {
  	return Context;
  }
}
