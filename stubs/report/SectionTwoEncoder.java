// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTwoEncoder implements Encoder {
    public static final SectionTwoEncoder INSTANCE = new SectionTwoEncoder();
}
