// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionOneEncoder implements Encoder {
    public static final SectionOneEncoder INSTANCE = new SectionOneEncoder();
}
