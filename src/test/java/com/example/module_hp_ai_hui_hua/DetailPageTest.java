/*
 * Exercises the detail page opened from the intent that a confirmed painting-open create produced
 * through the CreatePageTest helpers. After a countdown the page polls apiGetTask, showing a
 * percentage in tv_message, and swaps load_ll for detail_ll once the stub reports the image. It
 * asks before leaving while the image is unsaved, and saving writes one file under external
 * Download. Destroying the page mid-task must stop further polls.
 */
package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMainActivity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaDetailActivity;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.example.stubserver.StubServer;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail page polls the painting-open task, shows the image, saves it, asks before leaving unsaved. */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.setUp();
        BaseConfig.PAY_WX_SWITCH = BaseConfig.PAY_ZFB_SWITCH = false;
        // A stored day of 0 is not today's, so the create starts a fresh count under the quota.
        MmkvUtils.save("hpCurrentDay", 0);
    }

    @Test
    public void pollsShowsAndSavesThePainting() throws Exception {
        CreatePageTest.home(false);
        HpAiHuiHuaCreateMainActivity create = CreatePageTest.open(HpAiHuiHuaCreateMainActivity.class);
        CreatePageTest.confirm(CreatePageTest.create(create));
        Intent task = CreatePageTest.started(HpAiHuiHuaDetailActivity.class);
        HpAiHuiHuaDetailActivity a = Robolectric.buildActivity(HpAiHuiHuaDetailActivity.class, task).setup().get();

        TextView progress = a.findViewById(R.id.tv_message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Non-digits are stripped from the progress text, and after three virtual seconds the
        // number must lie between 1 and 89.
        int first = Integer.parseInt(progress.getText().toString().replaceAll("\\D", ""));
        assertTrue(progress.getText().toString(), first > 0 && first < 90);
        CreatePageTest.waitFor(() -> a.findViewById(R.id.detail_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.load_ll).getVisibility());
        // the re-poll after an unfinished first answer leaves no network thread stuck in a message loop
        assertFalse(Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals(Looper.class.getName()) && f.getMethodName().equals("loop"))));
        // The progress number stays at most 90 even after the image is shown.
        assertTrue(Integer.parseInt(progress.getText().toString().replaceAll("\\D", "")) <= 90);

        a.findViewById(R.id.ai_hui_detail_return).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button keeps the page open.
        ask.findViewById(com.example.lib_base.R.id.base_dialog_negtive).performClick();
        assertFalse(a.isFinishing());

        // Both storage permissions are granted up front so saving goes ahead without a prompt.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        // The directory is created up front so the file count after saving measures only this
        // save.
        download.mkdirs();
        a.findViewById(R.id.save_bt).performClick();
        CreatePageTest.waitFor(() -> "图片保存成功，可从相册或者Download文件夹查看。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, download.list().length);

        // Once the image is saved, return finishes the page without asking.
        a.findViewById(R.id.ai_hui_detail_return).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingWhileTheTaskRunsStopsThePolls() throws Exception {
        CreatePageTest.home(false);
        CreatePageTest.confirm(CreatePageTest.create(CreatePageTest.open(HpAiHuiHuaCreateMainActivity.class)));
        Intent task = CreatePageTest.started(HpAiHuiHuaDetailActivity.class);
        // The last poll before the page opens is taken as a baseline; it may be null.
        StubServer.Recorded before = server.lastRequest(HpAiHuiHuaUtils.apiGetTask);
        ActivityController<HpAiHuiHuaDetailActivity> c = Robolectric.buildActivity(HpAiHuiHuaDetailActivity.class, task).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100)); // the countdown ends, the first poll goes out
        c.pause().stop().destroy();
        // A poll sent around the time of destroy can still arrive, so the test waits for it before
        // taking the reference.
        CreatePageTest.waitFor(() -> server.lastRequest(HpAiHuiHuaUtils.apiGetTask) != before);
        StubServer.Recorded first = server.lastRequest(HpAiHuiHuaUtils.apiGetTask);
        // About one second of real time and ten of virtual time pass; the same recorded object
        // afterwards means no later poll went out.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertSame(first, server.lastRequest(HpAiHuiHuaUtils.apiGetTask));
    }
}
