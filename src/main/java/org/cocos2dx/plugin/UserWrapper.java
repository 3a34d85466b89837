/*
 * Passes every user plug-in's results through one static listener that all plug-ins share; each
 * call to setOnActionResultListener replaces the last.
 */
package org.cocos2dx.plugin;

/**
 * Hands each result of a user plug-in on to the game, which loads the plug-in and sets the
 * listener.
 */
public class UserWrapper
{
	public interface OnActionResultListener {
		public void onActionResult(InterfaceUser plugin, int code, String msg);
	}

	private static OnActionResultListener sListener = null;

	public static void setOnActionResultListener(OnActionResultListener listener) {
		sListener = listener;
	}

	/**
	 * setOnActionResultListener must come first: while sListener is null, this call throws
	 * NullPointerException.
	 */
	public static void onActionResult(InterfaceUser plugin, int code, String msg) {
		sListener.onActionResult(plugin, code, msg);
	}
}
