/*
 * Extends the grade DTO with an edit type string and two collections for grade codes and grade
 * tasks, both starting as null.
 */
package com.sylarix.platform.dto.domain;

import java.util.Collection;

/**
 * <p>Title:等级配置表</p>
 * <p>Description: 等级配置表</p>
 * <p>@JT6GenClassComment(UtiGrade)</p>
 */
public class UtiGradeDto extends UtiGradeDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  private String editType = "";
  private Collection gradeCodeList = null;
  private Collection gradeTaskList = null;
  
  
  
  public String getEditType() {
	return editType;
  }

  /**
   * Unlike the base class setters, stores the value as given without right-trimming.
   */
  public void setEditType(String editType) {
	this.editType = editType;
  }
  public Collection getGradeCodeList() {
	return gradeCodeList;
  }

  public void setGradeCodeList(Collection gradeCodeList) {
  }
  
  /**
   * Returns null until setGradeTaskList is called with a collection.
   */
  public Collection getGradeTaskList() {
	return gradeTaskList;
  }

  public void setGradeTaskList(Collection gradeTaskList) {
	this.gradeTaskList = gradeTaskList;
  }
 
}
