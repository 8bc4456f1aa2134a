/*
 * Holds one explanatory line, numbered by lineNo, for a flag code, with mark carrying its text.
 * String setters store the StringUtils.rightTrim result; lineNo is a long stored as given and
 * starts at 0.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 标志位说明表(DO)
 */
public class PrpDidentifierDescDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    //标志位代码
    private String identifierCode = "";

    //行号
    private long lineNo = 0L;

    //标注（即标志位说明）
    private String mark = "";

    //标志
    private String flag = "";

    public void setIdentifierCode(String identifierCode){
        this.identifierCode = StringUtils.rightTrim(identifierCode);
    }

    public String getIdentifierCode(){
        return this.identifierCode;
    }

    /**
     * No check for negative or duplicate numbers; ordering several lines under one code is left to
     * callers.
     */
    public void setLineNo(long lineNo){
        this.lineNo = lineNo;
    }

    public long getLineNo(){
        return this.lineNo;
    }

    public void setMark(String mark){
        this.mark = StringUtils.rightTrim(mark);
    }

    public String getMark(){
        return this.mark;
    }

    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag(){
        return this.flag;
    }

}
