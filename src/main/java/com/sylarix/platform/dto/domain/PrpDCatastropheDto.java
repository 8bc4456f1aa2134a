/*
 * Extends the catastrophe code record with an upper-code display name, which its setter stores
 * without trimming, null included.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  巨灾代码
 */

public class PrpDCatastropheDto extends PrpDCatastropheDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;

private String upperCodeName = "";

public String getUpperCodeName() {
	return upperCodeName;
}

public void setUpperCodeName(String upperCodeName) {
	this.upperCodeName = upperCodeName;
}


}
