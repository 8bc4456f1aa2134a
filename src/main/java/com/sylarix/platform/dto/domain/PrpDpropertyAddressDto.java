/*
 * Adds areaCodeCname and postCode to the address bean; their setters store the argument untrimmed,
 * unlike the base's rightTrim setters, and because no constructor is declared, validStatus keeps
 * the base default.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDpropertyAddressDto extends PrpDpropertyAddressDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String areaCodeCname = "";
    private String postCode = "";


    public String getAreaCodeCname() {
        return areaCodeCname;
    }

    public void setAreaCodeCname(String areaCodeCname) {
        this.areaCodeCname = areaCodeCname;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

}
