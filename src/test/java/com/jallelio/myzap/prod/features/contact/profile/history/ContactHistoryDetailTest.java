package com.jallelio.myzap.prod.features.contact.profile.history;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jallelio.myzap.data.model.contact.HistoryMiscItem;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J21: a history item, handed to its detail screen across a parcel, is shown there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactHistoryDetailTest {

    @Test
    public void theDetailScreenShowsTheItemItWasGiven() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryMiscItem item = new Gson().fromJson(
                "{\"subject\":\"Called back\",\"author\":\"Pat\",\"body\":\"Wants a 3-bed\",\"createdDate\":1700000000000}",
                HistoryMiscItem.class);
        IntentUtils.startContactHistoryDetailActivity(list, item);
        Intent sent = shadowOf(list).getNextStartedActivity();

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sent.getParcelableExtra("PARAM_HISTORY_ITEM"), 0);
        parcel.setDataPosition(0);
        Parcelable received = parcel.readParcelable(getClass().getClassLoader());
        Intent delivered = new Intent(sent).putExtra("PARAM_HISTORY_ITEM", received);

        ContactHistoryDetailActivity activity =
                Robolectric.buildActivity(ContactHistoryDetailActivity.class, delivered).setup().get();
        assertEquals("Called back",
                ((TextView) activity.findViewById(R.id.text_history_detail_subject)).getText().toString());
        assertEquals("Wants a 3-bed",
                ((TextView) activity.findViewById(R.id.text_history_detail_body)).getText().toString());
    }
}
