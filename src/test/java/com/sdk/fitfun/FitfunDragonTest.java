/*
 * Robolectric tests run FitfunDragon through creation, a carrier type chosen from the SIM serial,
 * billing results and the exit dialog. The FitfunPay shadow replaces native OnPayResult with a
 * static list that the tests read. The billing stubs answer unpaid unless PaidGameInterface
 * shadows GameInterface.
 */
package com.sdk.fitfun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.nearme.game.sdk.GameCenterSDK;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FitfunDragonTest.ShadowFitfunPay.class)
public class FitfunDragonTest {
	@Implements(FitfunPay.class)
	public static class ShadowFitfunPay extends ShadowActivity {
		/**
		 * This list is static, so it outlives each test, and setUp must clear it.
		 */
		static List<String> s_results = new ArrayList<String>();

		@Implementation
		protected static void OnPayResult(String result) {
			s_results.add(result);
		}
	}

	@Implements(GameInterface.class)
	public static class PaidGameInterface {
		static String s_obj;

		@Implementation
		public static void doBilling(Activity a, boolean b, boolean c, String paycode, String d, GameInterface.IPayCallback callback) {
			// Answers code 1 with s_obj. The paid test expects "0" to give the paycode and "10" to
			// give -1.
			callback.onResult(1, paycode, s_obj);
		}
	}

	private FitfunDragon m_activity;

	@Before
	public void setUp() {
		ShadowFitfunPay.s_results.clear();
		// setup() runs create, start and resume, so initialize and resume have already run.
		m_activity = Robolectric.buildActivity(FitfunDragon.class).setup().get();
	}

	private void setSerial(String serial) {
		shadowOf(m_activity.getSystemService(TelephonyManager.class)).setSimSerialNumber(serial);
	}

	private void pay(String serial) {
		setSerial(serial);
		m_activity.ShowPay("alias", "paycode", "prop");
	}

	@Test
	public void startReadsSettingsAndRunsLifecycle() {
		// In the stub, only GameCenterSDK.init sets the instance, so a non-null instance proves
		// init ran.
		assertEquals("id :oppo-app-key", ShadowLog.getLogsForTag("oppo初始化").get(0).msg);
		assertNotNull(GameCenterSDK.getInstance());
		Robolectric.buildActivity(FitfunDragon.class).setup().pause().stop().destroy();
	}

	@Test
	public void numTypeFollowsSerial() {
		String[] serials = {"89860012", "89860112", "89860312", null};
		// Each serial's index is its expected type, with null expected to give 3.
		for (int type = 0; type < 4; type++) {
			setSerial(serials[type]);
			assertEquals(type, m_activity.getNumType());
		}
	}

	@Test
	public void unpaidPurchasesGiveMinusOne() {
		pay(null);
		assertEquals("没有检测到可以用的运营商", ShadowToast.getTextOfLatestToast());
		pay("89860012");
		assertEquals("购买道具：[paycode] 失败！", ShadowToast.getTextOfLatestToast());
		pay("89860112");
		pay("89860312");
		assertEquals(2, ShadowLog.getLogsForTag("FitfunPay").size());
		assertTrue(ShadowLog.getLogsForTag("FitfunPay").get(1).msg.startsWith("道具alias支付失败"));
		// Four purchases give only three entries, so not every failing path reports a result.
		assertEquals("[-1, -1, -1]", ShadowFitfunPay.s_results.toString());
	}

	@Test
	@Config(instrumentedPackages = "cn.cmgame.billing.api", shadows = PaidGameInterface.class)
	public void paidChinaMobileGivesPaycodeUnlessTimedOut() {
		PaidGameInterface.s_obj = "0";
		pay("89860012");
		PaidGameInterface.s_obj = "10";
		pay("89860012");
		assertEquals("[paycode, -1]", ShadowFitfunPay.s_results.toString());
	}

	private void answerExit(int button) {
		m_activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// The button click is handled through a main-looper message, so idle() must run before
		// isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitAsksFirst() {
		answerExit(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(m_activity.isFinishing());
		answerExit(AlertDialog.BUTTON_POSITIVE);
		assertTrue(m_activity.isFinishing());
	}
}
