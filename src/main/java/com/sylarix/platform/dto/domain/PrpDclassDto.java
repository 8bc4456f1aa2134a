/*
 * Extends PrpDclassDtoBase with an isChecked flag held as text, defaulting to the string false;
 * its setter stores the argument without rightTrim.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 险类代码表PrpDclass的数据传输对象
 */
public class PrpDclassDto extends PrpDclassDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	//isChecked属性，用于标识险类是否选定
	private String isChecked = "false";

	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}
}
