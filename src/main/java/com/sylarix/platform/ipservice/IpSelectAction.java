/*
 * Builds service URLs and returns service config records by server type, from static caches that
 * are filled on first use for the environment code in the "environmenTypeCode" system property.
 * initIpInfo loads, for each network flag of that environment, a map from server type to config,
 * stored under environment code plus flag, and a map from IP address to network flag. Each lookup
 * calls initIpInfo first, then takes the network type from the caller or from getNetType.
 * getNetType uses the environment's default type, or maps the request's server name through the IP
 * map. reloadIpService clears all caches and loads them again.
 */
package com.sylarix.platform.ipservice;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryFindByConditionsCommand;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigFindByConditionsCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class IpSelectAction {
	// 环境map，key为environmenTypeCode，value为IpEnvironmentDto
	private static Map<String, IpEnvironmentDto> environment = new HashMap<String, IpEnvironmentDto>(
			0);

	// 把IpDictionaryDto对象的ip和网络类型存入Map，ip为key、网络类型为value
	private static Map<String, String> ipDictionaryMap = new HashMap<String, String>(
			0);

	// 以环境类型代码加网络类型为key，以ServerType到IpServiceConfigDto的Map为value
	private static Map<String, Map<String, IpServiceConfigDto>> envNetTpyMap = new HashMap<String, Map<String, IpServiceConfigDto>>(
			0);

	/**
	 * 初始化此次所有ip配置信息
	 * @param environmenTypeCode
	 * @throws Exception
	 */
	private static synchronized void initIpInfo(String environmenTypeCode) throws Exception{
		// Throws on a null or empty code. Each cache is loaded only while it is empty, so after a
		// full load later calls do nothing until reloadIpService clears them.
		if (environmenTypeCode != null && !"".equals(environmenTypeCode)) {
			// 初始化IpServiceMap
			if (envNetTpyMap.isEmpty()) {
				BLIpServiceConfigFacade ipServiceFacade = new BLIpServiceConfigFacade();
				List<String> netFlagByEnvList = new ArrayList<String>();
				// Each string returned here is used as the netFlag in the query below and as the
				// suffix of one cache key.
				netFlagByEnvList=(List<String>) ipServiceFacade.findGroupByNetFlagByEnv(environmenTypeCode);

				for (int i = 0; i < netFlagByEnvList.size(); i++) {
					// Selects only rows with ValidStatus '1' for this environment and network
					// flag.
					IpServiceConfigFindByConditionsCommand commond = new IpServiceConfigFindByConditionsCommand(
							"EnvironmentTypeCode='" + environmenTypeCode
									+ "' and netFlag='"+netFlagByEnvList.get(i)
									+"' and ValidStatus='1'");
					Collection ipServiceList = (Collection) commond.execute();
					Map<String, IpServiceConfigDto> ipServiceMap = new HashMap<String, IpServiceConfigDto>();
					if (ipServiceList.size() > 0) {
						Iterator iter = ipServiceList.iterator();
						while (iter.hasNext()) {
							IpServiceConfigDto element = (IpServiceConfigDto) iter
									.next();
							// Keyed by server type, so a later row with the same server type
							// replaces an earlier one.
							String keyIp = element.getServerType();
							ipServiceMap.put(keyIp,
									element);
						}
					}else{
						// Clears the entries already stored for earlier flags, so the next call
						// retries the whole load instead of keeping a partial set.
						envNetTpyMap.clear();
						throw new RuntimeException("系统内无环境类型代码为：" + environmenTypeCode
								+ "的环境配置！");
					}
					// Plain concatenation: code "PRD" with flag "IN" gives "PRDIN". The lookups
					// build the same key from code plus net type.
					String envNetTpyeMapKey = environmenTypeCode
							+ netFlagByEnvList.get(i);
					envNetTpyMap.put(envNetTpyeMapKey, ipServiceMap);
				}
			}

			// 初始化IpDictionaryMap
			if (ipDictionaryMap.isEmpty()) {
				// "1=1" loads every dictionary row for all environments; a repeated IP keeps the
				// flag of the last row. An empty result leaves the map empty, so the query runs
				// again on the next call.
				IpDictionaryFindByConditionsCommand ipDicCommond = new IpDictionaryFindByConditionsCommand(
						"1=1");
				Collection ipDicList = (Collection) ipDicCommond.execute();
				if (ipDicList.size() > 0) {
					Iterator iter = ipDicList.iterator();
					while (iter.hasNext()) {
						IpDictionaryDto ipDictionary = (IpDictionaryDto) iter
								.next();
						String keyIpDic = ipDictionary.getIpAddress();
						String valueIpDic = ipDictionary.getNetFlag();
						ipDictionaryMap.put(keyIpDic, valueIpDic);

					}
				}
			}

		} else {
			throw new RuntimeException("请传入待初始化环境类型代码！");
		}
	}
	/**
	 * 通过ServerType取得服务URL
	 * @param key
	 * @param request
	 * @return
	 */
	public static synchronized String getUrlByKey(String key, HttpServletRequest request) {
		if (key != null && !"".equals(key)) {
			String environmenTypeCode = System
					.getProperty("environmenTypeCode");
			try {
				// Load failures are only printed; the lookup below then runs against whatever is
				// cached and reports the miss.
				initIpInfo(environmenTypeCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			String netType = getNetType(request);
			
			String envKey =environmenTypeCode+netType;

			if (envNetTpyMap.get(envKey) != null
					&& envNetTpyMap.get(envKey).get(key) != null) {
				IpServiceConfigDto cacheIpService = envNetTpyMap.get(
						envKey).get(key);
				String url = "";
				StringBuffer urlBuffer = new StringBuffer();
				urlBuffer.append(cacheIpService.getProteclType());
				urlBuffer.append(cacheIpService.getServerIp());
				if(cacheIpService.getServerPort()!=0){
					urlBuffer.append(":");
					urlBuffer.append(cacheIpService.getServerPort());
				}
				if(cacheIpService.getApplicationName()!=null){
					urlBuffer.append("/");
					urlBuffer.append(cacheIpService.getApplicationName());
				}
				if(cacheIpService.getMethods()!=null){
					urlBuffer.append("/");
					urlBuffer.append(cacheIpService.getMethods());
				}

				url = urlBuffer.toString();
				return url;
			} else {
				// A miss means one of two things: the environment/net entry exists but lacks this
				// server type, or the entry is absent. With a null netType, for example, the key
				// ends in "null".
				if (envNetTpyMap.get(envKey) != null
						&& envNetTpyMap.get(envKey).get(key) == null) {
					throw new RuntimeException("未找到匹配键值为" + key + "的值!");
				} else {
					throw new RuntimeException("未找到匹配的环境类型"
							+ environmenTypeCode + "或未找到网络类型："
							+ netType + "!");
				}
			}
		} else {
			throw new RuntimeException("键值key不能为空！");
		}
	}
	/**
	 * 通过ServerType和网络类型取得服务URL
	 * @param key
	 * @param neType
	 * @return
	 */
	public static synchronized String getUrlByKeyAndNetType(String key, String neType) {
		if (key != null && !"".equals(key)) {
			String environmenTypeCode = System
					.getProperty("environmenTypeCode");
			try {
				initIpInfo(environmenTypeCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			String netType = neType;
			
			String envKey =environmenTypeCode+netType;

			if (envNetTpyMap.get(envKey) != null
					&& envNetTpyMap.get(envKey).get(key) != null) {
				IpServiceConfigDto cacheIpService = envNetTpyMap.get(
						envKey).get(key);
				String url = "";
				StringBuffer urlBuffer = new StringBuffer();
				urlBuffer.append(cacheIpService.getProteclType());
				urlBuffer.append(cacheIpService.getServerIp());
				if(cacheIpService.getServerPort()!=0){
					urlBuffer.append(":");
					urlBuffer.append(cacheIpService.getServerPort());
				}
				if(cacheIpService.getApplicationName()!=null){
					urlBuffer.append("/");
					urlBuffer.append(cacheIpService.getApplicationName());
				}
				if(cacheIpService.getMethods()!=null){
					urlBuffer.append("/");
					urlBuffer.append(cacheIpService.getMethods());
				}

				url = urlBuffer.toString();
				return url;
			} else {
				if (envNetTpyMap.get(envKey) != null
						&& envNetTpyMap.get(envKey).get(key) == null) {
					// Unlike getUrlByKey, an unknown server type returns an empty string; only a
					// missing environment/net entry throws.
					return "";
				} else {
					throw new RuntimeException("未找到匹配的环境类型"
							+ environmenTypeCode + "或未找到网络类型："
							+ netType + "!");
				}
			}
		} else {
			throw new RuntimeException("键值key不能为空！");
		}
	}
	/**
	 * 根据键值key，获取该键值对相匹配的IpServiceConfigDto对象值
	 * @param key
	 * @return IpServiceConfigDto对象
	 */
	public static synchronized IpServiceConfigDto getIpInfoBeanByKey(String key,
			HttpServletRequest request) {
		if (key != null && !"".equals(key)) {
			String environmenTypeCode = System
					.getProperty("environmenTypeCode");
			try {
				initIpInfo(environmenTypeCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The network type comes from the request through getNetType.
			String netType = getNetType(request);
			
			String envKey =environmenTypeCode+netType;

			if (envNetTpyMap.get(envKey) != null
					&& envNetTpyMap.get(envKey).get(key) != null) {
				IpServiceConfigDto ipInfoBean = new IpServiceConfigDto();
				// Returns the instance held in the cache, so changes made by the caller are seen
				// by later lookups.
				ipInfoBean = envNetTpyMap.get(envKey).get(key);
				return ipInfoBean;
			} else {
				if (envNetTpyMap.get(envKey) != null
						&& envNetTpyMap.get(envKey).get(key) == null) {
					throw new RuntimeException("未找到匹配键值为" + key + "的值!");
				} else {
					throw new RuntimeException("未找到匹配的环境类型"
							+ environmenTypeCode + "或未找到网络类型："
							+ netType + "!");
				}
			}
		} else {
			throw new RuntimeException("键值key不能为空！");
		}
	}
	/**
	 * 根据键值key，获取该服务的地址"ip:端口"
	 * @param key
	 * @param request
	 * @return "ip:端口"
	 */
	public static String getIpPortByKey(String key, HttpServletRequest request) {
		IpServiceConfigDto ipInfoBean = getIpInfoBeanByKey(key, request);
		return ipInfoBean.getServerIp() + ":" + ipInfoBean.getServerPort();
	}
	/**
	 * 根据键值key，获取该键值对相匹配的IpServiceConfigDto对象值
	 * @param key
	 * @return IpServiceConfigDto对象
	 */
	public static synchronized IpServiceConfigDto getIpInfoBeanByKeyAndNetType(String key,
			String neType) {
		if (key != null && !"".equals(key)) {
			String environmenTypeCode = System
					.getProperty("environmenTypeCode");
			try {
				initIpInfo(environmenTypeCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The caller's network type is used as given; both kinds of miss throw here.
			String netType = neType;
			
			String envKey =environmenTypeCode+netType;

			if (envNetTpyMap.get(envKey) != null
					&& envNetTpyMap.get(envKey).get(key) != null) {
				IpServiceConfigDto ipInfoBean = new IpServiceConfigDto();
				ipInfoBean = envNetTpyMap.get(envKey).get(key);
				return ipInfoBean;
			} else {
				if (envNetTpyMap.get(envKey) != null
						&& envNetTpyMap.get(envKey).get(key) == null) {
					throw new RuntimeException("未找到匹配键值为" + key + "的值!");
				} else {
					throw new RuntimeException("未找到匹配的环境类型"
							+ environmenTypeCode + "或未找到网络类型："
							+ netType + "!");
				}
			}
		} else {
			throw new RuntimeException("键值key不能为空！");
		}
	}

	/**
	 * 获取网络类型,根据环境变量中是否多网络类型判断
	 * @param request
	 * @return netType网络类型
	 */
	public static synchronized String getNetType(HttpServletRequest request) {
		IpEnvironmentDto ipEnvironmentDto = new IpEnvironmentDto();
		ipEnvironmentDto = getEnvironment();
		// 是否多网络类型
		if ("0".equals(ipEnvironmentDto.getIsMoreNetType())) {
			return ipEnvironmentDto.getDefaultNetType();
		}else{
			// 得到访问地址
			String ipAddress = request.getServerName();
			// Loads the dictionary if it is still empty, since getEnvironment does not fill it.
			if (ipDictionaryMap.isEmpty()) {
				String environmenTypeCode = System
						.getProperty("environmenTypeCode");
				try {
					initIpInfo(environmenTypeCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			System.out.println("访问地址：" + ipAddress);
			// Returns null for a server name missing from the dictionary; callers then throw the
			// environment-or-network error.
			return  ipDictionaryMap.get(ipAddress);
		}
	}

	/**
	 * 获取当前环境对象
	 * @return IpEnvironmentDto
	 */
	private static synchronized IpEnvironmentDto getEnvironment() {
		// 取得环境变量environmenTypeCode的值
		String environmenTypeCode = System.getProperty("environmenTypeCode");
		if (environmenTypeCode != null && !"".equals(environmenTypeCode)) {
			// The empty check covers the whole map. Once it holds one code, a changed system
			// property finds no entry and throws below instead of loading.
			if (environment.isEmpty()) {
				BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();
				IpEnvironmentDto ipEnvironment = new IpEnvironmentDto();
				List<IpEnvironmentDto> ipEnvironmentList = new ArrayList<IpEnvironmentDto>();
				try {
					ipEnvironmentList = (List<IpEnvironmentDto>) facade
							.findByConditions("EnvironmentTypeCode='"
									+ environmenTypeCode
									+ "' and ValidStatus='1'");
				} catch (Exception e) {
					e.printStackTrace();
					// Wraps facade failures so callers get an unchecked exception.
					throw new RuntimeException(e);
				}
				if (ipEnvironmentList.size() > 0) {
					// Only the first valid row is used if several match.
					ipEnvironment = ipEnvironmentList.get(0);
					environment.put(environmenTypeCode, ipEnvironment);

				} else {
					throw new RuntimeException("环境变量environmenTypeCode："
							+ environmenTypeCode + "不存在!");
				}
				return ipEnvironment;
			} else {
				IpEnvironmentDto ipEnvironment = environment.get(environmenTypeCode);
				if (ipEnvironment != null) {

				} else {
					throw new RuntimeException("当前环境变量environmenTypeCode的值："
							+ environmenTypeCode + "不符可内存中的值!");
				}
				return ipEnvironment;
			}

		} else {
			throw new RuntimeException("环境变量environmenTypeCode为空!");
		}
	}
	/**
	 * Clears all caches before loading, so if loading fails they stay empty or partly filled and
	 * the next lookup tries again. The environment cache is refilled later by getEnvironment, not
	 * here. A null or empty argument falls back to the system property, and if that is also unset
	 * initIpInfo throws.
	 */
	public static synchronized void reloadIpService(String environmenTypeCode)throws Exception{
		ipDictionaryMap.clear();
		envNetTpyMap.clear();
		environment.clear();
		if(environmenTypeCode!=null&&!"".equals(environmenTypeCode)){
			System.out.println("IP服务重新初始化中...");
			initIpInfo(environmenTypeCode);
			System.out.println("IP服务重新初始化完毕！");
		}else{
			System.out.println("IP服务重新初始化中...");
			environmenTypeCode = System.getProperty("environmenTypeCode");
			initIpInfo(environmenTypeCode);
			System.out.println("IP服务重新初始化完毕！");
		}
		
	}
	
	/**
	 * 得到IpDictionaryMap,通过ip得到网络类型
	 * @return Map<String, String>
	 */
	public static Map<String, String> getIpDictionaryMap() {
		// Returns the live map, so edits by callers change what lookups see.
		return ipDictionaryMap;
	}
	/**
	 * 设置IpDictionaryMap,通过ip得到网络类型
	 * @param ipDictionaryMap
	 */
	public static void setIpDictionaryMap(Map<String, String> ipDictionaryMap) {
		// Replaces the cache outright; an empty map makes the next lookup load the dictionary
		// again.
		IpSelectAction.ipDictionaryMap = ipDictionaryMap;
	}
	/**
	 * 得到环境编码和网络类型Map,其中，Map<String, IpServiceConfigDto>，key为ServerType,
	 * value为IpServiceConfigDto
	 * @return Map<String, Map<String, IpServiceConfigDto>>
	 */
	public static Map<String, Map<String, IpServiceConfigDto>> getEnvNetTpyMap() {
		return envNetTpyMap;
	}
	/**
	 * 设置环境编码和网络类型Map,其中，Map<String, IpServiceConfigDto>，key为ServerType
	 * @param envNetTpyMap
	 */
	public static void setEnvNetTpyMap(
			Map<String, Map<String, IpServiceConfigDto>> envNetTpyMap) {
		// Replaces the cache outright; an empty map makes the next initIpInfo call load the
		// service configs again.
		IpSelectAction.envNetTpyMap = envNetTpyMap;
	}
	/**
	 * 设置Environment对象，即环境type和Environment对象Map
	 * @param environment
	 */
	public static void setEnvironment(Map<String, IpEnvironmentDto> environment) {
		// Replaces the cache outright; it must hold an entry under the current environment code or
		// be empty, else getEnvironment throws.
		IpSelectAction.environment = environment;
	}
	
}
