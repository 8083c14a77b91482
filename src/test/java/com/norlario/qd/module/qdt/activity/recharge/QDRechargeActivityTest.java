/*
 * Robolectric tests that QDRechargeActivity binds its views to fields and routes taps to onClick,
 * observed through Recording, which logs each id reaching onClick. JUnit makes a new test instance
 * per method, so the controller field gives each test its own set-up activity. Destroying the
 * activity clears the bound fields and stops taps, and its unbinder then refuses a second unbind.
 */
package com.norlario.qd.module.qdt.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norlario.qd.module.qdt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QDRechargeActivityTest {

    /** The screen, recording what reaches its onClick. */
    public static class Recording extends QDRechargeActivity {
        final List<Integer> clicks = new ArrayList<>();

        @Override
        public void onClick(View view) {
            // The id is logged before super, so it counts even if the screen's own handling starts
            // another activity.
            clicks.add(view.getId());
            super.onClick(view);
        }
    }

    private final ActivityController<Recording> controller = Robolectric.buildActivity(Recording.class).setup();
    private final Recording screen = controller.get();

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // This runs work posted to the main thread, so anything a tap schedules finishes before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewsAreBoundAndTapsReachOnClick() {
        assertSame(screen.findViewById(R.id.home_back), screen.homeBack);
        assertSame(screen.findViewById(R.id.home_title), screen.homeTitle);
        assertSame(screen.findViewById(R.id.rv_qd_recharge), screen.rvQdRecharge);
        assertSame(screen.findViewById(R.id.gv_qd_recharge_grid), screen.gvQdRechargeGrid);
        assertSame(screen.findViewById(R.id.tv_youhuiAmount), screen.tv_youhuiAmount);
        tap(R.id.btn_qd_recharge_submit);
        tap(R.id.ll_quan);
        tap(R.id.tv_trade_record);
        // The same ids appear in tap order, so each of the three views forwards exactly once.
        assertEquals(List.of(R.id.btn_qd_recharge_submit, R.id.ll_quan, R.id.tv_trade_record), screen.clicks);
    }

    @Test
    public void quickDoubleTapCountsOnceAndUnbindClearsOnce() {
        View submit = screen.findViewById(R.id.btn_qd_recharge_submit);
        submit.performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two clicks with no idle between them reach onClick once, so the filter sits ahead of
        // onClick.
        assertEquals(1, screen.clicks.size());

        controller.destroy();
        assertNull(screen.btnQdRechargeSubmit);
        assertNull(screen.ll_quan);
        assertNull(screen.rvQdRecharge);
        // This view was kept from before destroy, and its click no longer reaches onClick.
        submit.performClick();
        assertEquals(1, screen.clicks.size());
        try {
            screen.unbinder.unbind();
            fail("a second unbind must throw");
        } catch (IllegalStateException expected) {
        }
    }
}
