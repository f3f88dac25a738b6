package common;

import android.content.Context;
import android.net.ConnectivityManager;

import inject.Binding;
import inject.ProviderRef;

/** The connectivity service, which tells whether the active network is metered. */
public final class ContextBinding extends Binding<ConnectivityManager> {
    public ContextBinding(ProviderRef module) {
        super(() -> ((Context) module.get()).getSystemService(ConnectivityManager.class));
    }
}
