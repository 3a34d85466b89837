/*
 * Drives UserUC through a whole session under Robolectric: init, login, sign-in, logout, the exit
 * window and destroy, all against the UC SDK stub. The game's part is the result listener, which
 * prints each relayed code. After every plug-in call, mainLoop runs the main looper, so the
 * plug-in's posted work lands before the toast and float button are printed. The player's acts,
 * such as signIn and backToGame, are called on the shared SDK only after the window they answer
 * has been opened that way.
 */
package org.cocos2dx.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game's part for one session: the start of this plug-in. Run it with
 * mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
	@Test
	public void playOneSession() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends Android log output to stdout, so the answers that debug mode logs appear between
		// the printed steps.
		ShadowLog.stream = System.out;
		UserWrapper.setOnActionResultListener((plugin, code, msg) ->
				System.out.println("game: login result " + code + " " + msg));
		// defaultSDK returns the one static instance, so this is the SDK the plug-in talks to, and
		// the player's acts can be played on it.
		UCGameSDK sdk = UCGameSDK.defaultSDK();

		UserUC uc = new UserUC(activity);
		uc.setDebugMode(true);
		uc.onInit(new HashMap<String, String>(), new PluginWrapper.PluginWrapperListener() {});
		mainLoop("onInit");
		uc.login();
		mainLoop("login: the login window is open");
		// The login window exists only after the mainLoop above ran login's work; in the stub,
		// signIn with no open window calls a null listener.
		sdk.signIn("player1");
		mainLoop("the player signs in as player1");
		System.out.println("game: getSessionID() = " + uc.getSessionID());
		uc.logout();
		mainLoop("logout");
		System.out.println("game: getSessionID() = " + uc.getSessionID());
		uc.ucSdkExit();
		mainLoop("ucSdkExit: the exit window is open");
		sdk.backToGame();
		mainLoop("the player goes back to the game");
		uc.onDestroy();
		mainLoop("onDestroy");
	}

	/** Runs the game's main loop, then prints what the player sees. */
	private static void mainLoop(String step) {
		// Runs the runnables posted to the main looper, including any they post in turn, before
		// anything is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + step + " | toast: " + ShadowToast.getTextOfLatestToast()
				+ " | float button: " + UCGameSDK.defaultSDK().getFloatButton());
		// Clears the toast so the next step prints null unless that step shows a toast of its own.
		ShadowToast.reset();
	}
}
