package app.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities (an AppCompatActivity): toolbar back buttons call its
 * onBackPressedDispatcher.
 */
public abstract class ActivityHost extends AppCompatActivity {
}
