// Stand-in for the com.wu.media picker page: lists the image files of the Pictures folder; a tap
// returns that one as "select_result" with the result code given to ImagePicker.start.
package com.wu.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wu.media.media.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_RESULT_CODE = "com.wu.media.resultCode";

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the real picker, which loads images through the media store, this stub lists only
        // the image files directly inside the public Pictures folder, sorted by file name, with no
        // camera or multi-select.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] list = dir.listFiles();
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (File file : list) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp|bmp)")) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files);
        for (File file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                Media media = new Media();
                media.path = file.getAbsolutePath();
                media.fileUri = Uri.fromFile(file).toString();
                ArrayList<Media> result = new ArrayList<>();
                result.add(media);
                Intent data = new Intent();
                data.putParcelableArrayListExtra("select_result", result);
                setResult(getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK), data);
                finish();
            }
        });
        setContentView(listView);
    }
}
