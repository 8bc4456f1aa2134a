/*
 * Groups one path's data as three plain references, set and read through accessors with no checks;
 * all three stay null until their setters are called.
 */
package com.sylarix.platform.dto.custom;

import com.sylarix.platform.dto.domain.SwfPathDto;

import java.io.Serializable;
import java.util.Collection;

/**
 * 工作流图形模板中的一条路径：路径本身、它的图形点和它的条件
 */
public class SwfGraphPathDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private SwfPathDto swfPathDto;
    private Collection swfPathGraphList;
    private Collection swfConditionList;

    public void setSwfPathDto(SwfPathDto swfPathDto) {
        this.swfPathDto = swfPathDto;
    }

    public SwfPathDto getSwfPathDto() {
        return this.swfPathDto;
    }

    /**
     * Keeps the caller's Collection reference rather than a copy, so the graph list and the
     * caller's collection are the same object.
     */
    public void setSwfPathGraphList(Collection swfPathGraphList) {
        this.swfPathGraphList = swfPathGraphList;
    }

    public Collection getSwfPathGraphList() {
        return this.swfPathGraphList;
    }

    public void setSwfConditionList(Collection swfConditionList) {
        this.swfConditionList = swfConditionList;
    }

    public Collection getSwfConditionList() {
        return this.swfConditionList;
    }
}
