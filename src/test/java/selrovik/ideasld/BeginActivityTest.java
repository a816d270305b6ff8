/*
 * Each test builds a fresh BeginActivity, clicks one view through ListActivityTest.click, and
 * checks the intent that was started: the list screen for begin, and a view of the policy address
 * for the privacy link.
 */
package selrovik.ideasld;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BeginActivityTest {

    private Intent clickAndGetStarted(int viewId) {
        BeginActivity activity = Robolectric.buildActivity(BeginActivity.class).setup().get();
        return ListActivityTest.click(activity, activity.findViewById(viewId));
    }

    @Test
    public void beginButtonOpensTheIdeaList() {
        assertEquals(ListActivity.class.getName(), clickAndGetStarted(R.id.button_begin).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        Intent started = clickAndGetStarted(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Matches the privacy_policy_url string resource, so changing that string breaks this
        // check.
        assertEquals("https://example.com/privacy-policy", started.getDataString());
    }
}
