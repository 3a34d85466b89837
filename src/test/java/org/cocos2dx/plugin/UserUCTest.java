/*
 * Checks UserUC against the UC SDK stub under Robolectric. Each test gets a fresh SDK and plug-in
 * and drives the plug-in, with run() idling the main looper so posted work takes effect. Where a
 * window is open, the test also plays the user's act on the SDK. It then checks the toast, the
 * float button, the session ID and the results relayed through UserWrapper. Results are kept as
 * "code message" strings in arrival order, so one list equality checks the whole sequence.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserUCTest
{
	/**
	 * UserUC.gameId is static and some tests set it to 0, so its starting value is kept here for
	 * tearDown to restore.
	 */
	private static final int GAME_ID = UserUC.gameId;

	private final List<String> results = new ArrayList<String>();
	private UCGameSDK sdk;
	private UserUC uc;

	@Before
	public void setUp() throws Exception {
		// A new SDK for each test: the stand-in, like the SDK, keeps one instance.
		Constructor<UCGameSDK> newSdk = UCGameSDK.class.getDeclaredConstructor();
		newSdk.setAccessible(true);
		// Replaces the private static field behind defaultSDK with a new instance, so initialised,
		// sid, signIns and the float button start clean in every test.
		Field instance = UCGameSDK.class.getDeclaredField("sdk");
		instance.setAccessible(true);
		instance.set(null, newSdk.newInstance());
		sdk = UCGameSDK.defaultSDK();

		// The listener is static in UserWrapper, so it is set again each time to feed this test's
		// own list.
		UserWrapper.setOnActionResultListener((plugin, code, msg) -> results.add(code + " " + msg));
		uc = new UserUC(Robolectric.buildActivity(Activity.class).setup().get());
		// With debug off, the debug-mode test can count UserUC logs from zero.
		uc.setDebugMode(false);
	}

	@After
	public void tearDown() {
		UserUC.gameId = GAME_ID;
	}

	private void run() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void init() {
		// onInit gives false even when init succeeds, so the tests read the outcome from the
		// toast.
		assertFalse(uc.onInit(new HashMap<String, String>(), new PluginWrapper.PluginWrapperListener() {}));
		run();
	}

	private void signIn() {
		init();
		uc.login();
		run();
		// The stub opens the login window only once login's posted work has run.
		sdk.signIn("player");
		run();
	}

	@Test
	public void initShowsSuccessAndCreatesFloatButton() {
		init();
		assertEquals("启动成功", ShadowToast.getTextOfLatestToast());
		// Success creates the button hidden; the stub sets "hidden" on create.
		assertEquals("hidden", sdk.getFloatButton());
	}

	@Test
	public void initWithoutGameIdFails() {
		UserUC.gameId = 0;
		init();
		assertEquals("启动失败", ShadowToast.getTextOfLatestToast());
		// With gameId 0 the stub's check for positive ids fails with -100, so no button is made.
		assertEquals("none", sdk.getFloatButton());
	}

	@Test
	public void signInStoresSessionReportsSuccessAndShowsFloatButton() {
		assertNull(uc.getSessionID());
		signIn();
		// The stub builds sid as account, dash and a count, so the first sign-in here gives
		// "player-1".
		assertEquals(sdk.getSid(), uc.getSessionID());
		assertEquals(List.of("0 登陆成功"), results);
		assertEquals("shown at 100.0, 50.0", sdk.getFloatButton());
	}

	@Test
	public void loginBeforeInitReportsTwo() {
		uc.login();
		assertTrue("login returns before the SDK answers", results.isEmpty());
		run();
		// The stub answers -10 while uninitialised; the plug-in relays it as code 2.
		assertEquals(List.of("2 登陆失败"), results);
	}

	@Test
	public void closingLoginWindowFailsUnlessSignedInBefore() {
		init();
		uc.login();
		run();
		sdk.closeLoginWindow();
		// The result is there without run(), so it is reported straight from the stub's -600
		// callback.
		assertEquals(List.of("1 登陆失败"), results);
		assertNull(uc.getSessionID());

		uc.login();
		run();
		sdk.signIn("player");
		uc.login();
		run();
		sdk.closeLoginWindow();
		// After a sign-in, closing the window is reported as 0, like a success.
		assertEquals(List.of("1 登陆失败", "0 登陆成功", "0 登陆成功"), results);
	}

	@Test
	public void logoutWhenSignedInEndsSessionRemovesButtonAndInitsAgain() {
		signIn();
		ShadowToast.reset();
		uc.logout();
		// Session and button go at once, before any run(); the new init comes only through the
		// main loop.
		assertNull(uc.getSessionID());
		assertEquals("none", sdk.getFloatButton());
		run();
		assertEquals("启动成功", ShadowToast.getTextOfLatestToast());
		assertEquals("hidden", sdk.getFloatButton());

		uc.login();
		run();
		sdk.closeLoginWindow();
		// After logout, a closed window gives 1 again, so the earlier sign-in no longer counts.
		assertEquals(List.of("0 登陆成功", "1 登陆失败"), results);
	}

	@Test
	public void logoutNoticeInitsWhenNotInitialisedAndOpensLoginWhenNobodySignedIn() {
		UserUC.gameId = 0;
		init();
		UserUC.gameId = GAME_ID;
		// The SDK is still uninitialised, so logout gets -10 and the plug-in inits again, now with
		// the real gameId.
		uc.logout();
		run();
		assertEquals("启动成功", ShadowToast.getTextOfLatestToast());
		assertEquals("hidden", sdk.getFloatButton());

		// Initialised with nobody signed in, logout gets -11 and a login window opens; closing it
		// reports 1.
		uc.logout();
		run();
		sdk.closeLoginWindow();
		assertEquals(List.of("1 登陆失败"), results);
	}

	@Test
	public void logoutBeforeAnyInitIsRefusedAndCaught() {
		// With no init, no logout listener is set and the stub throws
		// UCCallbackListenerNullException; nothing may escape or be reported.
		uc.logout();
		run();
		assertTrue(results.isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void exitWindowBackToGameChangesNothing() {
		signIn();
		uc.ucSdkExit();
		run();
		// The stub answers -703 here.
		sdk.backToGame();
		run();
		assertEquals("shown at 100.0, 50.0", sdk.getFloatButton());
		assertEquals(sdk.getSid(), uc.getSessionID());
	}

	@Test
	public void destroyRemovesFloatButton() {
		signIn();
		uc.onDestroy();
		assertEquals("none", sdk.getFloatButton());
	}

	@Test
	public void debugModeLogsSdkAnswersOnlyWhenSet() {
		init();
		assertTrue(ShadowLog.getLogsForTag("UserUC").isEmpty());
		uc.setDebugMode(true);
		uc.login();
		run();
		sdk.signIn("player");
		// Opening the login window triggers no callback and init ran with debug off, so only
		// signIn's answer is logged.
		assertEquals(1, ShadowLog.getLogsForTag("UserUC").size());
	}
}
