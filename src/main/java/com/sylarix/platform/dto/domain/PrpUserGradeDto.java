/*
 * Extends PrpUserGradeDtoBase with one extra String, userName. It starts empty, and its setter
 * stores StringUtils.rightTrim of the argument, carried alongside the inherited fields.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户任务权限表PrpUserGrade的数据传输对象，userName取自用户表，不是本表的字段
 */
public class PrpUserGradeDto extends PrpUserGradeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userName = "";

    public void setUserName(String userName) {
        this.userName = StringUtils.rightTrim(userName);
    }

    public String getUserName() {
        return this.userName;
    }
}
