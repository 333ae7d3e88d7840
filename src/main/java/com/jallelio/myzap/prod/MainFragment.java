/*
 * Base fragment for screens that show a floating action menu with a dimming overlay and set the
 * action bar title. A subclass calls initFab with its inflated view, which looks up the menu and
 * overlay views, asks the subclass to add its items, and registers a listener that shows the
 * overlay and dims the fragment, toolbar and navigation views on expand, restoring them on
 * collapse. onResume sets the title and brings the menu back to the collapsed state, and onDestroy
 * drops the view references. A reflective check can walk the class chain and throw if any
 * View-typed field is still non-null.
 */
package com.jallelio.myzap.prod;

import android.support.annotation.StringRes;
import android.support.design.widget.SupportFloatingActionsMenu;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.jallelio.myzap.prod.base.BasePresenterFragment;
import com.jallelio.myzap.prod.mvp.Presenter;
import com.jallelio.myzap.prod.utils.SystemUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MainFragment<P extends Presenter> extends BasePresenterFragment<P> {

    /**
     * Both views are null until initFab runs and again after onDestroy, which is why the public
     * helpers check mFab for null.
     */
    public View mShadowOverlay;
    public SupportFloatingActionsMenu mFab;
    private final int titleId;

    public MainFragment(@StringRes int titleId) {
        super();
        setRetainInstance(false);
        this.titleId = titleId;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle(titleId);
        // An expanded menu is collapsed, and the listener registered in initFab then calls
        // setOverlay(false). Otherwise the overlay is reset directly, so the screen starts out
        // undimmed either way.
        if (mFab != null && mFab.isExpanded()) {
            mFab.collapse();
        } else {
            // Reset the fab overlay
            setOverlay(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mFab = null;
        mShadowOverlay = null;
    }

    private void assertNoMemoryLeaks() {
        // The map is keyed by the class that declares each leaking field, so fields of a subclass
        // and of MainFragment are reported separately.
        Map<Class<?>, Set<Field>> leaks = new HashMap<>();
        assertNoMemoryLeaks(getClass(), leaks);
        if (!leaks.isEmpty()) {
            final StringBuilder errorTextBuilder = new StringBuilder();
            errorTextBuilder.append("Leaks found:\n");
            for (Map.Entry<Class<?>, Set<Field>> leak : leaks.entrySet()) {
                // For example, if a subclass still holds a non-null list view and MainFragment
                // still holds mFab, the message has two lines, one per declaring class.
                errorTextBuilder.append("The ")
                        .append(leak.getKey())
                        .append(" fragment has leaked it's activity through fields: ");
                for (Iterator<Field> iterator = leak.getValue().iterator();
                     iterator.hasNext();
                        ) {
                    Field leakedField = iterator.next();
                    errorTextBuilder.append(leakedField.getName());
                    if (iterator.hasNext()) {
                        errorTextBuilder.append(", ");
                    }
                }

                errorTextBuilder.append(".\n");
            }

            errorTextBuilder.append("Make sure to set it to null on its onDestroyView() method.");

            throw new IllegalStateException(errorTextBuilder.toString());
        }
    }

    private void assertNoMemoryLeaks(Class<?> fragmentClass,
                                     Map<Class<?>, Set<Field>> currentLeaks) {

        // We reached the Fragment base class
        if (fragmentClass == Fragment.class) {
            return;
        }

        Field[] declaredFields = fragmentClass.getDeclaredFields();

        for (Field f : declaredFields) {
            // Allow access to private fields
            f.setAccessible(true);

            try {
                // Only fields whose declared type is a View or a View subclass, and which
                // currently hold a value, are recorded. Null view fields pass.
                if (View.class.isAssignableFrom(f.getType()) && f.get(this) != null) {
                    Set<Field> classFieldLeaks = currentLeaks.get(fragmentClass);
                    if (classFieldLeaks == null) {
                        classFieldLeaks = new HashSet<>();
                        currentLeaks.put(fragmentClass, classFieldLeaks);
                    }

                    classFieldLeaks.add(f);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        assertNoMemoryLeaks(fragmentClass.getSuperclass(), currentLeaks);
    }

    public abstract void initFabItems();

    public void initFab(View v, boolean hideOnQA) {
        // Both ids must exist in v's layout, or the mFab and mShadowOverlay calls below fail.
        mFab = v.findViewById(R.id.fab);
        mShadowOverlay = v.findViewById(R.id.fab_overlay);

        // Items are added before the update listener is attached.
        initFabItems();
        mFab.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                setOverlay(true);
            }

            @Override
            public void onMenuCollapsed() {
                setOverlay(false);
            }
        });

        mShadowOverlay.setOnClickListener(view -> mFab.collapse());

        // hide fab on QA builds when requested
        if (SystemUtil.isQA() && hideOnQA) {
            mFab.setVisibility(View.GONE);
        }
    }

    public void showFab() {
        // show is called only when the menu is not already visible, so repeated calls cause no
        // extra animation.
        if (mFab != null && mFab.getVisibility() != View.VISIBLE) {
            mFab.show(null, true);
        }
    }

    public void collapseFab() {
        if (mFab != null) {
            mFab.collapse();
        }
    }

    private void setOverlay(boolean overlay) {
        // Full opacity is the default. The dimmed value is read from the overlay_opacity resource
        // only when overlay is requested and resources are available.
        float opacity = 1;
        if (getResources() != null && overlay) {
            TypedValue value = new TypedValue();
            getResources().getValue(R.dimen.overlay_opacity, value, true);
            opacity = value.getFloat();
        } else {
            // Without resources the overlay is forced off, so the overlay view is never shown
            // while the views stay at full opacity.
            overlay = false;
        }
        if (mShadowOverlay != null) {
            mShadowOverlay.setVisibility(overlay ? View.VISIBLE : View.GONE);
        }
        // The same opacity is applied to the subclass's own content, the activity toolbar and the
        // navigation view. Missing views are skipped by the null check in setOpacity(View, float).
        setOpacity(opacity);
        setOpacity(getActivity().findViewById(R.id.toolbar), opacity);
        setOpacity(getActivity().findViewById(R.id.navigation), opacity);
    }

    public abstract void setOpacity(float opacity);

    public void setOpacity(View view, float opacity) {
        if (view != null) {
            view.setAlpha(opacity);
        }
    }

    /**
     * Each item uses the mini size, and its click handler collapses the whole menu after running
     * the given listener. This relies on mFab already being set by initFab.
     */
    public void initFabMenuItem(FloatingActionButton fabItem, View.OnClickListener listener) {
        fabItem.setSize(FloatingActionButton.SIZE_MINI);
        fabItem.setOnClickListener(view -> {
            listener.onClick(view);
            mFab.collapse();
        });
    }

}
