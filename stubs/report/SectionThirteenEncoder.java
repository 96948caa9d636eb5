// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionThirteenEncoder implements Encoder {
    public static final SectionThirteenEncoder INSTANCE = new SectionThirteenEncoder();
}
