package ads;

/** The ad SDK's cache of loaded ads that its holder keeps. */
public class AdsState {
}
