/*
 * Routes the game's ad, reward, quit, analytics and policy requests into j calls, choosing between
 * native, template and full-screen ad formats. onCreate stores the activity in the static
 * mActivity, which every SDK callback later reads, then starts initAds; its success callback
 * registers the native ad listeners. The format is chosen from values read through b_2.a(),
 * together with static counters that persist across calls. Retry counters cap how often a failure
 * falls back to the other format, and divide counters rotate formats by remainder. Close times are
 * written under string keys through l.a() and read back to keep a 30-second gap between template
 * ads.
 */
package com.dalnezo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.vimedia.game.AndroidBridge;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dalnezo.common.utils.d;
import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.k;
import com.dalnezo.common.utils.l;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.b.e;
import com.dalnezo.sdk.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    /**
     * Log tag passed to every h.b and h.d call in this class.
     */
    private static final String TAG = "a";
    /**
     * Static so the anonymous SDK callbacks and the static onSendReward can reach the activity;
     * each onCreate overwrites it with the newest instance.
     */
    public static MainActivity mActivity;
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread;
     * onDestroy clears everything still pending on it.
     */
    private Handler cronShowInterstitialAdHandler = new Handler();
    /**
     * Built once in initAds and passed to j.a to start SDK initialisation.
     */
    private static e adParam;
    /**
     * Filled in initAds and passed into the adParam builder; because the list is static, a later
     * onCreate replaces it.
     */
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;
    /**
     * Banner和插屏错误重试次数
     */
    private static int bannerErrorRetryCount, interstitialErrorRetryCount;

    /**
     * 激励视频广告展示Code
     */
    private static int rewardVideoAdShowIndex;

    /**
     * 是否给予奖励
     */
    private static boolean isSendRewarded;

    /**
     * 插屏取余区分按间隔类型展示
     */
    private static int fullScreenDivideCount = 1, interstitialDivideCount;

    /**
     * Banner取余区分按间隔类型展示
     */
    private static int nativeBannerDivideCount = 1;

    /**
     * 原生插屏取余区分按间隔类型展示
     */
    private static int nativeInterstitialDivideCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h.a = true;

        //处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this lets the window draw into the short-edge display cutout
            // instead of being kept clear of it.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Must be assigned before the j calls and initAds below, which pass mActivity and whose
        // callbacks read it.
        mActivity = this;

        j.c((Context) this);
        j.g(this);

        MiCommplatform.getInstance().requestPermission(mActivity);
        // Runs last and only initialises ads; nothing is shown until the game requests it.
        initAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        j.d((Context) mActivity);
        try {
            if (cronShowInterstitialAdHandler != null) {
                // A null token removes every pending callback and message, so delayed interstitial
                // runnables cannot fire after the activity is destroyed.
                cronShowInterstitialAdHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRewardType() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        j.b((Context) this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        j.a((Context) this);
    }

    /**
     * 定时展示插屏广告
     */
    private void cronShowInterstitialAd() {
        int interval = b_2.a().i();
        if (interval <= 0) {
            interval = 30;
        }
        if (b_2.a().n() != 2 && b_2.a().n() > 0) {
            return;
        }
        final int finalInterval = interval;
        this.cronShowInterstitialAdHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialAd(1);
                cronShowInterstitialAdHandler.postDelayed(this, finalInterval * 1000);
            }
        }, interval * 1000);
    }

    /**
     * Builds adParam and starts SDK initialisation. Only the success callback registers the native
     * listeners and makes the j.a to j.d calls. The failure callback a(int, String) is empty, so
     * after a failed initialisation none of these run.
     */
    private void initAds() {
        // 广告参数值设定
        int screenWidth = Math.round(d.b(mActivity) / 7);

        // The lists are recreated on every call, so running initAds again does not pile up
        // duplicate ids.
        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_1");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_2");
        // The builder takes the numeric settings, the value above (one seventh of d.b's result,
        // rounded), four id strings and both lists; the final a() produces the e instance.
        adParam = new e.a_2().a(1)
                    .b(80).c(30).d(-1).e(screenWidth).a("YOUR_AD_ID_A")
                    .b("YOUR_AD_ID_B").c("YOUR_AD_ID_C").d("YOUR_AD_ID_D")
                    .a(nativeBannerAdPosIds).b(nativeInterstitialAdPosIds)
                    .a();

        //SDK初始化调用，放在游戏开始启动的地方
        j.a(mActivity, adParam, new com.dalnezo.sdk.b.d() {
            @Override
            public void a() {
                // The native listeners are registered before the j.a to j.d calls that follow.
                initNativeBannerAd();
                initNativeInterstitialAd();
                j.a(mActivity);
                j.b(mActivity);
                j.c(mActivity);
                j.d(mActivity);
            }

            @Override
            public void a(int code, String error) {
            }
        });
    }

    /**
     * Each b() event calls this method again, registering a fresh listener. A native failure falls
     * back to the template banner without the 30-second check.
     */
    private void initNativeBannerAd() {
        j.a(mActivity, new c_2() {
            @Override
            public void a() {
                //关闭原生广告，记录关闭时间戳
                l.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void c() {}

            @Override
            public void a(int code, String error) {
                showDefaultBannerAd(false);
            }

            @Override
            public void b() {
                //继续初始化原生banner广告
                initNativeBannerAd();
            }
        });
    }

    /**
     * Works like initNativeBannerAd: b() re-registers a new listener, and a load failure shows the
     * template interstitial without the gap check.
     */
    private void initNativeInterstitialAd() {
        j.a(mActivity, new com.dalnezo.sdk.a.a.d() {
            @Override
            public void a() {
                //关闭原生插屏广告，记录关闭时间戳
                l.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void c() {}

            @Override
            public void b() {
                //继续初始化原生的插屏广告
                initNativeInterstitialAd();
            }

            @Override
            public void a(int code, String error) {
                //原生插屏加载失败，改为展示模板插屏
                showDefaultInterstitialAd(false);
            }
        });
    }

    private void onRefreshBanner() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        }, 35 * 1000);
    }

    /**
     * Reports the reward through AndroidBridge using isSendRewarded, which is true only if e()
     * fired since showRewardVideoAd last reset it. This runs on close and on failure, so a failed
     * video reports AdFail unless e() had already fired.
     */
    private static void onSendReward() {
        h.d(TAG, "执行RewardOnClickListener发放奖励");
        if (isSendRewarded) {
            k.a(mActivity, "发放奖励成功！");
            AndroidBridge.AdSuccess(AndroidBridge.AdStr);
        } else {
            AndroidBridge.AdFail(AndroidBridge.AdStr);
        }
    }

    /**
     * 展示默认Banner广告
     * @param showInterval true时距上次关闭不足30秒则不展示，false时直接展示
     */
    private void showDefaultBannerAd(boolean showInterval) {
        // The stored close time is compared with now in whole seconds. For example, a close 20 s
        // ago gives 20 < 30, so with showInterval true the method returns and shows nothing.
        long closeTimeMillis = l.a().a("banner_close_time_millis");
        if (showInterval && ((System.currentTimeMillis() - closeTimeMillis) / 1000) < 30) {
            return;
        }
        // Clears any banner first, the same call showNativeBannerAd makes, so both banner types go
        // through one close path before showing.
        closeBannerAd();
        j.a(mActivity, new com.dalnezo.sdk.a.a.a_2() {
            @Override
            public void a() {}

            @Override
            public void b() {
                l.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void c() {
                // Records the close under the key the 30-second check reads, then repeats the j.a
                // call made after SDK init.
                l.a().a("banner_close_time_millis", System.currentTimeMillis());
                //广告关闭 加载广告
                j.a(mActivity);
            }

            @Override
            public void a(String error) {
                // Both failure callbacks behave alike. The native banner is tried only while fewer
                // than three failures have been counted since showBannerAd reset the counter, and
                // only when o() is 2. For example, the fourth failure just increments the count
                // and calls j.a.
                if (bannerErrorRetryCount < 3 && b_2.a().o() == 2) {
                    //模板Banner失败，改为展示原生Banner
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                j.a(mActivity);
            }

            @Override
            public void b(String error) {
                if (bannerErrorRetryCount < 3 && b_2.a().o() == 2) {
                    //模板Banner失败，改为展示原生Banner
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                j.a(mActivity);
            }
        });
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public String isChangeSplashLogo() {
        return "default";
    }

    /**
     * 展示默认插屏广告
     *
     * @param showInterval true时距上次关闭不足30秒则不展示，false时直接展示
     */
    private void showDefaultInterstitialAd(boolean showInterval) {
        h.b(TAG, "展示默认插屏");
        // Interstitials use their own close key, so the banner gap and the interstitial gap are
        // tracked independently.
        long closeTimeMillis = l.a().a("interstitial_close_time_millis");
        if (showInterval && ((System.currentTimeMillis() - closeTimeMillis) / 1000) < 30) {
            return;
        }
        j.a(mActivity, new com.dalnezo.sdk.a.a.b_2() {
            @Override
            public void a() {}

            @Override
            public void b() {}

            @Override
            public void c() {
                // Stores the interstitial close time for the gap check, then repeats the j.b call
                // made after SDK init.
                l.a().a("interstitial_close_time_millis", System.currentTimeMillis());
                //广告关闭 加载广告
                j.b(mActivity);
            }

            // Only b(String) triggers the native fallback; a failure reported through a(String)
            // has no effect here.
            @Override
            public void a(String error) {}

            @Override
            public void b(String error) {
                // The native fallback is allowed for three failures after showInterstitialAd
                // resets the counter, and only while p() is 2.
                if (interstitialErrorRetryCount < 3 && b_2.a().p() == 2) {
                    //模板插屏失败，改为展示原生插屏
                    showNativeInterstitialAd();
                }
                interstitialErrorRetryCount++;
                j.b(mActivity);
            }
        });
    }

    /**
     * 显示全屏插屏视频
     */
    private void showFullScreenInterstitialAd() {
        h.b(TAG, "展示插屏视频");
        // Both d() and b(String) end by calling j.c, the same call made after SDK init; an error
        // through a(String) is only logged.
        j.a(mActivity, new com.dalnezo.sdk.a.a.h() {
            @Override
            public void a() {}

            @Override
            public void b() {}

            @Override
            public void c() {}

            @Override
            public void d() {
                j.c(mActivity);
            }

            @Override
            public void e() {}

            @Override
            public void a(String error) {
                h.d(TAG, "激励视频，errorMsg" + error);
            }

            @Override
            public void b(String error) {
                j.c(mActivity);
            }
        });
    }

    public void showRewardVideoAd() {
        // Delegates with position 1. The int overload then adds an empty scene, so every overload
        // ends at showRewardVideoAd(int, String).
        showRewardVideoAd(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        h.b(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    public void vibrateShort(int duration) {
        j.a(duration);
    }

    public void onEventAnalytics(String eventStr, String evMapJson) {
        k.a(this, eventStr, evMapJson);
    }

    /**
     * Called by the back key through dispatchKeyEvent. When b() is positive, c() picks the exit
     * ad: 1 is native, 2 is template without the 30-second check, 3 is full-screen video, and any
     * other value shows nothing. j.j(this) runs afterwards in every case, straight after the ad
     * call returns.
     */
    public void quit() {
        l.a().a("splash_close_time_millis", System.currentTimeMillis());
        if (b_2.a().b() > 0) {
            switch (b_2.a().c()) {
                case 1:
                    showNativeInterstitialAd();
                    break;
                case 2:
                    showDefaultInterstitialAd(false);
                    break;
                case 3:
                    showFullScreenInterstitialAd();
                    break;
                default:
                    break;
            }
        }
        j.j(this);
    }

    public void onRenderMain() {}

    public boolean buydnuGlobalData() {
        return false;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    public boolean isShowFeedback() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public boolean isShowShopButton() {
        return false;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public boolean isOppoBool() {
        return false;
    }

    public boolean isTytBool() {
        return true;
    }

    /**
     * 是否显示死亡效果
     */
    public boolean isShowDeathFx() {
        return true;
    }

    public void initCollection(int collection) {
        h.b(TAG, "合集collectionId=" + collection);
    }

    public String getApkVersion() {
        return "v1.0.0";
    }

    public String getVersionName() {
        return "";
    }

    public String getApkPackageName() {
        h.d(TAG, "包名");
        return k.d(this);
    }

    public String getApkChannel() {
        h.b(TAG, "平台号");
        return "xiaomi";
    }

    public void showRightAgeWarn() {
        // The dialog is built inside runOnUiThread because Android views must be created on the UI
        // thread, so this method can be called from any thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(mActivity).setTitle("适龄提示说明")
                        .setMessage("1.本游戏适用于年满12周岁及以上的用户，建议未成年人在家长监护下使用本游戏产品。" +
                                "\n2.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理:" +
                                "未成年人仅可在周五、周六、周日和法定节假日每日20时至21时使用，其他时间不以任何形式向未成年人提供游戏服务。" +
                                "\n3.本游戏无复杂的故事背景和人物关系，游戏玩法以益智休闲为主题，通过游戏，玩家可以学到一些生活常识，" +
                                "有助于培养玩家观察力、想象力、专注力等。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    protected void onCheckGiftCodeSuccess() {
        k.a(this, "兑换成功");
    }

    protected void onCheckGiftCodeFailed() {
        k.a(this, "兑换码无效");
    }

    public String getSDKConf() {
        // Returns a fixed configuration as a JSON string. On JSONException the message is logged
        // and the keys added so far are still returned.
        JSONObject jo = new JSONObject();
        try {
            jo.put("scene_interstitial_show", false);
            jo.put("scene_interstitial_stay_time", 180);
            jo.put("scene_interstitial_task_show_time", 30);
            jo.put("scene_interstitial_delay_show_time", 500);
            jo.put("scene_banner_refresh_interval_time", 0);
            jo.put("scene_float_icon_delay_show_time", 0);
            jo.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            h.b(TAG, e.getMessage());
        }
        return jo.toString();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press (repeat count 0) calls quit, so holding the
        // key does not call it again. The back key returns false without super, so onBackPressed
        // does not run; every other key goes to the default dispatch to views.
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            quit();
        }

        return keyCode != KeyEvent.KEYCODE_BACK && super.dispatchKeyEvent(event);
    }

    public void exitGame() { }

    public void onExit() { }

    public void closeBannerAd() {
        h.b(TAG, "关闭Banner");
        j.i(mActivity);
    }

    public void showUserAgreement() {
        Intent intent = new Intent();
        // Opens the same activity as showPrivacyPolicy with loadMode NETWORK; only clickAct
        // differs, UA here and PP there.
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        intent.putExtra("loadMode", "NETWORK");
        intent.putExtra("clickAct", "UA");
        mActivity.startActivity(intent);
    }

    public void showBannerAd(String adPosId) {
        // Resetting the retry counter gives each banner request three native fallbacks on template
        // failure. When o() is 0 or below, the template banner is shown with the 30-second check.
        h.b(TAG, "按广告策略展示Banner广告");
        // 展示Banner广告位
        bannerErrorRetryCount = 0;
        if (b_2.a().o() > 0) {
            if (b_2.a().o() == com.dalnezo.sdk.a.c_2.NATIVE_TEMPLATE.a()) {
                //原生为主，模板填充
                h.b(TAG, "展示Banner广告, 原生为主，模板填充");
                showNativeBannerAd();
            } else if (b_2.a().o() == com.dalnezo.sdk.a.c_2.TEMPLATE_NATIVE.a()) {
                //模板为主，原生填充
                h.b(TAG, "展示Banner广告, 模板为主，原生填充");
                showDefaultBannerAd(false);
            } else if (b_2.a().o() == com.dalnezo.sdk.a.c_2.ROUND_ROBIN.a()) {
                //轮循展示
                h.b(TAG, "展示Banner广告, 轮循展示");
                // nativeBannerDivideCount starts at 1, so the rotation begins with native. Counts
                // 1, 3 and 5 show native and counts 2 and 4 show template.
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd(false);
                } else {
                    showNativeBannerAd();
                }
                nativeBannerDivideCount++;
            }
        } else {
            //模板Banner
            showDefaultBannerAd(true);
        }
    }

    /**
     * 在顶部展示Banner广告位
     */
    public void showBannerAd() {
        showBannerAd("TOP");
    }

    /**
     * 展示原生Banner广告位
     */
    private void showNativeBannerAd() {
        // 关闭模板的Banner广告
        closeBannerAd();
        j.e(mActivity);
    }

    /**
     * 显示原生插屏广告
     */
    private void showNativeInterstitialAd() {
        j.f(mActivity);
    }

    public boolean isOpenAdCheckbox() {
        return false;
    }

    public boolean isOpenGameBox() {
        // True only when d() returns exactly 1.
        return b_2.a().d() == 1;
    }

    public void payOrderAttachStart() {
        h.b(TAG, "开始补单");
    }

    public void showMoreGame() { }

    public void showFeedback() { }

    public void showPrivacyPolicy() {
        Intent intent = new Intent();
        intent.putExtra("loadMode", "NETWORK");
        intent.putExtra("clickAct", "PP");
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
    }

    public void showFloatIconAd() { }

    public void closeFloatIconAd() { }

    private void showInterstitialByInsertStrategy() {
        h.b(TAG, "按广告策略展示插屏广告");
        // Picks the interstitial format from p(), mirroring how showBannerAd uses o(). Round robin
        // starts with native because nativeInterstitialDivideCount starts at 1.
        if (b_2.a().p() > 0) {
            if (b_2.a().p() == com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a()) {
                h.b(TAG, "按广告策略展示插屏广告，原生为主，模板填充");
                showNativeInterstitialAd();
            } else if (b_2.a().p() == com.dalnezo.sdk.a.d.TEMPLATE_NATIVE.a()) {
                h.b(TAG, "按广告策略展示插屏广告，模板为主，原生填充");
                showDefaultInterstitialAd(false);
            } else if (b_2.a().p() == com.dalnezo.sdk.a.d.ROUND_ROBIN.a()) {
                h.b(TAG, "按广告策略展示插屏广告，轮循展示");
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                nativeInterstitialDivideCount++;
            }
        } else {
            //模板插屏
            h.b(TAG, "按广告策略展示插屏广告，模板插屏(服务器异常、提测)");
            // When p() is not positive, only every fourth call tries the template.
            // interstitialDivideCount starts at 0, so calls 1, 5 and 9 (counts 0, 4 and 8) pass,
            // and they still respect the 30-second gap.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }
            interstitialDivideCount++;
        }
    }

    public void showInterstitialAd(int screen) {
        h.d(TAG, "adPosId:" + screen);
        // Screens 2001 and 1014 show nothing. Screen 1 shows when n() is 1 or 2, screen 2 only
        // when n() is 2, and any other value always shows, through the two-argument overload with
        // an empty scene.
        switch (screen) {
            case 2001:
            case 1014:
                break;
            case 1:
                switch (b_2.a().n()) {
                    case 1:
                        showInterstitialAd(screen, "");
                        break;
                    case 2:
                        showInterstitialAd(screen, "");
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (b_2.a().n()) {
                    case 2:
                        showInterstitialAd(screen, "");
                        break;
                    default:
                        break;
                }
                break;
            default:
                showInterstitialAd(screen, "");
                break;
        }
    }

    public void showInterstitialAd(int screen, String scene) {
        // Resetting the counter gives each interstitial request three native fallbacks on template
        // failure.
        interstitialErrorRetryCount = 0;
        // The divide falls back to 4 when m() is not positive. With h() positive and divide 4,
        // fullScreenDivideCount sends counts 1, 2 and 3 to the insert strategy, and the fourth and
        // eighth calls play the full-screen video. The counter advances only on this branch.
        int fullScreenDivide = b_2.a().m() > 0 ? b_2.a().m() : 4;
        if (b_2.a().h() > 0) {
            if (fullScreenDivideCount % fullScreenDivide == 0) {
                //展示插屏视频
                showFullScreenInterstitialAd();
            } else {
                showInterstitialByInsertStrategy();
            }
            fullScreenDivideCount++;
        } else {
            showInterstitialByInsertStrategy();
        }

    }

    public void showRewardVideoAd(String scene) {
        showRewardVideoAd();
    }

    public void showRewardVideoAd(int adPosId) {
        showRewardVideoAd(adPosId, "");
    }

    public void showRewardVideoAd(int adPosId, String scene) {
        // The flag is static and shared, so a second request before the first video closes resets
        // it for both.
        rewardVideoAdShowIndex = adPosId;
        isSendRewarded = false;
        //展示激励视频
        j.a(mActivity, new f() {
            @Override
            public void a() { }
            @Override
            public void b() { }
            @Override
            public void c() { }
            @Override
            public void d() {
                // Reports using whatever e() set, then repeats the j.d call made after init, so
                // e() must arrive before d() for the reward to be paid.
                onSendReward();
                j.d(mActivity);
            }
            @Override
            public void e() {
                isSendRewarded = true;
            }
            @Override
            public void f() {}
            @Override
            public void a(String error) {
                // A failure is still reported, normally as AdFail because e() has not set the
                // flag; then k.a is called with a retry message and j.d runs.
                onSendReward();
                k.a(mActivity, "视频获取失败，请稍后重试");
                j.d(mActivity);
            }
        });
    }
}
