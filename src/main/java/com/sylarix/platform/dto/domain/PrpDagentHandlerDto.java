package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentHandlerDto </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentHandlerDto  extends PrpDagentHandlerDtoBase implements Serializable {

  /**
   * Declared separately from the base class's serialVersionUID. Both values must stay stable for
   * serialized instances to load.
   */
  private static final long serialVersionUID = 1L;

}
