// Stand-in for the ad service (not the real SDK): nothing is fetched. loadAd reports a loaded ad
// later on the main thread, and show opens a plain dialog reading "Ad". destroy drops both.
package com.facebook.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setMessage("Ad").setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        }).show();
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
    }
}
