// Stand-in for the game center SDK: keeps its instance.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.common.model.biz.GameCenterSettings;

public class GameCenterSDK {
	private static GameCenterSDK s_instance;

	public static void init(GameCenterSettings settings, Context context) {
		s_instance = new GameCenterSDK();
	}

	public static GameCenterSDK getInstance() {
		return s_instance;
	}

	public void onResume(Activity activity) {
	}

	public void onPause() {
	}
}
