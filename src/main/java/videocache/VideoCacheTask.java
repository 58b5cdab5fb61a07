package videocache;

import java.io.File;
import java.io.RandomAccessFile;

import app.media.VideoInfo;

/** Downloads one video into its cache file, from startIndex on. */
public class VideoCacheTask {
    public final VideoInfo videoInfo;
    public final File cacheFile;
    public final RandomAccessFile randomAccessFile;
    /** Guards seeks and writes of randomAccessFile. */
    public final Object lock = new Object();
    /** Where this download starts in the file. */
    public long startIndex;
    /** The file's end offset once the download is whole; -1 after a failure. */
    public long totalLength;
    public boolean successful;
    public boolean complete;

    public VideoCacheTask(VideoInfo videoInfo, File cacheFile, RandomAccessFile randomAccessFile) {
        this.videoInfo = videoInfo;
        this.cacheFile = cacheFile;
        this.randomAccessFile = randomAccessFile;
    }

    /** Marks the task's video as cached whole and drops it from the videos being cached. */
    public static void onCacheComplete(VideoCacheTask task) {
        task.complete = true;
        VideoRegistry.entries.remove(task.videoInfo.getFileHash());
    }
}
