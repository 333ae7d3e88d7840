/*
 * Supplies a ViewPager with the four tabs of a contact profile: details, activity, history and
 * business. The tab count and titles come from a fixed list, and each position is mapped to a page
 * view built from the shared ContactInfo and that page's presenter. The pager's own key object for
 * a page is the page view itself, so it is added in instantiateItem, matched by identity and
 * removed in destroyItem.
 */
package com.jallelio.myzap.prod.features.contact.profile.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileContract;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityView;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessView;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryView;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactProfileAdapter extends PagerAdapter {

    /**
     * These indexes must follow the order of the titles list, because getCount and getPageTitle
     * read that list while instantiateItem switches on these constants.
     */
    private final static int TAB_POS_DETAILS = 0;
    private final static int TAB_POS_ACTIVITY = 1;
    private final static int TAB_POS_HISTORY = 2;
    private final static int TAB_POS_BUSINESS = 3;

    private Context context;
    private ContactInfo contactInfo;
    /**
     * This field and the two flags below are passed only to the details page.
     */
    private int         screenWidth;
    private boolean     isZapScorePercentile;
    private boolean     showFollowUpCTA;

    /**
     * Each presenter is handed to exactly one page view and is never called by the adapter itself.
     */
    private ContactActivityContract.Presenter mActivityUseCase;
    private ContactProfileContract.Presenter mContactInfoUseCase;
    private ContactBusinessContract.Presenter mSplitUseCase;
    private ContactHistoryContract.Presenter mHistoryUseCase;

    /**
     * Holds an empty list until setupTitles replaces it with a fixed-size list during
     * construction.
     */
    private List<String> titles = new ArrayList<>();

    public ContactProfileAdapter(Context context, ContactInfo contactInfo, int screenWidth, boolean isZapScorePercentile,
                                 boolean showFollowUpCTA, ContactProfileContract.Presenter mContactInfoUseCase,
                                 ContactBusinessContract.Presenter mSplitUseCase,
                                 ContactHistoryContract.Presenter mHistoryUseCase,
                                 ContactActivityContract.Presenter mActivityUseCase) {
        this.context = context;
        this.contactInfo = contactInfo;
        this.screenWidth = screenWidth;
        this.isZapScorePercentile = isZapScorePercentile;
        this.showFollowUpCTA = showFollowUpCTA;

        this.mContactInfoUseCase = mContactInfoUseCase;
        this.mHistoryUseCase = mHistoryUseCase;
        this.mSplitUseCase = mSplitUseCase;
        this.mActivityUseCase = mActivityUseCase;
        // This runs inside the constructor, so getCount already returns 4 before the pager first
        // asks for it.
        setupTitles();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every position from 0 to getCount() - 1 needs a case below, since whatever view the
        // switch produced is added to the container.
        View view = null;
        switch (position) {
            case TAB_POS_DETAILS:
                view = new ContactProfileView(context, mContactInfoUseCase, contactInfo, screenWidth, isZapScorePercentile, showFollowUpCTA);
                break;
            case TAB_POS_ACTIVITY:
                view = new ContactActivityView(context, mActivityUseCase, contactInfo.getClientAgentId());
                break;
            case TAB_POS_HISTORY:
                // The history page also gets the sanitized full name and the primary email, not
                // just the client agent id.
                view = new ContactHistoryView(context, mHistoryUseCase, contactInfo.getClientAgentId(), StringUtils.sanitizeContactName(contactInfo.getFullName()), ContactExtensionsKt.getPrimaryEmailExt(contactInfo));
                break;
            case TAB_POS_BUSINESS:
                view = new ContactBusinessView(context, mSplitUseCase, contactInfo.getClientAgentId());
                break;
        }
        // The returned view becomes the pager's key object for this position.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing references works because instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on the object being the View that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    private void setupTitles() {
        // The list index is the tab position, so "Details" is position 0 and "Business" is
        // position 3.
        titles = Arrays.asList("Details", "Activity", "History", "Business");
    }
}
