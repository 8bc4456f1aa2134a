/*
 * Currency record whose only addition to its parent is a constructor that calls the inherited
 * setValidStatus with "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcurrencyDto extends PrpDcurrencyDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;

	public PrpDcurrencyDto() {
        super();
        setValidStatus("1");
    }
}
