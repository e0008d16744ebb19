// Stand-in for China Mobile billing: answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean flag1, boolean flag2, String paycode, String extra, IPayCallback callback) {
		callback.onResult(2, paycode, "");
	}
}
