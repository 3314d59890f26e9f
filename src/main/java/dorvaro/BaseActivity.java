package dorvaro;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the dorvaro screens: an AppCompat activity that is the click listener of its own views.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
}
