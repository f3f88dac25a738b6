/*
 * Provider that returns the context its ContextHolder chose: the application context when there is
 * one.
 */
package app.oblanex;

import android.content.Context;

/** Hands the application context to the bindings. */
public final class ModuleContext implements inject.ProviderRef<Context> {
    private final ContextHolder holder;

    public ModuleContext(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Context get() {
        return holder.context;
    }
}
