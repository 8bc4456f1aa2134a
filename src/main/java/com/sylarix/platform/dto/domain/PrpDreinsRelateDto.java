/*
 * Adds no fields; it gives the inherited PrpDreinsRelate data a concrete DTO type with its own
 * serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 再保人关系表PrpDreinsRelate的数据传输对象
 */
public class PrpDreinsRelateDto extends PrpDreinsRelateDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
