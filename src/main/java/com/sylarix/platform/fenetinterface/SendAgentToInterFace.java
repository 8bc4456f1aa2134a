/*
 * Sends one agent record to the ERP service and builds that record's XML. getXML turns a log row
 * into a BATCH document whose BATCH_ID is "SylaRixAgent" plus the row id. sendAgent pushes such
 * XML with transSegments, reads the status for the same batch id and, when the status is positive,
 * asks the service to handle that batch. The id passed to sendAgent must be the row id used in the
 * XML, or the status lookup refers to another batch.
 */
package com.sylarix.platform.fenetinterface;

import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.interfaceutil.impl.ServiceImpl;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.thoughtworks.xstream.XStream;

import tordevex.boci.com.ERPEnterServiceClient;

public class SendAgentToInterFace {

	/**
	 * Synchronized per instance, and returns false instead of throwing. Any exception, including a
	 * non-numeric status, is rethrown as a RuntimeException and then swallowed by the outer catch.
	 * For example, with id 42 a status of "3" handles batch SylaRixAgent42 and returns true, while
	 * "0" returns false.
	 */
	public synchronized boolean sendAgent(String sSendXML, String id){
		
		boolean reFlag = false;
		try{
			try {
				System.out.println("传输代理人准备开始，当前时间是："+ DateTime.current());
				ERPEnterServiceClient.getInstance().getERPEnterPortType().transSegments(sSendXML);
				String returnString = ERPEnterServiceClient.getInstance().getERPEnterPortType().getTransSegmentsStatus("SylaRixAgent"+id)
						.toString();
				int returnVal = Integer.parseInt(returnString);
				if(returnVal>0){
					 ERPEnterServiceClient.getInstance().getERPEnterPortType().handlingSegments("SylaRixAgent"+id);
					 reFlag = true;
                }else{
                	System.out.println("代理人同步失败原因，接口反调失败！！ID=="+id);
                	reFlag = false;
                }
					
	        } catch (Exception e) {
	        	System.out.println("代理人同步失败！！地址无法调通异常如下：");
				e.printStackTrace();
				reFlag = false;
				throw new RuntimeException(e);
			}

        }catch (Throwable t) {
        	reFlag=false;
        }
		if(reFlag){
			System.out.println("批次号为：SylaRixAgent"+id+" 的代理人信息发送成功！！，当前时间为："+DateTime.current());
			
		}
		 return reFlag;
	}
	
	
	/**
	 * Builds the BATCH XML for one log row. BATCH_ID is "SylaRixAgent" plus the row id, e.g. id
	 * 42 gives SylaRixAgent42.
	 */
	public String getXML(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto){
		
		AgentXMLDto agentXMLDto = new AgentXMLDto();
		agentXMLDto.setBATCH_ID("SylaRixAgent"+prpDagentinterfaceLogDto.getId());
		agentXMLDto.setFLEX_VALUE(prpDagentinterfaceLogDto.getAgentcode());
		agentXMLDto.setDESCRIPTION(prpDagentinterfaceLogDto.getAgentName());
		agentXMLDto.setENABLED_FLAG(prpDagentinterfaceLogDto.getEnblankFlag());
		agentXMLDto.setCOMPANY_CODE(prpDagentinterfaceLogDto.getCompanycode());
		agentXMLDto.setBANK_ACCOUNT_CODE(prpDagentinterfaceLogDto.getAddressname());
		agentXMLDto.setCURRENCY(prpDagentinterfaceLogDto.getPostcode());
		agentXMLDto.setBANK(prpDagentinterfaceLogDto.getPhonenumber());
		agentXMLDto.setBANK_TYPE(prpDagentinterfaceLogDto.getContact());
		
		
		XStream xs = new XStream();
		xs.alias("BATCH", AgentXMLDto.class);
		// XStream writes an underscore in a field name as two, so BATCH_ID would appear as
		// BATCH__ID; this restores single underscores in element names only.
		String batchXML = ServiceImpl.collapseTagUnderscores(xs.toXML(agentXMLDto).toString());
		return batchXML;
	}
	
}
