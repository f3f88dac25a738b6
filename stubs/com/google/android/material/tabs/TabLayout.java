// Stand-in for Material Components' TabLayout (library not available here): a row of tabs, one
// selected at a time. Each tab (g_2) is a view of the row; tapping it or calling r() selects it.
// Selecting tells the tab-selected listeners (d_2): c for the tab left, q for the new one, h
// when the selected tab is selected again. h_2 follows a pager's page changes by selecting the
// tab at that position; j_2 turns a selected tab into the pager's current page.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    // Tab-selected listener.
    public interface d_2 {
        void q(g_2 tab);

        void c(g_2 tab);

        void h(g_2 tab);
    }

    private final List<g_2> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    // Add a tab-selected listener.
    public void b(d_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public g_2 newTab() {
        return new g_2();
    }

    // Appends the tab; the first tab added becomes the selected one.
    public void addTab(g_2 tab) {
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

    private g_2 getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(g_2 tab) {
        List<d_2> current = new ArrayList<>(listeners);
        if (tab == selected) {
            for (d_2 listener : current) {
                listener.h(tab);
            }
            return;
        }
        g_2 previous = selected;
        selected = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            for (d_2 listener : current) {
                listener.c(previous);
            }
        }
        tab.view.setSelected(true);
        for (d_2 listener : current) {
            listener.q(tab);
        }
    }

    // A tab.
    public static class g_2 {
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
    public static class h_2 implements o1.b_2.j_2 {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            g_2 tab = tabLayout.getTabAt(position);
            if (tab != null && tab != tabLayout.selected) {
                tab.r();
            }
        }
    }

    // Tab-selected listener that makes the selected tab's position the pager's current page.
    public static class j_2 implements d_2 {
        private final o1.b_2 pager;

        public j_2(o1.b_2 pager) {
            this.pager = pager;
        }

        @Override
        public void q(g_2 tab) {
            pager.setCurrentItem(tab.k());
        }

        @Override
        public void c(g_2 tab) {
        }

        @Override
        public void h(g_2 tab) {
        }
    }
}
