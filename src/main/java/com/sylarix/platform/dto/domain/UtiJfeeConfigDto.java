package com.sylarix.platform.dto.domain;

/**
 * <p>Title: 计费配置表</p>
 * <p>Description: 计费配置表</p>
 */
public class UtiJfeeConfigDto extends UtiJfeeConfigDtoBase implements java.io.Serializable { 
  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;

}
