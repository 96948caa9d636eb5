// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionFourteenEncoder implements Encoder {
    public static final SectionFourteenEncoder INSTANCE = new SectionFourteenEncoder();
}
