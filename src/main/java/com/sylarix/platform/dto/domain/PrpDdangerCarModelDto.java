/*
 * Adds nothing beyond PrpDdangerCarModelDtoBase except its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDdangerCarModelDto extends PrpDdangerCarModelDtoBase
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    public PrpDdangerCarModelDto()
    {
    }
}
