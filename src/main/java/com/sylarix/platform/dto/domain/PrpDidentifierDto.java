/*
 * Flag-code row type that presets the inherited status to "1" on construction and adds a context
 * string.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDidentifierDto extends PrpDidentifierDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    public  PrpDidentifierDto(){
        this.setValidStatus("1");
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        // Stored unchanged, null included, unlike the setters that apply rightTrim.
        this.context = context;
    }

    String context="";
}
