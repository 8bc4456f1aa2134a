/*
 * Sends one exchange-rate record to a remote conversion-rate service and tracks each send in the
 * interface log table. The constructor looks up the server address and initializes the
 * ConversionrateClient, which sendData later fetches through getInstance. sendData builds the
 * message with generateXML, makes sure a log row keyed by the text after "exch" exists, and sends
 * the message. It then rewrites the row's out date and success flag from the reply.
 */
package com.sylarix.platform.interfaceutil.impl;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.platform.interfaceutil.Service;
import com.sylarix.platform.interfaceutil.XMLBean.ExchXMLBean;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.thoughtworks.xstream.XStream;

import tordevex.boci.com.ConversionrateClient;

/**
 * 汇率数据接口业务处理类 说明:接口业务处理类方便根据项目需要继承接口方法进行重写或者是做一些其他的操作
 */
public class ExchInterFaceServiceImpl extends ServiceImpl implements Service {
	private static Logger logger = Logger.getLogger(ExchInterFaceServiceImpl.class);

	/**
	 * Every new instance looks up the "tordevexUrl" server for net type "0" and re-initializes the
	 * shared client with "ip:port".
	 */
	public ExchInterFaceServiceImpl() {
		String tordevexIp = "";
		String tordevexPort = "";
		// Both lookups use the same key and net type: one supplies the IP and the other the port.
		tordevexIp = IpSelectAction.getIpInfoBeanByKeyAndNetType("tordevexUrl", "0").getServerIp();
		tordevexPort = Integer.toString(IpSelectAction.getIpInfoBeanByKeyAndNetType("tordevexUrl", "0").getServerPort());
		ConversionrateClient.init(tordevexIp + ":" + tordevexPort, "1");
	}

	/**
	 * 用XMLBean自动生成XML
	 * 
	 * @param otherTag,相关报文中需要单独的标签
	 * @param beanalias,对应报文中标签
	 * @param xMLBean,表示转换得到的对应XMLBean
	 * @return String,报文
	 */
	public String generateXML(String otherTag, String beanalias, Object xMLBean) {
		// Unlike the base version, this writes no closing tag for a wrapper name containing "/",
		// so self-closing wrappers such as "HEADER/" stay unclosed.
		XStream xs = new XStream();
		StringBuffer xmls = new StringBuffer();
		xmls.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		// A null otherTag also reaches the else branch, because "".equals(null) is false but the
		// null test then fails; the result is the declaration plus the bean XML.
		if (!"".equals(otherTag) && otherTag != null) {
			String[] otherTags = otherTag.split(",");
			for (int i = 0; i < otherTags.length; i++)
				xmls.append("<" + otherTags[i] + ">\n");
			// The alias makes the root element the given name instead of the bean's class name.
			xs.alias(beanalias, xMLBean.getClass());
			String xmlBeamgenerate = collapseTagUnderscores(xs.toXML(xMLBean).toString());
			xmls.append(xmlBeamgenerate);
			// With "MESSAGE,HEADER/,CONTEXT/,BODY" this writes "</BODY>" and then "</MESSAGE>",
			// skipping HEADER/ and CONTEXT/, which were opened as "<HEADER/>" and "<CONTEXT/>".
			for (int i = otherTags.length; i > 0; i--)
				if(otherTags[i-1].indexOf("/") < 0)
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
		ExchXMLBean exchXMLBean = (ExchXMLBean) o;
		// If "exch" is absent, indexOf gives -1 and logid becomes 3, so "ABCDEF" yields "DEF". A
		// BATCHID shorter than 3 characters makes substring throw, which leaves sendData.
		int logid = exchXMLBean.getBATCHID().indexOf("exch") + 4;
		String logkey = exchXMLBean.getBATCHID().substring(logid);
		// The message is built before the log lookup so it can be stored in a new log row.
		String XML = this
				.generateXML("MESSAGE,HEADER/,CONTEXT/,BODY", "EXCHANGE", exchXMLBean);
		BLPrpDinterfaceLogFacade facade = new BLPrpDinterfaceLogFacade();
		try {
			// If the lookup throws, the DTO is reset to null so the log row insert is still
			// attempted.
			prpDinterfaceLogDto = facade.findByPrimaryKey(logkey);
		} catch (Exception e) {
			logger.info("查询ID为[" + logkey + "]的汇率数据失败");
			e.printStackTrace();
			prpDinterfaceLogDto = null;
		}
		// A new row is inserted only when none exists, so an existing row keeps its earlier XML
		// and input date.
		if (prpDinterfaceLogDto == null) {
			prpDinterfaceLogDto = new PrpDinterfaceLogDto();
			prpDinterfaceLogDto.setId(logkey);
			prpDinterfaceLogDto.setXml(XML);
			// "02" marks exchange-rate rows; the reinsurer service writes "01".
			prpDinterfaceLogDto.setInterfaceType("02");
			DateTime dt = new DateTime();
			prpDinterfaceLogDto.setInputdate(dt.current());
			prpDinterfaceLogDto.setSuccessFlag("0");
			try {
				facade.insert(prpDinterfaceLogDto);
			} catch (Exception e) {
				logger.info("报文[" + XML + "]的汇率数据新增失败");
				e.printStackTrace();
			}
		}
		String returnString = ConversionrateClient.getInstance()
				.getConversionratePortType().sendConversionrate(XML);
		// Only an exact "C" reply counts as success. Any other reply, including null, takes the
		// else branch, and the reply is saved in Wbak.
		if ("C".equals(returnString)) {
			BLPrpDinterfaceLogFacade facadebef = new BLPrpDinterfaceLogFacade();
			PrpDinterfaceLogDto prpDinterfaceLogDtobef = new PrpDinterfaceLogDto();
			try {
				// The row is read again by key. If it is still missing, for example after a failed
				// insert, the exception from setting its fields is caught and printed, and the
				// result is not recorded.
				prpDinterfaceLogDtobef = facadebef.findByPrimaryKey(logkey);
				DateTime dt = new DateTime();
				prpDinterfaceLogDtobef.setOutdate(dt.current());
				prpDinterfaceLogDtobef.setSuccessFlag("1");
				facadebef.update(prpDinterfaceLogDtobef);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			logger.info("报文[" + XML + "]的汇率数据接口发送失败");
			BLPrpDinterfaceLogFacade facadebef = new BLPrpDinterfaceLogFacade();
			PrpDinterfaceLogDto prpDinterfaceLogDtobef = new PrpDinterfaceLogDto();
			try {
				prpDinterfaceLogDtobef = facadebef.findByPrimaryKey(logkey);
				DateTime dt = new DateTime();
				prpDinterfaceLogDtobef.setOutdate(dt.current());
				prpDinterfaceLogDtobef.setSuccessFlag("0");
				prpDinterfaceLogDtobef.setWbak(returnString);
				facadebef.update(prpDinterfaceLogDtobef);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
