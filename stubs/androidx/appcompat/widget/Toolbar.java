// Stand-in for AndroidX's Toolbar (library not available here): the framework's
// android.widget.Toolbar, so an activity can take it as its action bar.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
