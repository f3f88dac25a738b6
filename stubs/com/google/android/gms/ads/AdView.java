// Stand-in for the mobile ads library's AdView (library not available here): the banner view
// the app creates; all behaviour lives in its base BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
