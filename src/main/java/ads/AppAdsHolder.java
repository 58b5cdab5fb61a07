package ads;

/**
 * A merged holder picked by its kind: the model loader registry's marker of how it wraps several
 * loaders (it only checks that one is set before it builds a MultiModelLoader), and App's default
 * settings (kind 18).
 */
public final class AppAdsHolder {
  public final int kind;

  public AppAdsHolder(int kind) {
    this.kind = kind;
  }

  public AppAdsHolder(Object owner, int kind) {
    this(kind);
  }
}
