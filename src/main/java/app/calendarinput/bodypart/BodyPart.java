/*
 * Each constant carries the label, the color behind its calendar marker and its toggle drawable.
 * EditFragment pairs constants with toggles by ordinal, and PlanListener looks stored names up
 * with valueOf, so reordering constants changes the toggle mapping and renaming them breaks saved
 * plans.
 */
package app.calendarinput.bodypart;

import jp.co.alnevio.obtero.R;

/**
 * The seven training methods, by body part, in the order of the input screen's toggles. Plans
 * store the constant's name.
 */
public enum BodyPart {
    butt("お尻", 0xFFF1617C, R.drawable.toggle_calendar_butt),
    spine("背中", 0xFF4A90D9, R.drawable.toggle_calendar_spine),
    abdominal("お腹", 0xFFE8912D, R.drawable.toggle_calendar_abdominal),
    calf("ふくらはぎ", 0xFF5BA82E, R.drawable.toggle_calendar_calf),
    chest("胸", 0xFFA24BC9, R.drawable.toggle_calendar_chest),
    arm("二の腕", 0xFF2BA79A, R.drawable.toggle_calendar_arm),
    hip("股関節", 0xFF9B6B43, R.drawable.toggle_calendar_hip);

    public final String label;
    /**
     * ARGB color painted behind the method label in calendar day cells.
     */
    public final int color;
    /** The toggle drawable, checked when the method is chosen or done. */
    public final int toggleDrawable;

    BodyPart(String label, int color, int toggleDrawable) {
        this.label = label;
        this.color = color;
        this.toggleDrawable = toggleDrawable;
    }
}
