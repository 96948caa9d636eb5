package app.health;

import n1.e_2;

public final class BodyEntry extends e_2 {

    public Double value;

    /**
     * Both float arguments are zero here; value stays null until assigned.
     */
    protected BodyEntry() {
        super(0.0F, 0.0F);
    }
}
