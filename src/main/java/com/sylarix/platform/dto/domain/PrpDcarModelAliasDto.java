/*
 * Adds only a serialVersionUID to PrpDcarModelAliasDtoBase and sets no default values.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcarModelAliasDto extends PrpDcarModelAliasDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
