package com.sylarix.platform.dto.domain;

/**
 * <p>Title:文件基表</p>
 * <p>Description: 文件基表</p>
 * <p>@JT6GenClassComment(UtiFile)</p>
 */
public class UtiFileDto extends UtiFileDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
}
