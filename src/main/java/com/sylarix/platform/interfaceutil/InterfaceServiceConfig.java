/*
 * Keeps a shared static map from service name to class name, filled by ReadService.initService.
 * getService throws NullPointerException for a name that is not registered.
 */
package com.sylarix.platform.interfaceutil;

import java.util.HashMap;
import java.util.Map;

/**
 * 读取接口服务
 *
 */
public class InterfaceServiceConfig {
	
	public static Map serviceMap = new HashMap();

	public static String getService(String serviceName){
		
		String serviceClass = "";
		
		serviceClass = serviceMap.get(serviceName).toString();
		return  serviceClass;
	}

	public static Map getServiceMap() {
		return serviceMap;
	}

	public static void reLoadServiceMap() {
		serviceMap.clear();
		ReadService service = new ReadService();
		service.initService();
	}

}
