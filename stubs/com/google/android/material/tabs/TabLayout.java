// Stand-in for Material Components' TabLayout (library not available here): a row of tabs, one
// selected at a time. Each Tab is a view of the row; tapping it or calling r() selects it.
// Selecting tells the tab-selected listeners: c for the tab left, q for the new one, h when
// the selected tab is selected again (these names, and the Tab's k and r, stay: ProxyHelper's
// ProxyTabListener and ProxyTab declare them). TabLayoutOnPageChangeListener follows a pager's
// page changes by selecting the tab at that position; ViewPagerOnTabSelectedListener turns a
// selected tab into the pager's current page.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void q(Tab tab);

        void c(Tab tab);

        void h(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    // Appends the tab; the first tab added becomes the selected one.
    public void addTab(Tab tab) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view = new View(getContext());
        tab.view.setOnClickListener(view -> tab.r());
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) {
            select(tab);
        }
    }

    private Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(Tab tab) {
        List<OnTabSelectedListener> current = new ArrayList<>(listeners);
        if (tab == selected) {
            for (OnTabSelectedListener listener : current) {
                listener.h(tab);
            }
            return;
        }
        Tab previous = selected;
        selected = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            for (OnTabSelectedListener listener : current) {
                listener.c(previous);
            }
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : current) {
            listener.q(tab);
        }
    }

    public static class Tab {
        TabLayout parent;
        View view;
        int position = -1;

        // Position in its TabLayout, -1 before it is added.
        public int k() {
            return position;
        }

        // Select this tab.
        public void r() {
            parent.select(this);
        }
    }

    // Page-change listener of a pager that selects the tab at the new page.
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tab != tabLayout.selected) {
                tab.r();
            }
        }
    }

    // Tab-selected listener that makes the selected tab's position the pager's current page.
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager pager;

        public ViewPagerOnTabSelectedListener(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void q(Tab tab) {
            pager.setCurrentItem(tab.k());
        }

        @Override
        public void c(Tab tab) {
        }

        @Override
        public void h(Tab tab) {
        }
    }
}
