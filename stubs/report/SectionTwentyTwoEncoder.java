// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTwentyTwoEncoder implements Encoder {
    public static final SectionTwentyTwoEncoder INSTANCE = new SectionTwentyTwoEncoder();
}
