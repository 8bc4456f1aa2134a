/*
 * Sends one reinsurer record to a remote ERP service and tracks each send in the interface log
 * table. sendData wraps the bean in SEGMENTS under the alias BATCH and makes sure a log row of
 * type "01" exists, keyed by the text after "reins". It then calls transSegments, followed by
 * getTransSegmentsStatus with the full BATCH_ID. Only a positive status triggers handlingSegments
 * and marks the row successful. Any other status only writes a log line, so the row keeps success
 * flag "0".
 */
package com.sylarix.platform.interfaceutil.impl;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.platform.interfaceutil.Service;
import com.sylarix.platform.interfaceutil.XMLBean.ReinsXMLBean;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.thoughtworks.xstream.XStream;

import tordevex.boci.com.ERPEnterServiceClient;

/**
 * 再保人数据接口业务处理类 说明:接口业务处理类方便根据项目需要继承接口方法进行重写或者是做一些其他的操作
 */
public class ReinsInterFaceServiceImpl extends ServiceImpl implements Service {
	private static Logger logger = Logger.getLogger(ReinsInterFaceServiceImpl.class);

	/**
	 * 用XMLBean自动生成XML
	 * 
	 * @param otherTag,相关报文中需要单独的标签
	 * @param beanalias,对应报文中标签
	 * @param xMLBean,表示转换得到的对应XMLBean
	 * @return String,报文
	 */
	public String generateXML(String otherTag, String beanalias, Object xMLBean) {
		XStream xs = new XStream();
		StringBuffer xmls = new StringBuffer();
		xmls.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		if (!"".equals(otherTag) && otherTag != null) {
			String[] otherTags = otherTag.split(",");
			for (int i = 0; i < otherTags.length; i++)
				xmls.append("<" + otherTags[i] + ">\n");
			xs.alias(beanalias, xMLBean.getClass());
			String xmlBeamgenerate = collapseTagUnderscores(xs.toXML(xMLBean).toString());
			xmls.append(xmlBeamgenerate);
			// Every wrapper is closed in reverse order with no "/" filter, so "SEGMENTS" produces
			// "<SEGMENTS>\n" + bean XML + "\n</SEGMENTS>", the same as the base class.
			for (int i = otherTags.length; i > 0; i--)
				xmls.append("\n</" + otherTags[i - 1] + ">");
		} else {
			xs.alias(beanalias, xMLBean.getClass());
			String xmlBeamgenerate = collapseTagUnderscores(xs.toXML(xMLBean).toString());
			xmls.append(xmlBeamgenerate);
		}
		return xmls.toString();
	}

	public void sendByDate() {
	}

	/**
	 * @param o表示根据接口XMLBean对象进行传输
	 */
	public void sendData(Object o) {
		PrpDinterfaceLogDto prpDinterfaceLogDto = new PrpDinterfaceLogDto();
		ReinsXMLBean reinsXMLBean = (ReinsXMLBean) o;
		// If "reins" is absent, logid becomes 4, so "xreins42" gives "42" while "ABCDEFG" gives
		// "EFG". A value shorter than 4 characters makes substring throw.
		int logid = reinsXMLBean.getBATCH_ID().indexOf("reins") + 5;
		String logkey = reinsXMLBean.getBATCH_ID().substring(logid);
		String XML = this.generateXML("SEGMENTS", "BATCH", reinsXMLBean);
		BLPrpDinterfaceLogFacade facade = new BLPrpDinterfaceLogFacade();
		try {
			// If the lookup throws, the DTO is cleared, so a new log row is inserted.
			prpDinterfaceLogDto = facade.findByPrimaryKey(logkey);
		} catch (Exception e) {
			prpDinterfaceLogDto = null;
			logger.info("查询ID为[" + logkey + "]的再保人数据失败");
			e.printStackTrace();
		}
		// A row is inserted only when none exists, with flag "0" until a positive status is seen.
		if (prpDinterfaceLogDto == null) {
			prpDinterfaceLogDto = new PrpDinterfaceLogDto();
			prpDinterfaceLogDto.setId(logkey);
			prpDinterfaceLogDto.setXml(XML);
			prpDinterfaceLogDto.setInterfaceType("01");
			DateTime dt = new DateTime();
			prpDinterfaceLogDto.setInputdate(dt.current());
			prpDinterfaceLogDto.setSuccessFlag("0");
			try {
				facade.insert(prpDinterfaceLogDto);
			} catch (Exception e) {
				logger.info("报文[" + XML + "]的再保人数据新增失败");
				e.printStackTrace();
			}
		}
		logger.info("再保人代码为[" + reinsXMLBean.getFLEX_VALUE() + "]的再保人数据开始同步，当前时间是："+new DateTime().current());
		// The segments must be transmitted before their status is queried with the same BATCH_ID.
		ERPEnterServiceClient.getInstance().getERPEnterPortType()
				.transSegments(XML);
		String returnString = ERPEnterServiceClient.getInstance()
				.getERPEnterPortType()
				.getTransSegmentsStatus(reinsXMLBean.getBATCH_ID()).toString();
		// A non-numeric reply makes parseInt throw NumberFormatException. It is not caught here,
		// so sendData exits before any log update.
		int returnVal = Integer.parseInt(returnString);
		// Zero or a negative status takes the else branch, where nothing is handled and the log
		// row is left as inserted.
		if (returnVal > 0) {
			// handlingSegments is called before the log write-back, so a failed write-back still
			// leaves the batch handled remotely.
			ERPEnterServiceClient.getInstance().getERPEnterPortType()
					.handlingSegments(reinsXMLBean.getBATCH_ID());
			BLPrpDinterfaceLogFacade facadebef = new BLPrpDinterfaceLogFacade();
			PrpDinterfaceLogDto prpDinterfaceLogDtobef = new PrpDinterfaceLogDto();
			try {
				prpDinterfaceLogDtobef = facadebef.findByPrimaryKey(logkey);
				DateTime dt = new DateTime();
				prpDinterfaceLogDtobef.setOutdate(dt.current());
				prpDinterfaceLogDtobef.setSuccessFlag("1");
				facadebef.update(prpDinterfaceLogDtobef);
			} catch (Exception e) {
				logger.info("再保人代码为[" + reinsXMLBean.getFLEX_VALUE()
						+ "]的再保人数据成功发送但回写失败");
				e.printStackTrace();
			}
		} else {
			logger.info("报文[" + XML + "]的再保人数据接口发送失败");
		}

	}
}
