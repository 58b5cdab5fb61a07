package binding;

/** A part that is told when it starts. */
public interface BoundLayout {
    void onStart();
}
