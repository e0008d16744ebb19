/*
 * Routes in-game purchases to one of two carrier billing SDKs, chosen from the prefix of the SIM
 * serial number. It also forwards resume and pause to the Egame and GameCenter SDKs, and sends
 * exit through CheckTool. Both payment callbacks report through OnPayResult: the item identifier
 * on success, or "-1" on failure, cancel or timeout. initialize sets up both payment SDKs that
 * ShowPay later uses.
 */
package com.sdk.fitfun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.nearme.game.sdk.GameCenterSDK;

import java.util.HashMap;
import java.util.Map;

public class FitfunDragon extends FitfunPay {
	@Override
	protected void initialize(Bundle savedInstanceState) {
		EgamePay.init(s_gameActivity);
		GameInterface.initializeApp(s_gameActivity);
	}

	@Override
	protected void saveInstanceState(Bundle outState) {
	}

	@Override
	protected void newIntent(Intent intent) {
	}

	@Override
	protected void activityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void restart() {
	}

	@Override
	protected void start() {
	}

	@Override
	protected void stop() {
	}

	@Override
	public void destroy() {
	}

	@Override
	protected void resume() {
		EgameAgent.onResume(s_gameActivity);
		GameCenterSDK.getInstance().onResume(s_gameActivity);
	}

	@Override
	protected void pause() {
		EgameAgent.onPause(s_gameActivity);
		GameCenterSDK.getInstance().onPause();
	}

	@Override
	protected void callExit() {
		// Only the exit callback finishes the activity; cancel leaves the game running.
		CheckTool.exit(s_gameActivity, new ExitCallBack() {
			@Override
			public void exit() {
				s_gameActivity.finish();
			}

			@Override
			public void cancel() {
			}
		});
	}

	@Override
	protected int getChannelID() {
		return 0;
	}
	
	/**
	 * Maps the first six digits of the SIM serial to a routing code: 0 or 1 for the two listed
	 * prefixes, 2 for any other prefix, and 3 when no serial is available. For example, a serial
	 * starting "898601" gives 1.
	 */
	public int getNumType() {
		TelephonyManager telephonyManager = (TelephonyManager) s_gameActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String serial = telephonyManager.getSimSerialNumber();
		if (serial == null) {
			return 3;
		}
		// A serial shorter than six characters, or with non-digits in that prefix, makes substring
		// or parseInt throw.
		int operatorCode = Integer.parseInt(serial.substring(0, 6));
		
		if (operatorCode == 898601) {
			return 1;
		} else if (operatorCode == 898600) {
			return 0;
		}
		return 2;
	}

	@Override
	protected void ShowPay(String alias, String paycode, String propName) {    
        // Code 0 bills through GameInterface with paycode, code 3 only shows a toast and reports
        // no result, and codes 1 and 2 pay through EgamePay by alias.
        if(getNumType() == 0){
        	//移动        	
        	GameInterface.doBilling(s_gameActivity, true, true, paycode,
    				null, payCallback);
        }else if(getNumType() == 3){
        	Toast.makeText(s_gameActivity, "没有检测到可以用的运营商", Toast.LENGTH_LONG).show();
        }else{
        	//联通/电信        	
        	HashMap<String, String> payParams = new HashMap<String, String>();
    		payParams.put("toolsAlias", alias);
    		payParams.put("priority", "sms");
    		EgamePay.pay(s_gameActivity, payParams, listener);
        }   
	}

	/**
	 * Success passes the alias taken from the callback params, so the caller receives the same key
	 * that ShowPay sent.
	 */
	private EgamePayListener listener = new EgamePayListener() {
		public void paySuccess(Map<String, String> params) {
			Log.i("FitfunPay", "道具" + params.get("toolsAlias") + "支付成功");
			OnPayResult(params.get("toolsAlias"));
		}

		public void payFailed(Map<String, String> params, int errorInt) {
			Log.e("FitfunPay", "道具" + params.get("toolsAlias") + "支付失败"
					+ " 错误代码:" + errorInt);
			OnPayResult("-1");
		}

		public void payCancel(Map<String, String> params) {
			Log.e("FitfunPay", "道具" + params.get("toolsAlias") + "支付取消");
			OnPayResult("-1");
		}
	};

	private GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";

			switch (resultCode) {
			case 1:
				// Result code 1 with obj "10" counts as a timeout and is reported as a failure.
				if ("10".equals(obj.toString())) {
					result = "短信计费超时";
					OnPayResult("-1");
				} else {
					result = "购买道具：[" + billingIndex + "] 成功！";
					OnPayResult(billingIndex);
				}
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				OnPayResult("-1");
				break;
			// Any code other than 1 or 2 is treated as a cancel.
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				OnPayResult("-1");
				break;
			}

			Toast.makeText(s_gameActivity, result, Toast.LENGTH_SHORT).show();
		}
	};
}
