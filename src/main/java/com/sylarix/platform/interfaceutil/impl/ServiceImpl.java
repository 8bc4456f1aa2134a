/*
 * Base Service implementation that the two interface services extend. generateXML serializes a
 * bean with XStream under an alias and wraps it in comma-separated outer tags opened in order and
 * closed in reverse. collapseTagUnderscores is the static helper every generateXML version applies
 * to XStream output. sendData and sendByDate have empty bodies here and are overridden per
 * interface.
 */
package com.sylarix.platform.interfaceutil.impl;

import com.sylarix.platform.interfaceutil.Service;
import com.thoughtworks.xstream.XStream;

/**
 * 接口业务处理基类 说明:接口业务处理类方便根据项目需要继承接口方法进行重写或者是做一些其他的操作
 */
public class ServiceImpl implements Service {

	/**
	 * 未实现，仅返回提示信息
	 */
	public String generateXML(Object ...o){
		return "暂未实现";
	}
	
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
			// With "A,B" the output is "<A>\n<B>\n" + bean XML + "\n</B>\n</A>".
			for (int i = otherTags.length; i > 0; i--)
				xmls.append("\n</" + otherTags[i - 1] + ">");
		} else {
			xs.alias(beanalias, xMLBean.getClass());
			String xmlBeamgenerate = collapseTagUnderscores(xs.toXML(xMLBean).toString());
			xmls.append(xmlBeamgenerate);
		}
		return xmls.toString();
	}

	/**
	 * XStream writes an underscore in an element name as two; this turns them back into one in
	 * element names only, so field values keep theirs.
	 */
	public static String collapseTagUnderscores(String xml) {
		// inTag is true from '<' through '>', so only characters inside angle brackets are
		// changed. Underscores in quoted attribute values inside a tag are collapsed too.
		StringBuffer sb = new StringBuffer();
		boolean inTag = false;
		for (int i = 0; i < xml.length(); i++) {
			char c = xml.charAt(i);
			if (c == '<')
				inTag = true;
			else if (c == '>')
				inTag = false;
			// Skips the second underscore of a pair: "<BATCH__ID>a__b</BATCH__ID>" becomes
			// "<BATCH_ID>a__b</BATCH_ID>", and "___" inside a tag becomes "__".
			if (inTag && c == '_' && i + 1 < xml.length() && xml.charAt(i + 1) == '_')
				i++;
			sb.append(c);
		}
		return sb.toString();
	}

	public void sendByDate() {
	}

	/**
	 * @param o表示根据XMLBean对象进行传输
	 */
	public void sendData(Object o) {

	}

}
