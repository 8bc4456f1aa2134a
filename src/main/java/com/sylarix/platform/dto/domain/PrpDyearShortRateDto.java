/*
 * Exposes PrpDyearShortRateDtoBase's fields unchanged and adds only a fixed serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDyearShortRateDto extends PrpDyearShortRateDtoBase implements Serializable {
     private static final long serialVersionUID = 1L;


}
