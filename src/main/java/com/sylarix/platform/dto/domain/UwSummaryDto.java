/*
 * Presets the status of a new summary record to "1" through the inherited setter and adds nothing
 * else to UwSummaryDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 核保要素信息表DTO
 */
public class UwSummaryDto extends UwSummaryDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * 缺省构造函数
   */
  public UwSummaryDto()
  {
    setValidStatus("1");
  }

}
