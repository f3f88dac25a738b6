// Stand-in for AndroidX's AppCompatTextView (library not available here): the framework's
// TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }
}
