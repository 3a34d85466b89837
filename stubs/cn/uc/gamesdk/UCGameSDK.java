/* Stand-in for the UC game SDK, a closed sign-in service that no registry serves. It draws no
 * window: its login and exit windows wait for the user's acts, which are the methods signIn,
 * closeLoginWindow, confirmExit and backToGame. */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;

public class UCGameSDK {
	private static UCGameSDK sdk = new UCGameSDK();

	private boolean initialised = false;
	private String sid = null;
	private int signIns = 0;
	private UCCallbackListener<String> logoutNotifyListener = null;
	private UCCallbackListener<String> loginWindow = null;
	private UCCallbackListener<String> exitWindow = null;
	private String floatButton = "none";

	private UCGameSDK() {
	}

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void need(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("no listener");
		}
	}

	public String getSid() {
		return sid;
	}

	/** The stand-in draws no window, so orientation and login style change nothing. */
	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		logoutNotifyListener = listener;
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		if (info.getCpId() > 0 && info.getGameId() > 0) {
			initialised = true;
			listener.callback(0, "initialised");
		} else {
			listener.callback(-100, "cpId and gameId must be positive");
		}
	}

	/** Answers -10 before any successful initSDK, else opens the login window. */
	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		if (!initialised) {
			listener.callback(-10, "not initialised");
		} else {
			loginWindow = listener;
		}
	}

	/** The user signs in with an account name in the open login window. */
	public void signIn(String account) {
		UCCallbackListener<String> window = loginWindow;
		loginWindow = null;
		sid = account + "-" + (++signIns);
		window.callback(0, "signed in as " + account);
	}

	/** The user closes the open login window. */
	public void closeLoginWindow() {
		UCCallbackListener<String> window = loginWindow;
		loginWindow = null;
		window.callback(-600, "login window closed");
	}

	public void logout() throws UCCallbackListenerNullException {
		need(logoutNotifyListener);
		if (!initialised) {
			logoutNotifyListener.callback(-10, "not initialised");
		} else if (sid == null) {
			logoutNotifyListener.callback(-11, "nobody signed in");
		} else {
			sid = null;
			logoutNotifyListener.callback(0, "logged out");
		}
	}

	/** Opens the exit window. */
	public void exitSDK(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		exitWindow = listener;
	}

	/** The user confirms leaving the game in the open exit window. */
	public void confirmExit() {
		UCCallbackListener<String> window = exitWindow;
		exitWindow = null;
		window.callback(-702, "exit confirmed");
	}

	/** The user goes back to the game from the open exit window. */
	public void backToGame() {
		UCCallbackListener<String> window = exitWindow;
		exitWindow = null;
		window.callback(-703, "back to the game");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		need(listener);
		if (!floatButton.equals("none")) {
			throw new UCFloatButtonCreateException("a float button is already there");
		}
		floatButton = "hidden";
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		if (floatButton.equals("none")) {
			throw new UCCallbackListenerNullException("no float button was created");
		}
		floatButton = visible ? "shown at " + x + ", " + y : "hidden";
	}

	public void destoryFloatButton(Activity activity) {
		floatButton = "none";
	}

	/** The float button as the player sees it: "none", "hidden" or "shown at X, Y". */
	public String getFloatButton() {
		return floatButton;
	}
}
