/*
 * Loads the manifest meta-data Bundle into static state once through init, and getConfig answers
 * every later lookup from that Bundle.
 */
package com.plugin.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The application's settings: the meta-data of its manifest. */
public class PluginConfig {
	private static Bundle s_config;

	public static void init(Context context) {
		try {
			s_config = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			s_config = null;
		}
	}

	public static String getConfig(String key, String defaultValue) {
		// The default comes back when init never ran, the lookup failed, the manifest has no
		// meta-data, the key is absent, or the stored value is not a String.
		return s_config == null ? defaultValue : s_config.getString(key, defaultValue);
	}
}
