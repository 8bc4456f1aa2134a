/*
 * Task record that reuses every field and accessor of UtiTaskDtoBase unchanged.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiTaskDto extends UtiTaskDtoBase implements Serializable {

    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = 1L;

}
