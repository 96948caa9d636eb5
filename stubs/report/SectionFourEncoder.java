// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionFourEncoder implements Encoder {
    public static final SectionFourEncoder INSTANCE = new SectionFourEncoder();
}
