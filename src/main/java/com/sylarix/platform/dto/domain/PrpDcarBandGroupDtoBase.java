/*
 * Holds one record for a company, risk code and kind code, with an upper and a lower rate, a start
 * and end date, the operator and operate date, a status, a remark and a flag. The constructor sets
 * the Strings to "", both rates to 0.0 and each date to its own new DateTime, so getters on a
 * fresh object never return null. String setters pass their argument through
 * StringUtils.rightTrim, while the rate and date setters store what they receive.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDcarBandGroup.
*/
public class PrpDcarBandGroupDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String comCode; 
    /** @java.lang.String */
    private String carBandGroupCode; 
    /** @java.lang.String */
    private String riskCode; 
    /** @java.lang.String */
    private String kindCode; 
    /** @java.lang.double */
    private double upperRate; 
    /** @java.lang.double */
    private double lowerRate; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime startDate; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime endDate; 
    /** @java.lang.String */
    private String operateCode; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime operateDate; 
    /** @java.lang.String */
    private String validstatus; 
    /** @java.lang.String */
    private String remark; 
    /** @java.lang.String */
    private String flag; 

        
    /** default constructor */
    public PrpDcarBandGroupDtoBase(){
       this.comCode = "";
			    this.carBandGroupCode = "";
			    this.riskCode = "";
			    this.kindCode = "";
			    // On a fresh object upperRate equals lowerRate at 0.0. The setters take each rate
			    // on its own, and nothing here keeps lowerRate at or below upperRate.
			    this.upperRate = 0.0;
			    this.lowerRate = 0.0;
			    this.startDate = new DateTime();
			    this.endDate = new DateTime();
			    this.operateCode = "";
			    this.operateDate = new DateTime();
			    // The field is spelled validstatus, so its accessors are getValidstatus and
			    // setValidstatus, not the getValidStatus and setValidStatus used by the other DTOs
			    // here. Code that calls those names or maps properties by name must use this
			    // spelling.
			    this.validstatus = "";
			    this.remark = "";
			    this.flag = "";
    }

    //getter / setter methods
    public void setComCode(String comCode){
    	this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode(){
    	return this.comCode;
    }
    public void setCarBandGroupCode(String carBandGroupCode){
    	this.carBandGroupCode = StringUtils.rightTrim(carBandGroupCode);
    }
    public String getCarBandGroupCode(){
    	return this.carBandGroupCode;
    }
    public void setRiskCode(String riskCode){
    	this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode(){
    	return this.riskCode;
    }
    public void setKindCode(String kindCode){
    	this.kindCode = StringUtils.rightTrim(kindCode);
    }
    public String getKindCode(){
    	return this.kindCode;
    }
    public void setUpperRate(double upperRate){
    	this.upperRate = upperRate;
    }
    public double getUpperRate(){
    	return this.upperRate;
    }
    public void setLowerRate(double lowerRate){
    	this.lowerRate = lowerRate;
    }
    public double getLowerRate(){
    	return this.lowerRate;
    }
    public void setStartDate(DateTime startDate){
    	this.startDate = startDate;
    }
    public DateTime getStartDate(){
    	return this.startDate;
    }
    /**
     * endDate is stored as given; the class does not check it against startDate.
     */
    public void setEndDate(DateTime endDate){
    	this.endDate = endDate;
    }
    public DateTime getEndDate(){
    	return this.endDate;
    }
    /**
     * The operator field is named operateCode here, while PrpDartItemDtoBase uses operatorCode, so
     * callers copying between them must map the names.
     */
    public void setOperateCode(String operateCode){
    	this.operateCode = StringUtils.rightTrim(operateCode);
    }
    public String getOperateCode(){
    	return this.operateCode;
    }
    public void setOperateDate(DateTime operateDate){
    	this.operateDate = operateDate;
    }
    public DateTime getOperateDate(){
    	return this.operateDate;
    }
    public void setValidstatus(String validstatus){
    	this.validstatus = StringUtils.rightTrim(validstatus);
    }
    public String getValidstatus(){
    	return this.validstatus;
    }
    public void setRemark(String remark){
    	this.remark = StringUtils.rightTrim(remark);
    }
    public String getRemark(){
    	return this.remark;
    }
    public void setFlag(String flag){
    	this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag(){
    	return this.flag;
    }
	

}
