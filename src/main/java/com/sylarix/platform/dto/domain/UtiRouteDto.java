/*
 * Route bean whose constructor sets validStatus to "1", so each new instance starts marked valid.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiRouteDto extends UtiRouteDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    public UtiRouteDto() {
        setValidStatus("1");
    }
}
