/*
 * Reads the interfaceService.xml resource, whose root's children carry name and class attributes.
 * readService returns the class of the first child with the given name, or an empty string when
 * none matches or anything fails. initService copies the children into InterfaceServiceConfig's
 * map. Both methods parse the file again on every call.
 */
package com.sylarix.platform.interfaceutil;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * 读取接口服务
 * 
 * 
 */
public class ReadService {

	private String serviceFileName = "/resources/interfaces/interfaceService.xml";

	public String readService(String value) {
		String classname = "";
		try {
			ReadXML readXmlBean = new ReadXML();

			// The resource URL is decoded and everything up to the first colon is dropped, so
			// file:/opt/app/x.xml becomes /opt/app/x.xml for FileInputStream.
			String file = URLDecoder.decode(getClass().getResource(
					getServiceFileName()).toString(), "UTF-8");
			file = file.substring(file.indexOf(":") + 1, file.length());
			// The error text from readXML is ignored. If parsing failed, getXmlDoc returns null
			// and the next line throws, which the catch below prints.
			readXmlBean.readXML(file);
			Document doc = readXmlBean.getXmlDoc();
			Element root = doc.getRootElement();

			Element elTable = null;
			List lsTable = root.getChildren();
			Iterator iterTable = lsTable.iterator();
			while (iterTable.hasNext()) {
				elTable = (Element) iterTable.next();
				if (value.equals(elTable.getAttributeValue("name"))) {
					classname = (elTable.getAttributeValue("class"));
					break;
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return classname;

	}

	public void initService() {
		try {
			ReadXML readXmlBean = new ReadXML();

			String file = URLDecoder.decode(getClass().getResource(
					getServiceFileName()).toString(), "UTF-8");
			file = file.substring(file.indexOf(":") + 1, file.length());
			readXmlBean.readXML(file);
			Document doc = readXmlBean.getXmlDoc();
			Element root = doc.getRootElement();

			Element elTable = null;
			List lsTable = root.getChildren();
			Iterator iterTable = lsTable.iterator();
			while (iterTable.hasNext()) {
				elTable = (Element) iterTable.next();
				// only register services that have no class yet
				if (InterfaceServiceConfig.getServiceMap().get(
						elTable.getAttributeValue("name")) == null || "".equals(InterfaceServiceConfig.getServiceMap().get(
								elTable.getAttributeValue("name")))){
				// A child with no class attribute stores null, which lets a later initService call
				// fill in that name.
				InterfaceServiceConfig.getServiceMap().put(
						elTable.getAttributeValue("name"),
						(elTable.getAttributeValue("class")));
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	public String getServiceFileName() {
		return serviceFileName;
	}

	public void setServiceFileName(String serviceFileName) {
		this.serviceFileName = serviceFileName;
	}
}
