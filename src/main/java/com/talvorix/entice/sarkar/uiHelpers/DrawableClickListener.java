/*
 * Callback that receives one of four positions when a click is reported.
 */
package com.talvorix.entice.sarkar.uiHelpers;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
