package com.sylarix.platform.dto.domain;

/**
 * <p>Title: 计费条件表</p>
 * <p>Description: 计费条件表</p>
 */
public class UtiJfeeConfigCondtionDto extends UtiJfeeConfigCondtionDtoBase implements java.io.Serializable { 
  /** : 类的序列版本UID */
  private static final long serialVersionUID = (UtiJfeeConfigCondtionDto.class.getName()).hashCode();

}
