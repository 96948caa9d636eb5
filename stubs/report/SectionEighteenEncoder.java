// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionEighteenEncoder implements Encoder {
    public static final SectionEighteenEncoder INSTANCE = new SectionEighteenEncoder();
}
