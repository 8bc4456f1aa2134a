/*
 * Run by hand, it serializes an AgentXMLDto with batch id 001 to a file, then prints the same XML
 * wrapped in an XML declaration and a SEGMENTS root.
 */
package com.sylarix.platform.fenetinterface;

import com.thoughtworks.xstream.XStream;

import java.io.FileOutputStream;
import java.io.IOException;

public class Writer {
	
	
	
	public static void main(String[] args) {
		AgentXMLDto agentXMLDto = new AgentXMLDto();
		//批次号码
		agentXMLDto.setBATCH_ID("001");
		
		XStream xs = new XStream();
		xs.alias("BATCH", AgentXMLDto.class);
		
		StringBuffer xmls = new StringBuffer();
		xmls.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xmls.append("<SEGMENTS>\n");
		try {
			FileOutputStream fs = new FileOutputStream("c:/employeedata.txt");
                
			try {
				xs.toXML(agentXMLDto, fs);
			} finally {
				fs.close();
			}
			// replaceAll works on the whole text, so it also changes any double underscore inside
			// values, not only in tags.
			xmls.append(xs.toXML(agentXMLDto).toString().replaceAll("__","_"));
	        
			xmls.append("\n</SEGMENTS>");
	        System.out.println(xmls);
    	} catch (IOException e1) {
    		e1.printStackTrace();
    	}
	}
}
