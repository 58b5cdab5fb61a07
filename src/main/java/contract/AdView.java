package contract;

/** The view an ad presenter drives. */
public interface AdView {
}
