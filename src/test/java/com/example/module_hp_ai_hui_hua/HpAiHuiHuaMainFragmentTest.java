/*
 * Opens HomeTabActivity with FUNC copied from the stub's func array, the way the launcher applies
 * it, and checks the painting fragment, which comes first. Catalogue JSON fills its lists, and
 * course JSON fills COURSE_URL and MODEL_DATA. /prod/getApiKey is then asked with a key name
 * chosen by API_MODEL, and its answer sets apiurl, apikey and apisecret. The failure branches
 * cover an unparsable catalogue, an error code and a value that does not decrypt. The utility
 * fields are static, so setUp blanks them and each test's waits see only its own load.
 */
package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_home.HomeTabActivity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMain2Activity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMainActivity;
import com.example.module_hp_ai_hui_hua.activity.HpWallpaperDetailActivity;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem2Adapter;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.example.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The AI-painting home (catalogue, tabs, item links, course data, api key) and its failure branches. */
@RunWith(RobolectricTestRunner.class)
public class HpAiHuiHuaMainFragmentTest {
    private StubServer server;
    private ShadowApplication app;
    private View root;

    @Before
    public void setUp() {
        server = TestEnv.setUp();
        app = shadowOf(RuntimeEnvironment.getApplication());
        // The chained assignment sets all four static fields to "".
        HpAiHuiHuaUtils.apiurl = HpAiHuiHuaUtils.apikey = HpAiHuiHuaUtils.apisecret = HpAiHuiHuaUtils.COURSE_URL = "";
    }

    /** FUNC as the launcher applies it from /app/config, then the home tab with this fragment first. */
    private void openHome() {
        // FUNC gets a new list filled from server.func, which is what the stub's config answer
        // carries.
        BaseConfig.FUNC = new ArrayList<>();
        for (boolean b : server.func) BaseConfig.FUNC.add(b);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        root = home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each turn advances the looper 20 ms of virtual time and sleeps 20 ms of real time, for
        // up to 300 turns.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private RecyclerView rv(int id) {
        return root.findViewById(id);
    }

    private BaseQuickAdapter<?, ?> adapter(int id) {
        return (BaseQuickAdapter<?, ?>) rv(id).getAdapter();
    }

