/*
 * Exposes PrpDuserInfoDtoBase's fields unchanged, adding only its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDuserInfoDto extends PrpDuserInfoDtoBase implements Serializable {
     private static final long serialVersionUID = 1L;


}
