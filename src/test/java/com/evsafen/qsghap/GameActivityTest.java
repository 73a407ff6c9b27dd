/*
 * Runs the game activity under Robolectric against a local HTTP server that records each report's
 * query string, and checks launch, purchase results, the exit dialog, analytics calls, the
 * more-games hook, install reports and the pay type chosen by SIM operator. Each test gets a new
 * server on a free port and points PayConfig.ReportUrl at it before anything starts, so one test's
 * reports never land in another's list. Reports must be read through sentReports, which waits for
 * queued tasks; the stubbed SDKs are checked through the log lines they write.
 */
package com.evsafen.qsghap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dormelin.mpay.sdk.IActivityListener;
import com.dormelin.mpay.sdk.MPaySDK;
import com.game.pay.changeg.GameInterface;
import com.mj.log.DeviceInfo;
import com.mj.pay.PayCallback;
import com.mj.pay.PayConfig;
import com.mj.pay.PayItem;
import com.mj.pay.PayManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private final List<String> reports = new CopyOnWriteArrayList<>();

	private HttpServer statsServer;

	@Before
	public void startStatsServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the report
		// URL.
		statsServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		statsServer.createContext("/", exchange -> {
			// getQuery() gives the decoded query, so a message URL-encoded as error%3A005 is
			// recorded as error:005.
			reports.add(exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		statsServer.start();
		PayConfig.ReportUrl = "http://127.0.0.1:" + statsServer.getAddress().getPort() + "/report";
		// each test has an application of its own, so the shared DeviceInfo starts anew
		Field instance = DeviceInfo.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@After
	public void stopStatsServer() throws Exception {
		// Waits for reports still queued, so none is sent after this server stops.
		sentReports();
		statsServer.stop(0);
	}

	/** The reports started so far, once sent: AsyncTask runs them one after another. */
	private List<String> sentReports() throws InterruptedException {
		CountDownLatch sent = new CountDownLatch(1);
		// A serial-executor task runs only after every task queued before it, so once this one
		// counts down, each report started earlier has had its response, and the handler stored
		// its query before answering.
		AsyncTask.SERIAL_EXECUTOR.execute(sent::countDown);
		assertTrue(sent.await(10, TimeUnit.SECONDS));
		return reports;
	}

	private static GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private static boolean logged(String tag, String message) {
		// A prefix match, because the stubs append the context or arguments after the method name.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(message));
	}

	@Test
	public void launcherStartsPayManagerAndSdk() {
		GameActivity activity = start();
		String launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName())
				.getComponent().getClassName();
		assertEquals(activity.getString(R.string.g_class_name), launcher);
		assertEquals(14, GameActivity.payManager.items.size());
		assertTrue(logged("GameInterface", "initializeApp"));
		assertTrue(logged("UMGameAgent", "init"));
	}

	@Test
	public void purchaseDeliversAndReportsEachResult() throws Exception {
		start();
		PayManager payManager = GameActivity.payManager;
		// No item has id 99; item 4 is reported below with price 800.
		assertNull(payManager.findItemById(99));
		PayManager.currentPayItem = payManager.findItemById(4);
		List<String> results = new ArrayList<>();
		PayCallback callback = new PayCallback() {
			@Override
			public void onPaySuccess(PayItem item) {
				results.add("success " + item.getId());
			}

			@Override
			public void onPayFailure(PayItem item) {
				results.add("failure " + item.getId());
			}
		};
		payManager.pay2(callback);
		// The stub's billing result starts at 2, so this first purchase fails.
		assertEquals("付费失败!", ShadowToast.getTextOfLatestToast());
		GameInterface.setBillingResult(1);
		payManager.pay2(callback);
		assertEquals("付费成功!", ShadowToast.getTextOfLatestToast());
		GameInterface.setBillingResult(3);
		payManager.pay2(callback);
		// Restores the stub's static default of 2; doBilling answers at once, so the cancel toast
		// is already shown.
		GameInterface.setBillingResult(2);
		assertEquals("付费取消!", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("failure 4", "success 4", "failure 4"), results);
		// Indexes 0 and 1 hold the start-up reports (type 5, then type 3 on a first install); type
		// 2 marks failure and cancel, type 1 success, and op is null because the device has no SIM
		// operator.
		assertEquals(List.of("type=2&msg=error:005&op=null&id=4&price=800", "type=1&msg=success&op=null&id=4&price=800",
				"type=2&msg=Cancel&op=null&id=4&price=800"), sentReports().subList(2, 5));
	}

	@Test
	public void backPressAsksBeforeExit() {
		GameActivity activity = start();
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// AlertDialog delivers button clicks through a Handler message, so the main looper is
		// idled before the click's toast can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消退出!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("退出!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeAndPauseReachAnalytics() {
		// setup() runs the activity through onResume, so the resume log exists before pause is
		// called.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		assertTrue(logged("UMGameAgent", "onResume"));
		controller.pause();
		assertTrue(logged("UMGameAgent", "onPause"));
	}

	@Test
	public void showMoreGameReachesChannel() {
		GameActivity activity = start();
		Activity[] shown = new Activity[1];
		// The proxy answers every call with null, which suits this interface because each method
		// is void or returns String; only moreGame records its argument.
		MPaySDK.getInstance().setActivityCallback((IActivityListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IActivityListener.class }, (proxy, method, args) -> {
					if (method.getName().equals("moreGame")) {
						shown[0] = (Activity) args[0];
					}
					return null;
				}));
		GameActivity.payManager.showMoreGame();
		assertSame(activity, shown[0]);
	}

	@Test
	public void everyStartReportsInstallAndOnlyTheFirstReportsFirstInstall() throws Exception {
		start();
		start();
		// Both starts share one application, so type 5 comes each time but type 3 only on the
		// first, as the second finds the first-install mark already set.
		assertEquals(List.of("type=5&msg=qsg_install&op=null", "type=3&msg=qsg_install&op=null",
				"type=5&msg=qsg_install&op=null"), sentReports());
	}

	@Test
	public void simOperatorChoosesPayType() {
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// Each row is SIM operator, expected code, expected PayType; the null row must come first,
		// because the loop sets only non-null operators and the shadow keeps the last one. 46020
		// matches no case, giving null and PayType 1.
		String[][] cases = { { null, null, "1" }, { "46001", "LT", "2" }, { "46003", "DX", "3" },
				{ "46000", "YD", "1" }, { "46020", null, "1" } };
		for (String[] sim : cases) {
			if (sim[0] != null) {
				shadowOf(telephony).setSimOperator(sim[0]);
			}
			GameActivity activity = start();
			assertEquals(sim[0], sim[1], DeviceInfo.getInstance(activity).getOperatorCode());
			assertEquals(sim[0], Integer.parseInt(sim[2]), PayConfig.PayType);
		}
	}
}
