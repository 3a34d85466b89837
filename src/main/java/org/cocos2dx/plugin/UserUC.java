/*
 * Connects the UC game SDK to the plugin framework's user interface, and does its SDK work on the
 * main thread through PluginWrapper.runOnMainThread. onInit registers a logout-notification
 * listener and then initializes the SDK. A successful init creates the float button. login starts
 * the SDK login, caches the session id in mSid, reports outcomes through
 * UserWrapper.onActionResult and shows the float button. The constructor stores the activity and
 * instance in static fields that every later call reads, so it must run first, and a newer
 * instance replaces them.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import java.util.Hashtable;
import java.util.Map;

public class UserUC implements InterfaceUser
{
    private static final String LOG_TAG = "UserUC";
	/**
	 * Static and replaced by each construction; the cast throws ClassCastException if the context
	 * is not an Activity.
	 */
	private static Activity mContext = null;
	/**
	 * Passed as the plugin identity with every login result.
	 */
	private static UserUC mUc = null;
	/**
	 * Gates LogD only; LogE always logs.
	 */
	private static boolean bDebug = false;
	/**
	 * Read only when onInit builds GameParamInfo, so changes take effect only on the next onInit.
	 */
	public static int cpId = 50931;
	public static int gameId = 554829;
	/**
	 * Set by a login callback with code 0, cleared by a logout notification with code 0, and
	 * returned by getSessionID.
	 */
	private String mSid = null;
	
	protected static void LogE(String msg, Exception e) {
	       Log.e(LOG_TAG, msg, e);
	       e.printStackTrace();
	}

	protected static void LogD(String msg) {
	       if (bDebug) {
	           Log.d(LOG_TAG, msg);
	       }
	}
	
    public UserUC(Context context) {
    	mContext = (Activity)context;
    	mUc = this;
    }
    
	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {

	}

	@Override
	public void login() {
		// Returns at once; the outcome arrives later through the callback below.
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg)
						{
							LogD("UCGameSDK登陆接口返回数据:" + "code = " + code +
									", msg = " + msg);
							
			
							// Result 0 means success. The sid is read before reporting so that
							// getSessionID is already valid when listeners react.
							if(code == 0){
								mSid = UCGameSDK.defaultSDK().getSid();
							    UserWrapper.onActionResult(mUc, 0, "登陆成功");
							    ucSdkShowFloatButton();
							}
			
							// Code -10 reports result 2, while -600 without a session reports 1.
							if(code == -10){
								UserWrapper.onActionResult(mUc, 2, "登陆失败");
							}
			
							// -600 with no session yet reports result 1 with the failure text;
							// other codes report nothing.
							if(code == -600){
								// an already obtained session still counts as logged in
								if(mSid!=null){
									UserWrapper.onActionResult(mUc, 0, "登陆成功");
									ucSdkShowFloatButton();
								}else{
									UserWrapper.onActionResult(mUc, 1, "登陆失败");
								}
							}
						}
					};
			
					// If the SDK rejects the listener, the exception is only printed and no result
					// is reported.
					UCGameSDK.defaultSDK().login(mContext, loginCallbackListener);
				}
				catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void logout() {
		// Unlike login, this runs on the calling thread.
		try {
			UCGameSDK.defaultSDK().logout();
		}
		catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onInit( final Map<String, String> cpInfo , final PluginWrapper.PluginWrapperListener listener) {
        // cpInfo.toString() runs even when debug is off, so a null cpInfo throws
        // NullPointerException here.
        LogD("initDeveloperInfo invoked " + cpInfo.toString());

        PluginWrapper.runOnMainThread(new Runnable(){
			@Override
			public void run() {
				try {
				    UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							LogD("游戏接收到用户退出通知：" + msg + code);
			
							// -10 and 0 rerun onInit with the same captured info and listener. 0
							// first ends the session and destroys the float button, so a fresh
							// init does not stack buttons.
							if (code == -10) {
								UserUC.this.onInit(cpInfo, listener);
							}
			
							// Code -11 restarts login and -2 calls logout; codes not listed are
							// ignored.
							if (code == -11) {
								UserUC.this.login();
							}
			
							if (code == 0) {
								mSid = null;
								ucSdkDestoryFloatButton();
								UserUC.this.onInit(cpInfo, listener);
								
							}
			
							if(code == -2){
								UserUC.this.logout();
							}
						}
			    });
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}

			    try {
					GameParamInfo gpi = new GameParamInfo();
					gpi.setCpId(cpId);
					gpi.setGameId(gameId);
					gpi.setServerId(0);
					gpi.setFeatureSwitch(new FeatureSwitch(true, false));
					
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
					
					// 设置使用SDK的样式风格
					UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
					
					// The SDK log level is fixed at DEBUG whatever setDebugMode set.
					UCGameSDK.defaultSDK().initSDK(mContext, UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							LogD("UCGameSDK初始化接口返回数据 msg:" + msg + ", code:" + code);
							switch (code) {
							// Each successful init, including the reruns triggered by logout
							// notifications, creates a float button.
							case 0:
								Toast.makeText(mContext, "启动成功", Toast.LENGTH_LONG).show();
								try {
									UCGameSDK.defaultSDK().createFloatButton(mContext,
											new UCCallbackListener<String>(){
												//悬浮按钮不用处理回调
												@Override
												public void callback(int statusCode, String data) {
													LogD("statusCode == " + statusCode + " data == " + data);
												}
										});
								} catch (UCCallbackListenerNullException e) {
									e.printStackTrace();
								} catch (UCFloatButtonCreateException e) {
									e.printStackTrace();
								}
								break;
							case -100:
								Toast.makeText(mContext, "启动失败", Toast.LENGTH_LONG).show();
								break;
							default:
								Toast.makeText(mContext, "启动失败", Toast.LENGTH_LONG).show();
								break;
							}
						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			
			}
        });
        
		// Always returns false before the asynchronous init finishes; the listener is only passed
		// on to reinit calls.
		return false;
	}

	@Override
	public boolean isLogined() {
		// Returns false even when mSid holds a session.
		return false;
	}

	@Override
	public String getSessionID() {
		return mSid;
	}

	@Override
	public void onDestroy() {
		// Destroys the float button that init created and login showed.
		ucSdkDestoryFloatButton();
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onAppBackground() {

	}

	@Override
	public void onAppForeground() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void setDebugMode(boolean debug) {
		bDebug = debug;
	}

	@Override
	public String getSDKVersion() {
		return null;
	}

	@Override
	public String getPluginVersion() {
		return null;
	}
	
	public void ucSdkExit() {
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().exitSDK(mContext, new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							// Code -703 keeps the game running with no action.
							if (-703 == code) {
								/*
								 * 继续游戏
								 */
							} else if (-702 == code) {
								/**
								 * 确定退出游戏，将浮点按钮destroy掉，再退出
								 */
								ucSdkDestoryFloatButton();
								// Ends the process right away, so no further lifecycle callbacks
								// run.
								System.exit(0);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void ucSdkShowFloatButton() {
		try {
			// A null-listener exception is only printed; login reporting has already happened.
			UCGameSDK.defaultSDK().showFloatButton(mContext, 100.0, 50.0, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	private void ucSdkDestoryFloatButton() {
		UCGameSDK.defaultSDK().destoryFloatButton(mContext);
	}
}
