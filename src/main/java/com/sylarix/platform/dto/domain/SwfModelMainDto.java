/*
 * Carries a model-main record, with fields inherited from SwfModelMainDtoBase, plus an edit-type
 * string and a raw collection for carrying several records together.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.Collection;

/*
 * <p>ClassName: SwfModelMainDto </p>
 * <p>Description: DTO类 </p>
 * <p>Description: DTO对象 </p>
 */
public class SwfModelMainDto extends SwfModelMainDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to an empty string, so getEditType returns "" until a value is set.
     */
    private String editType = "";
    Collection modelMainList;

    public void setEditType(String s) {
        editType = StringUtils.rightTrim(s);
    }

    public String getEditType() {
        return editType;
    }

    public Collection getModelMainList() {
        return modelMainList;
    }

    public void setModelMainList(Collection m) {
        this.modelMainList = m;
    }

}
