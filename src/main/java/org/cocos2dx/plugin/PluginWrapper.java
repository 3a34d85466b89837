/*
 * Gives plug-ins the listener type that onInit receives and a way to hand work to Android's main
 * thread.
 */
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper
{
	/** The game's listener that a plug-in receives at onInit. */
	public interface PluginWrapperListener {
	}

	/** Posts r to Android's main thread; it never runs r inline, so the caller returns first. */
	public static void runOnMainThread(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
