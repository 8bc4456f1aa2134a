package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentSharePerDto </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentSharePerDto  extends PrpDagentSharePerDtoBase implements Serializable {

  /**
   * Declared separately from the base class's serialVersionUID. Keep both stable.
   */
  private static final long serialVersionUID = 1L;

}
