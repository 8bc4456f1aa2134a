/*
 * Exchange-rate row type whose constructor presets the inherited status to "1" and which adds one
 * extra string field stored through rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 汇率表(DO)
 */
public class PrpDexchDto extends PrpDexchDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDexchDto() {
        // Runs on every construction, so callers must set the status explicitly to get any other
        // value.
        this.setValidStatus("1");
    }

    //自定义字段
    private String prpDexchValidStatus = "";

    public void setPrpDexchValidStatus(String prpDexchValidStatus){
        this.prpDexchValidStatus = StringUtils.rightTrim(prpDexchValidStatus);
    }

    public String getPrpDexchValidStatus(){
        return this.prpDexchValidStatus;
    }

}
