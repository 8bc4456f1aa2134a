/*
 * Serializable bean for one record: text fields that their setters pass through
 * StringUtils.rightTrim, and two DateTime fields, inputdate and outdate, stored as given. Every
 * field starts non-null, with each DateTime freshly constructed per instance. No method touches
 * more than its own field, so setters can be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagentinterfaceLogDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

        /**
         * id is an ordinary String like the rest; nothing here generates or checks it, so
         * uniqueness depends on whoever sets it.
         */
        private String id = "";
        private String agentcode = "";
        private String agentName = "";
        private String companycode = "";
        private String addressname = "";
        private String postcode = "";
        private String phonenumber = "";
        private String contact = "";
        private String enblankFlag = "";
        private String agentBatch = "";
        private String wbakFlag = "";
        /**
         * Each instance builds its own two DateTime defaults; inputdate and outdate are set
         * independently, and nothing orders one before the other.
         */
        private DateTime inputdate = new DateTime();
        private DateTime outdate = new DateTime();
    



    public void setId(String id){
        this.id = StringUtils.rightTrim(id);
    }
    public String getId() {
        return id ;
    }
    public void setAgentcode(String agentcode){
        this.agentcode = StringUtils.rightTrim(agentcode);
    }
    public String getAgentcode() {
        return agentcode ;
    }
    public void setAgentName(String agentName){
        this.agentName = StringUtils.rightTrim(agentName);
    }
    public String getAgentName() {
        return agentName ;
    }
    public void setCompanycode(String companycode){
        this.companycode = StringUtils.rightTrim(companycode);
    }
    public String getCompanycode() {
        return companycode ;
    }
    public void setAddressname(String addressname){
        this.addressname = StringUtils.rightTrim(addressname);
    }
    public String getAddressname() {
        return addressname ;
    }
    public void setPostcode(String postcode){
        this.postcode = StringUtils.rightTrim(postcode);
    }
    public String getPostcode() {
        return postcode ;
    }
    public void setPhonenumber(String phonenumber){
        this.phonenumber = StringUtils.rightTrim(phonenumber);
    }
    public String getPhonenumber() {
        return phonenumber ;
    }
    public void setContact(String contact){
        this.contact = StringUtils.rightTrim(contact);
    }
    public String getContact() {
        return contact ;
    }
    public void setEnblankFlag(String enblankFlag){
        this.enblankFlag = StringUtils.rightTrim(enblankFlag);
    }
    public String getEnblankFlag() {
        return enblankFlag ;
    }
    public void setAgentBatch(String agentBatch){
        this.agentBatch = StringUtils.rightTrim(agentBatch);
    }
    public String getAgentBatch() {
        return agentBatch ;
    }
    public void setWbakFlag(String wbakFlag){
        this.wbakFlag = StringUtils.rightTrim(wbakFlag);
    }
    public String getWbakFlag() {
        return wbakFlag ;
    }
    /**
     * Stores the reference untrimmed and unchecked, so null replaces the default; the getter hands
     * back this same reference.
     */
    public void setInputdate(DateTime inputdate){
        this.inputdate = inputdate;
    }
    public DateTime getInputdate() {
        return inputdate ;
    }
    public void setOutdate(DateTime outdate){
        this.outdate = outdate;
    }
    public DateTime getOutdate() {
        return outdate ;
    }




}
