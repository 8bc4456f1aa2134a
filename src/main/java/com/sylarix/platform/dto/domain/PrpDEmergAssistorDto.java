/*
 * Adds only its own serialization version to the base service-provider fields.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  应急服务管理
 */

public class PrpDEmergAssistorDto extends PrpDEmergAssistorDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

}
