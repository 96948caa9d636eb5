package app.health;

import com.github.mikephil.charting.data.Entry;

public final class BodyEntry extends Entry {

    public Double height;

    /**
     * x is the day offset and y the value; height stays null until assigned.
     */
    public BodyEntry(float x, float y) {
        super(x, y);
    }
}
