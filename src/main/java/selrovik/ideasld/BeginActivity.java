/*
 * Start screen: once its layout is inflated, ButterKnife fills the button field and wires both
 * click handlers; begin opens the idea list via ListActivity's own intent factory, and the privacy
 * link sends a view intent for the URL held in string resources.
 */
package selrovik.ideasld;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BeginActivity extends AppCompatActivity {

    @BindView(R.id.button_begin) ImageButton mButtonPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);
        // Must come after setContentView, because binding looks views up in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_begin)
    void clickButtonBegin() {
        startActivity(ListActivity.newIntent(this));
    }

    @OnClick(R.id.privacy_policy)
    void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }
}
