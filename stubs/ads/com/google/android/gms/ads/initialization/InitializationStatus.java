// Stand-in for Google Mobile Ads, which no served package has: only the members this app calls.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
