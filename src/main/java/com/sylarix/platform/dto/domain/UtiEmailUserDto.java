package com.sylarix.platform.dto.domain;

/**
 * <p>Title:发送用户</p>
 * <p>Description: 发送用户</p>
 * <p>@JT6GenClassComment(UtiEmailUser)</p>
 */
public class UtiEmailUserDto extends UtiEmailUserDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
}
