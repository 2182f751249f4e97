package com.galnonia.cbcgrade7.DataAdapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

// Shows an icon that Utils names by its file:///android_asset/ address
final class AssetIcon {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private AssetIcon() {
    }

    static void show(Context context, String url, ImageView imageView) {
        // Only the prefix's length is cut off and the prefix itself is not checked, so url must
        // start with it; try-with-resources closes the stream on both paths.
        try (InputStream stream = context.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            Log.e("FadeMove", "Icon not found: " + url, e);
        }
    }
}
