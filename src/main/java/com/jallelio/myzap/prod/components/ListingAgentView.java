/*
 * Shows a listing agent card with a name and three action buttons for calling, emailing and
 * texting. Construction inflates the layout and labels the buttons. A caller then fills the text
 * with setValue and calls either enableAgent or disableAgent to decide which buttons respond.
 * enableAgent turns on call and text only when the agent has phone numbers, and turns on email
 * only when some email address is set. Each enabled button builds a fresh ContactAgentDialog on
 * every click, and saved instance state carries only the superclass state.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.taskdetail.views.ContactAgentDialog;
import com.jallelio.myzap.prod.utils.Analytics;

public class ListingAgentView extends CardView {

    private TextView listingAgentTitle;
    private TextView listingAgentName;

    private FabCustomButton callFab;
    private FabCustomButton emailFab;
    private FabCustomButton textFab;

    /**
     * This is the only constructor, and it takes an attribute set as XML inflation supplies.
     */
    public ListingAgentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is true, so the layout's children become children of this card and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.comp_listing_agent_cardview, this, true);

        listingAgentTitle = findViewById(R.id.listing_agent_title);
        listingAgentName = findViewById(R.id.listing_agent_name);

        callFab = findViewById(R.id.listing_agent_call_fab);
        emailFab = findViewById(R.id.listing_agent_email_fab);
        textFab = findViewById(R.id.listing_agent_text_fab);

        // The buttons must be looked up first, because each init call sets the icon and label on a
        // button fetched just above.
        initCallFab();
        initEmailFab();
        initTextFab();

    }

    public void setListingAgentName(String name) {
        listingAgentName.setText(name);
    }

    private void initCallFab() {
        callFab.setFabImage(R.drawable.ic_call);
        callFab.setFabText("Call");
    }

    private void initEmailFab() {
        emailFab.setFabImage(R.drawable.ic_email);
        emailFab.setFabText("Email");
    }

    private void initTextFab() {
        textFab.setFabImage(R.drawable.ic_text);
        textFab.setFabText("Text");
    }

    public void setValue(TaskDetail taskDetail) {
        // The title is a fixed string, and the name shown comes from the task's client name.
        listingAgentTitle.setText("Listing Agent");
        setListingAgentName(taskDetail.getClientName());
    }

    public void enableAgent(MlsAgentInfo mlsAgentInfo, Analytics analytics) {
        if (mlsAgentInfo != null) {

            // getPhoneNumbers() is dereferenced directly, so the agent object must return a list,
            // though it may be empty; an empty list disables both call and text.
            if (mlsAgentInfo.getPhoneNumbers().size() > 0) {
                // phone numbers available for call and text
                callFab.enableFab(v -> showContactDialog(mlsAgentInfo, analytics).show());
                textFab.enableFab(v -> showTextDialog(mlsAgentInfo, analytics).show());
            } else {
                callFab.disableFab();
                textFab.disableFab();
            }

            // TextUtils.isEmpty treats null and "" alike, so email stays off only when both
            // addresses are null or empty; either one being set enables it.
            if (TextUtils.isEmpty(mlsAgentInfo.getPrimaryEmail()) && TextUtils.isEmpty(mlsAgentInfo.getSecondaryEmail())) {
                // no emails
                emailFab.disableFab();
            } else {
                // has an email
                emailFab.enableFab(v -> showEmailDialog(mlsAgentInfo, analytics).show());
            }

        } else {
            // disable all if there is no agent info
            disableAgent();
        }

    }

    /**
     * Despite its name this only builds the dialog, and the click lambda calls show(). The three
     * flags here are true, false, false; the email and text builders below differ from it only in
     * that triple.
     */
    private ContactAgentDialog showContactDialog(MlsAgentInfo mlsAgentInfo, Analytics analytics) {
        return new ContactAgentDialog(getContext(), mlsAgentInfo, true, false, false, analytics);
    }

    private ContactAgentDialog showEmailDialog(MlsAgentInfo mlsAgentInfo, Analytics analytics) {
        return new ContactAgentDialog(getContext(), mlsAgentInfo, false, true, false, analytics);
    }

    private ContactAgentDialog showTextDialog(MlsAgentInfo mlsAgentInfo, Analytics analytics) {
        return new ContactAgentDialog(getContext(), mlsAgentInfo, true, false, true, analytics);
    }

    /**
     * Callers use this directly, and enableAgent also falls back to it when it gets null agent
     * info.
     */
    public void disableAgent() {
        callFab.disableFab();
        emailFab.disableFab();
        textFab.disableFab();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // No fields of this view are saved; the wrapper only carries the superclass state so
        // restore can unwrap it.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

    }

    static class SavedState extends BaseSavedState {
        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
