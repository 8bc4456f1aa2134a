/*
 * Adds nothing to its base class except a serialVersionUID computed from this class's own name.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiJfeeConfigMainTrackDto extends UtiJfeeConfigMainTrackDtoBase implements Serializable{
	/**
	 * 手续费配置主表跟踪(UtiJfeeConfigMainTrack)
	 */
	private static final long serialVersionUID = UtiJfeeConfigMainTrackDto.class.getName().hashCode();

}
