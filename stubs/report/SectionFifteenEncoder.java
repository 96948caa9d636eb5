// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionFifteenEncoder implements Encoder {
    public static final SectionFifteenEncoder INSTANCE = new SectionFifteenEncoder();
}
