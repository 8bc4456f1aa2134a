/*
 * Concrete config-rule bean that adds only an explicit serialVersionUID to
 * UtiPlatConfigRuleDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPlatConfigRuleDto
    extends UtiPlatConfigRuleDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;

  public UtiPlatConfigRuleDto() {
  }
}
