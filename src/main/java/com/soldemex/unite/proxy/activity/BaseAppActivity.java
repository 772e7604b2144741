/*
 * Base activity that stores itself in mActivity and offers a shared progress dialog. The dialog is
 * created lazily on the first showProgress call and cannot be cancelled by the user. It is shown
 * with a custom layout on a transparent window. hideProgress dismisses it only while it is
 * showing, and both methods synchronize on the activity instance.
 */
package com.soldemex.unite.proxy.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soldemex.unite.proxy.R;

public class BaseAppActivity extends AppCompatActivity {

    private ProgressDialog progress;
    /**
     * Assigned to this activity in onCreate and null before that runs.
     */
    public Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Initialize progress dialog
     */
    private void initProgressDialog() {
        try {
            progress = new ProgressDialog(this);
            // Because the dialog is non-cancelable, back presses and outside taps do not close it;
            // only hideProgress does.
            progress.setCancelable(false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Show the progress dialog
     */
    public synchronized void showProgress() {
        // If creation threw, progress stays null and the show step below is skipped.
        if (progress == null) initProgressDialog();

        if (progress != null && !progress.isShowing()) {
            try {
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progress.show();
                // The layout is applied after show(), replacing the default dialog content with
                // the custom layout.
                progress.setContentView(R.layout.dialog_progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hide the progress dialog
     */
    synchronized void hideProgress() {
        // Any exception from dismiss is printed rather than passed to the caller.
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
