/*
 * Extends PrpDcustomerPersonDtoBase with seven more String properties, each a plain getter and
 * setter pair. These setters store their arguments exactly as given, with no trimming, unlike the
 * rightTrim setters in PrpDcustomerIdvDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcustomerPersonDto extends PrpDcustomerPersonDtoBase implements Serializable {
    /**
     * Each serializable class in the hierarchy carries its own identifier; this one covers only
     * the fields declared here.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These start as empty strings, but because the setters store arguments unchanged, a getter
     * returns null once its setter has been given null.
     */
    private String occupationCodeName = "";
    private String educationCodeName = "";
    private String handlerCodeName = "";
    private String comCodeName = "";
    private String marriageName = "";
    private String identifyTypeName = "";
    private String occupationBigCode = "";

    public PrpDcustomerPersonDto() {
    }

    public String getOccupationCodeName() {
        return this.occupationCodeName;
    }

    /**
     * Stores the argument as passed, so trailing spaces are kept.
     */
    public void setOccupationCodeName(String occupationCodeName) {
        this.occupationCodeName = occupationCodeName;
    }

    public String getEducationCodeName() {
        return this.educationCodeName;
    }

    public void setEducationCodeName(String educationCodeName) {
        this.educationCodeName = educationCodeName;
    }

    public String getComCodeName() {
        return this.comCodeName;
    }

    public void setComCodeName(String comCodeName) {
        this.comCodeName = comCodeName;
    }

    public String getHandlerCodeName() {
        return this.handlerCodeName;
    }

    public void setHandlerCodeName(String handlerCodeName) {
        this.handlerCodeName = handlerCodeName;
    }

    public String getIdentifyTypeName() {
        return this.identifyTypeName;
    }

    public void setIdentifyTypeName(String identifyTypeName) {
        this.identifyTypeName = identifyTypeName;
    }

    public String getMarriageName() {
        return this.marriageName;
    }

    public void setMarriageName(String marriageName) {
        this.marriageName = marriageName;
    }

    public String getOccupationBigCode() {
        return this.occupationBigCode;
    }

    public void setOccupationBigCode(String occupationBigCode) {
        this.occupationBigCode = occupationBigCode;
    }
}
