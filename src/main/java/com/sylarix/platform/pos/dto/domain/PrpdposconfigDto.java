/*
 * A serializable POS configuration object that adds nothing to PrpdposconfigDtoBase, whose string
 * setters right-trim each value.
 */
package com.sylarix.platform.pos.dto.domain;

import java.io.Serializable;

/**
 * <b>项目名称：</b>PRP <br>
 * <b>类名称：</b>PrpdposconfigDto（WEB层数据传输对象）<br>
 * 
 */
public class PrpdposconfigDto extends PrpdposconfigDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

    public PrpdposconfigDto() {
        super();
    }
}
