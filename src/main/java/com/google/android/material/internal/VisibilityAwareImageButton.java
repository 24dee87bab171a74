/*
 * Keeps the visibility a caller asked for apart from the visibility actually shown: setVisibility
 * records the value it shows, while internalSetVisibility with fromUser false changes only what is
 * shown.
 */
package com.google.android.material.internal;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityAwareImageButton extends ImageButton {
    /**
     * Starts at 0, the value of View.VISIBLE, until a caller-driven call records another value.
     */
    private int userSetVisibility;

    public final void internalSetVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        internalSetVisibility(visibility, true);
    }

    protected VisibilityAwareImageButton() {
        super(null);
    }
}
