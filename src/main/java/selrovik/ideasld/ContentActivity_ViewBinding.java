/*
 * Wires a ContentActivity to its WebView and ad container by id, using the window's decor view as
 * the search root when only the activity is given. A missing or wrongly typed view throws with the
 * quoted field name. unbind nulls both fields and throws if called a second time.
 */
package selrovik.ideasld;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  public ContentActivity_ViewBinding(ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.blockAds = Utils.findRequiredViewAsType(source, R.id.block_ads, "field 'blockAds'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.blockAds = null;
  }
}
