/*
 * Shows the idea list, an adaptive banner in the bottom block and, on some returns to the screen,
 * an interstitial. onCreate binds views, requests the banner, fills the RecyclerView from
 * ContentLibrary and starts ConnectToServer, which hands recommended entries back through
 * setRecommended. Once those arrive, scrolling until the row after the ideas is fully visible
 * sends one countShow request on a background thread. Interstitials load in onResume whenever none
 * is held and show from onStart, paced by a static counter.
 */
package selrovik.ideasld;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import selrovik.ideasld.network.ConnectToServer;
import selrovik.ideasld.network.PostCTR;
import selrovik.ideasld.network.Recommended;

public class ListActivity extends AppCompatActivity implements ConnectToServer.LoadingRecommended {

    @BindView(R.id.recycler_primary) RecyclerView mRecyclerView;
    @BindView(R.id.block_ads) FrameLayout blockAds;
    /**
     * Static, so the start count is shared by every instance and survives the activity being
     * recreated while the process lives.
     */
    private static int count = 0;
    private Adapter adapter;
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    /**
     * Set only by setRecommended and cleared when the count request is sent; false until
     * recommended entries arrive.
     */
    private boolean isPostShow;

    public static Intent newIntent(Context context) {
        return new Intent(context, ListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        ButterKnife.bind(this);

        // Nothing waits for this listener, so the banner request below is issued at once.
        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = new AdView(this);
        // Runs before the layout pass, so blockAds has width 0 here and getAdSize falls back to
        // the screen width.
        loadBanner();

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        final ContentLibrary library = new ContentLibrary(this);
        adapter = new Adapter(this, library.getList());
        mRecyclerView.setAdapter(adapter);

        // The instance is not kept; results come back through setRecommended, which this class
        // implements.
        new ConnectToServer(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The recommended block sits one position past the idea list
                if (manager.findLastCompletelyVisibleItemPosition() == library.getList().size() && isPostShow) {
                    // Cleared before the request starts, whether or not it fails, so each delivery
                    // of recommended entries is counted at most once.
                    isPostShow = false;
                    new Thread(() -> {
                        try {
                            // For package com.example.app this requests SERVER_ADDRESS +
                            // "countShow/?appLinkAndroid=com.example.app"; the response is unused
                            // and failures are only printed.
                            PostCTR.doGet(Constants.SERVER_ADDRESS + "countShow/?appLinkAndroid=" + getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });
    }

    private void loadBanner() {

        adView.setAdUnitId(getString(R.string.banner));
        blockAds.removeAllViews();
        blockAds.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // The container is given the banner's height so the block reserves exactly its space.
        blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = blockAds.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size takes density-independent pixels: 1080 px at density 2.625 gives 411
        // dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadingInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown so the next onResume loads a fresh ad instead
                                // of keeping the used one.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With null held, the next onResume tries the load again.
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        if (mInterstitialAd == null) {
            loadingInterstitialAd();
        }
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause and destroyed before super.onDestroy, mirroring onResume,
        // which resumes after super.onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Trace: the first start counts 1 and shows nothing; the second counts 2 and, if an ad is
        // loaded, shows it and resets to 0; coming back from the ad counts 1 again. With no ad
        // loaded the count keeps rising and the next start that holds an ad shows it.
        if (++count > 1) {

            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
                count = 0;
            }

        }
    }

    @Override
    public void setRecommended(List<Recommended> recommendeds) {
        adapter.setRecommended(recommendeds);
        // Refreshes only the adapter's last position, so the new entries are drawn without
        // rebinding the ideas.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        isPostShow = true;

    }
}
