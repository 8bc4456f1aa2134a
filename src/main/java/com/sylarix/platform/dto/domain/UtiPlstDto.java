/*
 * Concrete bean that inherits all its fields and accessors from UtiPlstDtoBase and adds none.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPlstDto extends UtiPlstDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;
}
