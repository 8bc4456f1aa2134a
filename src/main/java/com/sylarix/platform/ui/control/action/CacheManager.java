/*
 * Empties the log-switch cache kept by LogUtils, so that later log calls read the switch again.
 */
package com.sylarix.platform.ui.control.action;

public class CacheManager {
	public static void clear() {
		LogUtils.clear();
	}
}
