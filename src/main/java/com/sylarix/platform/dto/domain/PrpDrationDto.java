package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * Title: PrpDrationDto
 * </p>
 * 
 * <p>
 * Description: Dto of prpDration
 * </p>
 */

public class PrpDrationDto extends PrpDrationDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	/**险种名称**/
	private String riskCodeCname = "";
    /**
     * Raw Collections with no element type. Both start as empty ArrayLists, so getters return null
     * only after a setter stores null.
     */
    private Collection RationDetail = new ArrayList();
    private Collection RationCompany = new ArrayList();
	/**
     * 获取RationCompany对象
     *
     * @return 返回 RationCompany。
     */
    public Collection getRationCompany() {
        // Returns the live collection, so adding to it changes this object.
        return RationCompany;
    }
    /**
     * 设置RationCompany对象。
     *
     * @param RationCompany 要设置的 RationCompany 。
     */
    public void setRationCompany(Collection RationCompany) {
        // Replaces the reference; the caller's collection is kept, not copied.
        this.RationCompany = RationCompany;
    }
    /**
     * 获取RationDetail对象
     *
     * @return 返回 RationDetail。
     */
    public Collection getRationDetail() {
        return RationDetail;
    }
    /**
     * 设置RationDetail对象。
     *
     * @param RationDetail 要设置的 RationDetail 。
     */
    public void setRationDetail(Collection RationDetail) {
        this.RationDetail = RationDetail;
    }
	public PrpDrationDto() {
	}
	public String getRiskCodeCname() {
		return riskCodeCname;
	}
	public void setRiskCodeCname(String riskCodeCname) {
		this.riskCodeCname = riskCodeCname;
	}
}
