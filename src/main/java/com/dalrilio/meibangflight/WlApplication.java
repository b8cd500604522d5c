/*
 * Sets up process-wide state at app start: it stores itself, the application context and a
 * main-thread handler in static fields for the static getters, then initializes helper libraries.
 * The Alibaba trade SDK starts asynchronously, and its options are applied only after that init
 * succeeds.
 */
package com.dalrilio.meibangflight;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.hss01248.dialog.StyledDialog;
import com.dalrilio.meibangflight.widgit.AppFileHelper;
import com.dalrilio.meibangflight.widgit.dbhelper.AssetsDatabaseManager;
import com.dalrilio.wllibrary.Tool;

public class WlApplication  extends MultiDexApplication {

  private static final String TAG = "WlApplication";
  public static Context context;
  private static WlApplication  application;
  /**
   * Stays null until onCreate runs, so getMainHandler returns null before then.
   */
  private static Handler mHandler =null;

  @Override public void onCreate() {
    super.onCreate();
    application=this;
    context=getApplicationContext();
    // onCreate runs on the main thread, so this handler posts to the main looper.
    mHandler = new Handler();
    Tool.init(context);
    AppFileHelper.initStoryPath();
    StyledDialog.init(this);
    AssetsDatabaseManager.initManager(this);
    AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
      @Override
      public void onSuccess() {
        Log.e("阿里百川设置类型","成功");
        // Reached only on success; after a failure these options stay unset.
        AlibcTradeSDK.setShouldUseAlipay(true);
        AlibcTradeSDK.setSyncForTaoke(true);
        AlibcTradeSDK.setForceH5(true);
      }
      @Override
      public void onFailure(int code, String msg) {
        Log.e("阿里百川设置类型","失败:"+code+"/"+msg);
      }
    });
  }

  public static Context getContext(){
    return context;
  }

  public static Handler getMainHandler() {
    return mHandler;
  }

  public static WlApplication getInstance() {
    return application;
  }

}
