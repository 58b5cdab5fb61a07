package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities, under their Hilt base. */
public abstract class AppBaseActivity extends AppCompatActivity {
}
