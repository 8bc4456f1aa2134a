/*
 * Extends the menu DTO with an upper-menu display name, and each new instance starts with validInd
 * "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class Smc_menuDto extends Smc_menuDtoBase implements Serializable {
    
    //序列化
    private static final long serialVersionUID = 1L;
    
    private String upperMenuCName = "";
    
    public Smc_menuDto() {
        setValidInd("1");
    }
    
    public String getUpperMenuCName() {
        return upperMenuCName;
    }
    
    /**
     * Unlike the base setters, this one stores the value without right-trimming it.
     */
    public void setUpperMenuCName(String upperMenuCName) {
        this.upperMenuCName = upperMenuCName;
    }
}
