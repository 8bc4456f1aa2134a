/*
 * Holds a position entry for a file and label number, made of X and Y coordinates and a length, as
 * a serializable bean. The two String setters pass their argument through StringUtils.rightTrim,
 * and the three long fields are stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPrtParDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileName = ""; //文件名称

    private String labelNo = ""; //台头编号

    /**
     * xPos, yPos and len have no initializer, so they are 0 until set, and no range or sign check
     * is made.
     */
    private long xPos; //X坐标

    private long yPos; //Y坐标

    private long len; //长度


  public UtiPrtParDtoBase() {}

    public void setFileName(String fileName) {
        this.fileName = StringUtils.rightTrim(fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public void setLabelNo(String labelNo) {
        this.labelNo = StringUtils.rightTrim(labelNo);
    }

    public String getLabelNo() {
        return labelNo;
    }

    public void setXPos(long xPos) {
        this.xPos = xPos;
    }

    public long getXPos() {
        return xPos;
    }

    public void setYPos(long yPos) {
        this.yPos = yPos;
    }

    public long getYPos() {
        return yPos;
    }

    public void setLen(long len) {
        this.len = len;
    }

    public long getLen() {
        return len;
    }

}
