// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionSixteenEncoder implements Encoder {
    public static final SectionSixteenEncoder INSTANCE = new SectionSixteenEncoder();
}
