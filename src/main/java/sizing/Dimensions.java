/*
 * Plain mutable holder for a width, a height and a portrait flag.
 */
package sizing;

public final class Dimensions {
    public int width;
    public int height;
    public boolean portrait;
}
