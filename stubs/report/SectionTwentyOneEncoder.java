// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTwentyOneEncoder implements Encoder {
    public static final SectionTwentyOneEncoder INSTANCE = new SectionTwentyOneEncoder();
}
