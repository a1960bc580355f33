/*
 * The static helpers here are shared with DetailPageTest, and a test has to call them in order.
 * home fills the api key and MODEL_DATA the create pages read, then open starts a page with tags,
 * create taps create and returns the latest dialog, confirm presses its positive button, and
 * started waits for the next page. Quota state sits in the MMKV keys "hpCurrentDay" and
 * "numCurrent". A test sets them so that a create either starts a new count or hits the limit of
 * five.
 */
package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_home.HomeTabActivity;
import com.example.module_host.LauncherWebViewActivity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMain2Activity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMainActivity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaDetailActivity;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.example.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Task creation through the painting-open API and the token API, and their refusals: quota, sign, token, task. */
@RunWith(RobolectricTestRunner.class)
public class CreatePageTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.setUp();
        // These pay switches are static and can be left set by a config answer, so each test
        // starts with both off.
        BaseConfig.PAY_WX_SWITCH = BaseConfig.PAY_ZFB_SWITCH = false;
        MmkvUtils.save("hpCurrentDay", 0);
        // An empty stored token makes the token API fetch one from apiGetToken2 before creating,
        // as tokenApiRefusals checks through the secret it records.
        MmkvUtils.save("baiDuToken", "");
        MmkvUtils.save("FUNC_USAGE_QUANTITY_1", 0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each turn sleeps 20 ms of real time and advances the main looper 200 ms of virtual time.
        // Up to 300 turns allow about 6 s real and 60 s virtual time, so countdowns and re-polls
        // pass quickly.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The home page as the launcher leaves it: FUNC[0] picks the API, /getApiKey sets key, secret and host. */
    static void home(boolean tokenApi) throws InterruptedException {
        BaseConfig.FUNC.clear();
        BaseConfig.FUNC.add(tokenApi);
        HpAiHuiHuaUtils.apikey = "";
        Robolectric.buildActivity(HomeTabActivity.class).setup();
        // apikey was blanked first, so the wait ends only when this home load has set it again.
        waitFor(() -> !HpAiHuiHuaUtils.apikey.isEmpty() && !HpAiHuiHuaUtils.MODEL_DATA.isEmpty());
    }

    /** Opens a create page as a home item does, with its tags. */
    static <T extends Activity> T open(Class<T> page) {
        // The "tags" extra prefills the prompt, which the first test checks on prompt_et.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("tags", "月光下，古城");
        T a = Robolectric.buildActivity(page, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static TextView label(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for views showing this text and returns the first match; if
        // there is none, get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // A RecyclerView binds no view holders until it is measured and laid out, so it is forced
        // to 1000 by 4000 px here. Without that, findViewHolderForAdapterPosition returns null,
        // and so does a position that falls outside that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter();
    }

    /** Taps create and returns the dialog it shows (the latest one). */
    static Dialog create(Activity a) throws InterruptedException {
        Thread.sleep(600);
        a.findViewById(R.id.task_create_bt).performClick();
        // If the tap shows no new dialog, this returns whatever dialog was shown last, such as the
        // one ld_icon_bt opens in the first test.
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(com.example.lib_base.R.id.base_dialog_message)).getText().toString();
    }

    static void confirm(Dialog d) {
        d.findViewById(com.example.lib_base.R.id.base_dialog_positive).performClick();
    }

    /** Waits for the next started page of this class. */
    static Intent started(Class<?> page) throws InterruptedException {
        // The lambda may only capture effectively final locals, so the match is stored in a
        // one-element array.
        Intent[] hit = new Intent[1];
        waitFor(() -> {
            // Each poll takes one intent off the queue, and intents for other pages are dropped
            // rather than kept.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(page.getName())) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }

    static int today() {
        // Milliseconds are turned into seconds for formatTime, and the result is saved under
        // hpCurrentDay so the stored count reads as today's.
        return Integer.parseInt(BaseUtils.formatTime(new Date().getTime() / 1000, "D"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-xxhdpi")
    public void paintingOpenApiPutsSignedTask() throws Exception {
        // false in FUNC[0] selects API_MODEL 2, the painting-open API.
        home(false);
        assertEquals(2, HpAiHuiHuaUtils.API_MODEL);
        HpAiHuiHuaCreateMainActivity a = open(HpAiHuiHuaCreateMainActivity.class);
        assertEquals("月光下，古城", ((TextView) a.findViewById(R.id.prompt_et)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_layout2).getVisibility());

        ((View) label(a, "16:9").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseViewModel vm = new ViewModelProvider(a, new ViewModelProvider.NewInstanceFactory()).get(BaseViewModel.class);
        // The provider returns the activity's own BaseViewModel, where the 16:9 choice is stored
        // as type 3; the put request later sends ratio "3".
        assertEquals(3, (int) vm.getCurrentType().getValue());
        // The selected ratio label takes text_color, and the others keep hp_color_teb2.
        assertEquals(a.getColor(R.color.text_color), label(a, "16:9").getCurrentTextColor());
        assertEquals(a.getColor(R.color.hp_color_teb2), label(a, "4:3").getCurrentTextColor());

        BaseQuickAdapter<?, ?> tips = adapter(a, R.id.tips_rv);
        // The first three tips are snapshotted, and refresh must change at least one of them.
        List<Object> before = List.of(tips.getItem(0), tips.getItem(1), tips.getItem(2));
        a.findViewById(R.id.tips_refresh).performClick();
        assertNotEquals(before, List.of(tips.getItem(0), tips.getItem(1), tips.getItem(2)));
        assertEquals(10, adapter(a, R.id.ai_hui_hua_create_rv).getItemCount());
        // The tenth style item is picked; the dialog must then name it and the put request's style
        // must contain "cyberpunk".
        item(a, R.id.ai_hui_hua_create_rv, 9).performClick();
        // A typed prompt on a laid-out page: put_task's callback clears it, which only the main thread may.
        ((TextView) a.findViewById(R.id.prompt_et)).setText("雪夜里的灯塔，海浪，油画质感");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // This dialog stays open, so the create dialog later returned is a newer one.
        a.findViewById(R.id.ld_icon_bt).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.create_tab3).performClick();
        // create_tab3 opens the web page at COURSE_URL, which home filled from the course data.
        assertEquals(HpAiHuiHuaUtils.COURSE_URL, started(LauncherWebViewActivity.class).getStringExtra("webViewUrl"));

        Dialog d = create(a);
        // The count after "/" tracks usage: with numCurrent at 0 the message ends "1/5", and with
        // 5 it ends "6/5", as the refusal test shows.
        assertTrue(message(d), message(d).contains("16:9") && message(d).contains("赛博朋克") && message(d).endsWith("1/5"));
        confirm(d);
        Intent detail = started(HpAiHuiHuaDetailActivity.class);
        assertEquals(2, detail.getIntExtra("model", 0));
        assertEquals(5, detail.getIntExtra("perTaskTime", 0));
        StubServer.Recorded put = server.lastRequest(HpAiHuiHuaUtils.apiPutTask);
        assertEquals("雪夜里的灯塔，海浪，油画质感", put.param("prompt"));
        // put_task's callback cleared the typed prompt after sending it.
        assertEquals("", ((TextView) a.findViewById(R.id.prompt_et)).getText().toString());
        assertEquals("3", put.param("ratio"));
        assertTrue(put.param("style").contains("cyberpunk"));
        // A successful put raises the saved count from 0 to 1.
        assertEquals(1, MmkvUtils.get("numCurrent", 0));

        a.findViewById(R.id.create_tab1).performClick();
        assertEquals(6, adapter(a, R.id.model_rv).getItemCount());
        item(a, R.id.model_rv, 2).findViewById(R.id.item_chunk_img).performClick();
        HpAiImgEntity example = (HpAiImgEntity) adapter(a, R.id.model_rv).getItem(2);
        assertEquals(example.getName(), ((TextView) a.findViewById(R.id.prompt_tv)).getText().toString());
        // This dialog is not confirmed; the tap on an example item starts the detail page by
        // itself, with model 1 and the example's image URL as uuid.
        create(a);
        Intent shown = started(HpAiHuiHuaDetailActivity.class);
        assertEquals(1, shown.getIntExtra("model", 0));
        assertEquals(example.getImgUrl(), shown.getStringExtra("uuid"));
    }

    @Test
    public void tokenApiSendsTxt2img() throws Exception {
        // true in FUNC[0] selects API_MODEL 1, the token API.
        home(true);
        assertEquals(1, HpAiHuiHuaUtils.API_MODEL);
        HpAiHuiHuaCreateMain2Activity a = open(HpAiHuiHuaCreateMain2Activity.class);
        assertEquals(9, adapter(a, R.id.artist_rv).getItemCount());
        item(a, R.id.artist_rv, 4).performClick();
        ((View) label(a, "3:2").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getColor(R.color.text_color), label(a, "3:2").getCurrentTextColor());
        assertEquals(a.getColor(R.color.hp_color_teb2), label(a, "1:1").getCurrentTextColor());

        Dialog d = create(a);
        assertTrue(message(d), message(d).contains("梵高") && message(d).contains("3:2") && message(d).contains("中国风古风"));
        confirm(d);
        Intent detail = started(HpAiHuiHuaDetailActivity.class);
        StubServer.Recorded put = server.lastRequest(HpAiHuiHuaUtils.apiPutTask2);
        // Choosing 3:2 sends the resolution 1536*1024.
        assertEquals("1536*1024", put.param("resolution"));
        // The sent text is the tags followed by ", " and the chosen artist's name.
        assertEquals("月光下，古城, 梵高", put.param("text"));
        // The token in the put query, the one passed to the detail page and the one saved in MMKV
        // are all the same.
        assertEquals(put.query.get("access_token"), detail.getStringExtra("baiDuToken"));
        assertEquals(MmkvUtils.get("baiDuToken", ""), detail.getStringExtra("baiDuToken"));
        assertEquals(1, MmkvUtils.get("numCurrent", 0));
    }

    @Test
    public void paintingOpenApiRefusals() throws Exception {
        home(false);
        MmkvUtils.save("hpCurrentDay", today());
        // A stored day equal to today with 5 used fills the quota, so confirming shows the limit
        // toast and leaves the dialog open.
        MmkvUtils.save("numCurrent", 5);
        HpAiHuiHuaCreateMainActivity a = open(HpAiHuiHuaCreateMainActivity.class);
        ((TextView) a.findViewById(R.id.guidence_scale_et)).setText(".");
        Dialog d = create(a);
        assertTrue(message(d), message(d).contains("引导力度：7.5") && message(d).endsWith("6/5"));
        confirm(d);
        assertEquals("今日配额已用完，请明天再来吧。", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());

        MmkvUtils.save("numCurrent", 0);
        // With a wrong secret the stub rejects the signature; the count stays 0 and no detail page
        // starts.
        HpAiHuiHuaUtils.apisecret = "not-the-secret";
        a = open(HpAiHuiHuaCreateMainActivity.class);
        confirm(create(a));
        waitFor(() -> "创建任务失败：签名错误".equals(ShadowToast.getTextOfLatestToast()));
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, MmkvUtils.get("numCurrent", -1));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tokenApiRefusals() throws Exception {
        home(true);
        // Kept so the second half can put the working secret back.
        String secret = HpAiHuiHuaUtils.apisecret;
        HpAiHuiHuaUtils.apisecret = "not-the-secret";
        HpAiHuiHuaCreateMain2Activity a = open(HpAiHuiHuaCreateMain2Activity.class);
        confirm(create(a));
        waitFor(() -> "创建任务失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("not-the-secret", server.lastRequest(HpAiHuiHuaUtils.apiGetToken2).param("client_secret"));
        // A failed token fetch stores no token.
        assertEquals("", MmkvUtils.get("baiDuToken", ""));

        HpAiHuiHuaUtils.apisecret = secret;
        MmkvUtils.save("hpCurrentDay", today());
        // A stored token with today's day is reused without a fetch, so the put carries
        // "24.expired" and the stub refuses it.
        MmkvUtils.save("baiDuToken", "24.expired");
        a = open(HpAiHuiHuaCreateMain2Activity.class);
        confirm(create(a));
        // String.valueOf turns a null toast into "null", so the check is safe before any toast has
        // shown.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("创建任务失败：Access token"));
        assertEquals("24.expired", server.lastRequest(HpAiHuiHuaUtils.apiPutTask2).query.get("access_token"));
        // A refused task does not raise the count.
        assertFalse(MmkvUtils.get("numCurrent", 0) > 0);
    }
}
