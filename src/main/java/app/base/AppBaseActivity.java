package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.registry.ViewHolder;

/** Base of the app's activities, under their Hilt base: it holds the loading-ads dialog when a screen has one. */
public abstract class AppBaseActivity extends AppCompatActivity {
    public ViewHolder loadingDialog;
}
