/*
 * Extends the company record with five string flags, a process URL and three collections:
 * comAgents, sectorUsers and bankInfo. The constructor sets the inherited validStatus, comType1
 * and comType2 to "1" and leaves the other three flags empty. The flag setters store values
 * through StringUtils.rightTrim, but setProcessURL and the collection setters store the argument
 * as given, so a null passed there is kept and later returned by the getter.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDcompanyDto extends PrpDcompanyDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
    /**
     * 是否费率理赔(包含特殊业务A)院区
     */
    private String comType1 = "";
    /**
     * 是否费率理赔(包含特殊业务B)院区
     */
    private String comType2 = "";
    /**
     * 不计免赔
     */
    private String comType3 = "";
    /**
     * 产生打折/赔款后注销其它理赔费用
     */
    private String comType4 = "";
    /**
     * 链去绝对免赔
     */
    private String comType5 = "";
    /**
     * 流程处理画面url
     */
    private String processURL = ""; 
    
    /**
     * Each collection starts as an empty raw ArrayList, so element types are not checked at
     * compile time; the getters return the field itself, so a caller that adds to it changes this
     * object.
     */
    private Collection comAgents = new ArrayList(); 
    //处理系统代码与对应业务用户信息 
    private Collection sectorUsers = new ArrayList();
    //外币银行账户信息
    private Collection bankInfo = new ArrayList();
	public PrpDcompanyDto() {
        super();
        super.setValidStatus("1");
        setComType1("1");
        setComType2("1");
    }
    /**
     * 是否费率理赔(包含特殊业务A)院区
     * */
    public void setComType1(String comType1) {
            this.comType1 =
                            StringUtils.rightTrim(comType1);
    }
    public String getComType1() {
            return this.comType1;
    }
    /**
     * 是否费率理赔(包含特殊业务B)院区
     * */
    public void setComType2(String comType2) {
            this.comType2 =
                            StringUtils.rightTrim(comType2);
    }
    public String getComType2() {
            return this.comType2;
    }
    /**
     * 不计免赔
     * */
    public void setComType3(String comType3) {
            this.comType3 =
                            StringUtils.rightTrim(comType3);
    }
    public String getComType3() {
            return this.comType3;
    }
    /**
     * 产生打折/赔款后注销其它理赔费用
     * */
    public void setComType4(String comType4) {
            this.comType4 =
                            StringUtils.rightTrim(comType4);
    }
    public String getComType4() {
            return this.comType4;
    }
    /**
     * 链去绝对免赔
     * */
    public void setComType5(String comType5) {
        this.comType5 =
                        StringUtils.rightTrim(comType5);
    }
    public String getComType5() {
        return this.comType5;
    }
    public String getProcessURL() {
        return processURL;
    }
    /**
     * Stored without the StringUtils.rightTrim step that the other string setters apply.
     */
    public void setProcessURL(String processURL) {
        this.processURL = processURL;
    }
	public Collection getComAgents() {
		return comAgents;
	}
	/**
	 * Replaces the reference outright: the earlier collection is dropped, and the caller's
	 * collection is shared rather than copied, as with the other two collection setters.
	 */
	public void setComAgents(Collection comAgents) {
		this.comAgents = comAgents;
	}
	public Collection getSectorUsers() {
		return sectorUsers;
	}
	public void setSectorUsers(Collection sectorUsers) {
		this.sectorUsers = sectorUsers;
	}
	public Collection getBankInfo() {
		return bankInfo;
	}
	public void setBankInfo(Collection bankInfo) {
		this.bankInfo = bankInfo;
	}
}
