// Stand-in for the mediation host's API.
package com.google.android.gms.ads.mediation;

import java.util.Set;

public interface MediationAdRequest {
    Set<String> getKeywords();
}
