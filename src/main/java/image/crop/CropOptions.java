/*
 * Carries the settings for one crop operation: maximum output width and height, compression format
 * and quality, optional input and output paths, and an optional IntTriple. The constructor fixes
 * these values. Only the source and output Uris can change later, through setters, and both start
 * as null.
 */
package image.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropOptions {

    /**
     * The constructor does not set either Uri, so each stays null until its setter is called.
     */
    @Nullable private Uri sourceUri;
    @Nullable private Uri outputUri;
    @NonNull private Bitmap.CompressFormat compressFormat;
    /**
     * These are stored exactly as passed, and the constructor checks no range.
     */
    private int quality, maxWidth, maxHeight;
    @Nullable private String inputPath, outputPath;
    /**
     * This may be null.
     */
    @Nullable private IntTriple extra;

    public CropOptions (int maxWidth, int maxHeight,
                        @NonNull Bitmap.CompressFormat compressFormat, int quality,
                        @Nullable String inputPath, @Nullable String outputPath,
                        IntTriple extra) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.extra = extra;
    }

    public Bitmap.CompressFormat getCompressFormat () {
        return compressFormat;
    }

    public int getQuality () {
        return quality;
    }

    @Nullable
    public Uri getOutputUri () {
        return outputUri;
    }

    @Nullable
    public Uri getSourceUri () {
        return sourceUri;
    }

    public IntTriple getExtra () {
        return extra;
    }

    public String getInputPath () {
        return inputPath;
    }

    public String getOutputPath () {
        return outputPath;
    }

    public int getMaxWidth () {
        return maxWidth;
    }

    public int getMaxHeight () {
        return maxHeight;
    }

    public void setOutputUri (@Nullable Uri outputUri) {
        this.outputUri = outputUri;
    }

    public void setSourceUri (Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
