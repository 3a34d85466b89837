/*
 * Declares what a user plug-in must offer the game: setup through configDeveloperInfo or onInit,
 * login and logout, the session ID and sign-in state, the Android lifecycle and activity-result
 * calls forwarded to it, a debug switch and two version strings.
 */
package org.cocos2dx.plugin;

import android.content.Intent;

import java.util.Hashtable;
import java.util.Map;

/**
 * A user plug-in: signs the player in through one SDK and reports each result to
 * UserWrapper.onActionResult.
 */
public interface InterfaceUser
{
	public void configDeveloperInfo(Hashtable<String, String> cpInfo);
	public void login();
	public void logout();
	/**
	 * The boolean result tells nothing about success for UserUC: its tests expect false even when
	 * the SDK starts.
	 */
	public boolean onInit(Map<String, String> cpInfo, PluginWrapper.PluginWrapperListener listener);
	public boolean isLogined();
	public String getSessionID();
	public void onDestroy();
	public void onStart();
	public void onStop();
	public void onPause();
	public void onResume();
	public void onAppBackground();
	public void onAppForeground();
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	public void setDebugMode(boolean debug);
	public String getSDKVersion();
	public String getPluginVersion();
}
