// Stand-in for the game center SDK: the process name.
package com.nearme.game.sdk.common.util;

import android.app.Application;
import android.content.Context;

public class AppUtil {
	public static String getCurrentProcessName(Context context) {
		return Application.getProcessName();
	}
}
