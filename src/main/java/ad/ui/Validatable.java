/*
 * Contract for objects that report through isValid whether they are valid.
 */
package ad.ui;

public interface Validatable {
    boolean isValid();
}
