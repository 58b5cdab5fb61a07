package com.media.events;

/** The state of the ad's video player, as viewability events report it. */
public enum PlayerState {
}
