package ads;

/**
 * The SDK's load state, held by ManagerHolder once the SDK has started; template downloads wait
 * for it.
 */
public final class AdsState {
}
