/*
 * Inherits all state and behaviour from PrpDclauseKindDtoBase, adding only a serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDclauseKindDto extends PrpDclauseKindDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
