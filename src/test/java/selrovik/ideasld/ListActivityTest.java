/*
 * Each test starts from a ListActivity that setUp builds fresh. The static helpers row, text and
 * click are shared with the other test classes. row and click drain the main looper, so posted
 * work and layout settle before each check. Positions 0 to 52 hold the 53 ideas and position 53
 * the block, 54 items in all.
 */
package selrovik.ideasld;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The idea list with no recommendation server running.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    /**
     * Kept so a test can drive later lifecycle steps, as the interstitial test does.
     */
    private ActivityController<ListActivity> controller;
    private ListActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ListActivity.class).setup();
        activity = controller.get();
    }

    /**
     * RecyclerView only makes holders for rows on screen, so it scrolls first and idles the looper
     * to lay them out; otherwise findViewHolderForAdapterPosition gives null and this throws.
     */
    static View row(ListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_primary);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int pictureOf(View parent, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so pictures
        // compare as R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * After idling, getNextStartedActivity returns and removes the oldest recorded start, or null
     * if the click started nothing.
     */
    static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheIdeasThenTheRecommendedBlockWithABanner() {
        // Index 52 is the 53rd idea, so titles and drawables are numbered from 1.
        View lastIdea = row(activity, 52);
        assertEquals("Idea 53", text(lastIdea, R.id.text_primary));
        assertEquals(R.drawable.menu_ideas53, pictureOf(lastIdea, R.id.image_primary));
        assertNotNull(row(activity, 53).findViewById(R.id.app1));
        assertEquals(54, ((RecyclerView) activity.findViewById(R.id.recycler_primary)).getAdapter().getItemCount());
        assertTrue(((FrameLayout) activity.findViewById(R.id.block_ads)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void tappingARowOpensItsIdeaAsHtml() {
        // Row 2 is the third idea, so its page must open with the heading Idea 3.
        Intent started = click(activity, row(activity, 2));
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        WebView webView = content.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.startsWith("<h1>Idea 3</h1>"));
        assertEquals(85, webView.getSettings().getTextZoom());
        assertTrue(((FrameLayout) content.findViewById(R.id.block_ads)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void withTheServerDownTheBundledAppsStayAndOpenTheirMarketPage() throws InterruptedException {
        // Gives the background request time to fail before the block is checked for its bundled
        // entries.
        Thread.sleep(500);
        View block = row(activity, 53);
        assertEquals("Stickers", text(block, R.id.description2));
        assertEquals(R.drawable.stickers, pictureOf(block, R.id.app2));
        assertEquals("market://details?id=selrovik.stickers", click(activity, block.findViewById(R.id.app2)).getDataString());
    }

    @Test
    public void withoutAMarketAppTheStorePageOpensOnTheWeb() {
        // With checkActivities on, startActivity throws for any intent nothing resolves. Only the
        // web intent gets a resolver here, so the market link can't open and the click must fall
        // back to the Play Store web address.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=truefunapps.notebook"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), click(activity, row(activity, 53).findViewById(R.id.app3)).getDataString());
    }

    @Test
    public void anInterstitialIsShownFromTheSecondStartAndThenReloaded() {
        // Private fields are read by reflection; setup has already loaded a first interstitial.
        Object first = ReflectionHelpers.getField(activity, "mInterstitialAd");
        assertNotNull(first);
        // Restarting after stop shows and drops the ad and resets the static count to 0; resume
        // must then load a new instance.
        controller.pause().stop().restart();
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        assertEquals(0, (int) ReflectionHelpers.getStaticField(ListActivity.class, "count"));
        controller.resume();
        assertNotSame(first, ReflectionHelpers.getField(activity, "mInterstitialAd"));
    }
}
