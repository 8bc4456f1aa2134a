/*
 * Serializable task record whose fields and accessors all come from Saa_TaskDtoBase.
 */
package com.sylarix.platform.saa.dto.domain;

import java.io.Serializable;

public class Saa_TaskDto extends Saa_TaskDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

}
