/*
 * Robolectric tests of the home screen, each started the way the launcher starts it. They check
 * the twelve category cards and what each card sends to the video list, when storage permissions
 * are asked for, the denial toast, and that the interstitial dialog shows only for an activity
 * that is still alive.
 */
package entertainment.videostatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both storage permissions, in the order the request is expected to list them.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher intent names some other activity, so every test starts from
        // the real entry screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launchIntentOpensHomeScreenWithTwelveCategoryCards() {
        // The parent of one known card is the container that holds all of them.
        ViewGroup cards = (ViewGroup) start().findViewById(R.id.card_love).getParent();
        assertEquals(12, cards.getChildCount());
        assertTrue(cards.getChildAt(11) instanceof CardView);
    }

    @Test
    public void categoryCardsOpenTheirVideoList() {
        MainActivity activity = start();
        activity.findViewById(R.id.card_gujarati).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gujrati", intent.getStringExtra("cat"));
        assertEquals("Gujrati Video Status", intent.getStringExtra("name"));
        activity.findViewById(R.id.card_horror).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("horror", intent.getStringExtra("cat"));
        assertEquals("Horror Video Status", intent.getStringExtra("name"));
    }

    @Test
    public void storagePermissionsAreAskedOnlyWhenMissing() {
        // No permission is granted yet, so the first start must ask for both with request code
        // 111.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // Holding only the write permission still leads to a request, since both are needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[0]);
        assertNotNull(shadowOf(start()).getLastRequestedPermission());

        // Each start builds a new activity with no request record, so null means this one asked
        // for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void deniedOrEmptyPermissionResultShowsToastAndGrantShowsNone() {
        MainActivity activity = start();
        activity.onRequestPermissionsResult(111, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        // One denied entry is enough for the toast, even when the other is granted.
        activity.onRequestPermissionsResult(111, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        // Clearing the last toast isolates the one from the empty result.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(111, STORAGE, new int[0]);
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialAdShowsOnceLoadedButNotAfterDestroy() {
        // This activity is destroyed before the main looper runs the ad's posted load callback, so
        // idling must show no dialog.
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
