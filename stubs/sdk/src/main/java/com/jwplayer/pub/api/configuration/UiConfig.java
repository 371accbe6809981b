/*
 * Stand-in for the JW Player SDK (not served): which groups of the player's built-in UI are shown.
 * A new Builder shows every group; hide, show and hideAllControls change that. The stand-in draws
 * no built-in controls, so the config is kept and reported, not rendered.
 */
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class UiConfig {
    private final Set<UiGroup> displayed;

    private UiConfig(Set<UiGroup> displayed) {
        this.displayed = Collections.unmodifiableSet(EnumSet.copyOf(displayed));
    }

    public boolean isPlayerControlsContainerDisplayed() {
        return displayed.contains(UiGroup.PLAYER_CONTROLS_CONTAINER);
    }

    public static class Builder {
        private final EnumSet<UiGroup> displayed;

        public Builder() {
            displayed = EnumSet.allOf(UiGroup.class);
        }

        /** Starts from a copy of the given config. */
        public Builder(UiConfig config) {
            displayed = config.displayed.isEmpty() ? EnumSet.noneOf(UiGroup.class) : EnumSet.copyOf(config.displayed);
        }

        public Builder show(UiGroup group) {
            displayed.add(group);
            return this;
        }

        public Builder hide(UiGroup group) {
            displayed.remove(group);
            return this;
        }

        public Builder hideAllControls() {
            displayed.clear();
            return this;
        }

        public UiConfig build() {
            return new UiConfig(displayed.isEmpty() ? EnumSet.noneOf(UiGroup.class) : displayed);
        }
    }
}
