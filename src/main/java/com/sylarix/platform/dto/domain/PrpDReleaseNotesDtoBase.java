/*
 * A serializable holder for one release note entry: version, system code, release date, note type,
 * last update date, updater code, content and valid status. Each String setter passes its value
 * through StringUtils.rightTrim. The two DateTime setters store the reference they receive. The
 * fields start as empty strings or new DateTime objects, and nothing in the class checks values or
 * ties one field to another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDReleaseNotesDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDReleaseNotesDtoBase(){}

	private String version = "";//版本号
	private String sysCode = "";//系统代码
	private DateTime releaseDate = new DateTime();//发布日期
	private String noteType = "";//说明类型
	/**
	 * The field name ends in "Data" rather than "Date", and its getter and setter use the same
	 * spelling, so callers must use that spelling.
	 */
	private DateTime endUpdateData = new DateTime();//最后更新日期
	private String updateUserCode = "";//更新人代码
	private String content = "";//内容
	/**
	 * Unlike PrpDSectorUserDto, this class sets no default here, so a new instance starts with an
	 * empty status.
	 */
	private String validStatus = "";//状态代码1有效0无效
	
	public void setVersion(String version){
		this.version=StringUtils.rightTrim(version);
	}
	public String getVersion(){
		return this.version;
	}
	
	public void setSysCode(String sysCode){
		this.sysCode=StringUtils.rightTrim(sysCode);
	}
	public String getSysCode(){
		return this.sysCode;
	}
	
	public void setReleaseDate(DateTime releaseDate){
		this.releaseDate=releaseDate;
	}
	public DateTime getReleaseDate(){
		return this.releaseDate;
	}
	public void setNoteType(String noteType){
		this.noteType=StringUtils.rightTrim(noteType);
	}
	public String getNoteType(){
		return this.noteType;
	}
	public void setEndUpdateData(DateTime endUpdateData){
		this.endUpdateData=endUpdateData;
	}
	public DateTime getEndUpdateData(){
		return this.endUpdateData;
	}
	
	public void setUpdateUserCode(String updateUserCode){
		this.updateUserCode=StringUtils.rightTrim(updateUserCode);
	}
	public String getUpdateUserCode(){
		return this.updateUserCode;
	}
	
	public void setContent(String content){
		this.content=StringUtils.rightTrim(content);
	}
	public String getContent(){
		return this.content;
	}
	
	
	public void setValidStatus(String validStatus){
		this.validStatus=StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return this.validStatus;
	}

}
