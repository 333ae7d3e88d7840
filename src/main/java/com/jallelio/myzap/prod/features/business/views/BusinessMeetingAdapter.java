/*
 * Shows MeetingDisplay rows in the same row_business_tab layout used for task rows, reusing its
 * image, status, client, location, date and text views. The adapter owns its list: the constructor
 * copies the caller's entries in, addMeetingList appends, and clear empties the list in place.
 * updateItemStatus and updateMeetingRowItem change one entry through ModelUtils and refresh only
 * that row. Each holder records its bound position, so a tap opens the meeting screen for that
 * entry.
 */
package com.jallelio.myzap.prod.features.business.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.data.utils.ModelUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.ZapAdapter;
import com.jallelio.myzap.prod.components.StatusTextView;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusinessMeetingAdapter extends RecyclerView.Adapter<BusinessMeetingAdapter.MeetingViewHolder> implements
        ZapAdapter {

    /**
     * Final and owned by the adapter; entries are copied in, so later changes to the caller's list
     * do not reach it.
     */
    private final List<MeetingDisplay> mMeetingList = new ArrayList<>();
    private Context mContext;

    public BusinessMeetingAdapter(final Context context,
                                  final List<MeetingDisplay> meetingList) {
        this.mContext = context;
        this.mMeetingList.addAll(meetingList);

    }

    /**
     * Appends and redraws all rows.
     */
    public void addMeetingList(List<MeetingDisplay> moreMeetingExtractionResults) {
        mMeetingList.addAll(moreMeetingExtractionResults);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (mMeetingList != null) {
            // Empties the same list object in place and redraws.
            mMeetingList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateItemStatus(String itemId, String itemStatus) {
        // The code treats -1 as no entry matching itemId; otherwise only that row is rebound.
        int position = ModelUtils.updateMeetingStatus(mMeetingList, itemId, itemStatus);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void updateMeetingRowItem(MeetingDisplay meetingDisplay) {
        // The returned index selects the single row to refresh, and -1 skips the refresh.
        int position = ModelUtils.updateMeetingRow(mMeetingList, meetingDisplay);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_business_tab, parent, false);
        return new MeetingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingViewHolder holder, int position) {
        MeetingDisplay meetingDisplay = mMeetingList.get(position);
        holder.bind(meetingDisplay, position);
    }

    @Override
    public int getItemCount() {
        return mMeetingList != null ? mMeetingList.size() : 0;
    }


    public class MeetingViewHolder extends RecyclerView.ViewHolder {

        private ImageView meetingImage;
        private StatusTextView status;
        private TextView clientName;
        private TextView businessLocation;
        private TextView businessDate;
        private TextView meetingTitle;
        private View mParent;
        private int position;

        public MeetingViewHolder(View view) {
            super(view);
            meetingImage = view.findViewById(R.id.home_image);
            status = view.findViewById(R.id.status_tag);
            clientName = view.findViewById(R.id.client_name_business);
            businessLocation = view.findViewById(R.id.client_address_business);
            businessDate = view.findViewById(R.id.appointment_date);
            // The text view that holds notes in task rows holds the meeting title here.
            meetingTitle = view.findViewById(R.id.text);
            this.mParent = view;
        }

        public void bind(MeetingDisplay meetingDisplay, int position) {

            // The image is always a local drawable chosen by meeting type: "other" meetings get
            // one image and all others get the buyer-consult image.
            int drawable =
                    meetingDisplay.isMeetingTypeOther() ? R.drawable.ic_emptystate_othermeetings
                            : R.drawable.ic_emptystate_buyerconsult;

            PicassoUtil
                    .loadHomeImageForList(meetingImage.getContext(), drawable, meetingImage);
            status.setStatus(meetingDisplay.getStatus());

            clientName.setVisibility(View.VISIBLE);
            clientName.setText(meetingDisplay.getClientName());

            businessLocation.setText(meetingDisplay.getBusinessLocation());

            // The stored string is parsed as "MM/dd/yyyy hh:mm a" and shown as "EEE, MMM d h:mm
            // a", so a time such as "03:30 PM" is displayed as "3:30 PM".
            Date meetingDate =
                    DateUtils.getDateFromString(meetingDisplay.getBusinessDate(), "MM/dd/yyyy hh:mm a");
            businessDate.setText(DateUtils.getDateString(meetingDate, "EEE, MMM d h:mm a"));


            // The title shows only for "other" meetings that have one; otherwise it is hidden so
            // that a recycled row keeps no old title.
            if (meetingDisplay.isMeetingTypeOther() && meetingDisplay.hasMeetingTitle()) {
                meetingTitle.setVisibility(View.VISIBLE);
                meetingTitle.setText(meetingDisplay.getMeetingTitle());
            } else {
                meetingTitle.setVisibility(View.GONE);
            }

            mParent.setOnClickListener(new BusinessItemClickListener());

            // Set after the listener is attached; this order is fine because the listener reads
            // the field only at click time.
            this.position = position;

        }

        public class BusinessItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (mMeetingList != null) {
                    // Looks up the entry at the last bound position and passes the display object
                    // to the meeting screen.
                    final MeetingDisplay meetingDisplay = mMeetingList.get(position);
                    IntentUtils.startMeetingActivity(mContext, meetingDisplay);
                }
            }
        }

    }
}
