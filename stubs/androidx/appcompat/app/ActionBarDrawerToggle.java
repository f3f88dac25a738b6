// Stand-in for AndroidX's ActionBarDrawerToggle (library not available here): ties a toolbar's
// navigation button to the START drawer of a DrawerLayout (the activity is not needed: the
// toolbar is the action bar). syncState gives the toolbar a drawer icon and makes its
// navigation button open or close the drawer, as the drawer's lock mode allows. As the
// drawer's listener it keeps the button's description in step: the open text while the
// drawer is closed, the close text while it is open.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private static final int START = Gravity.START;

    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openTextId;
    private final int closeTextId;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openTextId, int closeTextId) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openTextId = openTextId;
        this.closeTextId = closeTextId;
    }

    public void syncState() {
        toolbar.setNavigationIcon(new DrawerIcon(toolbar.getResources().getDisplayMetrics().density));
        toolbar.setNavigationOnClickListener(view -> toggle());
        describe(drawer.isDrawerOpen(START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        describe(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        describe(false);
    }

    private void toggle() {
        int lockMode = drawer.getDrawerLockMode(START);
        if (drawer.isDrawerOpen(START)) {
            if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                drawer.closeDrawer(START);
            }
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawer.openDrawer(START);
        }
    }

    // The button says what it will do: close an open drawer, open a closed one.
    private void describe(boolean open) {
        int textId = open ? closeTextId : openTextId;
        if (textId != 0) {
            toolbar.setNavigationContentDescription(textId);
        }
    }

    // Three bars, the usual drawer icon.
    private static final class DrawerIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        DrawerIcon(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFF000000);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float bar = bounds.height() / 12f;
            float left = bounds.left + bounds.width() / 6f;
            float right = bounds.right - bounds.width() / 6f;
            for (int index = 0; index < 3; index++) {
                float top = bounds.top + bounds.height() * (index + 1) / 4f - bar / 2;
                canvas.drawRect(left, top, right, top + bar, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
