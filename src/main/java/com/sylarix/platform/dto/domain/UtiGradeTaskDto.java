/*
 * Adds a task name, a parent task code and a collection to the grade task base bean; its setters
 * store values exactly as passed.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.Collection;

/**
 * 等级任务关联表UtiGradeTask的数据传输对象
 */
public class UtiGradeTaskDto extends UtiGradeTaskDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String taskName = "";
    private String taskParentCode = "";
    /**
     * Has no default, so getGradeTaskList returns null until set; the raw Collection keeps the
     * caller's own object rather than a copy.
     */
    private Collection gradeTaskList;

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskParentCode(String taskParentCode) {
        this.taskParentCode = taskParentCode;
    }

    public String getTaskParentCode() {
        return this.taskParentCode;
    }

    public void setGradeTaskList(Collection gradeTaskList) {
        this.gradeTaskList = gradeTaskList;
    }

    public Collection getGradeTaskList() {
        return this.gradeTaskList;
    }
}
