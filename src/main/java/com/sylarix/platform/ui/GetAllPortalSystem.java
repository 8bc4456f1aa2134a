/*
 * Builds the set of systems flagged for portal return, leaving out the caller's own system, and
 * resolves each system's URL from its IP service configuration. getPortalSystem returns the
 * systems whose URL was resolved. getPortalSystemOderHtml renders them as an HTML select whose
 * change handler navigates the top window. Both methods run the same steps: they query UtiSystem
 * rows with PortalFlag '1', drop the row matching systemcode, look up the address by server type
 * and network type, and then join protocol, host, an optional port and an optional application
 * name.
 */
package com.sylarix.platform.ui;

import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.ui.model.UtiSystemFindByConditionsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取所有支持返回门户的系统列表，不包括本系统,返回名称，URL
 */
public class GetAllPortalSystem {
	/**
	 * When the query fails, the exception is printed and systemList stays empty, so the method
	 * returns an empty list.
	 */
	public static List<UtiSystemDto> getPortalSystem(String systemcode, String type) {
		List<UtiSystemDto> systemList = new ArrayList<UtiSystemDto>(0); // 系统列表
		List<UtiSystemDto> portalSystemList = new ArrayList<UtiSystemDto>(0); // 已过滤的系统列表
		List<UtiSystemDto> portalSystem = new ArrayList<UtiSystemDto>(0); // 最后返回的系统列表

		String querySql = " PortalFlag = '1' ORDER BY SystemCode "; // 返回门户系统
		try {
			UtiSystemFindByConditionsCommand commond = new UtiSystemFindByConditionsCommand(querySql);
			systemList = (List<UtiSystemDto>) commond.execute();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获得取门户的系统列表中过滤本系统数据
		for (UtiSystemDto utiSystem : systemList) {
			// getSystemCode() is the receiver here, so a row with a null system code throws
			// NullPointerException, while a null systemcode keeps every row.
			if (!utiSystem.getSystemCode().equals(systemcode)) {
				portalSystemList.add(utiSystem);
			}
		}
		IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		String url = "";
		for (UtiSystemDto utiSystem : portalSystemList) {
			//获取服务系统的地址
			try {
				// A failed lookup skips the system and leaves its URL unset, so the final filter
				// drops it. A null result likewise sets no URL.
				ipServiceConfigDto = IpSelectAction.getIpInfoBeanByKeyAndNetType(utiSystem.getServerType(), type);
			} catch (Exception e) {
				continue;
			}
			StringBuffer urlBuffer = new StringBuffer();
			if (ipServiceConfigDto != null) {
				// The URL is the protocol text followed directly by the host, with no separator
				// added. Example: host app01, port 8080 and application portal give the protocol
				// text plus app01:8080/portal. A port of 0 leaves out the colon and port, and a
				// null application name leaves out the slash part.
				urlBuffer.append(ipServiceConfigDto.getProteclType());
				urlBuffer.append(ipServiceConfigDto.getServerIp());
				if (ipServiceConfigDto.getServerPort() != 0){
					urlBuffer.append(":");
					urlBuffer.append(ipServiceConfigDto.getServerPort());
				}
				if (ipServiceConfigDto.getApplicationName() != null){
					urlBuffer.append("/");
					urlBuffer.append(ipServiceConfigDto.getApplicationName());
				}
				url = urlBuffer.toString();
				utiSystem.setSystemUrl(url);
				// A system served by the application named portal is listed under the fixed
				// return-to-portal label instead of its own name.
				if("portal".equals(ipServiceConfigDto.getApplicationName())){
					utiSystem.setSystemName("返回门户页面");
				}
			}
		}
		// 获得返回门户的以地址过滤数据
		for (UtiSystemDto utiSystem : portalSystemList) {
			// "".endsWith(url) is true only when url is empty, so this keeps only systems with a
			// non-empty URL.
			if (utiSystem.getSystemUrl() != null && !"".endsWith(utiSystem.getSystemUrl())) {
				portalSystem.add(utiSystem);
			}
		}

		return portalSystem;
	}

	/**
	 * 不调用IpSelectAction.getIPByKey()
	 * 直接返回构造好的专用HTML，供JAVASCRIPT脚本中引用
	 */
	public static String getPortalSystemOderHtml(String systemcode, String type) {
		// Uses the same query and own-system filtering as getPortalSystem. If the query fails, the
		// select holds only the placeholder and the portal entry.
		List<UtiSystemDto> systemList = new ArrayList<UtiSystemDto>(0); // 系统列表
		List<UtiSystemDto> portalSystemList = new ArrayList<UtiSystemDto>(0); // 已过滤的系统列表

		String querySql = " PortalFlag = '1' ORDER BY SystemCode "; // 返回门户系统
		try {
			UtiSystemFindByConditionsCommand commond = new UtiSystemFindByConditionsCommand(querySql);
			systemList = (List<UtiSystemDto>) commond.execute();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获得取门户的系统列表中过滤本系统数据
		for (UtiSystemDto utiSystem : systemList) {
			if (!utiSystem.getSystemCode().equals(systemcode)) {
				portalSystemList.add(utiSystem);
			}
		}
		IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		String url = "";
		//构造专用HTML
		StringBuffer returnBuffer =new StringBuffer();
		// Option values are the raw URLs, and choosing one sets top.location.href. The '#'
		// placeholder comes first, so the initial selection points nowhere.
		returnBuffer.append("<select name=\"here \" onchange=\"top.location.href=this.options[this.selectedIndex].value;\">");
		returnBuffer.append("<option  value= \"#\">请选择系统</option>");
		//门户默认样式
		String portalUrl=IpSelectAction.getUrlByKeyAndNetType("portalUrl",type);
		if (!"".equals(portalUrl)){
			returnBuffer.append("<option  value= "+portalUrl+">"+"返回门户页面"+"</option>");
		}	
		for (UtiSystemDto utiSystem : portalSystemList) {
			//获取服务系统的地址
			try {
				ipServiceConfigDto = IpSelectAction.getIpInfoBeanByKeyAndNetType(utiSystem.getServerType(), type);
			} catch (Exception e) {
				continue;
			}
			StringBuffer urlBuffer = new StringBuffer();
			if (ipServiceConfigDto != null) {
				urlBuffer.append(ipServiceConfigDto.getProteclType());
				urlBuffer.append(ipServiceConfigDto.getServerIp());
				if (ipServiceConfigDto.getServerPort() != 0){
					urlBuffer.append(":");
					urlBuffer.append(ipServiceConfigDto.getServerPort());
				}
				if (ipServiceConfigDto.getApplicationName() != null){
					urlBuffer.append("/");
					urlBuffer.append(ipServiceConfigDto.getApplicationName());
				}
				url = urlBuffer.toString();
				utiSystem.setSystemUrl(url);
				if("portal".equals(ipServiceConfigDto.getApplicationName())){
					utiSystem.setSystemName("返回门户页面");
				}
				// Each resolved system adds one option after the portal entry. Systems whose
				// lookup threw or returned null get no option.
				returnBuffer.append("<option  value= "+utiSystem.getSystemUrl()+">"+utiSystem.getSystemName()+"</option>");
			}
		}		
		returnBuffer.append("</select>");
		return returnBuffer.toString();
	}
	
}
