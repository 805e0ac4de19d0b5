/*
 * Immutable on/off flag fixed at construction and read through isEnabled.
 */
package com.obtera.emfanalyser.domain;

public class ToggleState {

    private final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
