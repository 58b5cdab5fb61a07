package config;

/** Display settings of a dynamic render. */
public final class RenderConfig {
}
