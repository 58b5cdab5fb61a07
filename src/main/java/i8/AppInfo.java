package i8;

/** The advertised app's store rating: its score, or -1, and its comment count, or -1. */
public class AppInfo {
    public double score = -1.0;
    public int commentCount = -1;
}
