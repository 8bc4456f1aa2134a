/*
 * Adds company, grade and user name strings to the user grade base bean; they start empty and
 * their setters store arguments exactly as passed, so a null argument reads back as null.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 表UtiUserGrade的数据传输对象
 */
public class UtiUserGradeDto extends UtiUserGradeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String comName = "";
    private String gradeName = "";
    private String userName = "";

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return this.comName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }
}
