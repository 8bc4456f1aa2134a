/*
 * Extends the group base with a carGroupCoeffs collection and starts each new instance with
 * validStatus "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDcarGroupDto extends PrpDcarGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This is a raw type, so elements of any type are accepted. It starts as an empty ArrayList,
     * and the setter stores the caller's reference without copying it, so later changes made by
     * either side are shared.
     */
    private Collection carGroupCoeffs = new ArrayList();

    public PrpDcarGroupDto() {
        setValidStatus("1");
    }

    public Collection getCarGroupCoeffs() {
        return this.carGroupCoeffs;
    }

    public void setCarGroupCoeffs(Collection carGroupCoeffs) {
        this.carGroupCoeffs = carGroupCoeffs;
    }
}
