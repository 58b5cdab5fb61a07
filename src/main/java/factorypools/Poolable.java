package factorypools;

/** An object that a factory pool hands out; its verifier records whether it sits in the pool. */
public interface Poolable {
    Verifier getVerifier();

    /** Whether its object is recycled, that is back in the pool. */
    final class Verifier {
        private volatile boolean recycled;

        public boolean isRecycled() {
            return recycled;
        }

        public void setRecycled(boolean recycled) {
            this.recycled = recycled;
        }
    }
}
