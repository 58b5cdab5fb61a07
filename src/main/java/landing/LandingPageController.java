package landing;

/** The title bar of a landing page with its progress. */
public interface LandingPageController {
    void show();

    void hide();

    void setProgress(int progress);
}
