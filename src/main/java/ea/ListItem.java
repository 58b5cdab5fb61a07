package ea;

/** A row of the app's lists that can tell whether another row stands for the same item. */
public interface ListItem {
    boolean isSameItem(Object newItem);
}
