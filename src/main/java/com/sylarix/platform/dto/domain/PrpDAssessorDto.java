/*
 * Extends the assessor record with two display strings (a bank name and an upper-code name) and an
 * optional attached relation object, and marks each new instance as valid by setting the inherited
 * status to "1" while it is being built.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 定损人员信息管理
 */

public class PrpDAssessorDto extends PrpDAssessorDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bankCName = "";// 银行中文名称

    /**
     * Null until a caller sets it; nothing in this class creates or fills the relation.
     */
    private PrpDAssessorRelationDto prpDAssessorRelationDto;
    private String upperCodeName = "";

    public PrpDAssessorRelationDto getPrpDAssessorRelationDto() {
        return prpDAssessorRelationDto;
    }

    public void setPrpDAssessorRelationDto(PrpDAssessorRelationDto prpDAssessorRelationDto) {
        this.prpDAssessorRelationDto = prpDAssessorRelationDto;
    }

    public PrpDAssessorDto() {
        // Goes through the inherited setter, which stores the value without trimming; callers can
        // still overwrite it afterwards.
        this.setValidStatus("1");
    }

    /**
     * @return the upperCodeName
     */
    public String getUpperCodeName() {
        return upperCodeName;
    }

    /**
     * @param upperCodeName the upperCodeName to set
     */
    public void setUpperCodeName(String upperCodeName) {
        this.upperCodeName = upperCodeName;
    }

    /**
     * @return the serialVersionUID
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * @return the bankCName
     */
    public String getBankCName() {
        return bankCName;
    }

    /**
     * @param bankCName the bankCName to set
     */
    public void setBankCName(String bankCName) {
        this.bankCName = bankCName;
    }

}
