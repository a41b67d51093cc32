/*
 * Robolectric tests of the video list, opened from a home screen card after creating files in that
 * category's folder. They check name order, row contents, the empty folder, and that OK plays the
 * chosen file and hides only its row, while Cancel changes nothing.
 */
package entertainment.videostatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/**
 * A tall screen lets every row in these tests be laid out, so each has a view holder to look up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VideoListActivityTest {

    /** Opens the video list that a home screen card opens, with these files in its folder. */
    static VideoListActivity open(int card, String cat, String... files) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "VideoStatus/" + cat);
        // The folder is made only when a file is given, so calling with no names leaves it
        // missing.
        for (String file : files) {
            folder.mkdirs();
            new File(folder, file).createNewFile();
        }
        // Going through the card click makes the list receive the category and title exactly as
        // the home screen sends them.
        MainActivity main = MainActivityTest.start();
        main.findViewById(card).performClick();
        return Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static RecyclerView list(VideoListActivity activity) {
        // Runs pending main-thread work so the RecyclerView has laid out its rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity.findViewById(R.id.recycler_view);
    }

    static View row(VideoListActivity activity, int position) {
        // Gives null, and so fails here, for a position that has no laid-out row.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void choose(VideoListActivity activity, int position, int button) {
        row(activity, position).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Either button must close the dialog it was clicked in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listsCategoryFilesInNameOrder() throws Exception {
        // Files are created out of order, so the expected a-then-b order proves the sort.
        VideoListActivity activity = open(R.id.card_love, "love", "b.mp4", "a.mp4");
        assertEquals("Love Video Status", activity.getTitle());
        assertEquals(2, list(activity).getChildCount());
        assertEquals("a.mp4", text(row(activity, 0), R.id.tvName));
        assertEquals("b.mp4", text(row(activity, 1), R.id.tvName));
        assertEquals("Love Video Status", text(row(activity, 1), R.id.tv_cat));
        BitmapDrawable image = (BitmapDrawable) ((ImageView) row(activity, 1).findViewById(R.id.image)).getDrawable();
        assertEquals(R.drawable.love, shadowOf(image.getBitmap()).getCreatedFromResId());
    }

    @Test
    public void missingFolderGivesEmptyList() throws Exception {
        assertEquals(0, list(open(R.id.card_marathi, "marathi")).getChildCount());
    }

    @Test
    public void okPlaysTheClickedVideoAndHidesItsCard() throws Exception {
        VideoListActivity activity = open(R.id.card_funny, "funny", "1.mp4", "2.mp4", "3.mp4");
        choose(activity, 1, R.id.txt_ok);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        // Position 1 of the sorted names 1, 2, 3 is 2.mp4, whose path is built the same way the
        // activity builds it.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoStatus/funny/2.mp4").getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, row(activity, 0).getVisibility());
        assertEquals(View.GONE, row(activity, 1).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 2).getVisibility());

        // A second OK moves the flag: row 0 hides and the earlier row shows again.
        choose(activity, 0, R.id.txt_ok);
        assertEquals(View.GONE, row(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).getVisibility());
    }

    @Test
    public void cancelChangesNothing() throws Exception {
        VideoListActivity activity = open(R.id.card_cute, "cute", "1.mp4", "2.mp4");
        choose(activity, 1, R.id.txt_cancel);
        // No path means the video view was never given a file.
        assertNull(shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());
        assertEquals(View.VISIBLE, row(activity, 1).getVisibility());
    }
}
