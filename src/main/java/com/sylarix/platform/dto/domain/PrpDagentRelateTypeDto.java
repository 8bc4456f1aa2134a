package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentRelateTypeDto </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentRelateTypeDto  extends PrpDagentRelateTypeDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

}
