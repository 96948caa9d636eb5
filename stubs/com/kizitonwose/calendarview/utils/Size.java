// Stand-in for the calendar view's Size: the width and height in pixels of one day cell.
package com.kizitonwose.calendarview.utils;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
