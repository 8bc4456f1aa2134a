/*
 * Adds only a fixed serialization version to the terminal registration fields of its base class.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  电脑终端注册表
 * <p>Title: 客户统一视图</p>
 */
public class PrpDComputerIDRegisterDto extends PrpDComputerIDRegisterDtoBase implements Serializable {


	private static final long serialVersionUID = 1L;

}
