// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionFiveEncoder implements Encoder {
    public static final SectionFiveEncoder INSTANCE = new SectionFiveEncoder();
}
