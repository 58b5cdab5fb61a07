package o3;

import android.media.MediaMetadataRetriever;

/** Points a metadata retriever at a video source. */
public interface RetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
