package com.sylarix.platform.ipservice.dto.domain;

import java.io.Serializable;

/**
 * Holds no state of its own; all fields come from IpServiceConfigDtoBase.
 */
public class IpServiceConfigDto extends IpServiceConfigDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public IpServiceConfigDto() {
		super();
	}
}
