/*
 * Extends the car model base, starts each instance with the inherited validStatus set to "1", and
 * adds a second status field of its own.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarModelDto extends PrpDcarModelDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDcarModelDto() {
        setValidStatus("1");
    }

    /**
     * This field is separate from the inherited validStatus. The constructor leaves it at "", and
     * its setter also applies StringUtils.rightTrim.
     */
    private String prpDcarModelValidStatus = "";

    public void setPrpDcarModelValidStatus(String prpDcarModelValidStatus) {
        this.prpDcarModelValidStatus = StringUtils.rightTrim(prpDcarModelValidStatus);
    }

    public String getPrpDcarModelValidStatus() {
        return prpDcarModelValidStatus;
    }
}
