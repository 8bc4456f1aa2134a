/*
 * Serializable row type that adds no members to PrpDfieldExtDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 自定义扩展字段(DO)
 */
public class PrpDfieldExtDto extends PrpDfieldExtDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
