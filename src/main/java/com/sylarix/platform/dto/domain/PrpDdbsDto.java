/*
 * Adds nothing to PrpDdbsDtoBase except its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDdbsDto extends PrpDdbsDtoBase
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    public PrpDdbsDto()
    {
    }
}
