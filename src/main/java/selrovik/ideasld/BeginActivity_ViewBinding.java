/*
 * Wires a BeginActivity to its views. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor finds the begin button, stores it in mButtonPlay
 * and sends its clicks to clickButtonBegin, and it sends clicks on the privacy policy view to
 * openPrivacyPolicy. unbind clears the field and both listeners, and it throws if called twice.
 */
package selrovik.ideasld;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeginActivity_ViewBinding implements Unbinder {
  private BeginActivity target;

  private View view7f07004d;

  private View view7f07008d;

  public BeginActivity_ViewBinding(BeginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeginActivity_ViewBinding(final BeginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_begin, "field 'mButtonPlay' and method 'clickButtonBegin'");
    // castView reuses the view found on the line above, so one lookup serves both the field and
    // the click handler.
    target.mButtonPlay = Utils.castView(view, R.id.button_begin, "field 'mButtonPlay'", ImageButton.class);
    view7f07004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickButtonBegin();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    view7f07008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    BeginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonPlay = null;

    view7f07004d.setOnClickListener(null);
    view7f07004d = null;
    view7f07008d.setOnClickListener(null);
    view7f07008d = null;
  }
}
