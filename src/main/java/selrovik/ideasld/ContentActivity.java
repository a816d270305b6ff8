/*
 * Shows one article in a WebView with an adaptive banner ad below it. newIntent puts the article's
 * raw resource name into the intent. onCreate binds the views, sets up and loads the banner, then
 * reads that raw resource as text and loads it as HTML. The AdView follows the activity's
 * lifecycle through onResume, onPause and onDestroy.
 */
package selrovik.ideasld;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ContentActivity extends AppCompatActivity {
    public static final String KEY_ARTICLE_NAME = "number_articles";

    private AdView adView;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.block_ads)
    FrameLayout blockAds;

    /**
     * articleName is the name of a raw resource, such as "ideas1".
     */
    public static Intent newIntent(Context context, String articleName) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(KEY_ARTICLE_NAME, articleName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Binding must come before loadBanner and the WebView setup, because both use blockAds and
        // mWebView.
        ButterKnife.bind(this);

        MobileAds.initialize(this, initializationStatus -> {
        });
        // adView is created before loadBanner runs, and the lifecycle methods below assume it is
        // set.
        adView = new AdView(this);
        loadBanner();

        // Lowers the text zoom by 15 percentage points from its current value, for example from
        // 100 to 85.
        mWebView.getSettings().setTextZoom(mWebView.getSettings().getTextZoom() - 15);
        setDescription(this, getIntent().getStringExtra(KEY_ARTICLE_NAME));
    }

    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.banner));
        // The container is cleared before the ad is added, so this AdView is its only child.
        blockAds.removeAllViews();
        blockAds.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // The container's height is set to the banner's pixel height so the reserved space matches
        // the ad.
        blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Before layout the container's width is 0, so the screen width is used instead. For
        // example, 1080 px at density 2.75 gives an ad width of 392 dp.
        float adWidthPixels = blockAds.getWidth();
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void setDescription(Context context, String path) {
        // getIdentifier returns 0 when no raw resource has that name, and openRawResource then
        // throws Resources.NotFoundException.
        int id = getResources().getIdentifier(path, "raw", getPackageName());
        String content = readRawTextFile(context, id);
        // The asset base URL lets relative links and images in the HTML resolve against the app's
        // assets.
        mWebView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);
    }

    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        String line;
        StringBuilder text = new StringBuilder();

        // Closing the reader closes the resource stream too, on success and on a read error.
        try (BufferedReader buffreader = new BufferedReader(inputreader)) {
            while ((line = buffreader.readLine()) != null) {
                // readLine strips line endings, so each line gets "\n" appended. A "\r\n" ending
                // becomes "\n", and a non-empty file's text ends with a newline.
                text.append(line);
                text.append("\n");
            }
        } catch (IOException e) {
            // A read error returns null, not the text read so far.
            return null;
        }
        return text.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onPause() {
        // The ad is paused before the superclass call here, as it is destroyed before the
        // superclass call in onDestroy.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
