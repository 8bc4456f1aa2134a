/*
 * Declares only serialVersionUID, so instances carry no fields of their own.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 工作流主表SwfFlowMain的数据传输对象基类
 */
public class SwfFlowMainDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
