// Stand-in for the mobile ads library's initialisation status (library not available here):
// a description of the completed initialisation.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    private final String description;

    public InitializationStatus(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
