/*
 * Shows a non-cancelable, undimmed loading dialog whose progress bar fills over roughly 1.7
 * seconds, then notifies a listener and dismisses itself. The constructor inflates the layout,
 * starts a background timer thread and shows the dialog. The thread posts progress updates through
 * a Handler and finishes on the UI thread via runOnUiThread. If setup throws, hideProgress() takes
 * the same notify-and-dismiss route at once. The listener is read only when the final runnable
 * runs, so it can be set right after construction.
 */
package com.soldemex.unite.proxy.AdManager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.soldemex.unite.proxy.R;

public class DialogAd extends Dialog {

    private final Activity activity;
    /**
     * Target progress value: the timer adds 6 per 100 ms tick, so it stops after 17 ticks, with
     * the counter at 102, about 1.7 seconds in.
     */
    private final int waited = 100;
    private int counter = 0;
    /**
     * Created on the constructing thread, so its posts run on that thread's looper;
     * onDetachedFromWindow() clears whatever is still queued.
     */
    private final Handler handler = new Handler();
    private ProgressBar progress;
    private OnDialogAdFinish onDialogAdFinish;

    public DialogAd(Activity activity) {
        super(activity);
        this.activity = activity;

        try {
            setContentView(R.layout.dialog_ad);
            progress = findViewById(R.id.progress);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
            startCounter();
            show();
        } catch (Exception e) {
            // A setup failure still notifies the listener and dismisses, so a caller waiting on
            // the callback still gets it.
            hideProgress();
        }
    }

    /*
     * Set OnDialogAdFinish from the Activity
     * */
    public void setOnDialogAdFinish(OnDialogAdFinish onDialogAdFinish) {
        this.onDialogAdFinish = onDialogAdFinish;
    }

    /*
     * Set a timer for showing the dialog ad
     * */
    private void startCounter() {
        Thread threadDialogAd = new Thread() {
            @Override
            public void run() {
                try {
                    while (counter < waited) {
                        counter += 6;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.setProgress(counter);
                            }
                        });
                        sleep(100);
                    }

                } catch (final InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Here the listener is called even when the activity is finishing;
                                // only dismiss() is skipped then.
                                if (onDialogAdFinish != null) {
                                    onDialogAdFinish.onDialogAdFinish();
                                }
                                if (!activity.isFinishing()) {
                                    dismiss();
                                }
                            }
                        });
                    } catch (Exception e) {
                        hideProgress();
                    }
                }
            }
        };
        threadDialogAd.start();
    }

    /*
     * Notifies the listener and dismisses the dialog; used when setup or the timer fails
     * */
    private void hideProgress() {
        Thread threadHideProgress = new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the timer path, the listener is skipped here as well when the
                        // activity is finishing.
                        if (!activity.isFinishing()) {
                            if (onDialogAdFinish != null) {
                                onDialogAdFinish.onDialogAdFinish();
                            }
                            dismiss();
                        }
                    }
                });
            }
        };
        threadHideProgress.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Drops queued progress updates so that none of them touches the bar after the window
            // is gone.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnDialogAdFinish {
        void onDialogAdFinish();
    }

}
