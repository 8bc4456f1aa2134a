/*
 * Extends the PrpDkindItem base DTO with two extra name fields, kindName and itemName, each stored
 * through StringUtils.rightTrim and defaulting to ""; no inherited field is touched.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险别项目关系表PrpDkindItem的数据传输对象
 */
public class PrpDkindItemDto extends PrpDkindItemDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Not linked to any kind code; setting it leaves inherited fields unchanged.
     */
    private String kindName = "";
    private String itemName = "";

    public void setKindName(String kindName) {
        this.kindName = StringUtils.rightTrim(kindName);
    }

    public String getKindName() {
        return this.kindName;
    }

    public void setItemName(String itemName) {
        this.itemName = StringUtils.rightTrim(itemName);
    }

    public String getItemName() {
        return this.itemName;
    }
}
