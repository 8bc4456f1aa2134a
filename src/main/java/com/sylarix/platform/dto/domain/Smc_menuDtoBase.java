package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class Smc_menuDtoBase implements Serializable {
    //序列化
    private static final long serialVersionUID = 1L;
    
    ///////////////////////////////////以下是字段////////////////////////////////////////////////

    //菜单代码
    private Long id;
    //上级菜单代码
    private int upperId = 0;
    //菜单层次
    private int menuLevel = 0;
    //所属系统代码
    private String systemCode = "";
    //菜单名称（中文简体）
    private String menuCName = "";
    //菜单名称（中文繁体）
    private String menuTName = "";
    //菜单名称（英文）
    private String menuEName = "";
    //URI（有效的URI地址）
    private String actionUrl = "";
    //显示终端（页面打开的目标窗口）
    private String target = "";
    //显示顺序
    private int displayNo = 0;
    //菜单图标文件1
    private String image = "";
    //菜单图标文件2
    private String imageExpand = "";
    //菜单图标文件3
    private String imageCollapse = "";
    //菜单展开图标
    private String iconExpand = "";
    //菜单收缩图标
    private String iconCollapse = "";
    //任务代码
    private String taskCode = "";
    //创建人代码
    private String creatorCode = "";
    //创建时间
    private DateTime createTime = new DateTime();
    //更新人代码
    private String updaterCode = "";
    //更新时间
    private DateTime updateTime = new DateTime();
    //有效标志
    private String validInd = "";
    //备注
    private String remark = "";
    //权别标志
    private String flag = "";
        //可授权险类
    private String permitRiskClass = "";
    //例外险种（有效）
    private String exceptRiskCode = "";
    //例外险类
    private String exceptRiskClass = "";
    //可授权险种
    private String permitRiskCode = "";
    //审查等级
    private String checkClass = "";
    
    ///////////////////////////////////以下是方法////////////////////////////////////////////////

    /**
     * 菜单代码的Set方法  
     * @param id Long
     */
    public void setId(Long id) {this.id= id; }

    /**
     * 菜单代码的Get方法  
     * @return Long
     */
    public Long getId() { return id; }

    /**
     * 上级菜单代码的Set方法  
     * @param upperId int
     */
    public void setUpperId(int upperId) {this.upperId = upperId; }

    /**
     * 上级菜单代码的Get方法  
     * @return int
     */
    public int getUpperId() { return upperId; }

    /**
     * 菜单层次的Set方法  
     * @param menuLevel int
     */
    public void setMenuLevel(int menuLevel) {this.menuLevel = menuLevel; }

    /**
     * 菜单层次的Get方法  
     * @return int
     */
    public int getMenuLevel() { return menuLevel; }

    /**
     * 所属系统代码的Set方法  
     * @param systemCode String
     */
    public void setSystemCode(String systemCode) {this.systemCode = StringUtils.rightTrim(systemCode); }

    /**
     * 所属系统代码的Get方法  
     * @return String
     */
    public String getSystemCode() { return systemCode; }

    /**
     * 菜单名称（中文简体）的Set方法  
     * @param menuCName String
     */
    public void setMenuCName(String menuCName) {this.menuCName = StringUtils.rightTrim(menuCName); }

    /**
     * 菜单名称（中文简体）的Get方法  
     * @return String
     */
    public String getMenuCName() { return menuCName; }

    /**
     * 菜单名称（中文繁体）的Set方法  
     * @param menuTName String
     */
    public void setMenuTName(String menuTName) {this.menuTName = StringUtils.rightTrim(menuTName); }

    /**
     * 菜单名称（中文繁体）的Get方法  
     * @return String
     */
    public String getMenuTName() { return menuTName; }

    /**
     * 菜单名称（英文）的Set方法  
     * @param menuEName String
     */
    public void setMenuEName(String menuEName) {this.menuEName = StringUtils.rightTrim(menuEName); }

    /**
     * 菜单名称（英文）的Get方法  
     * @return String
     */
    public String getMenuEName() { return menuEName; }

    /**
     * URI（有效的URI地址）的Set方法  
     * @param actionUrl String
     */
    public void setActionUrl(String actionUrl) {this.actionUrl = StringUtils.rightTrim(actionUrl); }

    /**
     * URI（有效的URI地址）的Get方法  
     * @return String
     */
    public String getActionUrl() { return actionUrl; }

    /**
     * 显示终端（页面打开的目标窗口）的Set方法  
     * @param target String
     */
    public void setTarget(String target) {this.target = StringUtils.rightTrim(target); }

    /**
     * 显示终端（页面打开的目标窗口）的Get方法  
     * @return String
     */
    public String getTarget() { return target; }

    /**
     * 显示顺序的Set方法  
     * @param displayNo int
     */
    public void setDisplayNo(int displayNo) {this.displayNo = displayNo; }

    /**
     * 显示顺序的Get方法  
     * @return int
     */
    public int getDisplayNo() { return displayNo; }

    /**
     * 菜单图标文件1的Set方法  
     * @param image String
     */
    public void setImage(String image) {this.image = StringUtils.rightTrim(image); }

    /**
     * 菜单图标文件1的Get方法  
     * @return String
     */
    public String getImage() { return image; }

    /**
     * 菜单图标文件2的Set方法  
     * @param imageExpand String
     */
    public void setImageExpand(String imageExpand) {this.imageExpand = StringUtils.rightTrim(imageExpand); }

    /**
     * 菜单图标文件2的Get方法  
     * @return String
     */
    public String getImageExpand() { return imageExpand; }

    /**
     * 菜单图标文件3的Set方法  
     * @param imageCollapse String
     */
    public void setImageCollapse(String imageCollapse) {this.imageCollapse = StringUtils.rightTrim(imageCollapse); }

    /**
     * 菜单图标文件3的Get方法  
     * @return String
     */
    public String getImageCollapse() { return imageCollapse; }

    /**
     * 菜单展开图标的Set方法  
     * @param iconExpand String
     */
    public void setIconExpand(String iconExpand) {this.iconExpand = StringUtils.rightTrim(iconExpand); }

    /**
     * 菜单展开图标的Get方法  
     * @return String
     */
    public String getIconExpand() { return iconExpand; }

    /**
     * 菜单收缩图标的Set方法  
     * @param iconCollapse String
     */
    public void setIconCollapse(String iconCollapse) {this.iconCollapse = StringUtils.rightTrim(iconCollapse); }

    /**
     * 菜单收缩图标的Get方法  
     * @return String
     */
    public String getIconCollapse() { return iconCollapse; }

    /**
     * 任务代码的Set方法  
     * @param taskCode String
     */
    public void setTaskCode(String taskCode) {this.taskCode = StringUtils.rightTrim(taskCode); }

    /**
     * 任务代码的Get方法  
     * @return String
     */
    public String getTaskCode() { return taskCode; }

    /**
     * 创建人代码的Set方法  
     * @param creatorCode String
     */
    public void setCreatorCode(String creatorCode) {this.creatorCode = StringUtils.rightTrim(creatorCode); }

    /**
     * 创建人代码的Get方法  
     * @return String
     */
    public String getCreatorCode() { return creatorCode; }

    /**
     * 创建时间的Set方法  
     * @param createTime DateTime
     */
    public void setCreateTime(DateTime createTime) {this.createTime = createTime; }

    /**
     * 创建时间的Get方法  
     * @return DateTime
     */
    public DateTime getCreateTime() { return createTime; }

    /**
     * 更新人代码的Set方法  
     * @param updaterCode String
     */
    public void setUpdaterCode(String updaterCode) {this.updaterCode = StringUtils.rightTrim(updaterCode); }

    /**
     * 更新人代码的Get方法  
     * @return String
     */
    public String getUpdaterCode() { return updaterCode; }

    /**
     * 更新时间的Set方法  
     * @param updateTime DateTime
     */
    public void setUpdateTime(DateTime updateTime) {this.updateTime = updateTime; }

    /**
     * 更新时间的Get方法  
     * @return DateTime
     */
    public DateTime getUpdateTime() { return updateTime; }

    /**
     * 有效标志的Set方法  
     * @param validInd String
     */
    public void setValidInd(String validInd) {this.validInd = StringUtils.rightTrim(validInd); }

    /**
     * 有效标志的Get方法  
     * @return String
     */
    public String getValidInd() { return validInd; }

    /**
     * 备注的Set方法  
     * @param remark String
     */
    public void setRemark(String remark) {this.remark = StringUtils.rightTrim(remark); }

    /**
     * 备注的Get方法  
     * @return String
     */
    public String getRemark() { return remark; }

    /**
     * 权别标志的Set方法  
     * @param flag String
     */
    public void setFlag(String flag) {this.flag = StringUtils.rightTrim(flag); }

    /**
     * 权别标志的Get方法  
     * @return String
     */
    public String getFlag() { return flag; }

    /**
     * 可授权险类的Set方法  
     * @param permitRiskClass String
     */
    public void setPermitRiskClass(String permitRiskClass) {this.permitRiskClass = StringUtils.rightTrim(permitRiskClass); }

    /**
     * 可授权险类的Get方法  
     * @return String
     */
    public String getPermitRiskClass() { return permitRiskClass; }

    /**
     * 例外险种（有效）的Set方法  
     * @param exceptRiskCode String
     */
    public void setExceptRiskCode(String exceptRiskCode) {this.exceptRiskCode = StringUtils.rightTrim(exceptRiskCode); }

    /**
     * 例外险种（有效）的Get方法  
     * @return String
     */
    public String getExceptRiskCode() { return exceptRiskCode; }

    /**
     * 例外险类的Set方法  
     * @param exceptRiskClass String
     */
    public void setExceptRiskClass(String exceptRiskClass) {this.exceptRiskClass = StringUtils.rightTrim(exceptRiskClass); }

    /**
     * 例外险类的Get方法  
     * @return String
     */
    public String getExceptRiskClass() { return exceptRiskClass; }

    /**
     * 可授权险种的Set方法  
     * @param permitRiskCode String
     */
    public void setPermitRiskCode(String permitRiskCode) {this.permitRiskCode = StringUtils.rightTrim(permitRiskCode); }

    /**
     * 可授权险种的Get方法  
     * @return String
     */
    public String getPermitRiskCode() { return permitRiskCode; }

    /**
     * 审查等级的Set方法  
     * @param checkClass String
     */
    public void setCheckClass(String checkClass) {this.checkClass = StringUtils.rightTrim(checkClass); }

    /**
     * 审查等级的Get方法  
     * @return String
     */
    public String getCheckClass() { return checkClass; }

}
