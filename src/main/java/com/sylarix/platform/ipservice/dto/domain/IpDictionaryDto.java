/*
 * Serializable DTO that inherits every field and accessor from IpDictionaryDtoBase, adding only a
 * no-argument constructor.
 */
package com.sylarix.platform.ipservice.dto.domain;

import java.io.Serializable;

public class IpDictionaryDto extends IpDictionaryDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public IpDictionaryDto() {
		super();
	}
}
