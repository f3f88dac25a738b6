// Stand-in for AndroidX's ActionBarDrawerToggle under its plain name (library not available
// here): b_2 does the work; syncState is its u().
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle extends b_2 {
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar,
            int openTextId, int closeTextId) {
        super(activity, drawer, toolbar, openTextId, closeTextId);
    }

    public void syncState() {
        u();
    }
}
