// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionSevenEncoder implements Encoder {
    public static final SectionSevenEncoder INSTANCE = new SectionSevenEncoder();
}
