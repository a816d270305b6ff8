/*
 * Connects an Adapter.MoreAppHolder to its inflated row. The constructor looks up three image
 * views and three description texts by id, sends clicks on each image to the holder's
 * clickOnButtonMoreApp, and fills the holder's two view lists. unbind undoes all of it. Each
 * lookup goes through Butter Knife's Utils, which throws when a required view is missing and puts
 * the quoted field or method text in its message. The three view fields are kept so that unbind
 * can detach the listeners.
 */
package selrovik.ideasld;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Adapter$MoreAppHolder_ViewBinding implements Unbinder {
  private Adapter.MoreAppHolder target;

  private View view7f07003e;

  private View view7f07003f;

  private View view7f070040;

  public Adapter$MoreAppHolder_ViewBinding(Adapter.MoreAppHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.app1, "method 'clickOnButtonMoreApp'");
    view7f07003e = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled,
    // until the main thread runs its re-enable post, so a double tap opens the store once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnButtonMoreApp(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.app2, "method 'clickOnButtonMoreApp'");
    view7f07003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnButtonMoreApp(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.app3, "method 'clickOnButtonMoreApp'");
    view7f070040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnButtonMoreApp(clickedView);
      }
    });
    // The app1 to app3 views are looked up again, now cast to ImageView and in id order, so list
    // indexes 0 to 2 match app1 to app3 and description1 to description3.
    target.imageViewList = Utils.listFilteringNull(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.app1, "field 'imageViewList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.app2, "field 'imageViewList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.app3, "field 'imageViewList'", ImageView.class));
    target.textViewList = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.description1, "field 'textViewList'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.description2, "field 'textViewList'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.description3, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    Adapter.MoreAppHolder target = this.target;
    // The first call clears target, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewList = null;
    target.textViewList = null;

    // Removing the listeners keeps the views from holding the holder through the anonymous
    // listener objects.
    view7f07003e.setOnClickListener(null);
    view7f07003e = null;
    view7f07003f.setOnClickListener(null);
    view7f07003f = null;
    view7f070040.setOnClickListener(null);
    view7f070040 = null;
  }
}
