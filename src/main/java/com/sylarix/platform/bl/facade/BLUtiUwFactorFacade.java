/*
 * Caches every factor record in a static map keyed by uwType, classCode and factorCode joined with
 * "|", and serves lookups from that map. Lookups load the cache lazily on first use, and
 * initUtiUwFactorMap can be called again to rebuild it.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.log.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BLUtiUwFactorFacade extends BLUtiUwFactorFacadeBase {
	private static Logger logger = Logger.getLogger(BLUtiUwFactorFacade.class);

	/**
	 * Marked volatile so that a reader sees the whole replacement map that initUtiUwFactorMap
	 * publishes.
	 */
	private static volatile Map utiUwFactorMap = new HashMap();

	public static synchronized void initUtiUwFactorMap() {
		// A new map is filled and then replaces the old one. If loading throws, the error is only
		// printed and the map may be left empty or partly filled.
		Map newMap = new HashMap();
		try {
			Collection collection = (new BLUtiUwFactorFacade()).findByConditions("1=1");
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				UtiUwFactorDto utiUwFactorDto = (UtiUwFactorDto) iter.next();
				String key = utiUwFactorDto.getUwType() + "|" + utiUwFactorDto.getClassCode() + "|"
						+ utiUwFactorDto.getFactorCode();
				newMap.put(key, utiUwFactorDto);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The map is published only after the loop finishes, so readers never see it through this
		// field while it is still being filled.
		utiUwFactorMap = newMap;

	}

	/**
	 * Reads the field once into a local and reloads under the class lock only when the map is
	 * empty. For example, type "A", class "01" and code "X" look up the key "A|01|X". If a load
	 * leaves the map empty, each later call tries to load it again.
	 */
	public static UtiUwFactorDto getUtiUwFactorDtoByPrimaryKey(String uwType, String classCode, String factoryCode) {
		Map map = utiUwFactorMap;
		if (map == null || map.size() == 0) {
			synchronized (BLUtiUwFactorFacade.class) {
				if (utiUwFactorMap == null || utiUwFactorMap.size() == 0) {
					initUtiUwFactorMap();
				}
				map = utiUwFactorMap;
			}
		}
		String key = uwType + "|" + classCode + "|" + factoryCode;
		UtiUwFactorDto utiUwFactorDto = (UtiUwFactorDto) map.get(key);
		return utiUwFactorDto;
	}
}
