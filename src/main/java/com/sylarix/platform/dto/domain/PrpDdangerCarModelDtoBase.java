/*
 * Holds one car-model record as serializable properties accessed through getter and setter pairs.
 * String setters store the output of StringUtils.rightTrim, while the long, double and DateTime
 * properties keep exactly what was passed. The constructor fills every field with a non-null
 * default: "" for Strings, zero for numbers and a separate new DateTime for each date.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDdangerCarModelDtoBase
    implements Serializable
{

    public void setComCode(String comCode)
    {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode()
    {
        return comCode;
    }

    public void setCarBandCode(String carBandCode)
    {
        this.carBandCode = StringUtils.rightTrim(carBandCode);
    }

    public String getCarBandCode()
    {
        return carBandCode;
    }

    public void setCarBandName(String carBandName)
    {
        this.carBandName = StringUtils.rightTrim(carBandName);
    }

    public String getCarBandName()
    {
        return carBandName;
    }

    public void setCarBandGroupCode(String carBandGroupCode)
    {
        this.carBandGroupCode = StringUtils.rightTrim(carBandGroupCode);
    }

    public String getCarBandGroupCode()
    {
        return carBandGroupCode;
    }

    public void setCarBandGroupName(String carBandGroupName)
    {
        this.carBandGroupName = StringUtils.rightTrim(carBandGroupName);
    }

    public String getCarBandGroupName()
    {
        return carBandGroupName;
    }

    public void setModelCode(String modelCode)
    {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode()
    {
        return modelCode;
    }

    public void setModelName(String modelName)
    {
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName()
    {
        return modelName;
    }

    public void setRiskCode(String riskCode)
    {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode()
    {
        return riskCode;
    }

    public void setKindCode(String kindCode)
    {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode()
    {
        return kindCode;
    }

    /**
     * Stores the long as given under the field name userYesrs. There is no range check, so zero or
     * negative values are kept.
     */
    public void setUserYesrs(long userYesrs)
    {
        this.userYesrs = userYesrs;
    }

    public long getUserYesrs()
    {
        return userYesrs;
    }

    /**
     * A double with no rounding or bound, so a fractional value such as 12500.5 is stored exactly
     * as that double.
     */
    public void setRunMiles(double runMiles)
    {
        this.runMiles = runMiles;
    }

    public double getRunMiles()
    {
        return runMiles;
    }

    /**
     * Plain long assignment; nothing here checks uniqueness or ordering against other records.
     */
    public void setNodeNo(long nodeNo)
    {
        this.nodeNo = nodeNo;
    }

    public long getNodeNo()
    {
        return nodeNo;
    }

    /**
     * Keeps the caller's DateTime reference. startDate and endDate are set separately, and nothing
     * here requires startDate to come before endDate.
     */
    public void setStartDate(DateTime startDate)
    {
        this.startDate = startDate;
    }

    public DateTime getStartDate()
    {
        return startDate;
    }

    public void setEndDate(DateTime endDate)
    {
        this.endDate = endDate;
    }

    public DateTime getEndDate()
    {
        return endDate;
    }

    public void setOperateCode(String operateCode)
    {
        this.operateCode = StringUtils.rightTrim(operateCode);
    }

    public String getOperateCode()
    {
        return operateCode;
    }

    /**
     * Like the other date setters, this stores the reference unchanged and does not stamp the
     * current time itself, so the caller must supply operateDate.
     */
    public void setOperateDate(DateTime operateDate)
    {
        this.operateDate = operateDate;
    }

    public DateTime getOperateDate()
    {
        return operateDate;
    }

    public void setValidStatus(String validStatus)
    {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus()
    {
        return validStatus;
    }

    public void setRemark(String remark)
    {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark()
    {
        return remark;
    }

    public void setFlag(String flag)
    {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return flag;
    }

    /**
     * Fixed UID. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String comCode;
    private String carBandCode;
    private String carBandName;
    private String carBandGroupCode;
    private String carBandGroupName;
    private String modelCode;
    private String modelName;
    private String riskCode;
    private String kindCode;
    private long userYesrs;
    private double runMiles;
    private long nodeNo;
    private DateTime startDate;
    private DateTime endDate;
    private String operateCode;
    private DateTime operateDate;
    private String validStatus;
    private String remark;
    private String flag;

    /**
     * Defaults live in this constructor, which Java deserialization does not run, so fields
     * missing from an older stream come back as null or 0 instead.
     */
    public PrpDdangerCarModelDtoBase()
    {
        comCode = "";
        carBandCode = "";
        carBandName = "";
        carBandGroupCode = "";
        carBandGroupName = "";
        modelCode = "";
        modelName = "";
        riskCode = "";
        kindCode = "";
        // The L and D suffixes make these literals match the declared long and double types of
        // userYesrs, runMiles and nodeNo.
        userYesrs = 0L;
        runMiles = 0.0D;
        nodeNo = 0L;
        // startDate, endDate and operateDate each get their own DateTime instance rather than
        // sharing one.
        startDate = new DateTime();
        endDate = new DateTime();
        operateCode = "";
        operateDate = new DateTime();
        validStatus = "";
        remark = "";
        flag = "";
    }
}
