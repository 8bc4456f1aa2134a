/*
 * Serializable row type that adds no members to PrpDidentifierDescDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 标志位说明表(DO)
 */
public class PrpDidentifierDescDto extends PrpDidentifierDescDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
