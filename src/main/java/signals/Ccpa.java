package signals;

/** CCPA signal of a bid token: "opted_in" or "opted_out". */
public final class Ccpa {

    public final String status;

    public Ccpa(String status) {
        this.status = status;
    }
}
