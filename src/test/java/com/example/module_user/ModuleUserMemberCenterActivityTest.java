/*
 * Runs the member centre page against the stub server with both pay channels on and pay types 2
 * and 4, which come back as pay_channel in the recorded preOrder requests. open waits until goods
 * have filled the price. pay waits out the double-click guard before tapping. logIn requests an
 * SMS code, reads it from the server and submits it. Login state persists across pages within a
 * test, so a later open sees the logged-in user.
 */
package com.example.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_host.LauncherWebViewActivity;
import com.example.module_user.activity.ModuleUserLoginActivity;
import com.example.module_user.activity.ModuleUserMemberCenterActivity;
import com.example.stubserver.StubServer;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModuleUserMemberCenterActivityTest {
    /**
     * Recorded requests to this path show which order the page submitted.
     */
    private static final String PRE_ORDER = "/prod/pay/preOrder";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestEnv.setUp();
        app = RuntimeEnvironment.getApplication();
        BaseConfig.PAY_WX_SWITCH = BaseConfig.PAY_ZFB_SWITCH = true;
        // This value is expected as pay_channel for WeChat, and 4 for Alipay.
        BaseConfig.PAY_WXPAYTYPE = 2;
        BaseConfig.PAY_ZFBPAYTYPE = 4;
    }

    /**
     * The default locale is captured when the test instance is built, before any test changes it,
     * so tearDown can restore it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Up to 250 rounds of 20 ms sleep plus an idle, about 5 s. idle runs only tasks already due
     * and does not advance the clock.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the background was inflated from, which tells the selected shape
     * from the unselected one.
     */
    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Opens the member centre and waits for the goods. */
    private ActivityController<ModuleUserMemberCenterActivity> open() throws InterruptedException {
        ActivityController<ModuleUserMemberCenterActivity> c =
                Robolectric.buildActivity(ModuleUserMemberCenterActivity.class).setup();
        // An empty price means the goods request has not answered yet.
        waitFor(() -> !text(c.get().getWindow().getDecorView(), R.id.user_member_price).isEmpty());
        return c;
    }

    private void pay(ModuleUserMemberCenterActivity page) throws InterruptedException {
        Thread.sleep(600); // BaseUtils.isFastDoubleClick
        page.findViewById(R.id.user_member_bt_pay).performClick();
    }

    /** Logs in through the login page with the code the server sent. */
    private void logIn(ModuleUserLoginActivity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.module_user_login_phone_et)).setText(phone);
        login.findViewById(R.id.module_user_login_code_bt).performClick();
        // The server records the code per phone number; the test waits for it and then types it
        // in.
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.module_user_login_code_et)).setText(server.smsCode(phone));
        login.findViewById(R.id.module_user_login_bt).performClick();
        // A successful login finishes the login page.
        waitFor(login::isFinishing);
    }

    private void logIn(String phone) throws InterruptedException {
        logIn(Robolectric.buildActivity(ModuleUserLoginActivity.class).setup().get(), phone);
    }

    @Test
    public void payLoggedOutOpensLoginWhichRefusesEmptyPhoneThenSubmitsOrder() throws Exception {
        ActivityController<ModuleUserMemberCenterActivity> c = open();
        pay(c.get());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ModuleUserLoginActivity.class.getName(), next.getComponent().getClassName());
        c.pause();

        ModuleUserLoginActivity login = Robolectric.buildActivity(ModuleUserLoginActivity.class, next).setup().get();
        // With no phone number the login page shows a toast and stays open.
        login.findViewById(R.id.module_user_login_bt).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        logIn(login, "13800000001");
        assertTrue(UserInfoUtils.getInstance().isLogin());

        StubServer.Recorded before = server.lastRequest(PRE_ORDER);
        c.resume();
        // The requests are compared by reference, so any new recorded preOrder ends the wait, even
        // if before was null.
        waitFor(() -> server.lastRequest(PRE_ORDER) != before);
        // Channel 2 is PAY_WXPAYTYPE, since WeChat is selected by default, and goods_id 1 is the
        // first goods item.
        assertEquals("2", server.lastRequest(PRE_ORDER).param("pay_channel"));
        assertEquals("1", server.lastRequest(PRE_ORDER).param("goods_id"));
    }

    @Test
    public void weChatPayOpensH5WithRefererAndReturnFindsNoMembership() throws Exception {
        logIn("13800000002");
        // The goods endpoint returns an error code, and the page shows its failure text followed
        // by the server's message.
        server.override("/prod/goods/goodsByMarkets", 200, "{\"code\":10001,\"msg\":\"无商品\"}");
        ModuleUserMemberCenterActivity empty = Robolectric.buildActivity(ModuleUserMemberCenterActivity.class).setup().get();
        waitFor(() -> "请求会员商品失败，无商品".equals(ShadowToast.getTextOfLatestToast()));
        server.clearOverrides();
        StubServer.Recorded none = server.lastRequest(PRE_ORDER);
        pay(empty); // no goods, nothing to order
        // With no goods loaded, paying sends no preOrder, so the last recorded request is the same
        // object.
        assertSame(none, server.lastRequest(PRE_ORDER));

        ActivityController<ModuleUserMemberCenterActivity> c = open();
        ModuleUserMemberCenterActivity page = c.get();
        // The notice button opens the web page activity with the member agreement address as its
        // extra.
        page.findViewById(R.id.user_member_bt_notice).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.USER_MEMBER_URL, web.getStringExtra("webViewUrl"));

        pay(page);
        android.webkit.WebView wv = page.findViewById(R.id.user_member_web_view);
        // The WeChat path loads an H5 pay address into the page's own WebView, with the server's
        // base address as Referer.
        waitFor(() -> String.valueOf(shadowOf(wv).getLastLoadedUrl()).contains("/pay/h5?order="));
        assertEquals(server.baseUrl(), shadowOf(wv).getLastAdditionalHttpHeaders().get("Referer"));

        // Pausing and resuming as if returning from payment makes the page check membership; the
        // user is not VIP, so it shows the failure toast and stays open.
        c.pause().resume();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败，请稍后从个人信息查看"));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pricesShowOpeningForNewUserAndRenewalForMember() throws Exception {
        Locale.setDefault(Locale.GERMANY); // a comma as the decimal separator
        ModuleUserMemberCenterActivity page = open().get();
        // The price is shown with a dot even under a German locale.
        assertEquals("19.9", text(page.getWindow().getDecorView(), R.id.user_member_price));
        assertEquals("立省20.0", text(page.getWindow().getDecorView(), R.id.user_member_reduced));
        RecyclerView rv = page.findViewById(R.id.module_user_price_rv);
        assertEquals(R.drawable.module_user_selected_shape, bg(rv.getChildAt(0)));
        // Choosing row 1 changes both the price and the saving, and moves the selected shape to
        // that row.
        rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("49.9", text(page.getWindow().getDecorView(), R.id.user_member_price));
        assertEquals("立省50.0", text(page.getWindow().getDecorView(), R.id.user_member_reduced));
        assertEquals(R.drawable.module_user_unselected_shape, bg(rv.getChildAt(0)));
        assertEquals(R.drawable.module_user_selected_shape, bg(rv.getChildAt(1)));

        // Thirty VIP days make the next user a member, who then sees the renewal price and renewal
        // saving.
        server.vipDays = 30;
        logIn("13800000003");
        page = open().get();
        assertEquals("16.9", text(page.getWindow().getDecorView(), R.id.user_member_price));
        assertEquals("续费立省3.0", text(page.getWindow().getDecorView(), R.id.user_member_reduced));
    }

    @Test
    public void alipayAloneTakesFirstSeatAndSdkAnswersUnpaid() throws Exception {
        ModuleUserMemberCenterActivity page = open().get();
        View pay1 = page.findViewById(R.id.user_member_bt_pay1), pay2 = page.findViewById(R.id.user_member_bt_pay2);
        View label1 = ((android.view.ViewGroup) pay1).getChildAt(1), label2 = ((android.view.ViewGroup) pay2).getChildAt(1);
        // With both channels on, seat 1 holds WeChat and starts selected; tapping seat 2 moves the
        // selection.
        assertEquals("微信支付", ((TextView) label1).getText().toString());
        assertEquals(R.drawable.module_user_selected_shape, bg(label1));
        pay2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.module_user_unselected_shape, bg(label1));
        assertEquals(R.drawable.module_user_selected_shape, bg(label2));

        // With WeChat off, Alipay takes seat 1 with its own icon and label, and seat 2 is
        // INVISIBLE, so it still takes up space.
        BaseConfig.PAY_WX_SWITCH = false;
        logIn("13800000004");
        page = open().get();
        pay1 = page.findViewById(R.id.user_member_bt_pay1);
        assertEquals(View.VISIBLE, pay1.getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.user_member_bt_pay2).getVisibility());
        assertEquals(R.mipmap.module_user_img4, shadowOf(((android.widget.ImageView) page.findViewById(R.id.user_member_bt_pay1_iv)).getDrawable()).getCreatedFromResId());
        assertEquals("支付宝支付", ((TextView) ((android.view.ViewGroup) pay1).getChildAt(1)).getText().toString());

        pay(page);
        // With no app resolving the Alipay scheme, the page shows the install prompt; the recorded
        // preOrder carries channel 4.
        waitFor(() -> "请先安装支付宝客户端！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", server.lastRequest(PRE_ORDER).param("pay_channel"));

        // Registering an activity for the alipays scheme lets the install check pass, so the
        // payment reaches the SDK, which reports cancelled, and the user stays non-VIP.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        pay(page);
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(page.isFinishing());
    }
}
