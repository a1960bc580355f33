/*
 * Drives the home tab activity built against the stub server. Fragment 0 is the painting fragment
 * and fragment 1 the test fragment. The bottom navigation switches which of them is visible, and
 * the add button starts the photo-frame page. setUp drains the main looper after building so the
 * fragment transactions have committed before the list is read.
 */
package com.example.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dorrenex.bjdq.TestEnv;
import com.example.module_home.fragment.HomeTestFragment1;
import com.example.module_hp_ai_hui_hua.HpAiHuiHuaMainFragment;
import com.example.module_hp_photo_frame.HpPhotoFrameMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabActivityTest {
    private HomeTabActivity home;
    private List<Fragment> tabs;

    @Before
    public void setUp() {
        TestEnv.setUp();
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Without this idle, fragments added during creation may not be committed yet, and
        // getFragments could come back short.
        shadowOf(Looper.getMainLooper()).idle();
        // The list keeps the order the fragments were added in, and both tests index 0 and 1 by
        // that order.
        tabs = home.getSupportFragmentManager().getFragments();
    }

    @Test
    public void bottomNavigationSwitchesTabsAndAddOpensPhotoFrame() {
        assertTrue(tabs.get(0) instanceof HpAiHuiHuaMainFragment);
        assertTrue(tabs.get(0).isVisible());
        assertFalse(tabs.get(1).isVisible());
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.module_home_menu_test);
        // The tab switch's show/hide transaction is posted, so the looper is idled before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.get(1) instanceof HomeTestFragment1);
        assertTrue(tabs.get(1).isVisible());
        assertFalse(tabs.get(0).isVisible());
        // The click runs synchronously, so the started intent can be read from the shadow without
        // idling.
        home.findViewById(R.id.home_nav_add).performClick();
        assertEquals(HpPhotoFrameMainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testPageButtonsRunTheRewardStandIns() {
        // Both buttons belong to fragment 1's view, which exists even while that fragment is
        // hidden.
        Button video = tabs.get(1).getView().findViewById(R.id.test_bt);
        Button dialog = tabs.get(1).getView().findViewById(R.id.test_bt2);
        assertEquals("看视频", dialog.getText().toString());
        video.performClick();
        dialog.performClick();
        // Only the first entry logged under that tag is checked, and it must already be there
        // right after the clicks.
        assertEquals("我执行了", ShadowLog.getLogsForTag("触发动作:").get(0).msg);
    }
}
