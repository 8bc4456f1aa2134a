/*
 * Exposes PrpMaxNoDtoBase's fields unchanged, adding only a fixed serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpMaxNoDto extends PrpMaxNoDtoBase implements Serializable {
     private static final long serialVersionUID = 1L;


}
