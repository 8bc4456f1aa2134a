/*
 * Records one interface log entry: an id, an interface type, an XML payload, a success flag, a
 * wbak text, input and output DateTime values and an operator. Strings start empty and pass
 * through StringUtils.rightTrim when set. The two DateTime fields start as fresh instances, and
 * their setters keep the caller's reference, so null can replace them.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDinterfaceLogDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id = "";
    private String interfaceType = "";
    /**
     * The whole XML message sits in this single String and also goes through rightTrim in setXml.
     * Anyone comparing stored and sent XML should therefore expect the rightTrim result, not
     * necessarily the original string.
     */
    private String xml = "";
    private String successFlag = "";
    private String wbak = "";
    private DateTime inputdate = new DateTime();
    private DateTime outdate = new DateTime();
    private String operator = "";

    public PrpDinterfaceLogDtoBase() {
    }

    public void setId(String id) {
        this.id = StringUtils.rightTrim(id);
    }

    public String getId() {
        return this.id;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = StringUtils.rightTrim(interfaceType);
    }

    public String getInterfaceType() {
        return this.interfaceType;
    }

    public void setXml(String xml) {
        this.xml = StringUtils.rightTrim(xml);
    }

    public String getXml() {
        return this.xml;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = StringUtils.rightTrim(successFlag);
    }

    public String getSuccessFlag() {
        return this.successFlag;
    }

    public void setWbak(String wbak) {
        this.wbak = StringUtils.rightTrim(wbak);
    }

    public String getWbak() {
        return this.wbak;
    }

    public void setInputdate(DateTime inputdate) {
        this.inputdate = inputdate;
    }


    public DateTime getInputdate() {
        return this.inputdate;
    }

    public void setOutdate(DateTime outdate) {
        this.outdate = outdate;
    }


    public DateTime getOutdate() {
        return this.outdate;
    }

    public void setOperator(String operator) {
        this.operator = StringUtils.rightTrim(operator);
    }

    public String getOperator() {
        return this.operator;
    }
}
