/*
 * Exposes PrpGroupDtoBase's three fields unchanged, adding only its serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpGroupDto extends PrpGroupDtoBase implements Serializable {
     private static final long serialVersionUID = 1L;


}
