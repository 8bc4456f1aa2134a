/*
 * Adds nothing to UtiWorkFlowDtoBase beyond its own fixed serialVersionUID and a no-argument
 * constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 工作流信息DTO
 */
public class UtiWorkFlowDto extends UtiWorkFlowDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * 缺省构造函数
   */
  public UtiWorkFlowDto()
  {
  }

}
