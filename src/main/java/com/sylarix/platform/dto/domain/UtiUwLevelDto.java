/*
 * Adds the user's name and the user's company code and company name to the review level base bean;
 * all three start empty and are stored as passed, with no trimming.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 用户审核权限管理UtiUwLevel的数据传输对象
 */
public class UtiUwLevelDto extends UtiUwLevelDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userName = "";
    private String userComCode = "";
    private String userComName = "";

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserComCode(String userComCode) {
        this.userComCode = userComCode;
    }

    public String getUserComCode() {
        return this.userComCode;
    }

    public void setUserComName(String userComName) {
        this.userComName = userComName;
    }

    public String getUserComName() {
        return this.userComName;
    }
}
