/*
 * Adds only a fixed serialization version to the computer-to-user binding fields of its base
 * class.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  电脑绑定用户管理
 * <p>Title: 客户统一视图</p>
 */
public class PrpDComputerIDBundledUserCodeDto extends PrpDComputerIDBundledUserCodeDtoBase implements Serializable {


	private static final long serialVersionUID = 1L;

}
