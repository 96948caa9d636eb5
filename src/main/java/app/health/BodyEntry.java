package app.health;

import n1.e_2;

public final class BodyEntry extends e_2 {

    public Double height;

    /**
     * x is the day offset and y the value; height stays null until assigned.
     */
    public BodyEntry(float x, float y) {
        super(x, y);
    }
}
