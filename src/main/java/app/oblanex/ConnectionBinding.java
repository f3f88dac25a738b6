/*
 * Binding that builds the AssetPackService client from the connection and service providers, read
 * when its supplier runs.
 */
package app.oblanex;

import inject.ProviderRef;

/** The client of the delivery service. */
public final class ConnectionBinding extends inject.Binding<AssetPackService> {
    public ConnectionBinding(ProviderRef module, ProviderRef connection, ProviderRef service) {
        super(() -> new AssetPackService((Connection) connection.get(), (AssetPackManager) service.get()));
    }
}
