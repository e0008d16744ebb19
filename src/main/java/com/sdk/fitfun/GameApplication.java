/*
 * Initialises the plugin config and loads the native library when the application starts. It then
 * reads the GameCenter app key and secret and initialises GameCenterSDK in the main process only.
 */
package com.sdk.fitfun;

import android.app.Application;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.util.AppUtil;
import com.plugin.config.PluginConfig;

public class GameApplication extends Application{
	
	public final String Oppo_APP_Key = "oppo_appKey";
	public final String Oppo_App_Secret = "oppo_appSecret";
	
	private final long DEFAULT_CONFIG_VALUE = 3000;
	
	@Override
	public void onCreate() {
		super.onCreate();
		PluginConfig.init(this);
		System.loadLibrary("megjb");
		// When a setting is missing, both the key and the secret fall back to the string "3000".
		String id = PluginConfig.getConfig(Oppo_APP_Key, Long.toString(DEFAULT_CONFIG_VALUE));
		String key = PluginConfig.getConfig(Oppo_App_Secret, Long.toString(DEFAULT_CONFIG_VALUE));
		Log.i("oppo初始化", "id :" + id);
		// Application.onCreate runs once in every process, so this package-name check limits SDK
		// initialisation to the main process.
		if (getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(this))){
			GameCenterSettings settings = new GameCenterSettings(true, id, key, true, false);
			GameCenterSDK.init(settings, this);
		}
		
	}
	
}
