/*
 * Adds nothing but a serialization version id to its base bean.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 用户权限审核条件UtiUwUserCondition的数据传输对象
 */
public class UtiUwUserConditionDto extends UtiUwUserConditionDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
