package common;

/** Holds a target; kind tells what the target is. */
public class TypedHolder {
    public Object target;
    public final int kind;

    public TypedHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
