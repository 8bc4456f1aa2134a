package com.sylarix.platform.pos.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <b>项目名称：</b>PRP <br>
 * <b>类名称：</b>PrpdposconfigDtoBase（WEB层数据传输对象基类）<br>
 * 
 */
public class PrpdposconfigDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;
    /** 流水号 */
    private int id = 0;

    /** The com code. */
    private String comCode = "";

    /** 客户POS机终端号 */
    private String comNO = "";

    /** 波特率 */
    private String bitRate = "";

    /** 校验位 */
    private String validateBit = "";

    /** 数据位 */
    private String dataBit = "";

    /** 停止位 */
    private String stopBit = "";

    /** 数据类型 10.12.13 */
    private String dataType = "";

    /** 固定数据长度开始下标 */
    private String lenDataStart = "";

    /** 固定数据长度结束下标 */
    private String lenDataEnd = "";

    /** 补齐字节数 */
    private String appendLength = "";

    /** 数据域名长度 */
    private String dataFieldLength = "";

    /** 是否固定数据位 */
    private String isFixDataLength = "";
   
   
   
   
    public PrpdposconfigDtoBase() {

        super();
    }
  

    /**
     * 设置流水号
     * @param p_id
     *            int
     */
    public void setId(int p_id) {

        id = p_id;
    }

    /**
     * 获取流水号
     * @return int
     */
    public int getId() {

        return id;
    }
     
    
   
    /**
     * @param comCode
     *            the comCode to set
     */
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    /**
     * @return the comCode
     */
    public String getComCode() {
        return comCode;
    }
    /**
     * 设置 客户POS机终端号
     * @param p_comNO
     *            String
     */
    public void setComNO(String p_comNO) {

        comNO = StringUtils.rightTrim(p_comNO);
    }

    /**
     * 获取 客户POS机终端号
     * @return String
     */
    public String getComNO() {

        return comNO;
    }
   
    /**
     * 设置 波特率
     * @param p_bitRate
     *            String
     */
    public void setBitRate(String p_bitRate) {

        bitRate = StringUtils.rightTrim(p_bitRate);
    }

    /**
     * 获取 波特率
     * @return String
     */
    public String getBitRate() {

        return bitRate;
    }

  
    /**
     * 设置 校验位
     * @param p_validateBit
     *            String
     */
    public void setValidateBit(String p_validateBit) {

        validateBit = StringUtils.rightTrim(p_validateBit);
    }

    /**
     * 获取 校验位
     * @return String
     */
    public String getValidateBit() {

        return validateBit;
    }

    
    /**
     * 设置 数据位
     * @param p_dataBit
     *            String
     */
    public void setDataBit(String p_dataBit) {

        dataBit = StringUtils.rightTrim(p_dataBit);
    }

    /**
     * 获取 数据位
     * @return String
     */
    public String getDataBit() {

        return dataBit;
    }

    
    /**
     * 设置 停止位
     * @param p_stopBit
     *            String
     */
    public void setStopBit(String p_stopBit) {

        stopBit = StringUtils.rightTrim(p_stopBit);
    }

    /**
     * 获取 停止位
     * @return String
     */
    public String getStopBit() {

        return stopBit;
    }

     
   
    /**
     * 设置 数据类型 10.12.13
     * @param p_dataType
     *            String
     */
    public void setDataType(String p_dataType) {

        dataType = StringUtils.rightTrim(p_dataType);
    }

    /**
     * 获取 数据类型 10.12.13
     * @return String
     */
    public String getDataType() {

        return dataType;
    }

   
    /**
     * 设置 固定数据长度开始下标
     * @param p_lenDataStart
     *            String
     */
    public void setLenDataStart(String p_lenDataStart) {

        lenDataStart = StringUtils.rightTrim(p_lenDataStart);
    }

    /**
     * 获取 固定数据长度开始下标
     * @return String
     */
    public String getLenDataStart() {

        return lenDataStart;
    }

    
    /**
     * 设置 固定数据长度结束下标
     * @param p_lenDataEnd
     *            String
     */
    public void setLenDataEnd(String p_lenDataEnd) {

        lenDataEnd = StringUtils.rightTrim(p_lenDataEnd);
    }

    /**
     * 获取 固定数据长度结束下标
     * @return String
     */
    public String getLenDataEnd() {

        return lenDataEnd;
    }

     
    /**
     * 设置 补齐字节数
     * @param p_appendLength
     *            String
     */
    public void setAppendLength(String p_appendLength) {

        appendLength = StringUtils.rightTrim(p_appendLength);
    }

    /**
     * 获取 补齐字节数
     * @return String
     */
    public String getAppendLength() {

        return appendLength;
    }

    
    
    /**
     * 设置 数据域名长度
     * @param p_dataFieldLength
     *            String
     */
    public void setDataFieldLength(String p_dataFieldLength) {

        dataFieldLength = StringUtils.rightTrim(p_dataFieldLength);
    }

    /**
     * 获取 数据域名长度
     * @return String
     */
    public String getDataFieldLength() {

        return dataFieldLength;
    }

    /**
     * 设置 是否固定数据位
     * @param p_isFixDataLength
     *            String
     */
    public void setIsFixDataLength(String p_isFixDataLength) {

        isFixDataLength = StringUtils.rightTrim(p_isFixDataLength);
    }

    /**
     * 获取 是否固定数据位
     * @return String
     */
    public String getIsFixDataLength() {

        return isFixDataLength;
    }

  
   
}
