/*
 * Adds one extra String field, kindName, to what PrpDstatiTypeDtoBase carries. The setter stores
 * StringUtils.rightTrim of its argument, and the field starts as the empty string rather than
 * null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 统计类型信息表PrpDstatiType的数据传输对象，kindName为险别名称，不是表的字段
 */
public class PrpDstatiTypeDto extends PrpDstatiTypeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String kindName = "";

    public void setKindName(String kindName) {
        this.kindName = StringUtils.rightTrim(kindName);
    }

    public String getKindName() {
        return this.kindName;
    }
}
