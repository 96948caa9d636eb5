package app.calendarinput.bodypart;

/**
 * The seven training methods, by body part, in the order of the input screen's toggles. Plans
 * store the constant's name.
 */
public enum BodyPart {
    butt("お尻", 0xFFF1617C),
    spine("背中", 0xFF4A90D9),
    abdominal("お腹", 0xFFE8912D),
    calf("ふくらはぎ", 0xFF5BA82E),
    chest("胸", 0xFFA24BC9),
    arm("二の腕", 0xFF2BA79A),
    hip("股関節", 0xFF9B6B43);

    public final String label;
    public final int color;

    BodyPart(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
