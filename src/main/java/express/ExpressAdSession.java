package express;

/** An express ad; clickType 1 means a click only counts on the download button. */
public class ExpressAdSession {
    public int clickType;
}
