/*
 * Wraps the io executor so that each task given to it runs there, and any RuntimeException the
 * task throws is logged as a warning.
 */
package common;

import java.util.concurrent.Executor;

import app.oblanex.AssetPackServiceHolder;
import inject.Binding;
import inject.ProviderRef;

/** The executor for pack work: the background thread, logging work that breaks. */
public final class ExecutorsBinding extends Binding<Executor> {
    public ExecutorsBinding(ProviderRef packStore, ProviderRef config, ProviderRef ioExecutor) {
        super(() -> {
            Executor io = (Executor) ioExecutor.get();
            return work -> io.execute(() -> {
                try {
                    work.run();
                } catch (RuntimeException e) {
                    AssetPackServiceHolder.logger.warn("Pack work failed: " + e);
                    // Rethrowing after logging leaves the failure to the io executor, so the
                    // warning never swallows it.
                    throw e;
                }
            });
        });
    }
}
