/*
 * Drives Oa1_AfterSelect under Robolectric the way its caller and a user do. open() launches it
 * with the position_sel and tv_sel extras, and tapRowAndAnswer() taps a row and presses a dialog
 * button. The tests check several behaviours: headers and titles per group, the URL the yes button
 * opens, that nothing opens outside groups 0–3 or on no, the back and home controls, ad visibility
 * on load and failure, and the icon drawables.
 */
package com.oa1.services.howtodownloadaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Oa1_AfterSelectTest {

    /** Launches the screen as its caller does, with both extras. */
    static Oa1_AfterSelect open(int position_sel) {
        // tv_sel becomes the header, so position_sel 2 should show "Group 2", as checked in the
        // first test.
        Intent intent = new Intent().putExtra("position_sel", position_sel).putExtra("tv_sel", "Group " + position_sel);
        return Robolectric.buildActivity(Oa1_AfterSelect.class, intent).setup().get();
    }

    /** Taps the row, as a person does, and answers the dialog with the given button. */
    static void tapRowAndAnswer(Oa1_AfterSelect activity, int row, int buttonId) {
        ListView list = activity.listview_oa1asel;
        // Position and id are both the row index, so the screen's item click handler sees that
        // row; the isShowing assertion after this call expects the click to have opened mdialod.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(activity.mdialod.isShowing());
        activity.mdialod.findViewById(buttonId).performClick();
        // Runs any work the click queued on the main thread before the dialog's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.mdialod.isShowing());
    }

    @Test
    public void opensEachGroupWithItsHeaderAndTitlesInOrder() {
        // Expected row counts for groups 0 to 3 must match the lengths of the matching title
        // arrays, for example 11 rows for group 3.
        int[] sizes = {6, 5, 7, 11};
        for (int group = 0; group < 4; group++) {
            Oa1_AfterSelect activity = open(group);
            // Group 0 maps to tv_aselAe, 1 to tv_aselAu, 2 to tv_aselAs and 3 to tv_aselAf; the
            // URL test uses the same order.
            String[] titles = new String[][]{activity.tv_aselAe, activity.tv_aselAu, activity.tv_aselAs, activity.tv_aselAf}[group];
            assertEquals("Group " + group, activity.tv_head_oa1asel.getText().toString());
            ListView list = activity.listview_oa1asel;
            assertEquals(sizes[group], list.getCount());
            for (int row = 0; row < sizes[group]; row++) {
                assertEquals(titles[row], ((TextView) list.getAdapter().getView(row, null, list)).getText().toString());
            }
        }
        // Position 4 falls outside every group, so the list is empty.
        assertEquals(0, open(4).listview_oa1asel.getCount());
    }

    @Test
    public void yesOpensTheUrlPairedWithTheTappedRowOfTheGroup() {
        for (int group = 0; group < 4; group++) {
            Oa1_AfterSelect activity = open(group);
            String[] urls = new String[][]{activity.url_aselAe, activity.url_aselAu, activity.url_aselAs, activity.url_aselAf}[group];
            // Tapping the last row catches any misalignment between a group's titles and its URLs.
            tapRowAndAnswer(activity, urls.length - 1, R.id.yes_od);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[urls.length - 1], started.getDataString());
        }
    }

    @Test
    public void yesOutsideTheGroupsAndNoOpenNothing() {
        Oa1_AfterSelect outside = open(4);
        // Group 4 has no rows to tap, so the dialog is shown directly to reach its yes button.
        outside.mdialod.show();
        outside.yes_od.performClick();
        assertFalse(outside.mdialod.isShowing());
        assertNull(shadowOf(outside).getNextStartedActivity());

        Oa1_AfterSelect activity = open(1);
        tapRowAndAnswer(activity, 2, R.id.no_od);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backIconHomeIconAndBackKeyFinishTheScreen() {
        Oa1_AfterSelect activity = open(0);
        activity.iv_back_oa1asel.performClick();
        assertTrue(activity.isFinishing());
        activity = open(0);
        activity.iv_home_oa1asel.performClick();
        assertTrue(activity.isFinishing());
        activity = open(0);
        // Both the down and the up event are sent, since the back key acts only when released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adViewsShowOnLoadAndGoOnFailure() {
        Oa1_AfterSelect activity = open(0);
        for (AdView adView : new AdView[]{activity.findViewById(R.id.adView_aselect), activity.mdialod.findViewById(R.id.adView_od)}) {
            // The listener is called directly: failure must hide the banner and a later load must
            // show it again.
            adView.getAdListener().onAdFailedToLoad(0);
            assertEquals(View.GONE, adView.getVisibility());
            adView.getAdListener().onAdLoaded();
            assertEquals(View.VISIBLE, adView.getVisibility());
        }
    }

    @Test
    public void interstitialCallbacksAreRegisteredAndIconsRipple() {
        Oa1_AfterSelect activity = open(0);
        // The interstitial's loadAd reports "no ad network" through its error callback, so this
        // toast shows that setup registered that callback and toasted the error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("adError "));
        // The icons must carry a ripple drawable as their touch feedback.
        assertTrue(activity.iv_back_oa1asel.getDrawable() instanceof RippleDrawable);
        assertTrue(activity.iv_home_oa1asel.getDrawable() instanceof RippleDrawable);
    }
}
