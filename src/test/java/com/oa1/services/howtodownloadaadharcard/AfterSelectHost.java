package com.oa1.services.howtodownloadaadharcard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host's part only. It launches Oa1_AfterSelect as a caller does, with the
 * extras from -Dposition_sel and -Dtv_sel, and prints the header and the rows; given -Drow it taps
 * that row, says yes in the dialog and prints the Intent that the host is asked to open.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSelectHost {

    @Test
    public void start() {
        Intent intent = new Intent()
                .putExtra("position_sel", Integer.parseInt(System.getProperty("position_sel", "0")))
                .putExtra("tv_sel", System.getProperty("tv_sel", ""));
        Oa1_AfterSelect activity = Robolectric.buildActivity(Oa1_AfterSelect.class, intent).setup().get();
        ListView list = activity.listview_oa1asel;
        System.out.println("header: " + activity.tv_head_oa1asel.getText());
        for (int row = 0; row < list.getCount(); row++) {
            System.out.println("row " + row + ": " + ((TextView) list.getAdapter().getView(row, null, list)).getText());
        }
        if (System.getProperty("row") != null) {
            int row = Integer.parseInt(System.getProperty("row"));
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            activity.yes_od.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            System.out.println(opened == null ? "opens nothing" : "opens: " + opened.getAction() + " " + opened.getDataString());
        }
    }
}
