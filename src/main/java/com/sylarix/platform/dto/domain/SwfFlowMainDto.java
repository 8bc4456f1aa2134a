/*
 * Adds no fields or methods to SwfFlowMainDtoBase, only serialVersionUID 1.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class SwfFlowMainDto extends SwfFlowMainDtoBase implements Serializable {

	//序列化
	private static final long serialVersionUID = 1L;	
}
