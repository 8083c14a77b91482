/*
 * Tests the two React Native ad view managers: each creates a view, sets its adid prop and
 * inspects the ff_ad container that holds the ad. Setting adid must leave exactly one ad child,
 * and setting it again replaces that child. Clicking the ad's last child, its close mark, empties
 * the container. AdFrameLayout sizes its ad to the screen width, while MyCustomView sizes the
 * container to 1000 by 500.
 */
package com.dallanex.qingdaonfc.lib.improve.rn.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;

import android.view.View;
import android.view.ViewGroup;

import com.dallanex.qingdaonfc.lib.R;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /**
     * The created view is returned through the one-element array, because the method's own result
     * is the ff_ad container inside that view.
     */
    private static <V extends View> ViewGroup create(SimpleViewManager<V> manager, V[] view) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // A deep-stubbed CatalystInstance gives the context an instance without starting a bridge,
        // and any call on it returns further stubs.
        context.initializeWithInstance(mock(CatalystInstance.class, RETURNS_DEEP_STUBS));
        view[0] = manager.createView(new ThemedReactContext(context, context), null);
        return view[0].findViewById(R.id.ff_ad);
    }

    private static <V extends View> void setAdid(SimpleViewManager<V> manager, V view) {
        // updateProperties sends the map through the manager's prop setters, just as a prop update
        // from JavaScript would.
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("adid", "a1")));
    }

    @Test
    public void adFrameLayoutShowsOneAdAtScreenWidth() {
        AdFrameLayoutManager manager = new AdFrameLayoutManager();
        AdFrameLayout[] view = new AdFrameLayout[1];
        ViewGroup ffAd = create(manager, view);
        setAdid(manager, view[0]);
        assertEquals(1, ffAd.getChildCount());
        // The ad's layout width is the display width in pixels, not a match-parent constant.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                ffAd.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void adFrameLayoutReplacesAdOnNewAdidAndRemovesItWhenClosed() {
        AdFrameLayoutManager manager = new AdFrameLayoutManager();
        AdFrameLayout[] view = new AdFrameLayout[1];
        ViewGroup ffAd = create(manager, view);
        setAdid(manager, view[0]);
        View first = ffAd.getChildAt(0);
        // Setting the same adid again still builds a new ad child instead of keeping the first
        // one.
        setAdid(manager, view[0]);
        assertEquals(1, ffAd.getChildCount());
        assertNotSame(first, ffAd.getChildAt(0));
        ViewGroup ad = (ViewGroup) ffAd.getChildAt(0);
        // Clicking must remove the whole ad from the container, not just hide it.
        ad.getChildAt(ad.getChildCount() - 1).performClick(); // the close mark
        assertEquals(0, ffAd.getChildCount());
    }

    @Test
    public void myCustomViewShowsRenderedAdAt1000x500AndRemovesItWhenClosed() {
        MyCustomViewManager manager = new MyCustomViewManager();
        MyCustomView[] view = new MyCustomView[1];
        ViewGroup ffAd = create(manager, view);
        setAdid(manager, view[0]);
        // Two sets still leave one child, so the second render replaces the first here as well.
        setAdid(manager, view[0]);
        assertEquals(1, ffAd.getChildCount());
        // This manager puts the size on the ff_ad container itself, whereas AdFrameLayout puts it
        // on the ad child.
        assertEquals(1000, ffAd.getLayoutParams().width);
        assertEquals(500, ffAd.getLayoutParams().height);
        ViewGroup ad = (ViewGroup) ffAd.getChildAt(0);
        ad.getChildAt(ad.getChildCount() - 1).performClick(); // the close mark
        assertEquals(0, ffAd.getChildCount());
    }
}
