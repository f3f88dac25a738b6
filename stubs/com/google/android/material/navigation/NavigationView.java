// Stand-in for Material Components' NavigationView (library not available here): a vertical
// panel whose child views are its headers (getHeaderView(int) is the header at an index) and
// which holds a menu of items (a framework menu, from android.widget.PopupMenu). Selecting an
// item through the menu's own item actions tells the item-selected listener; a true answer
// marks the item as the checked one.
package com.google.android.material.navigation;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        PopupMenu holder = new PopupMenu(context, this);
        holder.setOnMenuItemClickListener(this::selectItem);
        menu = holder.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener newListener) {
        listener = newListener;
    }

    public Menu getMenu() {
        return menu;
    }

    public View getHeaderView(int index) {
        return getChildAt(index);
    }

    private boolean selectItem(MenuItem item) {
        if (listener == null || !listener.onNavigationItemSelected(item)) {
            return false;
        }
        for (int index = 0; index < menu.size(); index++) {
            MenuItem other = menu.getItem(index);
            if (other != item && other.isChecked()) {
                other.setChecked(false);
            }
        }
        item.setCheckable(true);
        item.setChecked(true);
        return true;
    }
}