    private View item(int id, int position) throws InterruptedException {
        // A holder exists only after the data has arrived and a layout pass has bound it, so the
        // loop waits for both.
        waitFor(() -> rv(id).findViewHolderForAdapterPosition(position) != null);
        return rv(id).findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next(Class<?> page) {
        // Takes the next started intent off the queue and requires it to open this page.
        Intent intent = app.getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeFillsFromCatalogueAndLinksToCreateAndWallpaper() throws Exception {
        // true in func[0] gives API_MODEL 1 and the key name ERNIEVILGKEY.
        server.func[0] = true;
        openHome();
        assertEquals(1, HpAiHuiHuaUtils.API_MODEL);
        int count = Integer.parseInt(((TextView) root.findViewById(R.id.child_num)).getText().toString());
        // The number shown is only checked to lie within a range.
        assertTrue(count >= 3000 && count <= 10000);
        for (int id : new int[]{R.id.child_list_tx1, R.id.child_list_tx2, R.id.child_list_tx3, R.id.child_list_tx4, R.id.child_list_tx5}) {
            assertNotNull(((ImageView) root.findViewById(id)).getDrawable());
        }
        assertEquals(9, adapter(R.id.ai_hui_hua_rv2).getItemCount());
        assertEquals("每日上新", adapter(R.id.ai_hui_hua_rv2).getItem(0));

        // The 30 rows and the key both come from background loads, so the test waits for both
        // together.
        waitFor(() -> adapter(R.id.ai_hui_hua_rv1).getItemCount() == 30 && !HpAiHuiHuaUtils.apikey.isEmpty());
        assertEquals(30, adapter(R.id.ai_hui_hua_rv3).getItemCount());
        HpAiImgEntity first = (HpAiImgEntity) adapter(R.id.ai_hui_hua_rv1).getItem(0);
        assertTrue(first.getImgUrl().contains("/img/c0-"));
        // course data, then the key for API_MODEL 1
        assertTrue(HpAiHuiHuaUtils.COURSE_URL.endsWith("/static/course.html"));
        assertTrue(HpAiHuiHuaUtils.MODEL_DATA.startsWith("[{"));
        assertEquals("ERNIEVILGKEY", server.lastRequest("/prod/getApiKey").param("key"));
        // The num from the answer is saved in MMKV under the key name that was asked for.
        assertEquals(5, MmkvUtils.get("YJAPIKEY", -1));
        // The host from the answer becomes apiurl; the stub answers with its own base URL.
        assertEquals(server.baseUrl(), HpAiHuiHuaUtils.apiurl);
        assertEquals("ernie-c7d2", HpAiHuiHuaUtils.apikey);
        assertEquals("ernies-5b19a3", HpAiHuiHuaUtils.apisecret);

        item(R.id.ai_hui_hua_rv1, 0).performClick();
        assertEquals(first.getTags(), next(HpAiHuiHuaCreateMain2Activity.class).getStringExtra("tags"));
        // The tags passed on must contain no quote characters.
        assertFalse(first.getTags().contains("\""));
        item(R.id.ai_hui_hua_rv1, 0).findViewById(R.id.item_chunk_bt).performClick();
        // The row's button opens the wallpaper page with the image URL as "name".
        assertEquals(first.getImgUrl(), next(HpWallpaperDetailActivity.class).getStringExtra("name"));

        // tab 1 "中国风" is category 8: 24 items, all of them
        item(R.id.ai_hui_hua_rv2, 1).performClick();
        // The adapter's position field records the selected tab.
        assertEquals(1, ((HpAiHuiHuaMainItem2Adapter) adapter(R.id.ai_hui_hua_rv2)).position);
        assertEquals(24, adapter(R.id.ai_hui_hua_rv3).getItemCount());
        HpAiImgEntity grid = (HpAiImgEntity) adapter(R.id.ai_hui_hua_rv3).getItem(0);
        assertTrue(grid.getImgUrl().contains("/img/c8-"));
        item(R.id.ai_hui_hua_rv3, 0).performClick();
        String tags = next(HpAiHuiHuaCreateMain2Activity.class).getStringExtra("tags");
        assertEquals(grid.getTags(), tags);
        // Grid tags end with the category name after a full-width comma.
        assertTrue(tags.endsWith("，中国风"));
        assertFalse(tags.contains("\""));
    }

    @Test
    public void badCatalogueAndApiKeyBranches() throws Exception {
        // false gives API_MODEL 2 and the key name YJAPIKEY.
        server.func[0] = false;
        server.override("/static/catalogue.json", 200, "not json");
        server.override("/prod/getApiKey", 200, "{\"code\":10001,\"msg\":\"未找到该 key\"}");
        // Read before the load so the check afterwards shows that this run stored nothing.
        int num = MmkvUtils.get("YJAPIKEY", -1);
        StubServer.Recorded before = server.lastRequest("/prod/getApiKey");
        openHome();
        assertEquals(2, HpAiHuiHuaUtils.API_MODEL);
        root.findViewById(R.id.ai_hui_hua_create_bt).performClick();
        // The create button still opens the create page while the catalogue has failed.
        next(HpAiHuiHuaCreateMainActivity.class);

        waitFor(() -> server.lastRequest("/prod/getApiKey") != before);
        assertEquals("YJAPIKEY", server.lastRequest("/prod/getApiKey").param("key"));
        // Half a second of real time lets the key answer be handled before the checks that nothing
        // changed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // code != 10000: nothing stored
        assertEquals(num, MmkvUtils.get("YJAPIKEY", -1));
        assertEquals("", HpAiHuiHuaUtils.apikey);
        // the catalogue never parsed: no rows, and a tab tap asks to wait
        assertEquals(0, adapter(R.id.ai_hui_hua_rv1).getItemCount());
        item(R.id.ai_hui_hua_rv2, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络资源加载未完成，请稍等...", ShadowToast.getTextOfLatestToast());
        // The tab position stays at 0 because the tap was refused.
        assertEquals(0, ((HpAiHuiHuaMainItem2Adapter) adapter(R.id.ai_hui_hua_rv2)).position);

        // code 10000 but a value that does not decrypt: num stored, key and host left alone
        server.override("/prod/getApiKey", 200, "{\"code\":10000,\"data\":{\"num\":7,\"val\":\"bm90IGEga2V5\",\"host\":\"http://x\"}}");
        openHome();
        // Waits until the num 7 from the new answer has been stored.
        waitFor(() -> MmkvUtils.get("YJAPIKEY", -1) == 7);
        assertEquals("", HpAiHuiHuaUtils.apikey);
        // apiurl stays empty, so the host was not applied either.
        assertEquals("", HpAiHuiHuaUtils.apiurl);
    }
}
