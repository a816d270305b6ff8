/*
 * Acts as a pass-through entry screen: it shows activity_begin, starts BeginActivity and finishes
 * itself so Back never returns here.
 */
package selrovik.ideasld;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);
        Intent intent = new Intent(this, BeginActivity.class);
        startActivity(intent);
        this.finish();

    }
}
