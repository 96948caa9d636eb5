// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionSeventeenEncoder implements Encoder {
    public static final SectionSeventeenEncoder INSTANCE = new SectionSeventeenEncoder();
}
