// Stand-in for ImageSelector (com.yuyh.library.imgsel.ui.ISListActivity), not served. Opens the
// system picker for images (several when the config allows), copies each picked image into the
// app's cache (content URIs have no file path) and finishes with the file paths in the String
// ArrayList extra "result"; a cancelled or empty pick finishes with RESULT_CANCELED.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches the picker only on first creation, reading the config extra each time and falling back
 * to the builder defaults when it is absent. Results come from ClipData for multiple picks or
 * getData for one. Up to maxNum (at least 1) are copied when multiSelect is set, else one, and
 * URIs that fail to copy are skipped rather than counted. toFile is also used by ISCameraActivity.
 */
public class ISListActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_PICK = 1;

    private ISListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.multiSelect && config.maxNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = config.multiSelect ? Math.max(1, config.maxNum) : 1;
            for (int i = 0; i < uris.size() && paths.size() < max; i++) {
                String path = toFile(this, uris.get(i), "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(INTENT_RESULT, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * The file path of a picked image: a file URI's own path, else a copy in the cache folder.
     * Null when it can't be read or is empty.
     */
    static String toFile(Context context, Uri uri, String name) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "imgsel");
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            out.delete();
            return null;
        }
        if (out.length() == 0) {
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }
}
