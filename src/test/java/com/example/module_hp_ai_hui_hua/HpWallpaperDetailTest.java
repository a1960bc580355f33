/*
 * Drives the wallpaper detail page against the stub server that TestEnv starts. The first test
 * loads an image from its address and opens the statement page, then closes it with the toolbar's
 * navigation button. It then downloads once into external Download and finds that the next
 * download goes to the member centre instead. The second test feeds two inputs that cannot be
 * saved and expects the failure toast. The tests share static state: the BaseConfig pay switches,
 * the MMKV counter FUNC_USAGE_QUANTITY_4, granted storage permissions and the Download directory.
 */
package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.member.SwitchUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_hp_ai_hui_hua.activity.HpWallpaperDetailActivity;
import com.example.module_hp_ai_hui_hua.activity.HpWallpaperStatementActivity;
import com.example.module_user.activity.ModuleUserMemberCenterActivity;
import com.example.stubserver.StubServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper detail (image, statement page, back) and its download behind trial/member check 4. */
@RunWith(RobolectricTestRunner.class)
public class HpWallpaperDetailTest {

    /**
     * Polls up to 300 rounds. Each round advances the main looper by 20 ms of fake time and sleeps
     * 20 ms of real time, so background loads and saves can post their results. That gives about 6
     * s before the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsImageStatementAndDownloadsOnceThenMemberCentre() throws Exception {
        // The returned server carries the pay switches that the launcher would read from its
        // config.
        StubServer server = TestEnv.setUp();
        // pay switches as the launcher applies them; one free download
        BaseConfig.PAY_WX_SWITCH = server.wxSwitch;
        BaseConfig.PAY_ZFB_SWITCH = server.zfbSwitch;
        SwitchUtils.setFuncDefaultQuantity(1);
        // The counter is reset so usage from another test cannot use up the single free download.
        MmkvUtils.save("FUNC_USAGE_QUANTITY_4", 0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Both storage permissions are granted ahead of time so permission checks on the download
        // path pass.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // File.list returns null when the directory is missing, so the directory is created here
        // for the later file counts to work.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();

        // The "name" extra carries the image address, which the stub server serves here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpWallpaperDetailActivity.class)
                .putExtra("name", server.baseUrl() + "/img/c0-1.png");
        HpWallpaperDetailActivity page = Robolectric.buildActivity(HpWallpaperDetailActivity.class, intent).setup().get();
        ImageView image = page.findViewById(R.id.detail_iv);
        // The image arrives asynchronously, so the test waits until the ImageView has a drawable.
        waitFor(() -> image.getDrawable() != null);

        page.findViewById(R.id.wallpaper_sm_bt).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so later null checks
        // only see new starts.
        Intent next = app.getNextStartedActivity();
        assertEquals(HpWallpaperStatementActivity.class.getName(), next.getComponent().getClassName());
        HpWallpaperStatementActivity statement = Robolectric.buildActivity(HpWallpaperStatementActivity.class, next).setup().get();
        String author = ((TextView) statement.findViewById(R.id.nick_name)).getText().toString();
        // The prefix is three characters, so a length above 3 proves a non-empty name follows it.
        assertTrue(author, author.startsWith("作者：") && author.length() > 3);
        Toolbar bar = statement.findViewById(R.id.return_tb);
        // The toolbar's navigation icon is an ImageButton child, and clicking it should finish the
        // statement page.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(statement.isFinishing());

        // The first download uses the one free use: the test waits for the success toast, expects
        // exactly one file and expects no member-centre start.
        page.findViewById(R.id.wallpaper_xz_bt).performClick();
        waitFor(() -> "图片保存成功，可从相册或者Download文件夹查看。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, download.list().length);
        assertNull(app.getNextStartedActivity());

        // The quota is now spent, so the click starts the member centre and writes no second file.
        page.findViewById(R.id.wallpaper_xz_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ModuleUserMemberCenterActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, download.list().length);

        // Clicking the toolbar view itself, not its icon, finishes the detail page.
        page.findViewById(R.id.return_tb).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a phone does: a page is no bitmap
    public void aSaveThatFailsSaysSo() throws Exception {
        StubServer server = TestEnv.setUp();
        // With both pay switches off the gate lets every use through, so only the save itself
        // decides the toast.
        BaseConfig.PAY_WX_SWITCH = BaseConfig.PAY_ZFB_SWITCH = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // a page that is no image, and a gif that the app does not hold
        for (String name : new String[]{server.baseUrl() + "/static/course.html", "wallpaper.gif"}) {
            // Clearing toasts makes the wait below react only to this iteration's toast.
            ShadowToast.reset();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpWallpaperDetailActivity.class).putExtra("name", name);
            HpWallpaperDetailActivity page = Robolectric.buildActivity(HpWallpaperDetailActivity.class, intent).setup().get();
            page.findViewById(R.id.wallpaper_xz_bt).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The input is used as the assert message, so a failure names which of the two inputs
            // was saved.
            assertEquals(name, "图片保存失败！", ShadowToast.getTextOfLatestToast());
        }
    }
}
