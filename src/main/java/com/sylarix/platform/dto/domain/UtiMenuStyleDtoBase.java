/*
 * Holds a serializable style record keyed by a system code and an int menu level, with an image,
 * expand and collapse images, expand and collapse icons, remark and flag. Its systemCode,
 * menuLevel and image-related names match fields in UtiMenuDtoBase, but neither class reads or
 * copies the other.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 菜单风格定义表
 */
public class UtiMenuStyleDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String systemCode = "";	//系统代码
    /**
     * Primitive int defaulting to 0 and stored as given, so a record never assigned a level reads
     * the same as one set to level 0.
     */
    private int menuLevel = 0;	//菜单等级
    private String image = "";	//菜单图片
    private String imageExpand = "";	//菜单展开图
    private String imageCollapse = "";	//菜单汇聚图
    private String iconExpand = "";	//菜单展开图标
    private String iconCollapse = "";	//菜单汇聚图标
    private String remark = "";	//备注
    private String flag = "";	//标志

    /**
     * Leaves every field at its empty or zero default.
     */
    public UtiMenuStyleDtoBase() {
    }

    /**
     * Stores StringUtils.rightTrim of the argument, as every String setter in this class does;
     * menuLevel is the only field stored without that call.
     */
    public void setSystemCode(String systemCode) {
        this.systemCode = StringUtils.rightTrim(systemCode);
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public void setMenuLevel(int menuLevel) {
        this.menuLevel = menuLevel;
    }

    public int getMenuLevel() {
        return this.menuLevel;
    }

    public void setImage(String image) {
        this.image = StringUtils.rightTrim(image);
    }

    public String getImage() {
        return this.image;
    }

    public void setImageExpand(String imageExpand) {
        this.imageExpand = StringUtils.rightTrim(imageExpand);
    }

    public String getImageExpand() {
        return this.imageExpand;
    }

    public void setImageCollapse(String imageCollapse) {
        this.imageCollapse = StringUtils.rightTrim(imageCollapse);
    }

    public String getImageCollapse() {
        return this.imageCollapse;
    }

    public void setIconExpand(String iconExpand) {
        this.iconExpand = StringUtils.rightTrim(iconExpand);
    }

    public String getIconExpand() {
        return this.iconExpand;
    }

    public void setIconCollapse(String iconCollapse) {
        this.iconCollapse = StringUtils.rightTrim(iconCollapse);
    }

    public String getIconCollapse() {
        return this.iconCollapse;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
