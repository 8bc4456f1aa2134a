/*
 * A rate DTO whose constructor starts validStatus at "1" instead of the base class's empty
 * default.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentRateDto </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentRateDto  extends PrpDagentRateDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  public PrpDagentRateDto() {
		super();
		setValidStatus("1");
  }
  
}
