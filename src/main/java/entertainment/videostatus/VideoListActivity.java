package entertainment.videostatus;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the videos of one category: the files in VideoStatus/<cat> of external storage, sorted by
 * name. A row click asks with CustomDialogClass, and OK plays that video.
 */
public class VideoListActivity extends AppCompatActivity implements Customadapter.CatAdapterbigCallback, CustomDialogClass.OnDialogClickListener {

    ArrayList<Model> list = new ArrayList<>();
    Customadapter customadapter;
    VideoView videoView;
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        String cat = getIntent().getStringExtra("cat");
        String name = getIntent().getStringExtra("name");
        setTitle(name);

        // A missing folder lists as null, and gives an empty list.
        File[] files = new File(Environment.getExternalStorageDirectory(), "VideoStatus/" + cat).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                list.add(new Model(file.getName(), file.getPath()));
            }
        }

        videoView = findViewById(R.id.video_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customadapter = new Customadapter(this, list, this, cat, name);
        recyclerView.setAdapter(customadapter);
    }

    @Override
    public void onItemClicked(int pos) {
        this.pos = pos;
        new CustomDialogClass(this, this).show();
    }

    @Override
    public void onDialogImageRunClick(int which) {
        // OK plays the clicked video and flags it current in place of the one before; Cancel
        // changes nothing.
        if (which == 1) {
            for (Model model : list) {
                model.setIscurrentclick(false);
            }
            Model model = list.get(pos);
            model.setIscurrentclick(true);
            videoView.setVideoPath(model.getPath());
            videoView.start();
            customadapter.notifyDataSetChanged();
        }
    }
}
