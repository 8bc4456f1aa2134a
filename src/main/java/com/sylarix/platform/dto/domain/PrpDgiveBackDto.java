/*
 * Serializable row type that adds no members to PrpDgiveBackDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 保费返还方式中类型为自定义管理(DO)
 */
public class PrpDgiveBackDto extends PrpDgiveBackDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
