package app.oblanex;

import java.util.concurrent.Executor;

import inject.ProviderRef;

/** The connection to the service; its tasks end on the main executor. */
public final class ExecutorBinding extends inject.Binding<Connection> {
    public ExecutorBinding(ProviderRef module, ProviderRef mainExecutor, ProviderRef executors) {
        super(() -> new Connection((Executor) mainExecutor.get()));
    }
}
