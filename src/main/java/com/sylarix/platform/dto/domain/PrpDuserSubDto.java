/*
 * Adds no members to PrpDuserSubDtoBase; it only declares its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDuserSubDto extends PrpDuserSubDtoBase implements Serializable {
     private static final long serialVersionUID = 1L;


}
