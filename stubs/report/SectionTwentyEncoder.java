// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTwentyEncoder implements Encoder {
    public static final SectionTwentyEncoder INSTANCE = new SectionTwentyEncoder();
}
