/*
 * Adds nothing to UtiJfeeConfigSubTrackDtoBase beyond a serialVersionUID computed from this
 * class's own name.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiJfeeConfigSubTrackDto extends UtiJfeeConfigSubTrackDtoBase implements Serializable{
	/**
	 * 手续费配置明细表跟踪(UtiJfeeConfigSubTrack)
	 */
	private static final long serialVersionUID = UtiJfeeConfigSubTrackDto.class.getName().hashCode();

}
