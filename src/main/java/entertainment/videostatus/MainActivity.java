/*
 * Shows the home screen of twelve category cards. onCreate starts loading an interstitial ad that
 * shows itself as soon as it loads. It asks for external storage read and write access if either
 * is missing, and registers this activity as the click listener for every card. A card click opens
 * VideoListActivity with a "cat" key and a display "name" title. The interstitial created here is
 * destroyed in onDestroy.
 */
package entertainment.videostatus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Created in LoadFBInterestial during onCreate and destroyed in onDestroy, so it is non-null
     * for the activity's lifetime.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loading starts before the cards are wired; the ad appears over this screen whenever its
        // load finishes.
        LoadFBInterestial();

        // The request code 111 is the one onRequestPermissionsResult matches to show the denial
        // message.
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(this, PERMISSIONS))
            ActivityCompat.requestPermissions(this, PERMISSIONS, 111);

        findViewById(R.id.card_love).setOnClickListener(this);
        findViewById(R.id.card_friendship).setOnClickListener(this);
        findViewById(R.id.card_funny).setOnClickListener(this);
        findViewById(R.id.card_cute).setOnClickListener(this);
        findViewById(R.id.card_hollywood).setOnClickListener(this);
        findViewById(R.id.card_tollywood).setOnClickListener(this);
        findViewById(R.id.card_animated).setOnClickListener(this);
        findViewById(R.id.card_horror).setOnClickListener(this);
        findViewById(R.id.card_romantic).setOnClickListener(this);
        findViewById(R.id.card_gujarati).setOnClickListener(this);
        findViewById(R.id.card_punjabi).setOnClickListener(this);
        findViewById(R.id.card_marathi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each "cat" extra uses the same spelling as the keys Customadapter compares. For example,
        // card_gujarati sends "gujrati", and changing that spelling would leave rows in that
        // category without an image.
        switch (v.getId()){
            case R.id.card_animated:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","animated").putExtra("name","Animated Video Status"));
                break;
            case R.id.card_cute:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","cute").putExtra("name","Cute Video Status"));
                break;
            case R.id.card_friendship:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","friendship").putExtra("name","Friendship Video Status"));
                break;
            case R.id.card_funny:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","funny").putExtra("name","Funny Video Status"));
                break;
            case R.id.card_gujarati:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","gujrati").putExtra("name","Gujrati Video Status"));
                break;
            case R.id.card_hollywood:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","hollywood").putExtra("name","Hollywood Video Status"));
                break;
            case R.id.card_horror:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","horror").putExtra("name","Horror Video Status"));
                break;
            case R.id.card_love:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","love").putExtra("name","Love Video Status"));
                break;
            case R.id.card_marathi:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","marathi").putExtra("name","marathi Video Status"));
                break;
            case R.id.card_punjabi:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","punjabi").putExtra("name","Panjabi Video Status"));
                break;
            case R.id.card_romantic:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","romantic").putExtra("name","Romantic Video Status"));
                break;
            case R.id.card_tollywood:
                startActivity(new Intent(this, VideoListActivity.class).putExtra("cat","tollywood").putExtra("name","Tollywood Video Status"));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 111 :
                // Only the first result is checked, which is the write permission because it is
                // listed first in PERMISSIONS. An empty array, as when the request is interrupted,
                // also shows the message.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // user has not allowed this permission
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                // Results for any other request code are ignored.
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the activity is torn down, releasing it even if it never
        // loaded or was never shown.
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void LoadFBInterestial() {
        // The placement id comes from the interstitial_fb string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            // Showing happens from the load callback, so the ad opens at whatever moment loading
            // completes, possibly after the user has moved to another screen.
            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's loaded
                interstitialAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached before loadAd so that the load callback is delivered to it.
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }
}
