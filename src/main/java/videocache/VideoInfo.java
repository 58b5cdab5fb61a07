package videocache;

/** The video a cache task downloads. */
public class VideoInfo {
    public final String url;
    public final String fileHash;

    public VideoInfo(String url, String fileHash) {
        this.url = url;
        this.fileHash = fileHash;
    }

    public String getUrl() {
        return url;
    }

    public String getFileHash() {
        return fileHash;
    }
}
