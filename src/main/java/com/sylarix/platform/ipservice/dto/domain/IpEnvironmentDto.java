/*
 * Serializable DTO that inherits every field and accessor from IpEnvironmentDtoBase, adding only a
 * no-argument constructor.
 */
package com.sylarix.platform.ipservice.dto.domain;

import java.io.Serializable;

public class IpEnvironmentDto extends IpEnvironmentDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public IpEnvironmentDto() {
		super();
	}
}
