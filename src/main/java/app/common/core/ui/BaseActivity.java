package app.common.core.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The old screens' base: an AppCompat activity with its action bar, and [context], the activity itself.
 */
public class BaseActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate has run, so it is still null in field initialisers.
        context = this;
    }
}
