/*
 * Extends the sector-user record with display names for the sector and the user. New instances
 * start with validStatus "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDSectorUserDto extends PrpDSectorUserDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;

    private String sectorCName = "";
    private String userCName = "";

    /**
     * Goes through the base setter, so the "1" also passes through StringUtils.rightTrim.
     */
    public PrpDSectorUserDto(){
        this.setValidStatus("1");
    }

    public String getUserCName() {
        return userCName;
    }
    public void setUserCName(String userCName) {
        // The name setters here store the value untrimmed, unlike the code setters in the base
        // class.
        this.userCName = userCName;
    }
    public String getSectorCName() {
        return sectorCName;
    }
    public void setSectorCName(String sectorCName) {
        this.sectorCName = sectorCName;
    }
    


}
