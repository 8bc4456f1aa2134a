package com.sylarix.platform.dto.domain;

/**
 * <p>Title:邮件内容</p>
 * <p>Description: 邮件内容</p>
 * <p>@JT6GenClassComment(UtiEmailContent)</p>
 */
public class UtiEmailContentDto extends UtiEmailContentDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
}
