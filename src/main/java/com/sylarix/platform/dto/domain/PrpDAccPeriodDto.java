/*
 * Holds one accounting-period row as a serializable bean. The three strings pass through
 * StringUtils.rightTrim in their setters, while the two DateTime values are stored as given. Every
 * field starts non-null, so a fresh instance reads back empty strings and default DateTime objects
 * until it is set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表PrpDAccPeriod的数据传输对象
 */
public class PrpDAccPeriodDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accPeriod = "";
    private String accYear = "";
    /**
     * setStartDate and setEndDate keep the DateTime object they receive without copying it, so
     * passing null replaces this non-null default.
     */
    private DateTime startDate = new DateTime();
    private DateTime endDate = new DateTime();
    private String stateFlag = "";

    public void setAccPeriod(String accPeriod) {
        this.accPeriod = StringUtils.rightTrim(accPeriod);
    }

    public String getAccPeriod() {
        return this.accPeriod;
    }

    public void setAccYear(String accYear) {
        this.accYear = StringUtils.rightTrim(accYear);
    }

    public String getAccYear() {
        return this.accYear;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public void setStateFlag(String stateFlag) {
        this.stateFlag = StringUtils.rightTrim(stateFlag);
    }

    public String getStateFlag() {
        return this.stateFlag;
    }
}
