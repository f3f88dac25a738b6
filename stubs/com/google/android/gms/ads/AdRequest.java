// Stand-in for the mobile ads library's AdRequest (library not available here): the keywords
// and location a load targets; its Builder's b adds a keyword.
package com.google.android.gms.ads;

import android.location.Location;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    private final Set<String> keywords;
    private final Location location;

    AdRequest(Set<String> keywords, Location location) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(keywords));
        this.location = location;
    }

    @Override
    public String toString() {
        return "request keywords=" + keywords + " location=" + location;
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private Location location;

        public Builder() {
        }

        public Builder b(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setLocation(Location l) {
            location = l;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords, location);
        }
    }
}
