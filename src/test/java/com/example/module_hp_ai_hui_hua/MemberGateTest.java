/*
 * Checks MemberUtils.checkFuncEnable for function index 4 with the pay switches and trial count
 * taken from the stub server. A check-only call passes without touching the MMKV counter. Each
 * counted call within the trial count passes and adds one use. The next counted call refuses and
 * starts the member centre. Once both pay switches are off, the function passes again and the
 * counter stays as it was.
 */
package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorrenex.bjdq.TestEnv;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.member.SwitchUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_user.activity.ModuleUserMemberCenterActivity;
import com.example.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** TRIALTIMES free clicks per function index, then the member centre; free when paying is off. */
@RunWith(RobolectricTestRunner.class)
public class MemberGateTest {

    @Test
    public void trialClicksThenMemberCentre() {
        StubServer server = TestEnv.setUp();
        // the pay switches and trial count as the launcher applies them from /app/config
        BaseConfig.PAY_WX_SWITCH = server.wxSwitch;
        BaseConfig.PAY_ZFB_SWITCH = server.zfbSwitch;
        SwitchUtils.setFuncDefaultQuantity(server.trialTimes);
        // The counter starts at zero, so every trial call is counted from a known state.
        MmkvUtils.save("FUNC_USAGE_QUANTITY_4", 0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // Passing false makes this a check only: it returns true and the next line shows the
        // counter still at 0.
        assertTrue(MemberUtils.checkFuncEnable(4, false));
        assertEquals(0, MmkvUtils.get("FUNC_USAGE_QUANTITY_4", -1));
        for (int i = 0; i < server.trialTimes; i++) {
            assertTrue(MemberUtils.checkFuncEnable(4));
        }
        // No activity starts while the function is inside its trial count.
        assertNull(app.getNextStartedActivity());
        assertFalse(MemberUtils.checkFuncEnable(4));
        assertEquals(ModuleUserMemberCenterActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.trialTimes, MmkvUtils.get("FUNC_USAGE_QUANTITY_4", -1));

        // With both channels off, using the function is free even though the counter has reached
        // the limit, and the counter is not incremented.
        BaseConfig.PAY_WX_SWITCH = BaseConfig.PAY_ZFB_SWITCH = false;
        assertTrue(MemberUtils.checkFuncEnable(4));
        assertEquals(server.trialTimes, MmkvUtils.get("FUNC_USAGE_QUANTITY_4", -1));
    }
}
