/*
 * Adds a company name to the fee configuration base bean; it starts empty and its setter stores
 * the value as given, with no trimming.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 手续费配置主表UtiJfeeConfigMain的数据传输对象
 */
public class UtiJfeeConfigMainDto extends UtiJfeeConfigMainDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String comName = "";

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return this.comName;
    }
}
