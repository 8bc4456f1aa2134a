/*
 * Customer record that calls the inherited setValidStatus with "1" on construction and can carry a
 * linked PrpDcustomerUnitDto.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcustomerDto extends PrpDcustomerDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 客户单位翻译名称
	 */
	private PrpDcustomerUnitDto customerUnitDto = null;
	
    // Constructors  
    /** default constructor */
    public PrpDcustomerDto() {
		super();
		setValidStatus("1");
	}

	public PrpDcustomerUnitDto getCustomerUnitDto() {
		return customerUnitDto;
	}

	public void setCustomerUnitDto(PrpDcustomerUnitDto customerUnitDto) {
		this.customerUnitDto = customerUnitDto;
	}
}
