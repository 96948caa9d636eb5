// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionSixEncoder implements Encoder {
    public static final SectionSixEncoder INSTANCE = new SectionSixEncoder();
}
