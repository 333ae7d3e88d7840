/*
 * Shows a scrollable list of contacts, one row per contact, and hands a tapped contact to the
 * click listener. The adapter keeps its own copy of the contacts. setContacts replaces that copy,
 * append adds to its end, clear empties it and removeItem drops a single entry. Each change
 * notifies the RecyclerView so the rows refresh. For every visible row, onBindViewHolder passes
 * the contact to the holder, which fills in the name, status, median price, last login, score view
 * and compliance alert. The two constructor flags change what is shown: one picks which score view
 * primary contacts get, the other hides the median price and changes how the last contact date is
 * parsed.
 */
package com.jallelio.myzap.prod.features.contact.list.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.ZapScorePercentile;
import com.jallelio.myzap.prod.components.ZapScoreRanked;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactInfoViewHolder> {
    private Context mContext;
    private ContactListFragment.ClickListener mClickListener;
    /**
     * When true, primary contacts show their score in the percentile ring; otherwise they show it
     * in the ranked view.
     */
    private boolean mIsZapScorePercentile = false;
    private int screenWidth;
    /**
     * When true, the median price is hidden and the last contact date is parsed as a "yyyy-MM-dd"
     * string instead of a millisecond value.
     */
    private boolean mIsFollowupList;
    private boolean isDebug;
    /**
     * The adapter owns this list. setContacts and append copy elements into it, so later changes
     * to the caller's list don't reach the rows. clear swaps in a new empty list.
     */
    private List<ContactInfoMono> contacts;

    private int tagWidth = -1;


    public ContactListAdapter(Context context, ContactListFragment.ClickListener clickListener, boolean isZapScorePercentile, int screenWidth, boolean isFollowupList) {
        mContext = context;
        mClickListener = clickListener;
        mIsZapScorePercentile = isZapScorePercentile;
        this.screenWidth = screenWidth;
        this.mIsFollowupList = isFollowupList;
        isDebug = SystemUtil.isDebug();
        contacts = new ArrayList<>();
    }


    @Override
    public ContactInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves every view type. Passing false for attachToRoot leaves adding the
        // row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_followup_list, parent, false);
        return new ContactInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactInfoViewHolder holder, int position) {
        holder.setContacts(contacts.get(position), position);
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears every row.
     */
    public void setContacts(List<ContactInfoMono> contacts) {
        if (contacts != null) {
            this.contacts.clear();
            this.contacts.addAll(contacts);
            this.notifyDataSetChanged();
        }
    }

    public void append(List<ContactInfoMono> contacts) {
        if (contacts != null) {
            this.contacts.addAll(contacts);
            this.notifyDataSetChanged();
        }
    }

    public void clear() {
        if (contacts != null) {
            this.contacts = new ArrayList<>();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Only the first contact with that client agent id is removed; if nothing matches, the list is
     * left as it is.
     */
    public void removeItem(int clientAgentId) {
        // Boxing the argument and comparing with equals means a null id on a contact never
        // matches. notifyItemRemoved updates only the removed row, and break stops the loop before
        // the shifted indexes can be read.
        if (contacts != null) {
            for (int index = 0; index < this.contacts.size(); index++) {
                if (Integer.valueOf(clientAgentId).equals(contacts.get(index).getClientAgentId())) {
                    contacts.remove(index);
                    this.notifyItemRemoved(index);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.contacts != null ? this.contacts.size() : 0;
    }

    class ContactInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZapScoreRanked zapScoreRanked;
        ZapScorePercentile zapScorePercentile;
        ImageButton chevronButton;
        TextView nameText;
        TextView statusText;
        TextView lastContactDate;
        TextView medianPrice;
        TextView lastLoginDate;
        View complianceAlertView;
        TextView complianceText;

        View view;

        /**
         * Views are looked up once here, so each bind only sets values.
         */
        ContactInfoViewHolder(View layout) {
            super(layout);
            view = layout;
            this.zapScoreRanked = layout.findViewById(R.id.image_followup_zapscore);
            this.zapScorePercentile = layout.findViewById(R.id.zapscore_ring);
            this.chevronButton = layout.findViewById(R.id.button_followup_chevron);
            this.nameText = layout.findViewById(R.id.text_followup_name);
            this.statusText = layout.findViewById(R.id.text_followup_status);
            this.complianceText = layout.findViewById(R.id.text_followup_out_of_compliance);
            this.lastContactDate = layout.findViewById(R.id.text_followup_last_personal_contact);
            this.medianPrice = layout.findViewById(R.id.text_followup_median_price);
            this.lastLoginDate = layout.findViewById(R.id.text_last_login);
            this.complianceAlertView = layout.findViewById(R.id.alert_followup);

        }


        /**
         * Rows are recycled, so every field, visibility and the click listener is set again on
         * each bind; a stale value from the previous contact would otherwise stay. The status line
         * uses a second format that includes the relation description only when one exists.
         */
        void setContacts(@NonNull ContactInfoMono contact, int position) {
            this.nameText.setText(StringUtils.sanitizeContactName(contact.getFullName()));

            if (contact.getContactRelationDesc() == null) {
                this.statusText.setText(mContext.getString(R.string.followup_label_status_1, StringUtils.getClientType(mContext, contact.getClientType())));
            } else {
                this.statusText.setText(mContext.getString(R.string.followup_label_status_2, contact.getContactRelationDesc(), StringUtils.getClientType(mContext, contact.getClientType())));
            }

            setMedianPrice(contact);

            setLastLoginDate(contact);

            setZapScoreRanked(contact);

            setComplianceDate(contact);

            view.setOnClickListener(this);
        }

        private void setMedianPrice(@NonNull ContactInfoMono contact) {

            if (ContactExtensionsKt.hasMedianHomePrice(contact) && !mIsFollowupList) {
                // The price is rounded to a whole number before currency formatting, so 249999.6
                // becomes 250000.
                medianPrice.setText(mContext.getString(R.string.contact_list_median_price, StringUtils.currencyFormat(Math.round(contact.getMedianHomePrice().floatValue()))));
                medianPrice.setVisibility(View.VISIBLE);
            } else {
                medianPrice.setVisibility(View.GONE);
            }
        }

        private void setZapScoreRanked(@NonNull ContactInfoMono contact) {

            // Non-primary contacts never get the ranked view. They always see the percentile ring,
            // which is given -99 instead of their score.
            if (contact.isPrimary()) {
                if (!mIsZapScorePercentile) {
                    zapScoreRanked.setValue(contact.getZapScore());
                    zapScorePercentile.setVisibility(View.GONE);
                    zapScoreRanked.setVisibility(View.VISIBLE);
                } else {
                    zapScorePercentile.setValue(contact.getZapScore());
                    zapScorePercentile.setVisibility(View.VISIBLE);
                    zapScoreRanked.setVisibility(View.GONE);
                }
            } else {
                zapScoreRanked.setVisibility(View.GONE);
                zapScorePercentile.setValue(-99);
                zapScorePercentile.setVisibility(View.VISIBLE);
            }
        }

        private void setLastLoginDate(@NonNull ContactInfoMono contact) {

            // Without a last login date, the no-login text is shown inside the same label format.
            // Otherwise the value is read as epoch milliseconds and formatted with style 6 from
            // DateUtils.
            if (contact.getLastLoginDate() == null || contact.getLastLoginDate().equals(0)) {
                lastLoginDate.setText(mContext.getString(R.string.contact_last_login_date, mContext.getString(R.string.contact_no_last_login_date)));
            } else {
                lastLoginDate.setText(mContext.getString(R.string.contact_last_login_date, DateUtils.getDateFormat(new Date(contact.getLastLoginDate().longValue()), 6)));

            }
        }

        private void setComplianceDate(@NonNull ContactInfoMono contact) {

            if (ContactExtensionsKt.isOutOfComplianceExt(contact)) {

                // Both the color and the title follow the same red check: red with the
                // out-of-compliance title, or yellow with the near-out-of-compliance title.
                int color = ContextCompat.getColor(mContext, ContactExtensionsKt.isOutOfComplianceRedExt(contact) ? R.color.red : R.color.yellow);

                String title = ContactExtensionsKt.isOutOfComplianceRedExt(contact) ? mContext.getString(R.string.dialog_out_of_compliance_title) : mContext.getString(R.string.dialog_near_out_of_compliance_title);

                complianceAlertView.setBackgroundColor(color);
                complianceAlertView.setVisibility(View.VISIBLE);
                complianceText.setTextColor(color);
                complianceText.setVisibility(View.VISIBLE);
                complianceText.setText(title);
            } else {
                // The alert strip becomes INVISIBLE and keeps its space, while the text becomes
                // GONE and frees its space.
                complianceAlertView.setVisibility(View.INVISIBLE);
                complianceText.setVisibility(View.GONE);
            }

            // The date line is set on every bind, whether or not a compliance alert shows.
            lastContactDate.setText(getComplianceDateString(contact));
        }


        /**
         * The checks run in priority order: past-due tooltip date, then approaching-due tooltip
         * date, then the last contact date, then the no-contact text. The first that applies wins,
         * and both tooltip dates are formatted as "MM/dd/yy".
         */
        private String getComplianceDateString(@NonNull ContactInfoMono contact) {

            String lastPersonalContactDate = "";
            if (ContactExtensionsKt.isComplianceToolTipOOCExt(contact)) {

                String lastContactDate = ContactExtensionsKt.getDateFromTooltipOOCExt(contact);
                lastPersonalContactDate = mContext.getString(R.string.followup_label_contact_was_needed, DateUtils.getDateFormat(lastContactDate, "MM/dd/yy"));

            } else if (ContactExtensionsKt.isComplianceToolTipApproachingOOCExt(contact)) {

                String lastContactDate = ContactExtensionsKt.getDateFromTooltipApproachingOOCExt(contact);
                lastPersonalContactDate = mContext.getString(R.string.followup_label_contact_needed, DateUtils.getDateFormat(lastContactDate, "MM/dd/yy"));


            } else if (ContactExtensionsKt.hasLastContactDate(contact)) {

                String lastSeenDate;
                if (mIsFollowupList) {
                    lastSeenDate = DateUtils.getDateFormat(contact.getLastContactDate(), "yyyy-MM-dd");
                } else {
                    lastSeenDate = DateUtils.getDateFormat(new Date(StringUtils.getLongFromString(contact.getLastContactDate())), 6);
                }

                // If the date can't be formatted, the result stays as the initial empty string and
                // the line is blank.
                if (lastSeenDate != null) {
                    lastPersonalContactDate = mContext.getString(R.string.followup_label_last_contact, lastSeenDate);
                }
            } else {
                lastPersonalContactDate = mContext.getString(R.string.followup_no_contact_yet);
            }


            return lastPersonalContactDate;
        }

        @Override
        public void onClick(View v) {
            // Guards against a stale position after removals. A position of -1, which
            // getAdapterPosition returns during layout changes, is skipped as well.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && contacts.size() > getAdapterPosition()) {
                mClickListener.select(contacts.get(getAdapterPosition()));
            }
        }
    }
}
