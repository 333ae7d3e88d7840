/*
 * Runs the contacts tab. It builds the list, asks the presenter for the saved filter and only then
 * for the first page, and asks for later pages when the user scrolls to the last row. Two pieces
 * of state, lastPage and loadingPage, track paging: displayContacts resets both, appendContacts
 * advances the page when a page brings rows, and hideProgressView clears the loading flag so that
 * a failed page can be asked for again. Swipe-to-refresh and any OK result from the profile,
 * create or import screens reload the first page without the cache.
 */
package com.jallelio.myzap.prod.features.contact.list;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.jallelio.myzap.domain.extensions.CommonExtentionsKt;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.MainFragment;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.EmptyListView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.contact.list.views.ContactListAdapter;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.SeparatorDecoration;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Contacts tab of the main screen: the agent's contacts, paged as the list scrolls, filtered by
 * the toolbar filter and search, with a menu to add or import contacts.
 */
public class ContactListFragment extends MainFragment<ContactListContract.Presenter> implements ContactListContract.View {

    /**
     * Called by the list rows.
     */
    public interface ClickListener {
        void select(ContactInfoMono contact);
    }

    /**
     * Request codes for the screens started from here; onActivityResult doesn't tell them apart.
     */
    private static final int REQ_CODE_PROFILE = 1;
    private static final int REQ_CODE_CREATE = 2;
    private static final int REQ_CODE_IMPORT = 3;

    @Inject
    @Named("ApplicationPrefs")
    SharedPreferences sharedPrefs;
    @Inject
    @Named("PublishSubjectRxBus")
    RxBus rxBus;
    /**
     * Holds the override that picks between the two create-contact forms.
     */
    @Inject
    RemoteConfig remoteConfig;

    private RecyclerView recyclerView;
    private ContactListAdapter adapter;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyListView emptyListView;
    private TextView listStatus;
    /**
     * Index of the last page the adapter holds, starting at 0, and passed to nextPage.
     */
    private int lastPage;
    /**
     * True while a next page is being asked for, so scrolling can't ask twice; displayContacts,
     * appendContacts and hideProgressView clear it.
     */
    private boolean loadingPage;

    public ContactListFragment() {
        super(R.string.title_contacts);
    }

    public static ContactListFragment getInstance() {
        return new ContactListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contact_list, container, false);
        recyclerView = root.findViewById(R.id.contact_recycler);
        progressBar = root.findViewById(R.id.progressBar);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        emptyListView = root.findViewById(R.id.contact_background);
        listStatus = root.findViewById(R.id.list_status);

        // The presenter must already be injected here, since the adapter takes the percentile
        // setting when it is created.
        adapter = new ContactListAdapter(getContext(), this::openContact, getPresenter().isZapScorePercentile(),
                getResources().getDisplayMetrics().widthPixels, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(SeparatorDecoration.getSeparator(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The next page is asked for once the last row shows.
                if (dy > 0 && !loadingPage && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadingPage = true;
                    getPresenter().nextPage(lastPage);
                }
            }
        });
        // A refresh reloads page one, and displayContacts then resets the paging.
        swipeRefreshLayout.setOnRefreshListener(() -> getPresenter().loadContacts(true));

        initFab(root, false);
        // The first page waits until the list filter is loaded.
        getDisposable().add(getPresenter().loadFilter(getFilterBuilder())
                .subscribe(filter -> getPresenter().loadContacts(false), this::log));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the filter item of the toolbar for this list.
        rxBus.send(new FilterSetupEvent(ContactListPresenter.FILTER_KEY));
    }

    private Filter.Builder getFilterBuilder() {
        // Builds three filter groups in order (sort, relationship, client type), each from a
        // string array with its first item chosen by default. The presenter stores this when no
        // filter has been saved.
        return Filter.builder()
                .addGroup(getString(R.string.filter_sort_by))
                .addItems(getResources().getStringArray(R.array.contact_sort_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(getString(R.string.filter_by_relationship))
                .addItems(getResources().getStringArray(R.array.contact_relationship_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(getString(R.string.filter_by_client_type))
                .addItems(getResources().getStringArray(R.array.contact_client_type_filter_list), CommonExtentionsKt.firstItem());
    }

    private void openContact(ContactInfoMono contact) {
        // Rows without a client agent id open nothing. The trailing strings are passed on to the
        // profile screen unchanged.
        if (contact.getClientAgentId() != null) {
            IntentUtils.startContactProfileActivityForResult(this, contact.getClientAgentId(), REQ_CODE_PROFILE, getSourcePageName(),
                    "contact_list_view", "contact_list_call", "contact_list_email", "contact_list_text", "contact_list_note");
        }
    }

    @Override
    public void initFabItems() {
        // Items 4 and 9 are the add and import entries of the menu, which this tab makes visible.
        mFab.findViewById(R.id.fab_menu_item_4).setVisibility(View.VISIBLE);
        mFab.findViewById(R.id.fab_menu_item_9).setVisibility(View.VISIBLE);
        // The new create form is used when the new contact flow is on.
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_4),
                IntentUtils.getCreateContactClickListener(this, remoteConfig.getBooleanOverride("new_contact_flow_enabled"), REQ_CODE_CREATE));
        // The import screen is started for a result so that an OK return reloads the list.
        initFabMenuItem((FloatingActionButton) mFab.findViewById(R.id.fab_menu_item_9),
                v -> IntentUtils.startImportContactsActivityForResult(this, REQ_CODE_IMPORT, getSourcePageName()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A contact created, imported or changed from its profile shows after a reload.
        if (resultCode == Activity.RESULT_OK) {
            // Any request code counts, and a cancelled screen leaves the list as it is.
            getPresenter().loadContacts(true);
        }
    }

    @Override
    public void setOpacity(float opacity) {
        setOpacity(recyclerView, opacity);
    }

    @Override
    public void displayContacts(List<ContactInfoMono> contacts) {
        // A new first page resets paging to page 0 and scrolls to the top.
        lastPage = 0;
        loadingPage = false;
        emptyListView.setVisibility(View.GONE);
        adapter.setContacts(contacts);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void appendContacts(List<ContactInfoMono> contacts) {
        loadingPage = false;
        // An empty page leaves lastPage where it was, so the next scroll to the bottom asks for
        // the same next page again.
        if (!contacts.isEmpty()) {
            lastPage++;
            adapter.append(contacts);
        }
    }

    @Override
    public void displayNumberOfContacts(int count) {
        // The plural form is picked by count, and count is also the format argument, so 1 and 12
        // use different strings.
        listStatus.setText(getResources().getQuantityString(R.plurals.contact_list_count, count, count));
    }

    @Override
    public void showEmptyView() {
        // The adapter is emptied so that old rows don't stay on screen with the empty view.
        adapter.clear();
        emptyListView.setBackground(EmptyListView.MAIN_CONTACTS, 0);
        emptyListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressView() {
        // During a pull-to-refresh the swipe spinner already shows, so the progress bar stays
        // hidden.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressView() {
        // Clearing loadingPage here lets the list ask again after a page that failed or ended
        // without appendContacts.
        loadingPage = false;
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void removeContact(int clientAgentId) {
        adapter.removeItem(clientAgentId);
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(getContext(), id);
    }

    @Override
    protected String getScreenViewEventName() {
        return "view_contact_list";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the menu and overlay references along with the fragment's view, so none outlive
        // the layout they came from.
        mFab = null;
        mShadowOverlay = null;
    }

    @Override
    protected void injectDependencies() {
        // Builds a new presenter component with Presenter2Module on each call. The presenter has
        // to be set before onCreateView calls getPresenter().
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }
}
