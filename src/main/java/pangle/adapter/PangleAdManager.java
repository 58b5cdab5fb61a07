/*
 * Adds no members; all state and behavior come from BaseAdState.
 */
package pangle.adapter;

import app.config.BaseAdState;

public final class PangleAdManager extends BaseAdState {
}
