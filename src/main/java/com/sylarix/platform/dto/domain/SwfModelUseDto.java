/*
 * Carries a model-use record, with fields inherited from SwfModelUseDtoBase, plus an edit-type
 * string, arrays of risk and company codes, and a raw collection for carrying several records
 * together; every setter except setEditType stores the given reference unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.Collection;

/*
 * <p>ClassName: SwfModelUseDto </p>
 * <p>Description: DTO类 </p>
 * <p>Description: DTO对象 </p>
 */
public class SwfModelUseDto extends SwfModelUseDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String editType = "";
    /**
     * Both code arrays stay null until set, and the caller's array itself is shared, so later
     * changes to it show through the getters.
     */
    private String[] riskCodes;
    private String[] comCodes;
    Collection modelUseList;

    public void setEditType(String s) {
        editType = StringUtils.rightTrim(s);
    }

    public String getEditType() {
        return editType;
    }

    public Collection getModelUseList() {
        return modelUseList;
    }

    public void setModelUseList(Collection m) {
        this.modelUseList = m;
    }

    public String[] getRiskCodes() {
        return riskCodes;
    }

    public void setRiskCodes(String[] riskCodes) {
        this.riskCodes = riskCodes;
    }

    public String[] getComCodes() {
        return comCodes;
    }

    public void setComCodes(String[] comCodes) {
        this.comCodes = comCodes;
    }
}
