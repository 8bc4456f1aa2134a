/*
 * Holds one menu entry as a serializable bean. The fields cover its own and upper menu IDs with an
 * int level, a system code, two names, URL and target, an int display order, image and icon names,
 * a task code, permit and except risk fields, status, remark, flag and checkClass. Every String
 * setter stores StringUtils.rightTrim of its argument, and the two int setters store the value as
 * given. No setter checks one field against another, so keeping menuID, upperMenuID and menuLevel
 * consistent is up to the caller.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiMenuDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String menuID = "";	//菜单代码
    private String upperMenuID = "";	//上级菜单代码
    /**
     * Primitive int defaulting to 0; setMenuLevel accepts any value, and nothing here ties it to
     * upperMenuID.
     */
    private int menuLevel = 0;	//菜单等级
    private String systemCode = "";	//系统代码
    private String menuCName = "";	//中文名称
    private String menuEName = "";	//英文名称
    /**
     * The accessors are getURL and setURL, which JavaBeans introspection exposes as property URL,
     * not uRL, because a name whose first two letters are capitals is kept as is.
     */
    private String uRL = "";	//地址连接
    private String target = "";	//显示区域
    /**
     * Defaults to 0, so entries never given a display number all share the same position value.
     */
    private int displayNo = 0;	//显示次序
    private String image = "";	//菜单图片
    private String imageExpand = "";	//菜单展开图标
    private String imageCollapse = "";	//菜单收缩图标
    /**
     * Kept apart from imageExpand and imageCollapse although both pairs carry the same field note.
     * Each pair has its own accessors, and setting one pair leaves the other unchanged.
     */
    private String iconExpand = "";	//菜单展开图标
    private String iconCollapse = "";	//菜单收缩图标
    private String taskCode = "";	//操作代码
    /**
     * The four permit and except risk fields are independent strings, and the bean never compares
     * them with each other, so overlapping values are stored as given.
     */
    private String permitRiskClass = "";	//允许险种分类
    private String exceptRiskCode = "";	//排斥险种代码
    private String exceptRiskClass = "";	//排斥险种分类
    private String permitRiskCode = "";	//允许险种代码
    /**
     * Empty by default here, but the UtiMenuDto constructor sets it to "1" for every instance of
     * that subclass.
     */
    private String validStatus = "";	//有效状态
    private String remark = "";	//备注
    private String flag = "";	//标志
    private String checkClass = "";	//提交前校验

    /**
     * Leaves all fields at their declared defaults; subclasses that need other starting values set
     * them in their own constructors, as UtiMenuDto does.
     */
    public UtiMenuDtoBase() {
    }

    public void setMenuID(String menuID) {
        this.menuID = StringUtils.rightTrim(menuID);
    }

    public String getMenuID() {
        return this.menuID;
    }

    public void setUpperMenuID(String upperMenuID) {
        this.upperMenuID = StringUtils.rightTrim(upperMenuID);
    }

    public String getUpperMenuID() {
        return this.upperMenuID;
    }

    public void setMenuLevel(int menuLevel) {
        this.menuLevel = menuLevel;
    }

    public int getMenuLevel() {
        return this.menuLevel;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = StringUtils.rightTrim(systemCode);
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public void setMenuCName(String menuCName) {
        this.menuCName = StringUtils.rightTrim(menuCName);
    }

    public String getMenuCName() {
        return this.menuCName;
    }

    public void setMenuEName(String menuEName) {
        this.menuEName = StringUtils.rightTrim(menuEName);
    }

    public String getMenuEName() {
        return this.menuEName;
    }

    public void setURL(String uRL) {
        this.uRL = StringUtils.rightTrim(uRL);
    }

    public String getURL() {
        return this.uRL;
    }

    public void setTarget(String target) {
        this.target = StringUtils.rightTrim(target);
    }

    public String getTarget() {
        return this.target;
    }

    public void setDisplayNo(int displayNo) {
        this.displayNo = displayNo;
    }

    public int getDisplayNo() {
        return this.displayNo;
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

    public void setTaskCode(String taskCode) {
        this.taskCode = StringUtils.rightTrim(taskCode);
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public void setPermitRiskClass(String permitRiskClass) {
        this.permitRiskClass = StringUtils.rightTrim(permitRiskClass);
    }

    public String getPermitRiskClass() {
        return this.permitRiskClass;
    }

    public void setExceptRiskCode(String exceptRiskCode) {
        this.exceptRiskCode = StringUtils.rightTrim(exceptRiskCode);
    }

    public String getExceptRiskCode() {
        return this.exceptRiskCode;
    }

    public void setExceptRiskClass(String exceptRiskClass) {
        this.exceptRiskClass = StringUtils.rightTrim(exceptRiskClass);
    }

    public String getExceptRiskClass() {
        return this.exceptRiskClass;
    }

    public void setPermitRiskCode(String permitRiskCode) {
        this.permitRiskCode = StringUtils.rightTrim(permitRiskCode);
    }

    public String getPermitRiskCode() {
        return this.permitRiskCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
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
    /**
     * checkClass comes after flag but follows the same rightTrim rule as the other String setters.
     */
    public void setCheckClass(String checkClass) {
        this.checkClass = StringUtils.rightTrim(checkClass);
    }

    public String getCheckClass() {
        return this.checkClass;
    }
}
