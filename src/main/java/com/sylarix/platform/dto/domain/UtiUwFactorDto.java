/*
 * Carries one underwriting factor definition between layers. It extends the coded, trimmed fields
 * of UtiUwFactorDtoBase with display names, a sub-option value and a user-defined dynamic value.
 * It also adds three lists holding combination relations, combo rows and enum options. Nested
 * classes hold shared string codes for the multi-select flag, the separator and the dynamic factor
 * codes. The constructor presets the valid status to "1" through the inherited setter. Each field
 * declared in this class starts as null, and its getters and setters only store and return
 * references.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 核保信息管理DTO
 */
public class UtiUwFactorDto extends UtiUwFactorDtoBase implements
    Serializable
{
  
//多选标志  
  public static class MultiSelectFlag
  {
    /**
     * Per its comment, a flag with this value holds several option serial numbers joined by
     * Sign.SEPARATOR, so options 1, 3 and 4 would read "1||3||4".
     */
    public static String COMPLEX = "C"; //标志位又有很多选项的序列号之集合构成，每一项以||分割
    public static String SINGLE = "S"; //单选标志
    public static String ENUM = "E";
  }
  
  //分隔符
  public static class Sign
  {
    /**
     * Two vertical bars; String.split treats its argument as a regular expression, so splitting on
     * this value needs the bars escaped, otherwise a bare "|" matches the empty string between
     * every character.
     */
    public static String SEPARATOR = "||";
  }
  
  //若否款类型为是实付或实赔的时候产生的动态因素的代码
  public static class FactorCode
  {
    public static String Sumpaid = "Sumpaid";// 实付金额
    public static String RealPayFlag = "RealPayFlag";// 若否是实付
    public static String KindSumRealPay = "KindSumRealPay";// 险别实赔金额

  }

  // 类的SerialVersionUID
  private static final long serialVersionUID = UtiUwFactorDto.class.getName()
      .hashCode();

  private String uwTypeName = null; // 核保类型名称

  private String className = null; // 险种名称

  private String riskCategoryName = null; // 险种大类名称

  private String factorAttrName = null; // 险种因素属性名称

  private String multiSelectName = null; // 多选

  private String isCodeName = null; // 是否代码

  private String validStatusName = null; // 有效状态

  private String nodeValue = null; //子险选择项的值

  private String userValue = null; //用户自定义动态要素值

  /**
   * Raw List, so the element type is not fixed here and readers must cast each element; the getter
   * hands back this same list object, so changes made through it show up in the DTO.
   */
  private List utiUwComboFactorList = null; // 组合要素关系表

  private List comboRowList = null; // 组合行信息

  private List enumCodeList = null; // 枚举因素选项信息

  /**
   * 缺省构造函数
   */
  public UtiUwFactorDto()
  {
    // Goes through the inherited setter, so a new factor starts with status "1" unless a caller
    // overwrites it; a plain UtiUwFactorDtoBase leaves the field as an empty string.
    setValidStatus("1");
  }

  /**
   * Non-static inner class, so creating one needs an enclosing UtiUwFactorDto, as in factor.new
   * UtiUwEnumFactorDto(); its fields start as empty strings and its setters store values
   * untrimmed.
   */
  public class UtiUwEnumFactorDto
  {
    private String codeCode = ""; // 枚举因素枚举代码

    private String codeName = ""; // 枚举因素枚举代码名称

    private String checked = ""; // 是否被选中


    public String getChecked()
    {
      return checked;
    }

    public void setChecked(String checked)
    {
      this.checked = checked;
    }

    public String getCodeCode()
    {
      return codeCode;
    }

    public void setCodeCode(String codeCode)
    {
      this.codeCode = codeCode;
    }

    public String getCodeName()
    {
      return codeName;
    }

    public void setCodeName(String codeName)
    {
      this.codeName = codeName;
    }
    
  }

  public String getClassName()
  {
    return className;
  }

  public void setClassName(String className)
  {
    this.className = className;
  }

  public List getUtiUwComboFactorList()
  {
    return utiUwComboFactorList;
  }

  /**
   * Stores the caller's list reference as is; unlike the base class, none of the setters declared
   * in this class pass values through StringUtils.rightTrim.
   */
  public void setUtiUwComboFactorList(List utiUwComboFactorList)
  {
    this.utiUwComboFactorList = utiUwComboFactorList;
  }

  public String getFactorAttrName()
  {
    return factorAttrName;
  }

  public void setFactorAttrName(String factorAttrName)
  {
    this.factorAttrName = factorAttrName;
  }

  public String getIsCodeName()
  {
    return isCodeName;
  }

  public void setIsCodeName(String isCodeName)
  {
    this.isCodeName = isCodeName;
  }

  public String getMultiSelectName()
  {
    return multiSelectName;
  }

  public void setMultiSelectName(String multiSelectName)
  {
    this.multiSelectName = multiSelectName;
  }

  public String getRiskCategoryName()
  {
    return riskCategoryName;
  }

  public void setRiskCategoryName(String riskCategoryName)
  {
    this.riskCategoryName = riskCategoryName;
  }

  public String getUwTypeName()
  {
    return uwTypeName;
  }

  public void setUwTypeName(String uwTypeName)
  {
    this.uwTypeName = uwTypeName;
  }

  public String getValidStatusName()
  {
    return validStatusName;
  }

  public void setValidStatusName(String validStatusName)
  {
    this.validStatusName = validStatusName;
  }

  public List getComboRowList()
  {
    return comboRowList;
  }

  public void setComboRowList(List comboRowList)
  {
    this.comboRowList = comboRowList;
  }

  public List getEnumCodeList()
  {
    return enumCodeList;
  }

  public void setEnumCodeList(List enumCodeList)
  {
    this.enumCodeList = enumCodeList;
  }

  public String getNodeValue()
  {
    return nodeValue;
  }

  public void setNodeValue(String nodeValue)
  {
    this.nodeValue = nodeValue;
  }

  public String getUserValue()
  {
    return userValue;
  }

  public void setUserValue(String userValue)
  {
    this.userValue = userValue;
  }
}
