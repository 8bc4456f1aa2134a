/*
 * Condition DTO that adds a detail collection, an edit flag and a path string to its base, and
 * starts each new instance with valid status "1".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.Collection;

public class SwfConditionDto extends SwfConditionDtoBase implements Serializable, Cloneable {

	//序列化
	private static final long serialVersionUID = 1L;	
	
	/**
	 * Calls super.clone(); if that throws CloneNotSupportedException, the stack trace is printed
	 * and this same instance is returned, so a caller may get the original object rather than a
	 * copy.
	 */
	@Override
	public Object clone(){
		Object object = null;
		try {
			object = super.clone();	
		}
		catch (CloneNotSupportedException cse) {
			cse.printStackTrace();
			object = this;
		}
		return object;
	}
	
	public SwfConditionDto(){
		//默认生效状态
		setValidStatus("1");
	}
    //用来存放明细列表
	private Collection conditionList;
    
    //删除标志1：删除0不删除
    private String editType = "";
    
    //条件代码拼出来的一段字符串
    private String pathName = "";
  
    /**
     * @return conditionList
     */
    public Collection getConditionList() {
        return conditionList;
    }
    /**
     * @param conditionList
     */
    public void setConditionList(Collection conditionList) {
        // Keeps the caller's collection reference as given, so later changes made through that
        // collection show up in getConditionList.
        this.conditionList = conditionList;
    }
    /**
     * 条件值修改标记的Set方法  
     * @param editType String
     */
    public void setEditType(String editType) {this.editType = StringUtils.rightTrim(editType); }

    /**
     * 条件值修改标记的Get方法  
     * @return String
     */
    public String getEditType() { return editType; }
    
    /**
     * 条件标记拼出来的长路径段的Set方法
     * @param pathName
     */
    public void setPathName(String pathName){this.pathName = StringUtils.rightTrim(pathName);}
    
    /**
     * 条件标记拼出来的长路径段的Get方法  
     * @return String
     */
    public String getPathName(){return pathName;}
}
