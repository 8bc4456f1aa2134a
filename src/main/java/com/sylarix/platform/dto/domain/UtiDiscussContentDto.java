package com.sylarix.platform.dto.domain;

/**
 * <p>Title:讨论内容</p>
 * <p>Description: 讨论内容</p>
 * <p>@JT6GenClassComment(UtiDiscussContent)</p>
 */
public class UtiDiscussContentDto extends UtiDiscussContentDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
}
