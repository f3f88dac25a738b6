package tasks;

/** Told when an asset-pack sync fails. */
public interface FailureListener {
    void onSyncFailed(Exception e);
}
