/*
 * Forwards onCreate, onResume and onPause to the subclass's hooks, each after the framework call,
 * and turns Back into callExit instead of finishing. onCreate stores the instance in a static
 * field that every instance shares, and it does so before initialize runs, so the hook and later
 * static code reach the newest activity.
 */
package com.sdk.fitfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's activity: the native game calls ShowPay, OnPayResult answers. Only the hooks that
 * FitfunDragon fills get their callbacks.
 */
public abstract class FitfunPay extends Activity {
	protected static Activity s_gameActivity;

	protected abstract void initialize(Bundle savedInstanceState);
	protected abstract void saveInstanceState(Bundle outState);
	protected abstract void newIntent(Intent intent);
	protected abstract void activityResult(int requestCode, int resultCode, Intent data);
	protected abstract void restart();
	protected abstract void start();
	protected abstract void stop();
	public abstract void destroy();
	protected abstract void resume();
	protected abstract void pause();
	protected abstract void callExit();
	protected abstract int getChannelID();
	protected abstract void ShowPay(String alias, String paycode, String propName);

	public static native void OnPayResult(String result);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is set ahead of initialize so the subclass can use the static reference from inside
		// that hook. A second activity overwrites the first one's reference.
		s_gameActivity = this;
		initialize(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pause();
	}

	// Back asks first: the activity finishes only through the exit callback.
	@Override
	public void onBackPressed() {
		callExit();
	}
}
