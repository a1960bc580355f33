/*
 * Exercises the photo-frame editor with native graphics so that bitmaps decode and pixels can be
 * read. setUp writes a solid 60x40 PNG into the public Pictures directory. openWithPhoto opens the
 * editor by route, picks that file in ImagePickerActivity and hands the picker's result back to
 * the editor. The tests then drive frames, filters, backgrounds, rotation and saving behind
 * function index 3, and map the colour seek bars to pixel values read at (5,5). Two further tests
 * call the filter tables and ImageHelper.convertBitmap directly.
 */
package com.example.module_hp_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.member.SwitchUtils;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_hp_photo_frame.utils.Util;
import com.example.module_hp_photo_frame.utils.gpu_utils.GPUCreateBitmapUtil;
import com.example.module_hp_photo_frame.utils.gpu_utils.GPUImageUtil;
import com.example.module_hp_photo_frame.utils.gpu_utils.ImageHelper;
import com.warkiz.widget.IndicatorSeekBar;
import com.wu.media.ImagePickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HpPhotoFrameMainActivityTest {
    /**
     * Each channel has a distinct value, so hue, lightness and filter changes show up in every
     * channel.
     */
    private static final int RED = Color.rgb(200, 40, 60);
    /**
     * The public Pictures directory holds both the source photo and the saved .jpg output.
     */
    private File pictures;

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            // The PNG is lossless, so the decoded pixel equals RED exactly, which openWithPhoto
            // asserts.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        // The first test turns on the WeChat switch, and since BaseConfig fields are static it is
        // reset here for the next test.
        BaseConfig.PAY_WX_SWITCH = false;
    }

    /** Opens the editor by its route, checks frame 1, then picks photo.png on the picker page. */
    private HpPhotoFrameMainActivity openWithPhoto() {
        ARouter.getInstance().build(CommonRoute.HP_PHOTO_FRAME_MAIN_ACTIVITY).navigation();
        // ARouter starts the editor through the application, so the intent is read from the
        // application's queue.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HpPhotoFrameMainActivity editor = Robolectric.buildActivity(HpPhotoFrameMainActivity.class, open).setup().get();
        // Before any frame row is chosen, the frame is 240x240.
        assertFrame(editor, 240, 240);
        editor.findViewById(R.id.select_file_bt).performClick();
        // The picker is started from the editor, so its intent is read from the editor's shadow.
        Intent pick = shadowOf(editor).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        ((ListView) shadowOf(picker).getContentView()).performItemClick(null, 0, 0);
        assertEquals(19901026, shadowOf(picker).getResultCode());
        // receiveResult delivers the picker's result code and intent to the editor's
        // onActivityResult.
        shadowOf(editor).receiveResult(pick, 19901026, shadowOf(picker).getResultIntent());
        // A RED top-left pixel shows the picked photo is displayed unaltered.
        assertEquals(RED, shown(editor).getPixel(5, 5));
        return editor;
    }

    /**
     * The frame size is checked through its layout parameters, which the editor sets, not through
     * its measured size.
     */
    private static void assertFrame(HpPhotoFrameMainActivity editor, int width, int height) {
        View frame = editor.findViewById(R.id.photo_fl);
        assertEquals(width, frame.getLayoutParams().width);
        assertEquals(height, frame.getLayoutParams().height);
    }

    private static Bitmap shown(HpPhotoFrameMainActivity editor) {
        // The cast assumes photo_view holds a BitmapDrawable and throws if it holds another
        // drawable.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
    }

    /**
     * Clicks the first view whose visible text matches, then runs 100 ms of posted work.
     * found.get(0) throws if no view matches.
     */
    private static void tap(HpPhotoFrameMainActivity editor, String text) {
        ArrayList<View> found = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView tapRow(HpPhotoFrameMainActivity editor, int position) {
        RecyclerView rv = editor.findViewById(R.id.photo_rv);
        // The row is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for positions that are not bound.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return rv;
    }

    private static void seek(HpPhotoFrameMainActivity editor, int id, int progress) {
        ((IndicatorSeekBar) editor.findViewById(id)).setProgress(progress);
    }

    /**
     * Each channel may differ by 1 to absorb rounding in the colour arithmetic; alpha is not
     * checked.
     */
    private static void assertRgb(int r, int g, int b, int color) {
        assertEquals(r, Color.red(color), 1);
        assertEquals(g, Color.green(color), 1);
        assertEquals(b, Color.blue(color), 1);
    }

    @Test
    public void picksPhotoAppliesFrameFilterBackgroundRotatesAndSavesBehindCheck3() throws Exception {
        HpPhotoFrameMainActivity editor = openWithPhoto();
        // Frame row 1 switches the frame to 200x260.
        tapRow(editor, 1);
        assertFrame(editor, 200, 260);

        tap(editor, "滤镜");
        // Filter row 3 maps to the brightness filter, as the name table test shows, and it brings
        // up the strength bar.
        RecyclerView rv = tapRow(editor, 3);
        assertEquals(16, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.seek_bar).getVisibility());
        // Progress 20 gives strength 0.2, and 0.2 x 255 is 51, so (200,40,60) becomes
        // (251,91,111).
        seek(editor, R.id.seek_bar, 20);
        assertRgb(251, 91, 111, shown(editor).getPixel(5, 5));
        // Row 0 is the plain filter: it hides the bar (INVISIBLE, not GONE) and restores RED
        // exactly.
        tapRow(editor, 0);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.seek_bar).getVisibility());
        assertEquals(RED, shown(editor).getPixel(5, 5));

        tap(editor, "背景");
        // The background tab lists 25 rows, and the default background is a GradientDrawable.
        assertEquals(25, tapRow(editor, 1).getAdapter().getItemCount());
        View bg = editor.findViewById(R.id.photo_bg_rl);
        assertTrue(bg.getBackground() instanceof GradientDrawable);
        // Row 13 replaces it with a plain ColorDrawable of #EADDD5.
        tapRow(editor, 13);
        assertEquals(Color.parseColor("#EADDD5"), ((ColorDrawable) bg.getBackground()).getColor());

        tap(editor, "右转");
        // Each right turn swaps width and height of the 60x40 photo: 40 after one turn, 60 after
        // two.
        assertEquals(40, shown(editor).getWidth());
        tap(editor, "右转");
        assertEquals(60, shown(editor).getWidth());

        // With a pay channel on and one free use, the first save passes the gate and sets the
        // counter for function 3 to 1.
        BaseConfig.PAY_WX_SWITCH = true;
        SwitchUtils.setFuncDefaultQuantity(1);
        editor.findViewById(R.id.save_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MmkvUtils.get("FUNC_USAGE_QUANTITY_3", 0));
        File[] saved = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // The saved JPEG is as wide as the background container, so the whole composed frame is
        // saved, not only the photo.
        assertEquals(bg.getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());

        // The second save is refused: no second .jpg appears and the member centre starts.
        editor.findViewById(R.id.save_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pictures.listFiles((dir, name) -> name.endsWith(".jpg")).length);
        assertEquals("com.example.module_user.activity.ModuleUserMemberCenterActivity", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seekBarsMapProgressToHueSaturationLightnessAndStrength() {
        HpPhotoFrameMainActivity editor = openWithPhoto();
        seek(editor, R.id.seek_bar_edit3, 254);
        assertRgb(0, 0, 60, shown(editor).getPixel(5, 5)); // hue 180 degrees
        seek(editor, R.id.seek_bar_edit3, 127);
        assertRgb(200, 40, 60, shown(editor).getPixel(5, 5));
        seek(editor, R.id.seek_bar_edit1, 254);
        assertRgb(255, 80, 120, shown(editor).getPixel(5, 5)); // lightness x2
        seek(editor, R.id.seek_bar_edit1, 127);
        // Saturation at 0 gives equal channels, a grey of about 76 from RED.
        seek(editor, R.id.seek_bar_edit2, 0);
        int grey = shown(editor).getPixel(5, 5);
        assertRgb(Color.red(grey), Color.red(grey), Color.red(grey), grey);
        assertEquals(76, Color.red(grey), 2);
        // strength: progress / 100 as the filter value; the colour edit stays on top of it
        tap(editor, "滤镜");
        // Brightness at strength 0.5 adds about 127.5 to each channel before the saturation edit
        // is applied.
        tapRow(editor, 3);
        seek(editor, R.id.seek_bar, 50);
        // 188 is not RED's grey 76 brightened (about 204), which fits the colour edit being
        // applied after the filter.
        assertRgb(188, 188, 188, shown(editor).getPixel(5, 5));
        // each applies once: back to neutral colours leaves the filter alone
        seek(editor, R.id.seek_bar_edit2, 127);
        // Neutral saturation leaves only the filter: 200+127.5 clips to 255, 40+127.5 rounds to
        // 168, 60+127.5 rounds to 188.
        assertRgb(255, 168, 188, shown(editor).getPixel(5, 5));
        // Setting the same strength again leaves the pixel unchanged, so the filter does not
        // stack.
        seek(editor, R.id.seek_bar, 50);
        assertRgb(255, 168, 188, shown(editor).getPixel(5, 5));
    }

    @Test
    public void filterNamesMapToCodesAndFilters() {
        String[] classes = {"GPUImageFilter", "GPUImageGaussianBlurFilter", "GPUImageBoxBlurFilter",
                "GPUImageBrightnessFilter", "GPUImageExposureFilter", "GPUImageContrastFilter",
                "GPUImageSaturationFilter", "GPUImageGammaFilter", "GPUImageOpacityFilter",
                "GPUImageSharpenFilter", "GPUImageSketchFilter", "GPUImageToonFilter", "GPUImageHazeFilter",
                "GPUImageVignetteFilter", "GPUImageToneCurveFilter", "GPUImageBulgeDistortionFilter"};
        int[] codes = {1, 1, 2, 7, 8, 9, 10, 11, 43, 49, 50, 60, 31, 62, 59, 12};
        for (int i = 0; i < 16; i++) {
            String name = Util.mFilterDataList.get(i).getName();
            assertEquals(name, codes[i], GPUCreateBitmapUtil.getFilter(name));
            // Names 0 and 1 both map to code 1, which gives the Gaussian blur, so the plain filter
            // for index 0 is checked through code 3 instead.
            if (i > 0) {
                assertEquals(name, classes[i], GPUImageUtil.getGPUImageFilter(codes[i]).getClass().getSimpleName());
            }
        }
        assertEquals(classes[0], GPUImageUtil.getGPUImageFilter(3).getClass().getSimpleName());
    }

    @Test
    public void statesRotateLeftRightAndFlip() {
        // Pixels are in row-major order: RED and GREEN on top, BLUE and WHITE below.
        Bitmap bm = Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888);
        int[][] expected = {
                {Color.GREEN, Color.WHITE, Color.RED, Color.BLUE},   // 1: left 90
                {Color.BLUE, Color.RED, Color.WHITE, Color.GREEN},   // 2: right 90
                {Color.GREEN, Color.RED, Color.WHITE, Color.BLUE},   // 3: mirror
                {Color.BLUE, Color.WHITE, Color.RED, Color.GREEN}};  // 4: upside down
        for (int state = 1; state <= 4; state++) {
            Bitmap out = ImageHelper.convertBitmap(bm, state);
            int[] px = new int[4];
            out.getPixels(px, 0, 2, 0, 0, 2, 2);
            for (int i = 0; i < 4; i++) {
                assertEquals("state " + state + " px " + i, expected[state - 1][i], px[i]);
            }
        }
        // A 3x2 bitmap shows that state 1 turns it (width becomes 2) while state 3 mirrors it
        // (width stays 3).
        Bitmap wide = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        assertEquals(2, ImageHelper.convertBitmap(wide, 1).getWidth());
        assertEquals(3, ImageHelper.convertBitmap(wide, 3).getWidth());
    }
}
