/*
 * Serializable bean for one line of text: an agreementNo, an int lineNo, a context string and a
 * flag. Text setters store the result of StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagreeTextDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

        private String agreementNo = "";
        private int lineNo = 0;
        private String context = "";
        private String flag = "";




    public void setAgreementNo(String agreementNo){
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }
    public String getAgreementNo() {
        return agreementNo ;
    }
    /**
     * lineNo is stored as given, with no check for zero, negatives or duplicates across instances.
     */
    public void setLineNo(int lineNo){
        this.lineNo = lineNo;
    }
    public int getLineNo() {
        return lineNo ;
    }
    /**
     * context goes through rightTrim like every other text field here, so the stored line is
     * whatever that helper returns for it.
     */
    public void setContext(String context){
        this.context = StringUtils.rightTrim(context);
    }
    public String getContext() {
        return context ;
    }
    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag ;
    }




}
