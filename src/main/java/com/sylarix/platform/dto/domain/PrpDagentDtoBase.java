/*
 * Holds one agent record as a serializable bean of private fields with public getter and setter
 * pairs and no other logic. Every field starts non-null: strings as empty text and the four dates
 * as a freshly constructed DateTime, so a new instance can be read before any setter runs. Most
 * string setters pass their argument through StringUtils.rightTrim and store the result. The date
 * setters and the licence and identity-document setters store the argument unchanged. No field
 * depends on another, so setters may be called in any order and each overwrites only its own
 * field.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentDtoBase implements Serializable {

  /**
   * The UID is fixed at 1, so Java serialization accepts a stream written by this class with a
   * different set of fields. A field absent from such a stream comes back null rather than its
   * empty-string or new-DateTime initializer, because field initializers of a Serializable class
   * do not run during deserialization.
   */
  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 代理人编号 
   */
  private String agentCode = "";
  
  /**
   * 代理人名称 
   */
  private String agentName = "";
  
  /**
   * 联系地址 
   */
  private String addressName = "";
  
  /**
   * 邮政编码 
   */
  private String postCode = "";
  
  /**
   * 代理人类型 
   */
  private String agentType = "";
  
  /**
   * 资格证号 
   */
  private String permitNo = "";
  
  /**
   * 联系人 
   */
  private String linkerName = "";
  
  /**
   * 合同签订日期 
   */
  private DateTime bargainDate = new DateTime();

  /**
   * 电话号码 
   */
  private String phoneNumber = "";
  
  /**
   * 传真号码 
   */
  private String faxNumber = "";
  
  /**
   * 机构编码 
   */
  private String comCode = "";
  
  /**
   * 负责人编码 
   */
  private String handlerCode = "";
  
  /**
   * 上级代理人编码 
   */
  private String upperAgentCode = "";
  
  /**
   * 新系统的代理人编码 
   */
  private String newAgentCode = "";
  
  /**
   * 有效标记,0-无效,1-有效 
   */
  private String validStatus = "";
  
  /**
   * 29：为代理人编码 
   */
  private String articleCode = "";
  
  /**
   * 备注 
   */
  private String flag = "";
  
  /**
   * 英文名 
   */
  private String agentEName = "";
  
  /**
   * 许可证标记 
   */
  private String permitFlag = "";
  
  /**
   * 负责人名称 
   */
  private String principalName = "";
  
  /**
   * 邮箱地址 
   */
  private String email = "";
  
  /**
   * 网址 
   */
  private String netAddress = "";
  
  /**
   * 开户银行 
   */
  private String bank = "";
  
  /**
   * 代理人银行帐号 
   */
  private String account = "";
  
  /**
   * N：在直属机构内可见 Y：在上级机构内可见 
   */
  private String lowerViewFlag = "";
  
  /**
   * 代理人简称 
   */
  private String agentShortName = "";
  
  /**
   * 代理人创建人员代码 
   */
  private String createrCode = "";
  
  /**
   * 代理人创建日期 
   */
  private String createTime = "";
  
  /**
   * 最后修改人员代码 
   */
  private String updaterCode = "";
  
  /**
   * 最后修改日期 
   */
  private String updateDate = "";
  
  /**
   * 许可证开始日期 
   */
  private DateTime permitCreateDate = new DateTime();
  
  /**
   * 许可证截止日期 
   */
  private DateTime permitEndDate = new DateTime();
  
  /**
   * 合同签署日期 
   */
  private DateTime signedDate = new DateTime();
  
  /**
   * 执业证号 
   */
  private String agentLicenseNo = "";
  
  /**
   * 证件号码 
   */
  private String identifyNo = "";
  
  /**
   * 证件类别 
   */
  private String identifyType = "";
  
  //Method
  /**
   * 设置非业务用属性：代理人编号 
   */
  public void setAgentCode(String agentCode){
      // Stores the result of StringUtils.rightTrim, not the argument itself, so the stored code
      // can differ from the caller's string. Read it back through getAgentCode before comparing it
      // with other stored codes. The same pattern holds for each String setter in this class up to
      // setUpdateDate.
      this.agentCode=StringUtils.rightTrim(agentCode);
  }

  /**
   * 获取非业务用属性：代理人编号 
   */
  public String getAgentCode(){
      return agentCode;
  }
  
  /**
   * 设置非业务用属性：代理人名称 
   */
  public void setAgentName(String agentName){
      this.agentName=StringUtils.rightTrim(agentName);
  }

  /**
   * 获取非业务用属性：代理人名称 
   */
  public String getAgentName(){
      return agentName;
  }
  
  /**
   * 设置非业务用属性：联系地址 
   */
  public void setAddressName(String addressName){
      this.addressName=StringUtils.rightTrim(addressName);
  }

  /**
   * 获取非业务用属性：联系地址 
   */
  public String getAddressName(){
      return addressName;
  }
  
  /**
   * 设置非业务用属性：邮政编码 
   */
  public void setPostCode(String postCode){
      this.postCode=StringUtils.rightTrim(postCode);
  }

  /**
   * 获取非业务用属性：邮政编码 
   */
  public String getPostCode(){
      return postCode;
  }
  
  /**
   * 设置非业务用属性：代理人类型 
   */
  public void setAgentType(String agentType){
      this.agentType=StringUtils.rightTrim(agentType);
  }

  /**
   * 获取非业务用属性：代理人类型 
   */
  public String getAgentType(){
      return agentType;
  }
  
  /**
   * 设置非业务用属性：资格证号 
   */
  public void setPermitNo(String permitNo){
      this.permitNo=StringUtils.rightTrim(permitNo);
  }

  /**
   * 获取非业务用属性：资格证号 
   */
  public String getPermitNo(){
      return permitNo;
  }
  
  /**
   * 设置非业务用属性：联系人 
   */
  public void setLinkerName(String linkerName){
      this.linkerName=StringUtils.rightTrim(linkerName);
  }

  /**
   * 获取非业务用属性：联系人 
   */
  public String getLinkerName(){
      return linkerName;
  }
  
  /**
   * 设置非业务用属性：合同签订日期 
   */
  public void setBargainDate(DateTime bargainDate){
  	// Stores the caller's DateTime reference as is, with no copy and no trim. Passing null
  	// replaces the non-null default, so getBargainDate can then return null.
  	this.bargainDate = bargainDate;
  }

  /**
   * 获取非业务用属性：合同签订日期 
   */
  public DateTime getBargainDate(){
      // Returns the held DateTime object itself, not a copy, so the caller shares it with this
      // DTO.
      return bargainDate;
  }
  
  /**
   * 设置非业务用属性：电话号码 
   */
  public void setPhoneNumber(String phoneNumber){
      this.phoneNumber=StringUtils.rightTrim(phoneNumber);
  }

  /**
   * 获取非业务用属性：电话号码 
   */
  public String getPhoneNumber(){
      return phoneNumber;
  }
  
  /**
   * 设置非业务用属性：传真号码 
   */
  public void setFaxNumber(String faxNumber){
      this.faxNumber=StringUtils.rightTrim(faxNumber);
  }

  /**
   * 获取非业务用属性：传真号码 
   */
  public String getFaxNumber(){
      return faxNumber;
  }
  
  /**
   * 设置非业务用属性：机构编码 
   */
  public void setComCode(String comCode){
      this.comCode=StringUtils.rightTrim(comCode);
  }

  /**
   * 获取非业务用属性：机构编码 
   */
  public String getComCode(){
      return comCode;
  }
  
  /**
   * 设置非业务用属性：负责人编码 
   */
  public void setHandlerCode(String handlerCode){
      // The handler code is trimmed like the other codes. Nothing here checks it against any agent
      // or organisation code.
      this.handlerCode=StringUtils.rightTrim(handlerCode);
  }

  /**
   * 获取非业务用属性：负责人编码 
   */
  public String getHandlerCode(){
      return handlerCode;
  }
  
  /**
   * 设置非业务用属性：上级代理人编码 
   */
  public void setUpperAgentCode(String upperAgentCode){
      // Nothing here checks that the upper agent code differs from agentCode or refers to an
      // existing agent. A self-reference is stored as given.
      this.upperAgentCode=StringUtils.rightTrim(upperAgentCode);
  }

  /**
   * 获取非业务用属性：上级代理人编码 
   */
  public String getUpperAgentCode(){
      return upperAgentCode;
  }
  
  /**
   * 设置非业务用属性：新系统的代理人编码 
   */
  public void setNewAgentCode(String newAgentCode){
      this.newAgentCode=StringUtils.rightTrim(newAgentCode);
  }

  /**
   * 获取非业务用属性：新系统的代理人编码 
   */
  public String getNewAgentCode(){
      return newAgentCode;
  }
  
  /**
   * 设置非业务用属性：有效标记,0-无效,1-有效 
   */
  public void setValidStatus(String validStatus){
      // The 0/1 meaning in the field comment is not enforced. Any string, after rightTrim, is
      // stored, and an unset instance reports the empty string, which is neither 0 nor 1.
      this.validStatus=StringUtils.rightTrim(validStatus);
  }

  /**
   * 获取非业务用属性：有效标记,0-无效,1-有效 
   */
  public String getValidStatus(){
      return validStatus;
  }
  
  /**
   * 设置非业务用属性：29：为代理人编码 
   */
  public void setArticleCode(String articleCode){
      this.articleCode=StringUtils.rightTrim(articleCode);
  }

  /**
   * 获取非业务用属性：29：为代理人编码 
   */
  public String getArticleCode(){
      return articleCode;
  }
  
  /**
   * 设置非业务用属性：备注 
   */
  public void setFlag(String flag){
      this.flag=StringUtils.rightTrim(flag);
  }

  /**
   * 获取非业务用属性：备注 
   */
  public String getFlag(){
      return flag;
  }
  
  /**
   * 设置非业务用属性：英文名 
   */
  public void setAgentEName(String agentEName){
      this.agentEName=StringUtils.rightTrim(agentEName);
  }

  /**
   * 获取非业务用属性：英文名 
   */
  public String getAgentEName(){
      return agentEName;
  }
  
  /**
   * 设置非业务用属性：许可证标记 
   */
  public void setPermitFlag(String permitFlag){
      this.permitFlag=StringUtils.rightTrim(permitFlag);
  }

  /**
   * 获取非业务用属性：许可证标记 
   */
  public String getPermitFlag(){
      return permitFlag;
  }
  
  /**
   * 设置非业务用属性：负责人名称 
   */
  public void setPrincipalName(String principalName){
      this.principalName=StringUtils.rightTrim(principalName);
  }

  /**
   * 获取非业务用属性：负责人名称 
   */
  public String getPrincipalName(){
      return principalName;
  }
  
  /**
   * 设置非业务用属性：邮箱地址 
   */
  public void setEmail(String email){
      this.email=StringUtils.rightTrim(email);
  }

  /**
   * 获取非业务用属性：邮箱地址 
   */
  public String getEmail(){
      return email;
  }
  
  /**
   * 设置非业务用属性：网址 
   */
  public void setNetAddress(String netAddress){
      this.netAddress=StringUtils.rightTrim(netAddress);
  }

  /**
   * 获取非业务用属性：网址 
   */
  public String getNetAddress(){
      return netAddress;
  }
  
  /**
   * 设置非业务用属性：开户银行 
   */
  public void setBank(String bank){
      this.bank=StringUtils.rightTrim(bank);
  }

  /**
   * 获取非业务用属性：开户银行 
   */
  public String getBank(){
      return bank;
  }
  
  /**
   * 设置非业务用属性：代理人银行帐号 
   */
  public void setAccount(String account){
      this.account=StringUtils.rightTrim(account);
  }

  /**
   * 获取非业务用属性：代理人银行帐号 
   */
  public String getAccount(){
      return account;
  }
  
  /**
   * 设置非业务用属性：N：在直属机构内可见 Y：在上级机构内可见 
   */
  public void setLowerViewFlag(String lowerViewFlag){
      // Only N and Y are described for this flag, but the setter accepts any string after
      // rightTrim. A caller testing for Y or N must also handle the empty default.
      this.lowerViewFlag=StringUtils.rightTrim(lowerViewFlag);
  }

  /**
   * 获取非业务用属性：N：在直属机构内可见 Y：在上级机构内可见 
   */
  public String getLowerViewFlag(){
      return lowerViewFlag;
  }
  
  /**
   * 设置非业务用属性：代理人简称 
   */
  public void setAgentShortName(String agentShortName){
      this.agentShortName=StringUtils.rightTrim(agentShortName);
  }

  /**
   * 获取非业务用属性：代理人简称 
   */
  public String getAgentShortName(){
      return agentShortName;
  }
  
  /**
   * 设置非业务用属性：代理人创建人员代码 
   */
  public void setCreaterCode(String createrCode){
      this.createrCode=StringUtils.rightTrim(createrCode);
  }

  /**
   * 获取非业务用属性：代理人创建人员代码 
   */
  public String getCreaterCode(){
      return createrCode;
  }
  
  /**
   * 设置非业务用属性：代理人创建日期 
   */
  public void setCreateTime(String createTime){
      // The creation date is held as a plain String, not a DateTime, so its format is whatever the
      // caller supplies. It cannot be compared directly with the DateTime fields of this class.
      this.createTime=StringUtils.rightTrim(createTime);
  }

  /**
   * 获取非业务用属性：代理人创建日期 
   */
  public String getCreateTime(){
      return createTime;
  }
  
  /**
   * 设置非业务用属性：最后修改人员代码 
   */
  public void setUpdaterCode(String updaterCode){
      this.updaterCode=StringUtils.rightTrim(updaterCode);
  }

  /**
   * 获取非业务用属性：最后修改人员代码 
   */
  public String getUpdaterCode(){
      return updaterCode;
  }
  
  /**
   * 设置非业务用属性：最后修改日期 
   */
  public void setUpdateDate(String updateDate){
      // Like createTime, the update date is a String, trimmed on set. Its format and ordering
      // against the DateTime fields are up to the caller.
      this.updateDate=StringUtils.rightTrim(updateDate);
  }

  /**
   * 获取非业务用属性：最后修改日期 
   */
  public String getUpdateDate(){
      return updateDate;
  }
  
  /**
   * 设置非业务用属性：许可证开始日期 
   */
  public void setPermitCreateDate(DateTime permitCreateDate){
  	// The permit start date is stored by reference without checks. Nothing here relates it to
  	// permitEndDate, so an end earlier than the start is kept as given.
  	this.permitCreateDate = permitCreateDate;
  }

  /**
   * 获取非业务用属性：许可证开始日期 
   */
  public DateTime getPermitCreateDate(){
      return permitCreateDate;
  }
  
  /**
   * 设置非业务用属性：许可证截止日期 
   */
  public void setPermitEndDate(DateTime permitEndDate){
  	// The end date is stored unchanged and is not compared with permitCreateDate. Null replaces
  	// the non-null default.
  	this.permitEndDate = permitEndDate;
  }

  /**
   * 获取非业务用属性：许可证截止日期 
   */
  public DateTime getPermitEndDate(){
      return permitEndDate;
  }
  
  /**
   * 设置非业务用属性：合同签署日期 
   */
  public void setSignedDate(DateTime signedDate){
  	// Stored by reference like bargainDate. The two contract dates are independent fields, and
  	// neither setter reads the other.
  	this.signedDate = signedDate;
  }

  /**
   * 获取非业务用属性：合同签署日期 
   */
  public DateTime getSignedDate(){
      return signedDate;
  }
  
  /**
   * 设置非业务用属性：执业证号 
   */
  public void setAgentLicenseNo(String agentLicenseNo){
      // Unlike the string setters above, this stores the argument without StringUtils.rightTrim.
      // Any trailing characters the caller passes are kept, and null replaces the empty default.
      this.agentLicenseNo=agentLicenseNo;
  }

  /**
   * 获取非业务用属性：执业证号 
   */
  public String getAgentLicenseNo(){
      return agentLicenseNo;
  }
  
  /**
   * 设置非业务用属性：证件号码 
   */
  public void setIdentifyNo(String identifyNo){
      // Stored untrimmed like agentLicenseNo, so the same identity number with different trailing
      // text is held as a different value.
      this.identifyNo=identifyNo;
  }

  /**
   * 获取非业务用属性：证件号码 
   */
  public String getIdentifyNo(){
      return identifyNo;
  }
  
  /**
   * 设置非业务用属性：证件类别 
   */
  public void setIdentifyType(String identifyType){
      // Stored untrimmed. Nothing checks that the type matches the format of identifyNo.
      this.identifyType=identifyType;
  }

  /**
   * 获取非业务用属性：证件类别 
   */
  public String getIdentifyType(){
      return identifyType;
  }
  
}
