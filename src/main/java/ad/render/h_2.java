package ad.render;

/**
 * The context a JS bridge method is called in.
 */
public class h_2 {
}
