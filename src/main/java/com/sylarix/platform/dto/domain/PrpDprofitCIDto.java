/*
 * Adds nothing to PrpDprofitCIDtoBase; the constructor only calls super, keeping every base
 * default.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDprofitCIDto extends PrpDprofitCIDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDprofitCIDto() {
        super();
    }

}
