// Stand-in for ImageSelector (com.yuyh.library.imgsel.ui.ISCameraActivity), not served. Opens the
// system camera, writing the shot to a new MediaStore entry, then copies it into the app's cache
// (or, when the camera only returned its small "data" bitmap, saves that) and finishes with the
// file path in the String extra "result"; a cancelled shot finishes with RESULT_CANCELED.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Launches the camera only on first creation; a recreated activity restores mOutputUri from the
 * saved state and just waits for the result. The shot is read back through ISListActivity.toFile,
 * falling back to the returned thumbnail. When neither yields a file, the reserved MediaStore
 * entry is deleted so no empty image is left behind.
 */
public class ISCameraActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_CAMERA = 1;

    private Uri mOutputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOutputUri = savedInstanceState.getParcelable("output");
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            mOutputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            mOutputUri = null;
        }
        if (mOutputUri != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(capture, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", mOutputUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            String name = "IMG_" + System.currentTimeMillis() + ".jpg";
            if (mOutputUri != null) {
                path = ISListActivity.toFile(this, mOutputUri, name);
            }
            if (path == null && data != null && data.getParcelableExtra("data") instanceof Bitmap) {
                path = saveBitmap((Bitmap) data.getParcelableExtra("data"), name);
            }
        }
        if (path == null) {
            if (mOutputUri != null) {
                try {
                    getContentResolver().delete(mOutputUri, null, null);
                } catch (RuntimeException ignored) {
                    // the entry may not exist
                }
            }
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(INTENT_RESULT, path);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private String saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(getCacheDir(), "imgsel");
        dir.mkdirs();
        File out = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
