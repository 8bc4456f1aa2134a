/*
 * Bundles a template's main record with its node and path collections through plain accessors. The
 * main record starts as a new SwfModelMainDto, while both collections start as null.
 */
package com.sylarix.platform.dto.custom;

import com.sylarix.platform.dto.domain.SwfModelMainDto;

import java.io.Serializable;
import java.util.Collection;

/**
 * 工作流图形模板：模型主信息、节点，以及各路径（SwfGraphPathDto）
 */
public class SwfGraphTemplateDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Because of this initialiser, getSwfModelMainDto returns an object rather than null unless a
     * caller passes null to the setter.
     */
    private SwfModelMainDto swfModelMainDto = new SwfModelMainDto();
    private Collection swfNodeList;
    private Collection swfGraphPathList;

    public void setSwfModelMainDto(SwfModelMainDto swfModelMainDto) {
        this.swfModelMainDto = swfModelMainDto;
    }

    public SwfModelMainDto getSwfModelMainDto() {
        return this.swfModelMainDto;
    }

    public void setSwfNodeList(Collection swfNodeList) {
        this.swfNodeList = swfNodeList;
    }

    public Collection getSwfNodeList() {
        return this.swfNodeList;
    }

    public void setSwfGraphPathList(Collection swfGraphPathList) {
        this.swfGraphPathList = swfGraphPathList;
    }

    public Collection getSwfGraphPathList() {
        return this.swfGraphPathList;
    }
}
