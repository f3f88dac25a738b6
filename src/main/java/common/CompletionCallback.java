package common;

/**
 * Told how a sync of the asset packs ended.
 */
public interface CompletionCallback {
    void onSyncComplete();

    void onSyncFailed(Exception e);
}
