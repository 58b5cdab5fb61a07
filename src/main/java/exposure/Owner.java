package exposure;

/** What an exposure report is made for. */
public interface Owner {
}
