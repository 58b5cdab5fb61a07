package b6;

/** What a web view page is shown in. */
public interface Host {
}
