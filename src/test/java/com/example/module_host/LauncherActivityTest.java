/*
 * Covers the launcher from start to home. On a first launch a privacy dialog appears after about a
 * second. Agreeing saves "privacyDialogIsShow" in the "privacy" preferences, requests
 * /prod/app/config and goes to the home tab. Disagreeing finishes the launcher without any
 * request. Later launches skip the dialog, and an error code, an HTTP 500 or a refused connection
 * all still end at home. The stub server, the static BaseConfig and ApiRoute fields and the saved
 * preferences outlive a single test, so setUp resets the overrides and FUNC.
 */
package com.example.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.member.SwitchUtils;
import com.example.lib_base.route.ApiRoute;
import com.example.lib_base.route.CommonRoute;
import com.example.module_home.HomeTabActivity;
import com.example.module_host.utils.LauncherPrivacyDialog;
import com.example.stubserver.StubServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static final String CONFIG = "/prod/app/config";
    private StubServer server;
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        server = TestEnv.setUp();
        // FUNC is a static list, so without clearing it would still hold values from an earlier
        // test; the failure test relies on it being empty.
        BaseConfig.FUNC.clear();
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, and drains the main looper each turn so
     * callbacks posted from network threads run. The final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean privacyFlag() {
        // A false default means that a missing key reads as "not agreed".
        return RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .getBoolean("privacyDialogIsShow", false);
    }

    private LauncherPrivacyDialog launchToDialog() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("AI梦境绘画", ((TextView) launcher.findViewById(R.id.launch_app_name)).getText().toString());
        // Right after setup no dialog exists yet; moving the looper clock on one second is what
        // makes the delayed dialog show.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LauncherPrivacyDialog dialog = (LauncherPrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Launches with the privacy flag saved; no dialog, and the config answer decides the rest. */
    private void launchAgain() throws InterruptedException {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        awaitHome();
    }

    private void awaitHome() throws InterruptedException {
        // The launcher finishes itself after starting home, so once it is finishing the next
        // started intent is checked for the home page.
        waitFor(launcher::isFinishing);
        assertEquals(HomeTabActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAgreeSavesFlagAppliesConfigAndGoesHome() throws Exception {
        LauncherPrivacyDialog dialog = launchToDialog();
        dialog.findViewById(R.id.module_host_privacy_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(privacyFlag());
        awaitHome();
        // lastRequest gives the most recent request the stub recorded on that path; the parameters
        // below are the ones the launcher sent.
        StubServer.Recorded asked = server.lastRequest(CONFIG);
        assertEquals("2", asked.param("markets"));
        assertEquals("com.dorrenex.bjdq", asked.param("pkg_name"));
        assertEquals("7", asked.param("version_code"));
        // These values are the stub server's default config answer, applied to the static
        // BaseConfig fields and read back through SwitchUtils.
        assertEquals(Arrays.asList(false, true, true, true), BaseConfig.FUNC);
        assertTrue(BaseConfig.PAY_WX_SWITCH && BaseConfig.PAY_ZFB_SWITCH);
        assertEquals(4, BaseConfig.PAY_ZFBPAYTYPE);
        assertEquals(3, SwitchUtils.getFuncDefaultQuantity());
        assertFalse(BaseConfig.AD_SWITCH);
    }

    @Test
    public void linksOpenTheWebPageAndDisagreeCloses() {
        LauncherPrivacyDialog dialog = launchToDialog();
        // Captured before any link is tapped, so assertSame at the end proves disagreeing sent no
        // newer config request.
        StubServer.Recorded before = server.lastRequest(CONFIG);
        TextView message = dialog.findViewById(R.id.module_host_privacy_message);
        // The message holds two ClickableSpans; the expected table assumes the privacy policy link
        // comes before the user agreement.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        String[][] expected = {{"隐私政策", AppConfig.PRIVACY_URL}, {"用户协议", AppConfig.USER_PROTOCOL_URL}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(message);
            // Each click starts one web page intent, and getNextStartedActivity takes it off the
            // queue, so the next loop pass sees only the next click's intent.
            Intent web = shadowOf(launcher).getNextStartedActivity();
            assertEquals(LauncherWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[i][0], web.getStringExtra("webViewTitle"));
            assertEquals(expected[i][1], web.getStringExtra("webViewUrl"));
        }
        dialog.findViewById(R.id.module_host_privacy_disagree).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(dialog.isShowing());
        assertFalse(privacyFlag());
        assertSame(before, server.lastRequest(CONFIG));
    }

    @Test
    public void laterLaunchSkipsDialogAndEveryConfigFailureStillGoesHome() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("privacyDialogIsShow", true).commit();
        // The first failure is a 200 answer whose code is not the success code.
        server.override(CONFIG, 200, "{\"code\":10001,\"msg\":\"no\"}");
        launchAgain();
        server.override(CONFIG, 500, "error");
        launchAgain();
        server.clearOverrides();
        String url = ApiRoute.APP_CONFIG;
        // Binding port 0 picks a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so the config request meets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            ApiRoute.APP_CONFIG = "http://127.0.0.1:" + socket.getLocalPort() + "/prod/app/config";
        }
        try {
            launchAgain();
        } finally {
            // APP_CONFIG is static; restoring it in finally keeps later tests pointed at the stub
            // even if the launch fails.
            ApiRoute.APP_CONFIG = url;
        }
        // The latest toast after all three launches comes from the refused connection.
        assertEquals("请求失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // None of the three failures filled FUNC, which setUp had emptied.
        assertTrue(BaseConfig.FUNC.isEmpty());
    }

    @Test
    public void adSwitchRunsTheSplashThenHome() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("privacyDialogIsShow", true).commit();
        // These stub fields make the default config answer turn ads on and carry a splash id; the
        // launch must still reach home after the splash.
        server.adSwitch = true;
        server.splashId = "887000001";
        launchAgain();
        assertTrue(BaseConfig.AD_SWITCH);
        // ads on but no splash id: the launcher still goes home
        server.override(CONFIG, 200, "{\"code\":10000,\"data\":{\"FUNC\":[false],\"PAY\":{\"WXSWITCH\":true,"
                + "\"ZFBSWITCH\":true,\"TRIALTIMES\":3,\"WXPAYTYPE\":2,\"ZFBPAYTYPE\":4,\"ALIONELOGINKEY\":\"\"},\"AD\":{\"SWITCH\":true}}}");
        launchAgain();
    }

    @Test
    public void closingBeforeTheDialogIsDueShowsNoDialog() {
        // setup runs through resume, so the delayed dialog task is already scheduled when the page
        // is finished.
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        c.get().finish();
        // Destroyed before the one-second delay has passed, so the delayed task runs on a finished
        // page and must not show the dialog.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void webPageRouteShowsTitleLoadsUrlAndGoesBack() {
        // Navigating through ARouter from the application context records the started intent on
        // the application shadow, and that intent is then used to build the page with its extras.
        ARouter.getInstance().build(CommonRoute.COMMON_SETTING_WEB_VIEW)
                .withString("webViewTitle", "购买须知")
                .withString("webViewUrl", server.baseUrl() + "/notice.html")
                .navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LauncherWebViewActivity web = Robolectric.buildActivity(LauncherWebViewActivity.class, intent).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = web.findViewById(R.id.web_view_tb);
        assertEquals("购买须知", toolbar.getTitle().toString());
        assertEquals(server.baseUrl() + "/notice.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        java.util.ArrayList<android.view.View> back = new java.util.ArrayList<>();
        // The toolbar's navigation button is found by its content description.
        toolbar.findViewsWithText(back, "返回", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(web.isFinishing());
    }
}
