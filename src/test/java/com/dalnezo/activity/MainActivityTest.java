/*
 * Robolectric tests drive MainActivity in two roles: the game, by calling its public methods, and
 * the ad network, by setting fields on the b_2 strategy singleton and firing the listeners that j
 * kept. Most checks compare the ordered request names that j records. b_2's fields, j's list and
 * listeners, l's close times and MainActivity's private static counters are process-wide, so
 * start() resets all of them before each test builds a fresh activity. The tests rely on that
 * reset: the counters' starting values decide which call in a series is the one that shows.
 */
package com.dalnezo.activity;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dalnezo.R;
import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.l;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.b.j;
import com.vimedia.game.AndroidBridge;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The test plays the game, calling MainActivity's public methods, and the ad network, setting the
 * strategy and firing the callbacks of the listeners that the SDK stand-in kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same singleton MainActivity reads, so writing its public fields here changes the
     * strategy the activity sees on its next call.
     */
    private final b_2 config = b_2.a();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // MainActivity's counters and the stored close times outlive a test: start each as a new process.
        config.b = config.c = config.d = config.h = config.i = config.m = config.n = config.o = config.p = 0;
        // With these starting values the tests expect the round robins to open with the native
        // format, and the fourth interstitial to be the video when m is 0.
        setStatic("nativeBannerDivideCount", 1);
        setStatic("nativeInterstitialDivideCount", 1);
        setStatic("fullScreenDivideCount", 1);
        // At 0, the first no-strategy interstitial request already shows the template; the test
        // without a strategy depends on this.
        setStatic("interstitialDivideCount", 0);
        // A close time of 0 puts the thirty-second gap far in the past, so the first show is never
        // held back.
        l.a().a("banner_close_time_millis", 0);
        l.a().a("interstitial_close_time_millis", 0);
        // Cleared before setup so that the startup test sees only this activity's requests.
        j.requests.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Writes a static int through reflection; setAccessible lets the write pass whatever the
     * field's access, and null is the receiver because the field is static.
     */
    private static void setStatic(String name, int value) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(null, value);
    }

    /** The requests that the SDK gets while the game or the ad network acts. */
    private static List<String> requests(Runnable action) {
        // Clearing first leaves only the action's own requests; the copy keeps them after the next
        // call clears the shared list.
        j.requests.clear();
        action.run();
        return new ArrayList<>(j.requests);
    }

    @Test
    public void startInitialisesTheSdkAndLoadsEveryAd() {
        // Read directly because setup already ran: create, an init that answers success at once,
        // both native registrations and four loads, then resume from the lifecycle.
        assertEquals(asList("create", "init", "registerNativeBanner", "registerNativeInterstitial",
                "loadBanner", "loadInterstitial", "loadVideo", "loadReward", "resume"), j.requests);
        // Startup switches logging on; the analytics test depends on it, because h.d writes
        // nothing while a is false.
        assertTrue(h.a);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // The permission comes from MiCommplatform.requestPermission, which asks only for
        // READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void lifecycleIsRelayedAndDestroyDropsPendingInterstitials() throws Exception {
        // The activity's private handler is fetched so that a runnable posted on it can show
        // whether destroy drops pending work.
        Field field = MainActivity.class.getDeclaredField("cronShowInterstitialAdHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(activity);
        boolean[] ran = {false};
        handler.postDelayed(() -> ran[0] = true, 1000);
        assertEquals(asList("pause", "resume"), requests(() -> controller.pause().resume()));
        // stop sends nothing to j; only pause and destroy are relayed.
        assertEquals(asList("pause", "destroy"), requests(() -> controller.pause().stop().destroy()));
        // Idling two seconds moves that looper past the 1000 ms delay; the runnable did not run,
        // so destroy removed it.
        shadowOf(handler.getLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }

    @Test
    public void bannerShowsByStrategyAndCloses() {
        config.o = 1;
        // Each show closes the current banner first; o=1 shows the native one.
        assertEquals(asList("closeBanner", "showNativeBanner"), requests(() -> activity.showBannerAd()));
        assertEquals(asList("closeBanner"), requests(() -> activity.closeBannerAd()));
    }

    @Test
    public void bannerFormatFollowsEachStrategyValue() {
        config.o = 2;
        // o=2 shows the template, and the position argument does not change the requests.
        assertEquals(asList("closeBanner", "showBanner"), requests(() -> activity.showBannerAd("TOP")));
        config.o = 3;
        // o=3 alternates, starting with the native banner after the reset.
        List<String> native_ = asList("closeBanner", "showNativeBanner"), template = asList("closeBanner", "showBanner");
        assertEquals(native_, requests(() -> activity.showBannerAd()));
        assertEquals(template, requests(() -> activity.showBannerAd()));
        assertEquals(native_, requests(() -> activity.showBannerAd()));
        // 0, the value when no strategy arrived, falls back to the template.
        config.o = 0;
        assertEquals(template, requests(() -> activity.showBannerAd()));
    }

    @Test
    public void templateBannerWaitsThirtySecondsAfterATemplateClose() {
        activity.showBannerAd();
        // c() is the template close: the activity stores the close time and loads a new template.
        assertEquals(asList("loadBanner"), requests(() -> j.bannerListener.c()));
        // Within the gap nothing is sent, not even closeBanner.
        assertEquals(emptyList(), requests(() -> activity.showBannerAd()));
        l.a().a("banner_close_time_millis", System.currentTimeMillis() - 29_000);
        assertEquals(emptyList(), requests(() -> activity.showBannerAd()));
        // 29 s still blocks and 31 s passes, so the gap lies between the two.
        l.a().a("banner_close_time_millis", System.currentTimeMillis() - 31_000);
        assertEquals(asList("closeBanner", "showBanner"), requests(() -> activity.showBannerAd()));
    }

    @Test
    public void bannerFailuresFallBackToTheOtherFormat() {
        config.o = 2;
        activity.showBannerAd();
        List<String> fallback = asList("closeBanner", "showNativeBanner", "loadBanner");
        // Under template-first, a failure from a(String) or b(String) closes, shows the native
        // banner and reloads the template.
        assertEquals(fallback, requests(() -> j.bannerListener.a("no fill")));
        assertEquals(fallback, requests(() -> j.bannerListener.b("timeout")));
        assertEquals(fallback, requests(() -> j.bannerListener.a("no fill")));
        // After three fallbacks the fourth failure only reloads; the show that follows lets the
        // fallback work again.
        assertEquals(asList("loadBanner"), requests(() -> j.bannerListener.a("no fill")));
        activity.showBannerAd();
        assertEquals(fallback, requests(() -> j.bannerListener.a("no fill")));

        config.o = 1;
        // Under native-first, a native failure falls back to the template banner.
        assertEquals(asList("closeBanner", "showBanner"), requests(() -> j.nativeBannerListener.a(1, "no fill")));
        assertEquals(asList("loadBanner"), requests(() -> j.bannerListener.b("timeout")));
        c_2 first = j.nativeBannerListener;
        // b() asks MainActivity to register again, and it hands over a new listener, as
        // assertNotSame checks.
        assertEquals(asList("registerNativeBanner"), requests(() -> first.b()));
        assertNotSame(first, j.nativeBannerListener);
    }

    @Test
    public void interstitialShowsByStrategy() {
        config.p = 1;
        assertEquals(asList("showNativeInterstitial"), requests(() -> activity.showInterstitialAd(5)));
    }

    @Test
    public void interstitialScreensAreGatedByN() {
        config.p = 1;
        List<String> shown = asList("showNativeInterstitial");
        config.n = 2;
        // With n=2, screens 2001 and 1014 are held back and screen 2 shows.
        assertEquals(emptyList(), requests(() -> activity.showInterstitialAd(2001)));
        assertEquals(emptyList(), requests(() -> activity.showInterstitialAd(1014)));
        assertEquals(shown, requests(() -> activity.showInterstitialAd(2)));
        config.n = 1;
        // With n=1, screen 2 is held back and screen 1 shows; with n=0, screen 1 is held back
        // while screen 3 with a scene shows.
        assertEquals(emptyList(), requests(() -> activity.showInterstitialAd(2)));
        assertEquals(shown, requests(() -> activity.showInterstitialAd(1)));
        config.n = 0;
        assertEquals(emptyList(), requests(() -> activity.showInterstitialAd(1)));
        assertEquals(shown, requests(() -> activity.showInterstitialAd(3, "scene")));
    }

    @Test
    public void interstitialFormatFollowsEachStrategyValue() {
        config.p = 2;
        List<String> native_ = asList("showNativeInterstitial"), template = asList("showInterstitial");
        assertEquals(template, requests(() -> activity.showInterstitialAd(5)));
        config.p = 3;
        // p=3 alternates between the two formats, starting with native.
        assertEquals(native_, requests(() -> activity.showInterstitialAd(5)));
        assertEquals(template, requests(() -> activity.showInterstitialAd(5)));
        assertEquals(native_, requests(() -> activity.showInterstitialAd(5)));
    }

    @Test
    public void withoutStrategyEveryFourthInterstitialTriesTheTemplateWithTheGap() {
        List<String> template = asList("showInterstitial");
        for (int request = 0; request < 5; request++) {
            // The counter starts at 0, so requests 0 and 4 show the template and the rest send
            // nothing.
            assertEquals(request % 4 == 0 ? template : emptyList(), requests(() -> activity.showInterstitialAd(5)));
        }
        // c() is the close: it reloads and stores the close time, which must be under a second
        // old.
        assertEquals(asList("loadInterstitial"), requests(() -> j.interstitialListener.c()));
        assertTrue(System.currentTimeMillis() - l.a().a("interstitial_close_time_millis") < 1000);
        l.a().a("interstitial_close_time_millis", System.currentTimeMillis() - 29_000);
        for (int request = 5; request < 9; request++) {
            // Request 8 would be a fourth one but falls inside the gap; the counter still
            // advances, so request 12, not 9, is the next to show.
            assertEquals(emptyList(), requests(() -> activity.showInterstitialAd(5)));
        }
        l.a().a("interstitial_close_time_millis", System.currentTimeMillis() - 31_000);
        for (int request = 9; request < 13; request++) {
            assertEquals(request % 4 == 0 ? template : emptyList(), requests(() -> activity.showInterstitialAd(5)));
        }
    }

    @Test
    public void everyMthInterstitialIsTheFullScreenVideo() {
        config.h = 1;
        config.p = 1;
        List<String> native_ = asList("showNativeInterstitial"), video = asList("showVideo");
        for (int request = 1; request <= 4; request++) {
            // With h=1 and m=0 the fourth request is the video; with m=2 every second one is.
            assertEquals(request == 4 ? video : native_, requests(() -> activity.showInterstitialAd(5)));
        }
        config.m = 2;
        assertEquals(native_, requests(() -> activity.showInterstitialAd(5)));
        assertEquals(video, requests(() -> activity.showInterstitialAd(5)));
        // A video close d() or a b(String) failure reloads the video; an a(String) error sends
        // nothing.
        assertEquals(asList("loadVideo"), requests(() -> j.videoListener.d()));
        assertEquals(asList("loadVideo"), requests(() -> j.videoListener.b("no fill")));
        assertEquals(emptyList(), requests(() -> j.videoListener.a("error")));
    }

    @Test
    public void interstitialFailuresFallBackToTheOtherFormat() {
        config.p = 2;
        activity.showInterstitialAd(5);
        List<String> fallback = asList("showNativeInterstitial", "loadInterstitial");
        // a(String) sends nothing; each of the first three b(String) failures shows the native
        // interstitial and reloads the template.
        assertEquals(emptyList(), requests(() -> j.interstitialListener.a("error")));
        for (int failure = 0; failure < 3; failure++) {
            assertEquals(fallback, requests(() -> j.interstitialListener.b("no fill")));
        }
        assertEquals(asList("loadInterstitial"), requests(() -> j.interstitialListener.b("no fill")));
        // A native interstitial failure shows the template without a load.
        assertEquals(asList("showInterstitial"), requests(() -> j.nativeInterstitialListener.a(1, "no fill")));
        assertEquals(asList("registerNativeInterstitial"), requests(() -> j.nativeInterstitialListener.b()));
    }

    @Test
    public void rewardIsPaidWhenEarnedBeforeTheClose() {
        AndroidBridge.AdStr = "coins";
        assertEquals(asList("showReward"), requests(() -> activity.showRewardVideoAd()));
        // e() marks the reward as earned, so the close that follows pays it.
        j.rewardListener.e();
        assertEquals(asList("loadReward"), requests(() -> j.rewardListener.d()));
        // AdSuccess carries the AdStr that the game set before the show.
        assertEquals("AdSuccess:coins", AndroidBridge.result);
        assertEquals("发放奖励成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardIsNotPaidWithoutTheRewardEventOrOnFailure() {
        AndroidBridge.AdStr = "life";
        activity.showRewardVideoAd(2);
        // A close without e() reports AdFail.
        j.rewardListener.d();
        assertEquals("AdFail:life", AndroidBridge.result);

        activity.showRewardVideoAd("scene");
        j.rewardListener.e();
        // A reward earned during the previous show does not carry over: the new show closes
        // without e() and still fails.
        activity.showRewardVideoAd(3, "scene");
        j.rewardListener.d();
        assertEquals("AdFail:life", AndroidBridge.result);

        activity.showRewardVideoAd();
        // Cleared so that the assertion below can only pass if the failure itself calls AdFail.
        AndroidBridge.result = null;
        // A failed reward video reloads and shows the failure toast.
        assertEquals(asList("loadReward"), requests(() -> j.rewardListener.a("no fill")));
        assertEquals("AdFail:life", AndroidBridge.result);
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyQuitsTheGame() {
        View view = new View(activity);
        List<Integer> keys = new ArrayList<>();
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> keys.add(keyCode));
        activity.setContentView(view);
        view.requestFocus();
        // Idling lets the focus request settle, so key events reach the view.
        shadowOf(activity.getMainLooper()).idle();
        // Volume keys send nothing to j and pass on to the focused view.
        assertEquals(emptyList(), requests(() -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))));
        assertEquals(asList(KeyEvent.KEYCODE_VOLUME_UP), keys);
        // A back press asks j to exit, which finishes the activity.
        assertEquals(asList("exit"), requests(() -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertTrue(activity.isFinishing());
        // The last argument is the repeat count; a repeated back press sends nothing, so only the
        // first press quits.
        KeyEvent held = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1);
        assertEquals(emptyList(), requests(() -> activity.dispatchKeyEvent(held)));
    }

    @Test
    public void quitShowsTheExitAdChosenByC() {
        config.b = 1;
        String[] exitAds = {null, "showNativeInterstitial", "showInterstitial", "showVideo"};
        for (int c = 0; c < exitAds.length; c++) {
            config.c = c;
            // With b=1, c from 1 to 3 picks native, template or video, shown before exit; c=0 only
            // exits.
            List<String> expected = exitAds[c] == null ? asList("exit") : asList(exitAds[c], "exit");
            assertEquals(expected, requests(() -> activity.quit()));
        }
    }

    @Test
    public void analyticsReportsTheEventWithItsMap() {
        activity.onEventAnalytics("level_up", "{\"level\":3}");
        // The JSON number 3 is read with getString as "3", and HashMap's toString gives
        // "{level=3}".
        assertTrue(logged("event level_up {level=3}"));
        // Malformed JSON fails in the constructor before any key is read, so the event goes out
        // with an empty map.
        activity.onEventAnalytics("level_up", "{level");
        assertTrue(logged("event level_up {}"));
    }

    private static boolean logged(String msg) {
        // "k" is the TAG that k writes its event lines under.
        return ShadowLog.getLogsForTag("k").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void vibrateShortVibratesForThatLong() {
        // j.a(int) vibrates through the context that j kept at create.
        activity.vibrateShort(200);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void privacyPolicyAndUserAgreementOpenTheirPages() {
        activity.showPrivacyPolicy();
        assertEquals(activity.getString(R.string.privacy_policy_url), loadedUrl());
        activity.showUserAgreement();
        // The page shows the user agreement only when clickAct is "UA", so this URL shows that
        // showUserAgreement sent it.
        assertEquals(activity.getString(R.string.user_agreement_url), loadedUrl());
    }

    private String loadedUrl() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("NETWORK", intent.getStringExtra("loadMode"));
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // setContentView placed the WebView as the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void ageWarningShowsAndItsButtonDismissesIt() {
        activity.showRightAgeWarn();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dismissal that the button click posted.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftCodeResultsShowTheirToasts() {
        activity.onCheckGiftCodeSuccess();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        activity.onCheckGiftCodeFailed();
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sdkConfIsTheSceneSettings() throws Exception {
        JSONObject conf = new JSONObject(activity.getSDKConf());
        // Seven scene settings; interstitials are off and the stay time is 180.
        assertEquals(7, conf.length());
        assertFalse(conf.getBoolean("scene_interstitial_show"));
        assertEquals(180, conf.getInt("scene_interstitial_stay_time"));
    }

    @Test
    public void queriesAnswerTheGame() {
        assertEquals("com.dalnezo", activity.getApkPackageName());
        assertEquals("xiaomi", activity.getApkChannel());
        assertEquals("v1.0.0", activity.getApkVersion());
        assertEquals(0, activity.getRewardType());
        assertEquals("default", activity.isChangeSplashLogo());
        assertTrue(activity.isShowAdButton());
        assertFalse(activity.isOpenGameBox());
        // isOpenGameBox follows b_2.d: false at 0, true at 1.
        config.d = 1;
        assertTrue(activity.isOpenGameBox());
    }
}
