package selrovik.ideasld;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeginActivityTest {

    private Intent clickAndGetStarted(int viewId) {
        BeginActivity activity = Robolectric.buildActivity(BeginActivity.class).setup().get();
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void beginButtonOpensTheIdeaList() {
        assertEquals(ListActivity.class.getName(), clickAndGetStarted(R.id.button_begin).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        Intent started = clickAndGetStarted(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/privacy-policy", started.getDataString());
    }
}
