// Stand-in for Material Components' NavigationView (library not available here): a vertical
// panel whose child views are its headers (d(int) is the header at an index) and which holds a
// menu of items (a framework menu, from android.widget.PopupMenu). Selecting an item through the
// menu's own item actions tells the item-selected listener (a_2); a true answer marks the item
// as the checked one.
package com.google.android.material.navigation;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {
    // Item-selected listener.
    public interface a_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnNavigationItemSelectedListener extends a_2 {
    }

    private final Menu menu;
    private a_2 listener;

    public NavigationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        PopupMenu holder = new PopupMenu(context, this);
        holder.setOnMenuItemClickListener(this::selectItem);
        menu = holder.getMenu();
    }

    public void setNavigationItemSelectedListener(a_2 newListener) {
        listener = newListener;
    }

    public Menu getMenu() {
        return menu;
    }

    // The header view at this index.
    public View d(int index) {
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
