/*
 * Shows a list of TaskDetail rows in a RecyclerView using the row_business_tab layout, and opens
 * the task detail screen when a row is tapped. The rows live in taskDetailList: addTaskList
 * appends to it, clear swaps in a new empty list, and updateItemStatus changes one entry in place
 * and refreshes only that row. The request type string, set in the constructor or by
 * setRequestType, decides which optional lines each row shows. The same string is passed on when a
 * row is tapped. Each ViewHolder stores the position it was last bound to, and its click listener
 * uses that position to look up the tapped item.
 */
package com.jallelio.myzap.prod.features.business.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.data.utils.ModelUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.ZapAdapter;
import com.jallelio.myzap.prod.components.StatusTextView;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> implements
        ZapAdapter {

    private Context mContext;
    private String mRequestType;
    private List<TaskDetail> taskDetailList;
    public static final String TAG = "BusinessAdapter";
    private boolean isDebug = false;

    /**
     * Sets only isDebug; the context, request type and list stay unset.
     */
    public BusinessAdapter() {
        this.isDebug = SystemUtil.isDebug();
    }


    /**
     * The list is kept by reference, so addTaskList also appends to the caller's list until clear
     * replaces it.
     */
    public BusinessAdapter(Context context, String requestType, List<TaskDetail> taskDetailList) {
        this.isDebug = SystemUtil.isDebug();
        this.taskDetailList = taskDetailList;
        this.mContext = context;
        this.mRequestType = requestType;
        this.taskDetailList = taskDetailList;

    }

    /**
     * Appends the new page to the end of the list and redraws every row, because positions after
     * the old end are new.
     */
    public void addTaskList(List<TaskDetail> moreTaskExtractionResults) {
        taskDetailList.addAll(moreTaskExtractionResults);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Assigns a fresh empty list instead of clearing the current one, so a list the caller
        // shared is left unchanged; when the field is null, nothing is refreshed.
        if (taskDetailList != null) {
            taskDetailList = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateItemStatus(String itemId, String itemStatus) {
        // The code treats a result of -1 as no matching item; any other value is the row to
        // rebind.
        int position = ModelUtils.updateTaskStatus(taskDetailList, itemId, itemStatus);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Task rows hold no meeting data, so this method does nothing in this adapter.
     */
    @Override
    public void updateMeetingRowItem(MeetingDisplay meetingDisplay) {

    }

    /**
     * No refresh is sent, so visible rows keep their old layout until they are rebound, but the
     * click listener reads this field at click time and picks up the new type at once.
     */
    public void setRequestType(String requestType) {
        this.mRequestType = requestType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_business_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskDetail taskDetail = taskDetailList.get(position);
        holder.bindShowingRequest(taskDetail, position);
    }

    @Override
    public int getItemCount() {
        return taskDetailList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mPropertyImage;
        private StatusTextView mStatusTag;
        private TextView mClientName;
        private TextView mAddress;
        private TextView mAppointmentDate;
        private TextView mCreationDate;
        private TextView mText;
        private View mParent;
        /**
         * Index from the latest bind, read later by the click listener.
         */
        private int position;

        public ViewHolder(View view) {
            super(view);
            mPropertyImage = view.findViewById(R.id.home_image);
            mStatusTag = view.findViewById(R.id.status_tag);
            mClientName = view.findViewById(R.id.client_name_business);
            mAddress = view.findViewById(R.id.client_address_business);
            mAppointmentDate = view.findViewById(R.id.appointment_date);
            mCreationDate = view.findViewById(R.id.creation_date);
            mText = view.findViewById(R.id.text);
            mParent = view;
        }

        public void bindShowingRequest(TaskDetail taskDetail, int position) {

            // A home photo URL is preferred; without one, a street view image is loaded for the
            // display address.
            if (taskDetail.hasHomeUrl()) {
                PicassoUtil.loadHomeImageForList(mPropertyImage.getContext(), taskDetail.getHomeUrl(),
                        mPropertyImage);
            } else {
                PicassoUtil.loadStreetViewForList(mPropertyImage, taskDetail.getDisplayAddress());
            }

            setStatusTag(taskDetail.getStatus());

            mClientName.setVisibility(View.VISIBLE);
            mClientName.setText(StringUtils.sanitizeContactName(taskDetail.getClientName()));
            mCreationDate.setText(taskDetail.getFormatRequestDate());


            // Potential Null value
            if (TextUtils.isEmpty(taskDetail.getStreetAddress())) {
                // A null or empty street address shows a placeholder string.
                mAddress.setText(mParent.getResources().getString(R.string.business_list_no_address));
            } else {
                mAddress.setText(taskDetail.getStreetAddress());
            }

            // Built only when hour, minute and am/pm are all non-empty; for example, hour "3",
            // minute "30" and "PM" give the formatted date followed by ", 3:30PM", with no space
            // before PM.
            String businessDate = null;
            // Potential Null value

            if (!TextUtils.isEmpty(taskDetail.getAppointmentHour()) && !TextUtils
                    .isEmpty(taskDetail.getAppointmentMin()) && !TextUtils
                    .isEmpty(taskDetail.getAm_pm())) {

                String date = taskDetail.getAppointmentDate("EEE, MMM dd");
                businessDate = date + ", " + taskDetail.getAppointmentHour()
                        + ":" + taskDetail.getAppointmentMin() + taskDetail.getAm_pm();

            } else {
                businessDate =
                        mParent.getResources().getString(R.string.business_list_no_appointment);
            }

            mAppointmentDate.setText(businessDate);
            // Reset to visible on every bind because holders are recycled and a home request row
            // may have hidden this view.
            mAppointmentDate.setVisibility(View.VISIBLE);
            this.position = position;

            // Each request type is a string constant, and a branch sets the note line's visibility
            // every time so that recycled rows never keep an old note.
            switch (mRequestType) {
                case "HOME_REQUESTS":

                    if (!TextUtils.isEmpty(taskDetail.getClientNote())) {
                        mText.setVisibility(View.VISIBLE);
                        mText.setText(String.format("\"%s\"", taskDetail.getClientNote()));
                    } else {
                        mText.setVisibility(View.GONE);
                    }
                    // Home request rows hide the appointment line when it holds the no-appointment
                    // placeholder. The check compares the text against the same string resource.
                    if (businessDate != null && businessDate
                            .equals(mParent.getResources().getString(R.string.business_list_no_appointment))) {
                        mAppointmentDate.setVisibility(View.GONE);
                    }
                    break;
                case "LISTING_APPOINTMENTS":

                    // Listing appointment rows show the note but keep the appointment line even
                    // when it holds the placeholder.
                    if (!TextUtils.isEmpty(taskDetail.getClientNote())) {
                        mText.setVisibility(View.VISIBLE);
                        mText.setText(String.format("\"%s\"", taskDetail.getClientNote()));
                    } else {
                        mText.setVisibility(View.GONE);
                    }
                    break;
                // Scheduled requests and unknown types keep the shared fields set above and hide
                // the note line.
                case "SCHEDULED_REQUESTS":
                default:
                    mText.setVisibility(View.GONE);
                    break;
            }

            // A new listener is attached on each bind; it reads the holder's position field only
            // when clicked.
            mParent.setOnClickListener(new BusinessItemClickListener());

        }

        private void setStatusTag(String status) {
            mStatusTag.setStatus(status);
        }

        public class BusinessItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (taskDetailList != null) {
                    // Builds a Task from the item's request id and the current request type, then
                    // starts the detail screen with the adapter's context.
                    TaskDetail taskDetail = taskDetailList.get(position);
                    Task task = new Task(taskDetail.getRequestId(), mRequestType);
                    IntentUtils.startNewTaskDetailActivity(mContext, task);
                }
            }
        }

    }
}
