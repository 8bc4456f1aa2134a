/*
 * Adds nothing to its base, so it carries exactly the base's fields and setters.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDagreeDetailLogDto extends PrpDagreeDetailLogDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
