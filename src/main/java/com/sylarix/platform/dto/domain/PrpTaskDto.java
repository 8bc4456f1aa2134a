/*
 * Adds a single String, value, to PrpTaskDtoBase. setValue stores StringUtils.rightTrim of the
 * argument, and value starts as the empty string.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 任务代码表PrpTask的数据传输对象，value为用户在该任务上的权限值，不是表的字段
 */
public class PrpTaskDto extends PrpTaskDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String value = "";

    public void setValue(String value) {
        this.value = StringUtils.rightTrim(value);
    }

    public String getValue() {
        return this.value;
    }
}
