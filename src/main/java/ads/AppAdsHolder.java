package ads;

/**
 * Marks the way the model loader registry wraps several loaders; the registry only checks that it
 * is set before it builds a MultiModelLoader.
 */
public final class AppAdsHolder {
  public final int kind;

  public AppAdsHolder(int kind) {
    this.kind = kind;
  }
}
