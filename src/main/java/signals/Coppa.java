package signals;

/** COPPA signal of a bid token: whether the user is a child. */
public final class Coppa {

    public final Boolean isCoppa;

    public Coppa(Boolean isCoppa) {
        this.isCoppa = isCoppa;
    }
}
